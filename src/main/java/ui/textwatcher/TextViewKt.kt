/*
 * Extension functions that attach a TextWatcher to a TextView and return it, so the caller can
 * later remove it with removeTextChangedListener. addTextWatcher wraps up to three lambdas, each
 * defaulting to a no-op object's method. The other three build an anonymous watcher that forwards
 * a single callback and ignores the other two.
 */
package ui.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Callers can name only the callbacks they need; the others keep their no-op defaults.
 */
fun TextView.addTextWatcher(
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = NoOpBeforeTextChanged::onBeforeTextChanged,
    onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = NoOpOnTextChanged::onTextChanged,
    afterTextChanged: (editable: Editable?) -> Unit = NoOpAfterTextChanged::onAfterTextChanged,
): TextWatcher {
    // Arguments follow the adapter's order (after, before, on), which differs from this function's
    // parameter order.
    val watcher = TextWatcherAdapter(afterTextChanged, beforeTextChanged, onTextChanged)
    addTextChangedListener(watcher)

    return watcher
}

fun TextView.addAfterTextChangedListener(
    action: (editable: Editable?) -> Unit,
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
    addTextChangedListener(watcher)

    return watcher
}

fun TextView.addBeforeTextChangedListener(
    action: (CharSequence?, Int, Int, Int) -> Unit,
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = Unit

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            action(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
    addTextChangedListener(watcher)

    return watcher
}

fun TextView.addOnTextChangedListener(
    action: (charSequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit,
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = Unit

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            action(text, start, before, count)
        }
    }
    addTextChangedListener(watcher)

    return watcher
}
