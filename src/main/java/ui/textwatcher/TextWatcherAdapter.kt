/*
 * Forwards each TextWatcher callback, with its arguments unchanged, to a lambda. The constructor
 * takes the after-change action first, so positional arguments must follow that order.
 */
package ui.textwatcher

import android.text.Editable
import android.text.TextWatcher

class TextWatcherAdapter(
    private val afterAction: (editable: Editable?) -> Unit,
    private val beforeAction: (CharSequence?, Int, Int, Int) -> Unit,
    private val onChangedAction: (CharSequence?, Int, Int, Int) -> Unit,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        afterAction(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        beforeAction(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onChangedAction(text, start, before, count)
    }
}
