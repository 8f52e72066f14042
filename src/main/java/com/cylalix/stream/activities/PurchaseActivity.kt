/*
 * Shows a plan-selection screen with a six-month, a yearly and a lifetime plan plus a restore
 * button, all backed by a BillingManager created in onCreate and released in onDestroy. Once
 * billing reports it is initialized, the screen asks for details of each product ID and shows or
 * hides each plan tile, using the first returned price. A plan click starts a subscription or a
 * one-time purchase by that ID, and the purchase callback records the result and finishes the
 * activity. Restore loads owned purchases and, if any subscription is owned, fetches details for
 * the first one; a non-empty answer finishes the screen. The same load also runs on each emission
 * of the view model's empty LiveData, but its result is discarded.
 */
package com.cylalix.stream.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ui.base.BaseActivity
import billing.BillingManager
import billing.ProductInfo
import billing.Purchase
import com.cylalix.stream.R
import app.databinding.ActivityPurchaseBinding
import download.FocusAnimator
import app.extensions.applyCaptionLayout
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledTextSize
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.BrowseViewModel

/**
 * The activity is its own click, focus and billing listener, so every view and billing event is
 * routed back through the overrides below.
 */
class PurchaseActivity : BaseActivity(), View.OnClickListener, BillingManager.BillingListener,
    View.OnFocusChangeListener {

    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Nullable so onDestroy can drop it; every use goes through ?., so any call made after release
     * does nothing.
     */
    private var billingManager: BillingManager? = null

    /**
     * Set only in onPurchaseSuccess, together with purchasedProductId.
     */
    private var purchased = false
    /**
     * Cleared on each plan click and set again by onBillingError.
     */
    private var failed = false
    /**
     * pendingPlan and selectedPlan both hold the product ID of the last plan clicked.
     */
    private var pendingPlan: String = ""
    /**
     * Set by RestoreCallback just before it finishes the activity.
     */
    private var restoreDone = false
    private var purchasedProductId : String = "Default"
    private var selectedPlan = "Default"

    private val viewModel: BrowseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        attachView(binding.root)

        // The activity is passed twice: as the context and as the BillingListener that receives
        // onBillingInitialized, onProductPurchased and onBillingError.
        billingManager = BillingManager(
            this,
            "YOUR_GOOGLE_PLAY_LICENSE_KEY",
            this
        ).also { it.initialize() }

        // The compact sizes apply only on small screens; otherwise the layout's own sizes stay.
        if (appSettings.isSmallScreen()) {
            applyPriceStyles()
        }
        setupHeader()
        val pageTitle = resources.getString(R.string.choose_your_plan)
        setHeaderTitle(pageTitle)
        setupClickListeners()

        observeViewModel()
    }

    /**
     * Shrinks plan titles to 13 and prices to 25 through setScaledTextSize, then resizes the
     * restore button and the three labels. The casts require each view's parent to supply
     * MarginLayoutParams, otherwise they throw ClassCastException. The textSize setter takes sp
     * units.
     */
    private fun applyPriceStyles() {
        binding.txtSixMonth.setScaledTextSize( 13)
        binding.txtYearly.setScaledTextSize( 13)
        binding.txtLifeTime.setScaledTextSize( 13)

        // Price labels
        binding.txtSixMonthPrice.setScaledTextSize( 25)
        binding.txtYearlyPrice.setScaledTextSize( 25)
        binding.txtLifeTimePrice.setScaledTextSize( 25)

        binding.txtRestorePurchase.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = scaleHeight(25)
                width = scaleWidth(350)
                height = scaleHeight(80)
            }
            textSize = 13f
        }

        binding.labelTwo.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = scaleHeight(25)
                width = scaleWidth(250)
                height = scaleHeight(70)
            }
            textSize = 12f
        }

        binding.labelThree.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = scaleHeight(25)
                width = scaleWidth(250)
                height = scaleHeight(70)
            }
            textSize = 12f
        }

        binding.labelOne.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = scaleHeight(25)
                width = scaleWidth(250)
                height = scaleHeight(70)
            }
            textSize = 12f
        }

        // Every caption line of all three plans gets the same caption layout, five per plan.
        binding.txtSixMonth1.applyCaptionLayout()
        binding.txtSixMonth2.applyCaptionLayout()
        binding.txtSixMonth3.applyCaptionLayout()
        binding.txtSixMonth4.applyCaptionLayout()
        binding.txtSixMonth5.applyCaptionLayout()
        binding.txtYearly1.applyCaptionLayout()
        binding.txtYearly2.applyCaptionLayout()
        binding.txtYearly3.applyCaptionLayout()
        binding.txtYearly4.applyCaptionLayout()
        binding.txtYearly5.applyCaptionLayout()
        binding.txtLifeTime1.applyCaptionLayout()
        binding.txtLifeTime2.applyCaptionLayout()
        binding.txtLifeTime3.applyCaptionLayout()
        binding.txtLifeTime4.applyCaptionLayout()
        binding.txtLifeTime5.applyCaptionLayout()
    }

    private fun observeViewModel() {

        viewModel.query.observe(this) { }

        // The emitted value is ignored; each emission starts another owned-purchases load whose
        // callback shows at most a toast.
        viewModel.empty.observe(this) { _ ->
            billingManager?.loadOwnedPurchases(RestoreHistoryCallback(this@PurchaseActivity))
        }

    }

    /**
     * One listener serves all four views; onClick and onFocusChange tell them apart by view id.
     */
    private fun setupClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.txtRestorePurchase.setOnClickListener(this)
        binding.llSixMonth.onFocusChangeListener = this
        binding.llYearly.onFocusChangeListener = this
        binding.llLifeTime.onFocusChangeListener = this
        binding.txtRestorePurchase.onFocusChangeListener = this
    }

    /**
     * The IDs passed here must match those queried in onBillingInitialized, or a visible tile
     * would start a purchase for a product that was never priced. Six-month and yearly go through
     * subscribe, lifetime through purchase.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSixMonth -> {
                failed = false
                pendingPlan = "sixmonth"
                selectedPlan = "sixmonth"
                billingManager?.subscribe(this, "sixmonth")
            }
            R.id.llYearly -> {
                failed = false
                pendingPlan = "yearly"
                selectedPlan = "yearly"
                billingManager?.subscribe(this, "yearly")
            }
            R.id.llLifeTime -> {
                failed = false
                pendingPlan = "lifetime"
                selectedPlan = "lifetime"
                billingManager?.purchase(this, "lifetime")
            }
            R.id.txtRestorePurchase -> {
                // If a list comes back null, the == true check fails, so the else branch runs.
                // Example: with one owned product and no subscriptions, the else branch runs,
                // isNullOrEmpty is true, and nothing is shown, neither toast nor restore.
                billingManager?.loadOwnedPurchases(object : BillingManager.RestoreListener {
                    override fun onPurchasesLoaded() {
                        if (billingManager?.listOwnedProducts()?.isEmpty() == true &&
                            billingManager?.listOwnedSubscriptions()?.isEmpty() == true) {
                            Toast.makeText(
                                this@PurchaseActivity,
                                this@PurchaseActivity.resources.getString(R.string.no_purchase_history_found),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            if (!billingManager?.listOwnedSubscriptions().isNullOrEmpty()) {
                                // Only the first owned subscription is checked; RestoreCallback
                                // decides whether the restore counts as successful.
                                billingManager?.getSubscriptionDetails(
                                    billingManager?.listOwnedSubscriptions()?.get(0),
                                    RestoreCallback(this@PurchaseActivity)
                                )
                            }
                        }
                    }

                    // Load errors are dropped without feedback.
                    override fun onPurchasesError() {}
                })
            }

            else -> { /* no-op */
            }
        }
    }

    /**
     * Tiles grow to 1.1 when focused and return to 1.0 when focus leaves. v!! cannot fail here,
     * because a null view gives a null id, which matches no branch.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.llSixMonth, R.id.llYearly, R.id.llLifeTime, R.id.txtRestorePurchase -> {
                if (hasFocus) {
                    FocusAnimator.scaleView(v!!, 1.1f)
                } else {
                    FocusAnimator.scaleView(v!!, 1.0f)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Holds the activity directly. Only a non-empty product list counts as a restore; an empty
     * list or an error leaves the screen open with no message.
     */
    class RestoreCallback(private val activity: PurchaseActivity) : BillingManager.ProductCallback {
        override fun onProductsLoaded(list: List<ProductInfo>?) {
            if (!list.isNullOrEmpty()) {
                activity.restoreDone = true
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.purchase_restore_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
            }
        }

        override fun onProductsError(message: String?) {
        }
    }

    /**
     * Every billing path that ends loading dismisses BaseActivity's loader through this.
     */
    private fun hideProgress() = dismissLoader()

    override fun onPurchaseHistoryRestored() {
        hideProgress()
    }

    /**
     * Marks the failure and dismisses the loader; nothing else reacts to the error code.
     */
    override fun onBillingError(responseCode: Int, error: Throwable?) {
        failed = true
        hideProgress()
        error.toString()
    }

    /**
     * runOnUiThread makes sure the toast and finish run on the main thread, and it runs them at
     * once if the call already arrives there.
     */
    override fun onProductPurchased(productId: String, origin: Purchase?) {
        runOnUiThread {
            onPurchaseSuccess(this, productId, origin)
        }
    }

    /**
     * Takes the activity as a parameter but only ever receives this. Records the product ID, shows
     * a fixed English toast, dismisses the loader and closes the screen.
     */
    private fun onPurchaseSuccess(
        thisActivity: PurchaseActivity,
        productId: String,
        origin: Purchase?
    ) {
        thisActivity.purchased = true
        thisActivity.purchasedProductId = productId
        Toast.makeText(thisActivity, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
        thisActivity.hideProgress()
        origin.toString()
        thisActivity.finish()
    }

    /**
     * Releases and clears the manager before super.onDestroy, so billing callbacks that arrive
     * later skip their ?. calls.
     */
    override fun onDestroy() {
        billingManager?.let { it.release(); billingManager = null }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same checks as the restore button's listener, but with a fixed English message and
     * EmptyRestoreCallback, so a found subscription neither shows a toast nor closes the screen.
     */
    private class RestoreHistoryCallback(private val activity: PurchaseActivity) :
          BillingManager.RestoreListener {
        override fun onPurchasesLoaded() {
            if (activity.billingManager?.listOwnedProducts()?.isEmpty() == true &&
                activity.billingManager?.listOwnedSubscriptions()?.isEmpty() == true) {
                Toast.makeText(activity, "No Purchase History Found!", Toast.LENGTH_SHORT).show()
            } else {
                if (!activity.billingManager?.listOwnedSubscriptions().isNullOrEmpty()) {
                    activity.billingManager?.getSubscriptionDetails(
                        activity.billingManager?.listOwnedSubscriptions()?.get(0),
                        EmptyRestoreCallback()
                    )
                }
            }
        }

        override fun onPurchasesError() {}
    }

    /**
     * Accepts any result or error and does nothing with it.
     */
    private class EmptyRestoreCallback : BillingManager.ProductCallback {
        override fun onProductsLoaded(list: List<ProductInfo>?) {
            list?.isEmpty()
        }

        override fun onProductsError(message: String?) {
        }
    }

    /**
     * Three independent queries, one per plan. A tile stays visible only if its query returns at
     * least one entry; an empty or null list, or an error, hides it. Example: if yearly returns an
     * empty list, llYearly becomes GONE and cannot be clicked. Only the six-month and yearly
     * callbacks dismiss the loader.
     */
    override fun onBillingInitialized() {
        hideProgress()

        billingManager?.getSubscriptionDetails("sixmonth", object : BillingManager.ProductCallback {
            override fun onProductsLoaded(list: List<ProductInfo>?) {
                val empty = list.isNullOrEmpty()
                if (!empty) {
                    binding.llSixMonth.visibility = View.VISIBLE
                    // list!! holds here because isNullOrEmpty already ruled out null.
                    binding.txtSixMonthPrice.setText(list!![0].priceText)
                } else {
                    binding.llSixMonth.visibility = View.GONE
                }
                hideProgress()
                list.toString()
            }

            override fun onProductsError(message: String?) {
                binding.llSixMonth.visibility = View.GONE
                hideProgress()
            }
        })

        billingManager?.getSubscriptionDetails("yearly", object : BillingManager.ProductCallback {
            override fun onProductsLoaded(list: List<ProductInfo>?) {
                val empty = list.isNullOrEmpty()
                if (!empty) {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.setText(list!![0].priceText)
                } else {
                    binding.llYearly.visibility = View.GONE
                }
                hideProgress()
                list.toString()
            }

            override fun onProductsError(message: String?) {
                binding.llYearly.visibility = View.GONE
                hideProgress()
            }
        })
        // Lifetime is a one-time product, so it is priced with getPurchaseDetails, not the
        // subscription query.
        billingManager?.getPurchaseDetails("lifetime", object : BillingManager.ProductCallback {
            override fun onProductsLoaded(list: List<ProductInfo>?) {
                val empty = list.isNullOrEmpty()
                if (!empty) {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.setText(list!![0].priceText)
                } else {
                    binding.llLifeTime.visibility = View.GONE
                }
            }

            override fun onProductsError(message: String?) {
                binding.llLifeTime.visibility = View.GONE
            }
        })
    }
}
