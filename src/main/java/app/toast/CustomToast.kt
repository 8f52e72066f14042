package app.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** The app's own toast (showToast uses it on Android 7.1, API 25): the text at the bottom centre. */
object CustomToast {
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration).apply {
            // Zero x and y offsets place the toast at the very bottom centre.
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
}
