package com.cylalix.stream.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import ui.textwatcher.addAfterTextChangedListener

/**
 * Text field of the parental-control PIN screens. The screens watch it for the whole text after
 * each change, to move on once a PIN is complete.
 */
class CustomTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Each change passes the whole current text; a null Editable becomes an empty string, so
     * action always receives a non-null String.
     */
    fun afterTextChanged(action: (String) -> Unit) {
        addAfterTextChangedListener { action(it?.toString().orEmpty()) }
    }

    fun setOnTextChangedListener(action: (String) -> Unit) = afterTextChanged(action)
}
