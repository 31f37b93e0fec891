/*
 * Holds at most one loaded app-open ad for the whole application and shows it when an activity
 * starts. The constructor registers for the lifecycle of every activity and starts the first load.
 * onActivityStarted is the only callback that acts: it shows the ready ad unless the billing
 * preference says ads were removed, then discards that ad and loads the next one.
 */
package com.garsaren.chinesparaviajar.help;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garsaren.chinesparaviajar.controller.PreferencesController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows an app-open ad when an activity of the app starts, unless ads were removed. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application myApplication;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Loading is asynchronous and only a successful load fills the field, so any start before
        // the ad arrives shows nothing.
        AppOpenAd.load(myApplication, PreferencesController.appOpenAd, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The preference is read on each start, so a change to it applies from the next activity
        // start.
        boolean removeAds = activity.getSharedPreferences(PreferencesController.billing, Context.MODE_PRIVATE)
                .getBoolean(PreferencesController.billing_ads, false);
        if (appOpenAd != null && !removeAds) {
            appOpenAd.show(activity);
            // The field is cleared before the next load so one ad is shown only once; the
            // following start shows nothing until the new ad arrives.
            appOpenAd = null;
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
