package session

import animation.Animator2
import ui.animations.RxAnimator

/** Hands the screens their view animator: a new one for each activity, the last one to fragments. */
object SessionStore {
    private var current: Animator2? = null

    fun provideAnimator(): Animator2 = RxAnimator().also { current = it }

    /**
     * Creates an animator if none has been provided yet, so a fragment shown before any activity
     * still gets one.
     */
    fun get(): Animator2 = current ?: provideAnimator()
}
