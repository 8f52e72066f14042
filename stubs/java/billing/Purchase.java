// Part of the Google Play Billing stand-in (see billing/BillingManager.java): an owned product.
package billing;

public class Purchase {
    public final String productId;
    public final boolean subscription;

    public Purchase(String productId, boolean subscription) {
        this.productId = productId;
        this.subscription = subscription;
    }
}
