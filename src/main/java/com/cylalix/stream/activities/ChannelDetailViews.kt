/*
 * Kotlin extension getters over four view-binding classes of the Live TV screen. Each getter reads
 * a binding field on every call, so none keeps state, and each needs an inflated binding. Many
 * names resolve to the same view, and one name can mean different views depending on the
 * receiver's binding type. Changing one mapping therefore moves every name that shares it.
 */
package com.cylalix.stream.activities

import android.view.View
import android.widget.FrameLayout
import app.databinding.AdsLoadingLayoutBinding
import app.databinding.ChannelsDetailsBinding
import app.databinding.IncludeControllerButtonLiveTvBinding

// The Live TV screen reads its views under the layout ids (vgvChannel, flSearch, ...) while the
// binding classes hold the same views under other names (LiveTvBinding pairs each id with its
// field). These properties join the two names; they add no view.

val ChannelsDetailsBinding.btnSearch get() = imageView
/**
 * Here constraintContainer and constraintContainer3 are fields of ChannelsDetailsBinding. On
 * IncludeControllerButtonLiveTvBinding the same names are extensions below that resolve to
 * controller buttons.
 */
val ChannelsDetailsBinding.channelPlayerControllerLayout get() = constraintContainer
val ChannelsDetailsBinding.clEpgInfo get() = constraintContainer3
val ChannelsDetailsBinding.closeSearchButton get() = imageIcon
val ChannelsDetailsBinding.dummyViewVastLiveTv get() = viewMiddle
val ChannelsDetailsBinding.endTimeText get() = textFive
val ChannelsDetailsBinding.executeSearchButton get() = imageBadge
val ChannelsDetailsBinding.flAdsLayoutLiveTv get() = frameOne
val ChannelsDetailsBinding.flSearch get() = frameFour
val ChannelsDetailsBinding.groupEpgDescription get() = groupOne
val ChannelsDetailsBinding.groupSchedule get() = groupTwo
val ChannelsDetailsBinding.imgBackController get() = imageOne
val ChannelsDetailsBinding.imgParentalLock get() = imageFive
val ChannelsDetailsBinding.includeAdsLayoutLiveTv get() = includeHeader
val ChannelsDetailsBinding.includeControllerBtn get() = includeFooter
val ChannelsDetailsBinding.layoutChannelList get() = constraintLeft
val ChannelsDetailsBinding.leftArrowLayout get() = constraintBottom
val ChannelsDetailsBinding.progressLoadLiveTv get() = progressBar
/**
 * rvChannelList and vgvChannel both return leftGrid, so an adapter or listener set through one
 * name is the one the other reads.
 */
val ChannelsDetailsBinding.rvChannelList get() = leftGrid
/**
 * searchEditText and searchInputText are the same field, searchField.
 */
val ChannelsDetailsBinding.searchEditText get() = searchField
val ChannelsDetailsBinding.searchInputText get() = searchField
val ChannelsDetailsBinding.searchOpenView get() = relativeContainer
val ChannelsDetailsBinding.textError get() = textOne
val ChannelsDetailsBinding.txtAspectRatioExo get() = textTwo
val ChannelsDetailsBinding.txtNoDataForSearch get() = textNine
val ChannelsDetailsBinding.txtNoDataforChannelVgv get() = textTen
val ChannelsDetailsBinding.txtPlayVideoMsg get() = subtitle
val ChannelsDetailsBinding.vgvChannel get() = leftGrid
val ChannelsDetailsBinding.vgvChannelCategory get() = centerGrid
val ChannelsDetailsBinding.vgvChannelSearch get() = rightGrid
val ChannelsDetailsBinding.vgvEpgProgram get() = bottomGrid

// The ad countdown of ads_loading_layout.
val AdsLoadingLayoutBinding.flAdsTimer get() = rootFrame
/**
 * txtAdsTimer, txtAdsCountdown and PlayerViews' txtAdsCount all read txtAdsInfo, so whichever of
 * them writes last sets the shown text.
 */
val AdsLoadingLayoutBinding.txtAdsTimer get() = txtAdsInfo
val AdsLoadingLayoutBinding.txtAdsCountdown get() = txtAdsInfo

// The controller row (include_controller_button_live_tv): each button under the names the screen
// uses for it, in click, focus and selected-state code alike.
val IncludeControllerButtonLiveTvBinding.favouriteButton: FrameLayout get() = imgEpgFavorite
/**
 * Five names read imgEpgFavorite. The declared FrameLayout type lets callers use each of them as
 * that layout without a cast.
 */
val IncludeControllerButtonLiveTvBinding.favouriteToggle: FrameLayout get() = imgEpgFavorite
val IncludeControllerButtonLiveTvBinding.imgFavourite: FrameLayout get() = imgEpgFavorite
val IncludeControllerButtonLiveTvBinding.constraintContainer3: FrameLayout get() = imgEpgFavorite
val IncludeControllerButtonLiveTvBinding.footerPlayButton: FrameLayout get() = imgEpgFavorite
/**
 * Six names, bluePlayerView among them, read imgEpgAudio.
 */
