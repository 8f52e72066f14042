package com.cylalix.stream.activities

import app.databinding.IncludeHeaderBinding
import app.databinding.ShowDetailsCatchupBinding

// The catch-up screen reads its views under the layout ids; ShowDetailsCatchupBinding holds them
// under other names (ChannelCatchupBinding pairs each id with its field). These join the two.

val ShowDetailsCatchupBinding.bgHeader get() = headerView
val ShowDetailsCatchupBinding.catchUpProgress get() = loadingAnimation
val ShowDetailsCatchupBinding.edtSearch get() = searchInput
/**
 * header is the included header binding, so the IncludeHeaderBinding names below apply to it.
 */
val ShowDetailsCatchupBinding.header get() = includeHeader
val ShowDetailsCatchupBinding.layoutChannelList get() = footerView
val ShowDetailsCatchupBinding.layoutDetailsBottom get() = contentLayout
val ShowDetailsCatchupBinding.layoutTop get() = overlayView
val ShowDetailsCatchupBinding.progressLoadCatchup get() = progressBar
val ShowDetailsCatchupBinding.txtCategoryType get() = titleText
/**
 * The two no-data texts are different views: subtitleText for the description list,
 * descriptionText for the channel list.
 */
val ShowDetailsCatchupBinding.txtNoDataForCatchUpDesc get() = subtitleText
val ShowDetailsCatchupBinding.txtNoDataforChannelVgv get() = descriptionText
val ShowDetailsCatchupBinding.vgvCatchupDate get() = episodeGrid
val ShowDetailsCatchupBinding.vgvCatchupDesc get() = seasonGrid
val ShowDetailsCatchupBinding.vgvChannelList get() = castGrid

// The header (include_header) under the names the screen gives its title, back and focus stops.
val IncludeHeaderBinding.title get() = txtHeaderLayoutTitle
val IncludeHeaderBinding.back get() = imgSettingBack
val IncludeHeaderBinding.fetchOnlyFocus get() = viewHeaderLayout
val IncludeHeaderBinding.includeFocus get() = btnSetting
val IncludeHeaderBinding.searchInput get() = imgHeaderSwitchProfile
/**
 * This is the header root's own LayoutParams object, not a copy made here.
 */
val IncludeHeaderBinding.layoutParams get() = root.layoutParams
