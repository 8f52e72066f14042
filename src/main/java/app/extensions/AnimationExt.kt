/*
 * Slide-and-fade helpers for showing and hiding views. Close animations move the view off toward
 * an edge by its own width or height and fade alpha to 0, then set it INVISIBLE and run the
 * callback. Open animations first place the view off-screen, make it VISIBLE, then slide it back
 * to zero translation at full alpha. Callbacks run only from withEndAction, after the animation
 * ends.
 */
package app.extensions

import android.view.View

/**CLOSED*/
fun View.closeLayoutToBottom(animationEnd: () -> Unit) {
    // An already hidden view returns at once, and in that case animationEnd is never called.
    if (this.visibility != View.VISIBLE) return
    this.animate().translationY(this.height.toFloat()).alpha(0.0F).setDuration(200).withEndAction {
        // INVISIBLE rather than GONE keeps the view's layout space, so the surrounding views do
        // not shift.
        this.visibility = View.INVISIBLE
        animationEnd()
    }
}

fun View.closeLayoutToLeft(animationEnd: () -> Unit) {
    if (this.visibility != View.VISIBLE) return
    this.animate().translationX(-this.width.toFloat()).alpha(0.0F).setDuration(300).withEndAction {
        this.visibility = View.INVISIBLE
        animationEnd()
    }
}

fun View.closeLayoutToRight(animationEnd: () -> Unit) {
    if (this.visibility != View.VISIBLE) return
    this.animate().translationX(this.width.toFloat()).alpha(0.0F).setDuration(200).withEndAction {
        this.visibility = View.INVISIBLE
        animationEnd()
    }
}

/**OPEN*/
fun View.openLayoutFromBottom(animationEnd: () -> Unit) {
    if (this.visibility == View.VISIBLE) return
    // Uses the current measured height. A view that has not been laid out has height 0 and starts
    // at its rest position, so it only fades in.
    this.translationY = this.height.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationY(0.0F).alpha(1.0F).setDuration(300).withEndAction {
        animationEnd()
    }
}

fun View.openLayoutFromLeft(animationEnd: () -> Unit) {
    // There is no visibility guard, so calling this on a visible view snaps it to the left edge
    // and replays the slide.
    this.translationX = -this.width.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationX(0.0F).alpha(1.0F).setDuration(400).withEndAction {
        animationEnd()
    }
}

fun View.openLayoutFromRight(animationEnd: () -> Unit) {
    if (this.visibility == View.VISIBLE) return
    this.translationX = this.width.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationX(0.0F).alpha(1.0F).setDuration(400).withEndAction {
        animationEnd()
    }
}
