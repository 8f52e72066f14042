package ui.base

import android.app.Activity
import android.view.View
import app.databinding.BaseActivityBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cylalix.stream.utils.AppConfig

/**
 * Builds the screens' base view (activity_base): the config's background image (back_image, which
 * the splash preloads) under the screen's own content.
 */
class PsApiRepository(private val activity: Activity) {
    fun createView(): View {
        val binding = BaseActivityBinding.inflate(activity.layoutInflater)
        val backImage = AppConfig.instance.configModel.back_image
        // An empty back_image leaves the layout's own background, and Glide is not called.
        if (backImage.isNotEmpty()) {
            // ALL keeps the source as well as the resized image on disk, so an earlier preload of
            // the same URL can be reused.
            Glide.with(activity).load(backImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.backgroundImage)
        }
        return binding.root
    }
}
