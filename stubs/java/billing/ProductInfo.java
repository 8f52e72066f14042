// Part of the Google Play Billing stand-in (see billing/BillingManager.java): a product of the
// store listing.
package billing;

public class ProductInfo {
    private final String productId;
    private final String priceText;

    public ProductInfo(String productId, String priceText) {
        this.productId = productId;
        this.priceText = priceText;
    }

    public String getProductId() {
        return productId;
    }

    public String getPriceText() {
        return priceText;
    }
}
