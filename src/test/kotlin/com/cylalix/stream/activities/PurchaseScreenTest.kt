/*
 * Opens PurchaseActivity and checks that three plan prices load, that choosing a plan and
 * restoring purchases leaves the screen open, and that the user is not marked as purchased.
 */
package com.cylalix.stream.activities

import android.widget.TextView
import com.cylalix.stream.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The purchase screen on the billing stand-in, which owns nothing and charges nobody. */
class PurchaseScreenTest : ScreenTest() {
    @Test
    fun threePlansShowAndAPurchaseEndsNotBought() {
        val screen = open(PurchaseActivity::class.java)
        val prices = listOf(R.id.txtSixMonthPrice, R.id.txtYearlyPrice, R.id.txtLifeTimePrice).map { screen.findViewById<TextView>(it)!! }
        // The prices are loaded asynchronously. Each must be visible and start with "$" before the
        // plans are used.
        waitFor { prices.all { it.isShown && it.text.startsWith("$") } }
        click(R.id.llLifeTime)
        click(R.id.txtRestorePurchase)
        // A restore that finds nothing shows the no-history toast.
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.no_purchase_history_found) }
        assertFalse(screen.isFinishing)
        // The lifetime plan was chosen but nothing was bought, so the purchase flag stays false.
        assertFalse(screen.appSettings.isUserPurchased())
    }
}
