package ui.animations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class RxAnimator : gk.Animator() {

    companion object {
        val TAG = "RxAnimator"
        /**
         * Shared by every RxAnimator instance, since it lives in the companion.
         */
        val subject: io.reactivex.rxjava3.subjects.PublishSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
    }

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    override fun d(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        super.d(fm, fragment)
        disposables.dispose()
    }

    override fun f(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        super.f(fm, fragment)
        disposables.e()
    }

    /**
     * Only when changing: text 0 or an empty string hides the view, anything else shows it.
     */
    override fun o(views: List<Pair<View?, Any>>, changing: Boolean) {
        views.forEach {
            val (view, text) = it
            if (changing && view != null) {
                view.visibility = if (text == 0 || text == "") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        // Views that are neither TextView nor ImageView contribute the shared subject, whose V0()
        // result is also added.
        views.map {
            val (view, text) = it
            //order text -> img
            when (view) {
                // A null view matches this first branch and yields null, which the later map and
                // forEach skip.
                null, is TextView -> (view as? TextView)?.animateTextChange(text.toString())
                null, is ImageView -> (view as? ImageView)?.animatedImageLoadDefault(text)
                else -> subject
            }
        }.map { it?.V0() }.forEach { it?.let { disposables.c(it) } }
    }

    override fun r(iv: ImageView?, image: Any, placeholder: Any) {
        iv?.animatedImageLoad(image, placeholder)?.let { disposables.c(it.V0()) }
    }

    override fun q(iv: ImageView?) {
        iv?.animatedImageLoadDefault(iv)?.let { disposables.c(it.V0()) }
    }

    override fun s(iv: ImageView?, image: Any, radius: Int) {
        iv?.animatedImageLoadRound(image, radius)?.let { disposables.c(it.V0()) }
    }

    override fun t(views: Array<out View?>, duration: Long, alpha: Float) {
        views.forEach {
            it?.let { disposables.c(it.fadeToAlpha(duration, alpha)) }
        }
    }

    override fun v(duration: Long, vararg views: View?) {
        views.forEach {
            it?.let { disposables.c(it.fadeOut2(duration).V0()) }
        }
    }

    /**
     * action runs between fadeOut2 and fadeIn2, and this step completes only after action returns.
     */
    override fun w(view: View?, action: () -> Unit, duration: Long) {
        view?.fadeOut2(duration)
                ?.h { emitter ->
                    action()
                    emitter.onComplete()
                }?.h(view.fadeIn2(duration))
                ?.let { disposables.c(it.V0()) }
    }

    override fun x(startDelay: Long, vararg views: View?) {
        // Null views are dropped; the rest are added in one call.
        disposables.d(*views.map { it?.fadeIn2(startDelay)?.V0() }.filterNotNull().toTypedArray())
    }

    override fun y(view: View?) {
        view?.fadeOutDefault()?.let { disposables.c(it) }
    }


    override fun z(view: View?, startDelay: Long) {
        view?.let { disposables.c(it.fadeOutSubscribed(startDelay)) }
    }
}
