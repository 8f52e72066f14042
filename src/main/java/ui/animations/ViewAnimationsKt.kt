/*
 * Extension helpers for views: Glide image loading, plus alpha animations wrapped in RxJava
 * Completables. Every Glide helper first looks for the Activity behind a context and skips the
 * load if that Activity is finishing or destroyed. A context with no Activity behind it still
 * loads. Each animation helper builds a Completable whose subscription starts a ViewCompat alpha
 * animation and whose completion fires from the animation's end action, so chaining them with
 * andThen runs each step only after the previous one ends. The animated image loaders place a
 * Glide load between two such fades.
 */
package ui.animations

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import kotlin.ranges.coerceAtLeast

import com.bumptech.glide.Glide

import com.cylalix.stream.R

import androidx.core.view.ViewCompat

import com.bumptech.glide.request.RequestListener

import io.reactivex.rxjava3.core.Completable

import com.bumptech.glide.request.target.Target

import io.reactivex.rxjava3.disposables.Disposable

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.load.engine.GlideException

/**
 * Reads the layout direction through ViewCompat; any value other than RTL gives false.
 */
fun View.isRtl(): Boolean =
    ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

/**
 * Milliseconds; crossFade splits it into two halves of 200 ms each.
 */
const val defaultDuration = 400L

/**
 * Recurses through ContextWrapper base contexts until an Activity is found; a context that is
 * neither an Activity nor a wrapper ends the search with null.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}

/**
 * Loads [url] into this [ImageView] with Glide.
 *
 * [successCallback] is invoked when the image is ready and [errorCallback] when the load fails.
 */
fun ImageView.loadImage(
    url: Any,
    successCallback: () -> Unit = {},
    errorCallback: () -> Unit = {}
) {
    // Returns without loading when the view has no context.
    context ?: return
    // Wrapped contexts are unwrapped to find the Activity; an application context yields null.
    val activity = context.findActivity()
    // The load is skipped when the activity is finishing or destroyed.
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return

    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                errorCallback()
                // Returning false leaves the failure to Glide's normal handling after
                // errorCallback has run.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                successCallback()
                // Returning false lets Glide still set the drawable into this view;
                // successCallback runs before that.
                return false
            }
        })
        .into(this)
}

fun ImageView.loadResourceWithPlaceholder(
    context: Context,
    resourceID: Int,
    placeholder: Any
) {
    val activity = context.findActivity()
    // The load is skipped when the activity is finishing or destroyed.
    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
        // The placeholder is its own request passed as a thumbnail, so it shows until the main
        // resource finishes loading.
        val loadPlaceHolder = Glide.with(context).load(placeholder)
        Glide.with(context)
            .load(resourceID)
            .thumbnail(loadPlaceHolder)
            .into(this)
    }
}

fun ImageView.loadUrlWithPlaceholder(
    context: Context,
    imageGui: String,
    placeholder: Any
) {
    val activity = context.findActivity()
    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
        val loadPlaceHolder = Glide.with(context).load(placeholder)
        Glide.with(context)
            .load(imageGui)
            .thumbnail(loadPlaceHolder)
            .into(this)
    }
}

fun ImageView.loadRoundedResource(
    context: Context,
    resourceID: Int,
    placeHolder: Int
) {
    val activity = context.findActivity()
    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
        val loadPlaceHolder = Glide.with(context).load(placeHolder)
        // circleCrop is applied only to the main request; the thumbnail request is built
        // separately without it.
        Glide.with(context)
            .load(resourceID)
            .circleCrop()
            .thumbnail(loadPlaceHolder)
            .into(this)
    }
}

fun ImageView.loadRoundedUrl(
    context: Context,
    imageGui: String,
    placeholder: Int
) {
    val activity = context.findActivity()
    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
        val loadPlaceHolder = Glide.with(context).load(placeholder)
        Glide.with(context)
            .load(imageGui)
            .circleCrop()
            .thumbnail(loadPlaceHolder)
            .into(this)
    }
}

// region: simple views animations
fun View.fadeInSubscribed(duration: Long = 500L): Disposable = this.fadeOut(duration).subscribe()

/**
 * Nothing runs until subscription: the view fades to alpha 0 in 200 ms, the text is set only after
 * that fade ends, then it fades back to 1 in 200 ms, so the swap happens while the view is
 * invisible.
 */
fun TextView.animateTextChange(text: String): Completable {
    val fadeIn = this.fadeIn(200)
    return fadeIn
        .andThen(Completable.fromAction { this.text = text })
        .andThen(this.fadeOut(200))
}

