package download

import android.view.View

/**
 * The focus scale of the TV screens: a focused view grows to the given factor, and goes back to
 * 1 when it loses focus.
 */
object FocusAnimator {
    private const val DURATION_MS = 150L

    @JvmStatic
    fun animateScale(view: View, scale: Float) {
        // A new call cancels a running scale animation on the view and continues from the current
        // scale over 150 ms.
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start()
    }

    /**
     * scale and scaleView are animateScale under other names.
     */
    @JvmStatic
    fun scale(view: View, scale: Float) = animateScale(view, scale)

    @JvmStatic
    fun scaleView(view: View, scale: Float) = animateScale(view, scale)

    /** Sets the scale at once, with no animation. */
    @JvmStatic
    fun setScale(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }
}
