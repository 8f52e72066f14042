// Stand-in for Google Play Billing, which no registry this project reaches serves: the store
// lists the app's plans (two subscriptions and a one-time purchase), but charges nobody: a
// purchase ends in a billing error, and nothing is owned unless a test marks a purchase with
// setOwned. The licence key the app passes is not checked.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingManager {
    /** The billing response code for a purchase that did not go through. */
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    /** The store listing: product id to price, subscriptions and one-time products apart. */
    private static final Map<String, String> SUBSCRIPTIONS = new LinkedHashMap<>();
    private static final Map<String, String> PRODUCTS = new LinkedHashMap<>();
    private static final List<Purchase> OWNED = new ArrayList<>();

    static {
        SUBSCRIPTIONS.put("sixmonth", "$4.99");
        SUBSCRIPTIONS.put("yearly", "$7.99");
        PRODUCTS.put("lifetime", "$14.99");
    }

    public interface BillingListener {
        void onProductPurchased(String productId, Purchase purchase);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /** The answer to loadOwnedPurchases; screens implement either pair of names. */
    public interface RestoreListener {
        default void onRestoreSucceeded() {
        }

        default void onRestoreFailed() {
        }

        default void onPurchasesLoaded() {
            onRestoreSucceeded();
        }

        default void onPurchasesError() {
            onRestoreFailed();
        }
    }

    public interface ProductCallback {
        void onProductsLoaded(List<ProductInfo> list);

        void onProductsError(String message);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private BillingListener listener;
    private boolean initialized;

    public BillingManager(Context context, String licenseKey, BillingListener listener) {
        this.listener = listener;
    }

    /** Test use only: marks [productId] as owned (or, with owned false, as not). */
    public static synchronized void setOwned(String productId, boolean owned) {
        OWNED.removeIf(p -> p.productId.equals(productId));
        if (owned) OWNED.add(new Purchase(productId, SUBSCRIPTIONS.containsKey(productId)));
    }

    public void initialize() {
        main.post(() -> {
            if (listener == null) return;
            initialized = true;
            listener.onBillingInitialized();
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
        listener = null;
    }

    public void loadOwnedPurchases(RestoreListener restoreListener) {
        main.post(restoreListener::onPurchasesLoaded);
    }

    public List<String> listOwnedProducts() {
        return owned(false);
    }

    public List<String> listOwnedSubscriptions() {
        return owned(true);
    }

    private static synchronized List<String> owned(boolean subscriptions) {
        List<String> ids = new ArrayList<>();
        for (Purchase p : OWNED) if (p.subscription == subscriptions) ids.add(p.productId);
        return ids;
    }

    public void getSubscriptionDetails(String productId, ProductCallback callback) {
        details(SUBSCRIPTIONS, productId, callback);
    }

    public void getPurchaseDetails(String productId, ProductCallback callback) {
        details(PRODUCTS, productId, callback);
    }

    private void details(Map<String, String> listing, String productId, ProductCallback callback) {
        main.post(() -> {
            String price = listing.get(productId);
            callback.onProductsLoaded(price == null ? Collections.emptyList()
                    : Collections.singletonList(new ProductInfo(productId, price)));
        });
    }

    public void subscribe(Activity activity, String productId) {
        decline(productId);
    }

    public void purchase(Activity activity, String productId) {
        decline(productId);
    }

    /** Nobody is charged here: the purchase flow ends as not bought. */
    private void decline(String productId) {
        main.post(() -> {
            if (listener != null) listener.onBillingError(BILLING_RESPONSE_RESULT_ERROR,
                    new IllegalStateException("Purchase of " + productId + " not completed"));
        });
    }
}
