// Stand-in for the Play Billing Library 3 (no store): nothing is ever bought.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
