/*
 * Extension getters that give ActivityPurchaseBinding's numbered fields the plan names
 * PurchaseActivity reads. The names cover one container per plan, a title and five detail lines
 * per plan, a price for each plan, and the restore-purchase text. Each getter reads its field on
 * every call and keeps nothing. Its declared type must match the field's, so changing a view's
 * type in the layout breaks the build here.
 */
package com.cylalix.stream.activities

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityPurchaseBinding

/*
 * The ids of activity_purchase that PurchaseActivity reads on ActivityPurchaseBinding, whose fields
 * have other names: each field is the view that PricingPlansBinding passes at its place.
 */
internal val ActivityPurchaseBinding.llLifeTime: ConstraintLayout get() = layoutOne
/**
 * The field numbers do not follow plan order: six months is layoutThree and yearly is layoutTwo,
 * so map by name, not by number.
 */
internal val ActivityPurchaseBinding.llSixMonth: ConstraintLayout get() = layoutThree
internal val ActivityPurchaseBinding.llYearly: ConstraintLayout get() = layoutTwo
internal val ActivityPurchaseBinding.txtLifeTime: AppCompatTextView get() = labelFifteen
internal val ActivityPurchaseBinding.txtLifeTime1: AppCompatTextView get() = labelFive
internal val ActivityPurchaseBinding.txtLifeTime2: AppCompatTextView get() = labelFour
internal val ActivityPurchaseBinding.txtLifeTime3: AppCompatTextView get() = labelFourteen
internal val ActivityPurchaseBinding.txtLifeTime4: AppCompatTextView get() = labelNine
internal val ActivityPurchaseBinding.txtLifeTime5: AppCompatTextView get() = labelNineteen
/**
 * The three prices are labelOne, labelTwelve and labelTwo, for lifetime, six months and yearly in
 * that order.
 */
internal val ActivityPurchaseBinding.txtLifeTimePrice: AppCompatTextView get() = labelOne
/**
 * The only label here that is not tied to a plan.
 */
internal val ActivityPurchaseBinding.txtRestorePurchase: AppCompatTextView get() = labelSeven
internal val ActivityPurchaseBinding.txtSixMonth: AppCompatTextView get() = labelSeventeen
internal val ActivityPurchaseBinding.txtSixMonth1: AppCompatTextView get() = labelSix
internal val ActivityPurchaseBinding.txtSixMonth2: AppCompatTextView get() = labelSixteen
internal val ActivityPurchaseBinding.txtSixMonth3: AppCompatTextView get() = labelTen
internal val ActivityPurchaseBinding.txtSixMonth4: AppCompatTextView get() = labelThirteen
internal val ActivityPurchaseBinding.txtSixMonth5: AppCompatTextView get() = labelThree
internal val ActivityPurchaseBinding.txtSixMonthPrice: AppCompatTextView get() = labelTwelve
internal val ActivityPurchaseBinding.txtYearly: AppCompatTextView get() = labelTwenty
internal val ActivityPurchaseBinding.txtYearly1: AppCompatTextView get() = labelTwentyFive
internal val ActivityPurchaseBinding.txtYearly2: AppCompatTextView get() = labelTwentyFour
internal val ActivityPurchaseBinding.txtYearly3: AppCompatTextView get() = labelTwentyOne
internal val ActivityPurchaseBinding.txtYearly4: AppCompatTextView get() = labelTwentyThree
internal val ActivityPurchaseBinding.txtYearly5: AppCompatTextView get() = labelTwentyTwo
internal val ActivityPurchaseBinding.txtYearlyPrice: AppCompatTextView get() = labelTwo
