/*
 * Supplies the do-nothing onTextChanged default used by addTextWatcher.
 */
package ui.textwatcher

object NoOpOnTextChanged {

    fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
