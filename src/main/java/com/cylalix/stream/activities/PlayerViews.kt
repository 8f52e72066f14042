package com.cylalix.stream.activities

import app.databinding.ActivityPlayerBinding
import app.databinding.AdsLoadingLayoutBinding

// PlayerActivity reads these views under other names than its binding classes hold them by;
// these properties join the two names and add no view.

val ActivityPlayerBinding.flAdsLayout get() = flAdsRoot
/**
 * These names return the very objects flAdsRoot and includeControllerButtons, so state set through
 * one name shows on the other.
 */
val ActivityPlayerBinding.includeExoLayout get() = includeControllerButtons

// The ad countdown's number.
val AdsLoadingLayoutBinding.txtAdsCount get() = txtAdsInfo
