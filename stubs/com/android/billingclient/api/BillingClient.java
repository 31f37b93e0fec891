// Stand-in for the Play Billing Library 3 (no store): nothing is ever bought.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;

public class BillingClient {

    private boolean ready;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult());
    }

    public void endConnection() {
        ready = false;
    }

    /** The purchases of the type: none while connected, no list while not. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(ready ? new ArrayList<>() : null);
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        public BillingClient build() {
            return new BillingClient();
        }
    }
}
