/*
 * Supplies the do-nothing beforeTextChanged default used by addTextWatcher.
 */
package ui.textwatcher

object NoOpBeforeTextChanged {

    fun onBeforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
