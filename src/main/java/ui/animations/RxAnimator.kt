/*
 * Runs view animations as RxJava Completables and Observables, subscribing each at once and
 * keeping every subscription in one CompositeDisposable. The superclass fragment callbacks bound
 * their life: a stopped fragment clears the container, so running animations end but new ones can
 * still be added, while a destroyed fragment disposes it for good.
 */
package ui.animations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class RxAnimator : animation.Animator2() {

    companion object {
        val TAG = "RxAnimator"
        /**
         * Shared by all instances; animateChanges subscribes to it for views that are neither
         * TextView nor ImageView.
         */
        val subject: io.reactivex.rxjava3.subjects.PublishSubject<Any> = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
    }

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    override fun onFragmentDestroyed(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        super.onFragmentDestroyed(fm, fragment)
        // After dispose, any Disposable later passed to add is disposed immediately.
        disposables.dispose()
    }

    override fun onFragmentStopped(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        super.onFragmentStopped(fm, fragment)
        disposables.clear()
    }

    override fun animateChanges(views: List<Pair<View?, Any>>, changing: Boolean) {
        views.forEach {
            val (view, text) = it
            if (changing && view != null) {
                // Pair(textView, "") or Pair(imageView, 0) gives GONE, and "Hi" gives VISIBLE;
                // nothing changes when changing is false.
                view.visibility = if (text == 0 || text == "") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        // Every result that is a Completable or an Observable, the subject included, is subscribed
        // and its Disposable added; other results are dropped.
        views.map {
            val (view, text) = it
            //order text -> img
            when (view) {
                // A null view matches this branch and yields null, so it starts nothing.
                null, is TextView -> (view as? TextView)?.animateTextChange(text.toString())
                null, is ImageView -> (view as? ImageView)?.animatedImageLoad(text)
                else -> subject
            }
        }.map { (it as? io.reactivex.rxjava3.core.Completable)?.subscribe() ?: (it as? io.reactivex.rxjava3.core.Observable<*>)?.subscribe() }.forEach { it?.let { disposables.add(it) } }
    }

    override fun loadImage(iv: ImageView?, image: Any?, placeholder: Any) {
        iv?.animatedImageLoad(image ?: placeholder, placeholder)?.let { disposables.add(it.subscribe()) }
    }

    override fun reloadImage(iv: ImageView?) {
        iv?.animatedImageLoad(iv)?.let { disposables.add(it.subscribe()) }
    }

    override fun loadRoundImage(iv: ImageView?, image: Any, radius: Int) {
        iv?.animatedImageLoadRound(image, radius)?.let { disposables.add(it.subscribe()) }
    }

    override fun fadeTo(views: Array<out View?>, duration: Long, alpha: Float) {
        views.forEach {
            it?.let { disposables.add(it.fadeToAlpha(duration, alpha)) }
        }
    }

    override fun fadeOut(duration: Long, vararg views: View?) {
        views.forEach {
            it?.let { disposables.add(it.fadeIn(duration).subscribe()) }
        }
    }

    override fun crossFade(view: View?, action: () -> Unit, duration: Long) {
        // The action runs between the two animations, in a source that completes at once; the
        // second animation is built now but subscribed after the action.
        view?.fadeIn(duration)
                ?.andThen(io.reactivex.rxjava3.core.CompletableSource { emitter ->
                    action()
                    emitter.onComplete()
                })?.andThen(view.fadeOut(duration))
                ?.let { disposables.add(it.subscribe()) }
    }

    override fun fadeIn(startDelay: Long, vararg views: View?) {
        disposables.addAll(*views.map { it?.fadeOut(startDelay)?.subscribe() }.filterNotNull().toTypedArray())
    }

    override fun hide(view: View?) {
        // fadeToAlpha already returns a Disposable, so nothing is subscribed here.
        view?.fadeToAlpha(500L, 0f)?.let { disposables.add(it) }
    }


    override fun hide(view: View?, startDelay: Long) {
        view?.let { disposables.add(it.fadeToAlpha(startDelay, 0f)) }
    }
}
