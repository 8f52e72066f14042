package animation

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager

/**
 * The screens' view animator (BaseActivity.animator, from session.SessionStore): fades, image loads
 * and text changes. It follows the fragments of the activity it is registered on, so running
 * animations end with them. RxAnimator is the one that runs them.
 */
abstract class Animator2 : FragmentManager.FragmentLifecycleCallbacks() {
    /** Sets each (view, text or image) pair, animated; with [changing], an empty value hides its view. */
    abstract fun animateChanges(views: List<Pair<View?, Any>>, changing: Boolean)
    /** Fades [image] in on [iv]; while it loads, and when there is none, [placeholder] shows. */
    abstract fun loadImage(iv: ImageView?, image: Any?, placeholder: Any)
    abstract fun reloadImage(iv: ImageView?)
    abstract fun loadRoundImage(iv: ImageView?, image: Any, radius: Int)
    /**
     * views is a plain array, not a vararg, and may hold nulls. alpha is the end value, from 0
     * (clear) to 1 (opaque).
     */
    abstract fun fadeTo(views: Array<out View?>, duration: Long, alpha: Float)
    /**
     * The timing comes before the vararg views, so a call can list the views last without naming
     * the duration or delay.
     */
    abstract fun fadeOut(duration: Long, vararg views: View?)
    /** Fades [view] out, runs [action], and fades it back in. */
    abstract fun crossFade(view: View?, action: () -> Unit, duration: Long)
    abstract fun fadeIn(startDelay: Long, vararg views: View?)
    abstract fun hide(view: View?)
    abstract fun hide(view: View?, duration: Long)
}
