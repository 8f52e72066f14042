/*
 * Extension getters that give ActivitySettingBinding's fields the names SettingActivity uses for
 * the general-settings screen. They cover the tabs and pager, the header, account, language,
 * player, stream-format, time and refresh rows. Each getter reads its field on every call and
 * stores nothing, and its declared type has to match the field's, so a view-type change in the
 * layout shows up here as a build error. In the names shown, the numbers rise with the
 * alphabetical order of the layout ids: among text views btnClearCache is 1, edtUserName is 28 and
 * selectedTimeZone is 29.
 */
package com.cylalix.stream.activities

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivitySettingBinding
import app.databinding.IncludeHeaderBinding
import com.google.android.material.tabs.TabLayout

/*
 * The names SettingActivity reads on ActivitySettingBinding, whose fields are numbered by view
 * type. Each field is the view that GeneralSettingBinding passes at its place; a name that is not
 * the view's id in activity_setting has the id beside it. The account rows fill the value views
 * (edt*); the txt* views beside them are the captions.
 */
internal val ActivitySettingBinding.btnClearCache: TextView get() = textView1
/**
 * The btn* names here are TextViews, so the reset and clear-cache actions sit on text views, not
 * buttons.
 */
internal val ActivitySettingBinding.btnPlayerReset: TextView get() = textView2
internal val ActivitySettingBinding.btnStreamFormatReset: TextView get() = textView8
internal val ActivitySettingBinding.btnTimeZoneReset: TextView get() = textView9
/**
 * The six player choices, one for each content type, are textView20 to textView25 in name order.
 */
internal val ActivitySettingBinding.edtPlayerCatchUp: TextView get() = textView20
internal val ActivitySettingBinding.edtPlayerCloud: TextView get() = textView21
internal val ActivitySettingBinding.edtPlayerLiveTv: TextView get() = textView22
internal val ActivitySettingBinding.edtPlayerMovies: TextView get() = textView23
internal val ActivitySettingBinding.edtPlayerSeries: TextView get() = textView24
internal val ActivitySettingBinding.edtPlayerTVGuide: TextView get() = textView25
internal val ActivitySettingBinding.edtStreamFormatLiveTv: TextView get() = textView27
/**
 * The two leanback grids, hgvSetting here and vgvChooseLanguage below, are the only unnumbered
 * fields besides switchCompat.
 */
internal val ActivitySettingBinding.hgvSetting: HorizontalGridView get() = horizontalGridView
internal val ActivitySettingBinding.imgRefreshLiveTv: ImageView get() = imageView4
/**
 * Typed as IncludeHeaderBinding, so the header names of CatchupDetailViews apply here:
 * includeHeaderLayout.title reads txtHeaderLayoutTitle and includeHeaderLayout.back reads
 * imgSettingBack.
 */
internal val ActivitySettingBinding.includeHeaderLayout: IncludeHeaderBinding get() = headerBinding
internal val ActivitySettingBinding.layout12H: LinearLayout get() = linearLayout1
internal val ActivitySettingBinding.layout24H: LinearLayout get() = linearLayout2
/**
 * The containers are numbered in the alphabetical order of these names: ConstraintLayouts 1 to 12,
 * LinearLayouts 1 to 9 and FrameLayouts 1 to 7.
 */
internal val ActivitySettingBinding.layoutAccountInfo: ConstraintLayout get() = constraintLayout1
internal val ActivitySettingBinding.layoutChangeLanguage: ConstraintLayout get() = constraintLayout2
internal val ActivitySettingBinding.layoutCheckUpdate: LinearLayout get() = linearLayout3
internal val ActivitySettingBinding.layoutClearCache: LinearLayout get() = linearLayout4
internal val ActivitySettingBinding.layoutDefault: LinearLayout get() = linearLayout5
internal val ActivitySettingBinding.layoutDeviceType: LinearLayout get() = linearLayout6
internal val ActivitySettingBinding.layoutExternalPlayer: ConstraintLayout get() = constraintLayout3
internal val ActivitySettingBinding.layoutFragmentContainer: FrameLayout get() = frameLayout1
internal val ActivitySettingBinding.layoutGeneralSetting: ConstraintLayout get() = constraintLayout4
internal val ActivitySettingBinding.layoutM3u8: LinearLayout get() = linearLayout7
internal val ActivitySettingBinding.layoutMobile: ConstraintLayout get() = constraintLayout5
/**
 * Parental control, the fragment container and the five refresh rows are FrameLayouts, unlike the
 * ConstraintLayout sections around them.
 */
