/*
 * Supplies the do-nothing afterTextChanged default used by addTextWatcher.
 */
package ui.textwatcher

import android.text.Editable

object NoOpAfterTextChanged {

    fun onAfterTextChanged(editable: Editable?) = Unit
}