val IncludeControllerButtonLiveTvBinding.volumeButton: FrameLayout get() = imgEpgAudio
val IncludeControllerButtonLiveTvBinding.audioButton: FrameLayout get() = imgEpgAudio
val IncludeControllerButtonLiveTvBinding.footerMuteButton: FrameLayout get() = imgEpgAudio
val IncludeControllerButtonLiveTvBinding.btnVolume: FrameLayout get() = imgEpgAudio
val IncludeControllerButtonLiveTvBinding.imgVolume: FrameLayout get() = imgEpgAudio
val IncludeControllerButtonLiveTvBinding.bluePlayerView: FrameLayout get() = imgEpgAudio
/**
 * The groups that follow each map several screen names to one button: aspect names to imgEpgRatio,
 * track and subtitle names to imgEpgSubtitle, EPG and settings names to imgEpg, and info names to
 * imgEpgSchedule.
 */
val IncludeControllerButtonLiveTvBinding.aspectButton: FrameLayout get() = imgEpgRatio
val IncludeControllerButtonLiveTvBinding.footerAspectButton: FrameLayout get() = imgEpgRatio
val IncludeControllerButtonLiveTvBinding.trackButton: FrameLayout get() = imgEpgSubtitle
val IncludeControllerButtonLiveTvBinding.footerSubtitleButton: FrameLayout get() = imgEpgSubtitle
val IncludeControllerButtonLiveTvBinding.epgButton: FrameLayout get() = imgEpg
val IncludeControllerButtonLiveTvBinding.footerSettingsButton: FrameLayout get() = imgEpg
val IncludeControllerButtonLiveTvBinding.infoButton: FrameLayout get() = imgEpgSchedule
val IncludeControllerButtonLiveTvBinding.infoPanelButton: FrameLayout get() = imgEpgSchedule
val IncludeControllerButtonLiveTvBinding.footerInfoButton: FrameLayout get() = imgEpgSchedule
val IncludeControllerButtonLiveTvBinding.btnDefaultFocus: FrameLayout get() = imgEpgSchedule
/**
 * recordButton and subtitleButton both read imgEpgRecord, while trackButton and
 * footerSubtitleButton read imgEpgSubtitle.
 */
val IncludeControllerButtonLiveTvBinding.recordButton: FrameLayout get() = imgEpgRecord
val IncludeControllerButtonLiveTvBinding.subtitleButton: FrameLayout get() = imgEpgRecord
val IncludeControllerButtonLiveTvBinding.castButton: FrameLayout get() = imgEpgReminder
val IncludeControllerButtonLiveTvBinding.footerCastButton: FrameLayout get() = imgEpgReminder
val IncludeControllerButtonLiveTvBinding.footerSearchButton: FrameLayout get() = imgEpgReminder
/**
 * The footer list, next and previous names read the channel-list, catch-up and parental-control
 * buttons.
 */
val IncludeControllerButtonLiveTvBinding.footerListButton: FrameLayout get() = imgEpgChannelList
val IncludeControllerButtonLiveTvBinding.footerNextButton: FrameLayout get() = imgEpgCatchup
val IncludeControllerButtonLiveTvBinding.footerPrevButton: FrameLayout get() = imgEpgParentControl
/**
 * These View-typed names repeat field names of ChannelsDetailsBinding. Kotlin picks the getter by
 * receiver type, so binding.frameOne is that binding's own frame, while frameOne on the controller
 * binding is imgEpg.
 */
val IncludeControllerButtonLiveTvBinding.frameOne: View get() = imgEpg
val IncludeControllerButtonLiveTvBinding.viewMiddle: View get() = imgEpgRatio
val IncludeControllerButtonLiveTvBinding.imageOne: View get() = imgEpgSubtitle
val IncludeControllerButtonLiveTvBinding.frameThree: View get() = imgEpgSchedule
val IncludeControllerButtonLiveTvBinding.groupOne: View get() = imgEpgRecord
val IncludeControllerButtonLiveTvBinding.imageBadge: View get() = imgEpgReminder
val IncludeControllerButtonLiveTvBinding.secondaryPlayerView: View get() = imgEpgChannelList
val IncludeControllerButtonLiveTvBinding.constraintContainer: View get() = imgEpgCatchup
val IncludeControllerButtonLiveTvBinding.linearContainer: View get() = imgEpgParentControl

// The header row (include_header_logo).
val app.databinding.IncludeHeaderLogoBinding.backButton get() = imgBackHeader
/**
 * backButton and toolbarIcon are the back image and the app-logo image of the header row.
 */
val app.databinding.IncludeHeaderLogoBinding.toolbarIcon get() = imgAppIconLogo
