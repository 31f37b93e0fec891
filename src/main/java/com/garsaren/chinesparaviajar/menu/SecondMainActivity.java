/*
 * Runs the main screen: it applies the stored light or dark theme, records the app and device
 * language, sets up an adaptive banner ad and a BillingManager, and places a MenuFragment into
 * fragment_main. The banner starts paused and hidden, and onResume shows it only when the stored
 * billing_ads flag is false, after checking current purchases for the remove-ads product. Back
 * presses go first to the fragment in fragment_menu, then to rules that swap certain screens back
 * to the menu. Leaving the study lists refreshes the achievement icon and may show a one-time
 * completion celebration.
 */
package com.garsaren.chinesparaviajar.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.garsaren.chinesparaviajar.R;
import com.garsaren.chinesparaviajar.bd.FeedReaderStarsContract;
import com.garsaren.chinesparaviajar.controller.MedalsController;
import com.garsaren.chinesparaviajar.controller.PreferencesController;
import com.garsaren.chinesparaviajar.controller.StarsController;
import com.garsaren.chinesparaviajar.help.BillingManager;
import com.garsaren.chinesparaviajar.help.IOnBackPressed;
import com.garsaren.chinesparaviajar.review.ReviewListeningFragment;
import com.garsaren.chinesparaviajar.review.ReviewPhonemeFragment;
import com.garsaren.chinesparaviajar.review.ReviewTranslationFragment;
import com.garsaren.chinesparaviajar.review.ReviewWritingFragment;
import com.garsaren.chinesparaviajar.study.StudyListsFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class SecondMainActivity extends AppCompatActivity {

    private AdView adView;
    private Context context;
    private FrameLayout adViewBack;
    public BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the layout is inflated under the stored night mode.
        applyTheme();
        setContentView(R.layout.activity_main);

        Window window = getWindow();
        // Only below API 23 is the status bar recoloured here; the translucent flag is cleared and
        // the window is asked to draw the bar background so the colour takes effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorSplash));
        }

        SharedPreferences preferences_lang = getSharedPreferences(PreferencesController.lang_selected, MODE_PRIVATE);
        // Overwrites the selected language with PreferencesController.lang on every launch.
        preferences_lang.edit().putString(PreferencesController.lang_selected, PreferencesController.lang).apply();

        SharedPreferences prefsCelphone = getSharedPreferences(PreferencesController.lang_cel, Context.MODE_PRIVATE);
        // An empty string, the default for a missing key, means the device language has not been
        // stored yet, so it is written only once.
        String preLang = prefsCelphone.getString(PreferencesController.lang_cel, "");
        if("".equals(preLang)){
            String language = Locale.getDefault().getLanguage();
            // For example "fr" stays "fr", while "nl" becomes PreferencesController.lang.
            language = configLanguage(language);
            prefsCelphone.edit().putString(PreferencesController.lang_cel, language).apply();
        }

        // The completion listener is empty, so nothing here waits for initialization before the
        // banner request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        adViewBack = findViewById(R.id.back_ad);
        billingManager = new BillingManager(this, false);

        // Built in code and added to ad_view_container; loadBanner sets its size before the ad is
        // requested.
        adView = new AdView(this);
        adView.setAdUnitId(PreferencesController.bannerAd);
        adContainerView.addView(adView);

        loadBanner();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // On failure both the banner and the back_ad placeholder are hidden, leaving no
                // empty space.
                adView.setVisibility(View.GONE);
                adViewBack.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Only the placeholder is hidden on success; the banner's own visibility is left
                // to onResume and the billing flag.
                adViewBack.setVisibility(View.GONE);
            }
        });

        // Starts paused and hidden so that no ad shows until onResume finds ads have not been
        // removed.
        adView.pause();
        adView.setVisibility(View.GONE);

        // Runs on every onCreate, including recreation, so the container always starts from a new
        // MenuFragment.
        MenuFragment fragment = new MenuFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_main, fragment);
        ft.commit();

    }

    public void applyTheme() {

        if ("light".equals(getThemeName())) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    private String getThemeName() {
        SharedPreferences preferences_theme = getSharedPreferences(PreferencesController.theme, MODE_PRIVATE);
        return preferences_theme.getString(PreferencesController.theme, "dark");
    }

    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    /**
     * Converts the screen width from pixels to density-independent pixels, truncating, and asks
     * for an anchored adaptive banner of that width in the current orientation; for example 1080
     * px at density 2.75 gives 392.7, so 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onResume() {
        super.onResume();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Cancels the notification with no tag whose id is the app_name resource value, each time
        // the activity comes to the front.
        notificationManager.cancel(null, R.string.app_name);

        SharedPreferences preferences = getSharedPreferences(PreferencesController.billing, MODE_PRIVATE);
        boolean removeAds = preferences.getBoolean(PreferencesController.billing_ads, false);
        // When ads were removed the placeholder is hidden here; the banner is shown below only if
        // the flag is still false.
        if (removeAds){
            adViewBack.setVisibility(View.GONE);
        }

        List<Purchase> purchaseList =  billingManager.getPurchasesList();
        // A null list skips the check and leaves the stored flag as it is; otherwise the product
        // ids of all purchases are collected and removeRemoveAds is called when the remove-ads
        // product is not among them.
        if (purchaseList != null){
            List<String> sku = new ArrayList<>();
            for (Purchase purchase : purchaseList){
                sku.add(purchase.getSku());
            }
            if (!sku.contains("chines.removead1")){
                billingManager.removeRemoveAds();
            }
        }

        // read again, removeRemoveAds may have changed the stored value
        if (!preferences.getBoolean(PreferencesController.billing_ads, false)){
            // Resumes the banner paused in onCreate.
            adView.resume();
            adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the code only if it is one of the ten listed languages; any other code, including an
     * empty one, falls back to PreferencesController.lang.
     */
    private String configLanguage(String lang){

        if (!lang.equals("en") && !lang.equals("es") && !lang.equals("fr") && !lang.equals("pt") &&
                !lang.equals("zh") && !lang.equals("de") && !lang.equals("it") && !lang.equals("ja") &&
                !lang.equals("ru") && !lang.equals("ko")){
            lang = PreferencesController.lang;
        }
        return lang;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManagerMenu = getSupportFragmentManager();
        Fragment fragmentMenu = fragmentManagerMenu.findFragmentById(R.id.fragment_menu);

        // If the fragment in fragment_menu implements IOnBackPressed and returns true, the press
        // is consumed and nothing else runs.
        if (!(fragmentMenu instanceof IOnBackPressed) || !((IOnBackPressed) fragmentMenu).onBackPressed()){
            Fragment fragmentAchievement = fragmentManagerMenu.findFragmentByTag("achievement");
            Fragment fragmentSettings = fragmentManagerMenu.findFragmentByTag("settings");
            Fragment fragmentBilling = fragmentManagerMenu.findFragmentByTag("billing");
            // From the achievement, settings or billing screen, and from the four review screens
            // below, back goes to a new MenuFragment instead of popping the back stack.
            if ((fragmentAchievement != null && fragmentAchievement.isVisible())
                    || (fragmentSettings != null && fragmentSettings.isVisible())
                    || (fragmentBilling != null && fragmentBilling.isVisible())) {
                MenuFragment fragment = new MenuFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_main, fragment);
                ft.commit();
            }else {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
                if (fragment instanceof ReviewWritingFragment || fragment instanceof ReviewTranslationFragment ||
                        fragment instanceof ReviewListeningFragment || fragment instanceof ReviewPhonemeFragment) {
                    MenuFragment fragmentH = new MenuFragment();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fragment_main, fragmentH);
                    ft.commit();
                } else if (fragment instanceof StudyListsFragment) {
                    // The icon refresh and the completion check run only after the default back
                    // action has left the study lists, in that order.
                    super.onBackPressed();
                    changeAchievementIcon();
                    checkIfFinish();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Picks achievement_empty when the medal count equals the count it should have, otherwise
     * achievement_empty2; for example 5 of 5 gives achievement_empty and 4 of 5 gives
     * achievement_empty2.
     */
    private void changeAchievementIcon() {
        ImageView imageAchivement = findViewById(R.id.achievement);
        int quatMedals = MedalsController.quantityMedals(this);
        int quantMedalsShouldHave = MedalsController.quantityMedalsShouldHave(this);
        boolean complete = false;

        if (quatMedals == quantMedalsShouldHave){
            complete = true;
        }

        if (complete){
            imageAchivement.setImageResource(R.drawable.achievement_empty);
        }else {
            imageAchivement.setImageResource(R.drawable.achievement_empty2);
        }

    }

    /**
     * Shows the completion celebration at most once: it runs only while the finish flag is false,
     * needs an exact match with StarsController.totalStars, and then sets the flag.
     */
    private void checkIfFinish() {
        SharedPreferences prefsFinish = getSharedPreferences(PreferencesController.finish, MODE_PRIVATE);
        boolean finish = prefsFinish.getBoolean(PreferencesController.finish, false);

        if (!finish){
            FeedReaderStarsContract starsDatabase = new FeedReaderStarsContract(this);
            int stars = starsDatabase.getAllStars();

            if (stars == StarsController.totalStars){
                KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                // Confetti comes from a strip just above the top edge that reaches 50 px past each
                // side of the screen, flying in every direction at 300 pieces a second for 5
                // seconds, about 1500 pieces, each fading within 2 seconds.
                konfettiView.build()
                        .addColors(getResources().getColor(R.color.colorRed), getResources().getColor(R.color.colorGreen), getResources().getColor(R.color.colorYellow))
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                        .addSizes(new Size(12, 5f))
                        .setPosition(-50f, width + 50f, -50f, -50f)
                        .streamFor(300, 5000L);

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this,
                        R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                        .setMessage(getResources().getString(R.string.finish))
                        .setPositiveButton(getResources().getString(R.string.awesome), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
                // Written right after show(), so the celebration does not repeat even if the
                // dialog is never tapped.
                prefsFinish.edit().putBoolean(PreferencesController.finish, true).apply();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are checked for null before being released.
        if (adView != null) {
            adView.destroy();
        }
        if (billingManager != null){
            billingManager.closeConnection();
        }
    }

}
