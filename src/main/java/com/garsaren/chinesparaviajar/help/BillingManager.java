/*
 * Connects a Play billing client as soon as it is built. It exposes the in-app purchase query, the
 * clearing of the remove-ads preference that AppOpenManager reads, and the disconnect.
 */
package com.garsaren.chinesparaviajar.help;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.garsaren.chinesparaviajar.controller.PreferencesController;

import java.util.List;

public class BillingManager implements BillingClientStateListener {

    private final Activity mActivity;
    private final BillingClient mBillingClient;

    public BillingManager(Activity activity, boolean purchase) {
        mActivity = activity;
        mBillingClient = BillingClient.newBuilder(activity).build();
        mBillingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    /** The in-app purchases, or null while not connected. */
    public List<Purchase> getPurchasesList() {
        // This is a synchronous query of the client's purchase cache; callers inspect the returned
        // list for bought products.
        return mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
    }

    public void removeRemoveAds() {
        // Writing false makes AppOpenManager show app-open ads again from the next activity start.
        mActivity.getSharedPreferences(PreferencesController.billing, Context.MODE_PRIVATE).edit()
                .putBoolean(PreferencesController.billing_ads, false).apply();
    }

    public void closeConnection() {
        mBillingClient.endConnection();
    }
}