internal val ActivitySettingBinding.layoutParentalControl: FrameLayout get() = frameLayout2
internal val ActivitySettingBinding.layoutPlayerSelection: ConstraintLayout get() = constraintLayout6
internal val ActivitySettingBinding.layoutPrivacyPolicy: LinearLayout get() = linearLayout8
internal val ActivitySettingBinding.layoutRefreshAll: FrameLayout get() = frameLayout3
internal val ActivitySettingBinding.layoutRefreshData: ConstraintLayout get() = constraintLayout7
internal val ActivitySettingBinding.layoutRefreshEpg: FrameLayout get() = frameLayout4
internal val ActivitySettingBinding.layoutRefreshLiveTv: FrameLayout get() = frameLayout5
internal val ActivitySettingBinding.layoutRefreshMovie: FrameLayout get() = frameLayout6
internal val ActivitySettingBinding.layoutRefreshSeries: FrameLayout get() = frameLayout7
internal val ActivitySettingBinding.layoutRemoveAds: ConstraintLayout get() = constraintLayout8
internal val ActivitySettingBinding.layoutStreamFormat: ConstraintLayout get() = constraintLayout9
internal val ActivitySettingBinding.layoutTimeFormat: ConstraintLayout get() = constraintLayout10
internal val ActivitySettingBinding.layoutTs: LinearLayout get() = linearLayout9
internal val ActivitySettingBinding.layoutTv: ConstraintLayout get() = constraintLayout11
internal val ActivitySettingBinding.layoutUserConsent: ConstraintLayout get() = constraintLayout12
/**
 * Both are ImageViews, not RadioButtons, so they hold no checked state of their own.
 */
internal val ActivitySettingBinding.radioMobile: ImageView get() = imageView12
internal val ActivitySettingBinding.radioTv: ImageView get() = imageView13
/**
 * spinnerTimeZone is a TextView, not a Spinner; the layout names it as the selected time zone.
 */
internal val ActivitySettingBinding.spinnerTimeZone: TextView get() = textView29 // selectedTimeZone
internal val ActivitySettingBinding.switchUserConsent: SwitchCompat get() = switchCompat // btnSwitchUserConsent
internal val ActivitySettingBinding.tabLayout: TabLayout get() = tabLayout1 // tabGeneralSetting
/**
 * Although these are named txt*, each returns the value view whose id is in its note, so setting
 * txtUsername writes to edtUserName.
 */
internal val ActivitySettingBinding.txtAccountStatus: TextView get() = textView13 // edtAccountStatus
internal val ActivitySettingBinding.txtActiveConnection: TextView get() = textView14 // edtActiveConnection
internal val ActivitySettingBinding.txtCreatedDate: TextView get() = textView15 // edtCreatedDate
internal val ActivitySettingBinding.txtExpiryDate: TextView get() = textView16 // edtExpiredDate
internal val ActivitySettingBinding.txtIsTrial: TextView get() = textView17 // edtIsTrial
internal val ActivitySettingBinding.txtLoginType: TextView get() = textView18 // edtLoginType
internal val ActivitySettingBinding.txtMaxConnection: TextView get() = textView19 // edtMaxConnection
internal val ActivitySettingBinding.txtPlaylistName: TextView get() = textView26 // edtPlaylistName
/**
 * txtRefreshLiveTv returns the view whose layout id is btnRefreshLiveTv.
 */
internal val ActivitySettingBinding.txtRefreshLiveTv: TextView get() = textView5 // btnRefreshLiveTv
internal val ActivitySettingBinding.txtUsername: TextView get() = textView28 // edtUserName
internal val ActivitySettingBinding.vgvChooseLanguage: VerticalGridView get() = verticalGridView
internal val ActivitySettingBinding.viewPager: ViewPager2 get() = viewPager1 // viewpagerGeneralSetting
