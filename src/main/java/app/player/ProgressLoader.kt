/*
 * Shows a non-cancelable loading dialog with a message text, plus a Lottie animation and a
 * background that can be hidden. The message is held in a property. onCreate, which Dialog runs on
 * the first show, pushes it to the text view, and after that the setter does. The animation and
 * background visibility is applied after each show. showAnimated, showLoader and dismissSafely
 * first check that the activity is present and neither finishing nor destroyed, so calls made
 * while it is closing do nothing.
 */
package app.player

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cylalix.stream.R

/*
 *
 * simple progress loader with custom dialog
 * */
 class ProgressLoader(var activity: Activity?, message: String? = "") : Dialog(activity!!, R.style.ThemeLoaderDialog) {
    val tag = ProgressLoader::class.java.simpleName
    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null
    private var backgroundView: View? = null
    private var animationView: LottieAnimationView? = null
    /**
     * Until onCreate has run, messageView is null, so the setter only stores the value; after that
     * the text view changes at once.
     */
    var message: String? = message
        set(value) {
            field = value
            messageView?.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The back key cannot cancel the loader, so callers have to dismiss it themselves.
        this.setCancelable(false)
        this.setContentView(R.layout.layout_loader)
        messageView = findViewById(R.id.txtLoader)
        animationView = findViewById(R.id.animation_view)
        backgroundView = findViewById(R.id.bgLoader)
        messageView?.text = this.message
    }

    fun dismissSafely() {
        if (isShowing && !(activity == null || activity!!.isFinishing || activity!!.isDestroyed)) {
            dismiss()
        }
    }

    /**
     * Shows whatever message is already stored and sets no new one.
     */
    fun showAnimated(isShowAnimation: Boolean = true): ProgressLoader {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return this
        show()
        animationView?.visibility = if (isShowAnimation) View.VISIBLE else View.GONE
        backgroundView?.visibility = if (isShowAnimation) View.VISIBLE else View.GONE
        return this
    }

    fun showLoader(message: String, isShowAnimation: Boolean = true): ProgressLoader {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return this
        // The stored message is applied by onCreate on the first show, and visibility is set
        // after show once the views exist.
        this.message = message
        show()
        animationView?.visibility = if (isShowAnimation) View.VISIBLE else View.GONE
        backgroundView?.visibility = if (isShowAnimation) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Changes only the shown text, not the message property. It does nothing before the first
     * show, because messageView is still null then.
     */
    fun updateMessage(message: String) {
        if (messageView != null) messageView!!.text = message
    }
}
