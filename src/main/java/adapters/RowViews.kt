package adapters

import app.databinding.RowChannelBinding
import app.databinding.RowChannelCategoryBinding

// The channel and category rows read their views under the layout's names; the binding classes
// hold the same views as `layout` and `imgChannelIcon`.
val RowChannelBinding.rootContainer get() = layout
/**
 * imgIcon and imgChannelIcon are one view, so a change made through either name shows on the same
 * icon.
 */
val RowChannelBinding.imgIcon get() = imgChannelIcon
val RowChannelCategoryBinding.rowChannelCategory get() = layout