fun ImageView.animatedImageLoad(image: Any, placeholder: Any = R.drawable.empty): Completable? {
    return if (this.context != null) {
        // The chain fades to alpha 0 over 500 ms, starts the Glide load, then fades back to 1 over
        // 700 ms.
        fadeIn()
            .andThen(io.reactivex.rxjava3.core.CompletableSource {
                when (image) {
                    is String -> loadUrlWithPlaceholder(this.context, image, placeholder)
                    is Int -> loadResourceWithPlaceholder(this.context, image, placeholder)
                    else -> {}
                }
                // Completes as soon as the request is started, not when the image arrives, so the
                // fade back can begin before the picture shows; an image that is neither String
                // nor Int loads nothing but still completes.
                it.onComplete()
            }).andThen(this.fadeOut(700))
    } else null
}

fun ImageView.animatedImageLoadRound(
    image: Any,
    placeholderRes: Int = R.drawable.empty
): Completable? {
    return if (this.context != null) {
        // Same flow as animatedImageLoad, with circle-cropped loads and a 300 ms fade back to 1.
        fadeIn()
            .andThen(io.reactivex.rxjava3.core.CompletableSource {
                when (image) {
                    is String -> loadRoundedUrl(this.context, image, placeholderRes)
                    is Int -> loadRoundedResource(this.context, image, placeholderRes)
                    else -> {}
                }
                it.onComplete()
            }).andThen(this.fadeOut(300))
    } else null
}

/**
 * Subscribes at once, so the fade starts immediately and the caller holds the Disposable.
 */
fun View.fadeToAlpha(duration: Long, alpha: Float): Disposable =
    this.fade(duration, alpha).subscribe()

/**
 * Animates this view's alpha to [alpha]; the returned completable finishes when the animation ends.
 */
fun View.fade(duration: Long = 500L, alpha: Float): Completable =
    io.reactivex.rxjava3.subjects.PublishSubject.create<Any>().run {
        // The subject never emits items; doOnSubscribe starts the animation on each subscription,
        // and the end action completes the subject, so ignoreElements yields a Completable that
        // ends with the animation. A later subscription restarts the animation but finds the
        // subject already complete.
        this.doOnSubscribe {
            ViewCompat.animate(this@fade)
                .setDuration(duration)
                .alpha(alpha)
                .withEndAction {
                    this.onComplete()
                }
        }.ignoreElements()
    }

/**
 * Animates this view's alpha to 0.
 */
fun View.fadeIn(duration: Long = 500L): Completable = fade(duration, 0F)

/**
 * Animates this view's alpha to 1.
 */
fun View.fadeOut(duration: Long = 500L): Completable = fade(duration, 1F)

/**
 * Behaves like fade: subscribing starts an alpha animation to alpha, and the completable finishes
 * in that animation's end action.
 */
fun View.fadeInCircle(duration: Long = 500L, alpha: Float): Completable =
    io.reactivex.rxjava3.subjects.PublishSubject.create<Any>().run {
        this.doOnSubscribe {
            val x = measuredWidth / 2
            val y = measuredHeight / 2
            val finalRadius = width / 2
            ViewCompat.animate(this@fadeInCircle)
                .setDuration(duration)
                .alpha(alpha)
                .withEndAction {
                    this.onComplete()
                }
        }.ignoreElements()
    }

fun View.fadeOutCircle(duration: Long = 500L, alpha: Float): Completable {
    return io.reactivex.rxjava3.subjects.PublishSubject.create<Any>().run {
        return this.doOnSubscribe {
            val x = measuredWidth / 2
            val y = measuredHeight / 2
            // The reveal grows from the center to half the larger side; for a 300 by 200 px view
            // that gives center (150, 100) and radius 150.
            val radius = width.coerceAtLeast(height) / 2
            ViewAnimationUtils.createCircularReveal(this@fadeOutCircle, x, y, 0f, radius.toFloat()).apply {
                setDuration(duration)
                start()
            }
            // The reveal runs alongside this alpha animation; only the alpha end action completes
            // the subject.
            ViewCompat.animate(this@fadeOutCircle)
                .setDuration(duration)
                .alpha(alpha)
                .withEndAction {
                    this.onComplete()
                }
        }.ignoreElements()
    }
}

/**
 * Performs crossfade.
 */
fun View.crossFade(duration: Long = defaultDuration): Disposable? =
    this.fadeIn(duration / 2).andThen(this.fadeOut(duration / 2)).subscribe()


/**
 * Get the location of the view on the screen Y.
 */
fun View.getScreenY(): Int {
    // getLocationOnScreen fills index 0 with x and index 1 with y.
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return location[1]
}


/**
 * Get all the views of the view group as a list.
 */
fun ViewGroup.getChildViews(): List<View> =
    IntRange(start = 0, endInclusive = childCount-1)
        .asSequence()
        .map { this.getChildAt(it) }
        .toList()
