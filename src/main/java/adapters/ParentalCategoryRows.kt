package adapters

import android.widget.ImageView
import app.databinding.RowParentalControlCategoryBinding
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel

/*
 * ParentalCategoryAdapter reads and flips a category's fields through accessor calls; the three
 * entity models hold them as Kotlin properties, which these calls reach. The row's lock mark is
 * the binding's lockImage.
 */
internal val RowParentalControlCategoryBinding.imgPCLock: ImageView get() = lockImage

/**
 * The same four accessors are declared for each of the three models under the same names, so code
 * written against one model's calls compiles against the others.
 */
internal fun LiveChannelModel.getCategory_name() = category_name
internal fun LiveChannelModel.getChannel_count_per_group() = channel_count_per_group
internal fun LiveChannelModel.getParental_control() = parental_control
/**
 * The new state is stored as given. Turning it over (locked to unlocked or back) is left to the
 * caller.
 */
internal fun LiveChannelModel.setParental_control(locked: Boolean) {
    parental_control = locked
}

internal fun VodModel.getCategory_name() = category_name
internal fun VodModel.getChannel_count_per_group() = channel_count_per_group
internal fun VodModel.getParental_control() = parental_control
internal fun VodModel.setParental_control(locked: Boolean) {
    parental_control = locked
}

internal fun SeriesModel.getCategory_name() = category_name
internal fun SeriesModel.getChannel_count_per_group() = channel_count_per_group
internal fun SeriesModel.getParental_control() = parental_control
internal fun SeriesModel.setParental_control(locked: Boolean) {
    parental_control = locked
}
