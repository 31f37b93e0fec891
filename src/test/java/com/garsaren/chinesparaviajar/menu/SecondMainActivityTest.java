/*
 * Robolectric tests of the main activity that drive its lifecycle through ActivityController. They
 * check the results through shared preferences, views, fragments and the latest dialog Robolectric
 * recorded. State is set up by writing preference files directly or by inserting rows into the
 * stars database. Most checks follow an idle of the main looper, so posted fragment transactions
 * and ad loads have run. The helpers at the top build the activity, lay out the menu, find the
 * banner and replay a return from a study screen.
 */
package com.garsaren.chinesparaviajar.menu;

import static android.os.Looper.getMainLooper;
import static com.garsaren.chinesparaviajar.controller.PreferencesController.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.garsaren.chinesparaviajar.R;
import com.garsaren.chinesparaviajar.bd.FeedReaderStarsContract;
import com.garsaren.chinesparaviajar.controller.StarsController;
import com.garsaren.chinesparaviajar.help.BillingManager;
import com.garsaren.chinesparaviajar.review.ReviewWritingFragment;
import com.garsaren.chinesparaviajar.study.StudyListsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SecondMainActivityTest {

    /**
     * Opens a preference file with mode 0, which is MODE_PRIVATE; each file and its key share one
     * PreferencesController name.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static ActivityController<SecondMainActivity> launch() {
        // setup runs create, start, post-create and resume and makes the activity visible; the
        // idle then runs the work those steps posted.
        ActivityController<SecondMainActivity> controller = Robolectric.buildActivity(SecondMainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static RecyclerView menu(SecondMainActivity activity) {
        shadowOf(getMainLooper()).idle();
        RecyclerView menu = activity.findViewById(R.id.recycleView_menu);
        // Laying the list out at a fixed size makes it bind the rows that fit. The helper is
        // called again after each scroll so the new rows exist.
        menu.layout(0, 0, 480, 800);
        return menu;
    }

    /** The banner, which the activity adds over the grey placeholder. */
    private static View banner(SecondMainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(1);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void addStars(int stars) {
        try (SQLiteDatabase db = new FeedReaderStarsContract(RuntimeEnvironment.getApplication()).getWritableDatabase()) {
            // The row's category stays null, because only the stars count: getAllStars sums every
            // row, so successive calls add up.
            db.execSQL("INSERT INTO stars (stars) VALUES (?)", new Object[] {stars});
        }
    }

    private static void backFromStudyLists(SecondMainActivity activity) {
        // Pushes a study screen onto the back stack and then presses back; the tests below see
        // medal and finish changes only after this round trip.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_main, new StudyListsFragment()).addToBackStack(null).commit();
        shadowOf(getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mainScreenThemeAndLanguageDefaults() {
        prefs(theme).edit().putString(theme, "light").commit();
        Locale.setDefault(Locale.FRENCH);
        FragmentManager fragments = launch().get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.fragment_main) instanceof MenuFragment);
        assertTrue(fragments.findFragmentById(R.id.fragment_menu) instanceof MenuHomeFragment);
        // A stored theme of "light" gives night mode off; once the theme is cleared, the later
        // launch gives night mode on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(lang, prefs(lang_selected).getString(lang_selected, null));
        // The French device locale is stored as lang_cel, while lang_selected gets the default
        // lang.
        assertEquals("fr", prefs(lang_cel).getString(lang_cel, null));

        // A stored language is kept; an unsupported one falls back to the default.
        Locale.setDefault(new Locale("ar"));
        launch();
        // With lang_cel already set to "fr", the Arabic device locale changes nothing.
        assertEquals("fr", prefs(lang_cel).getString(lang_cel, null));
        prefs(lang_cel).edit().clear().commit();
        prefs(theme).edit().clear().commit();
        launch();
        assertEquals(lang, prefs(lang_cel).getString(lang_cel, null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void homeMenuRowsAndScrollPosition() {
        ActivityController<SecondMainActivity> controller = launch();
        RecyclerView menu = menu(controller.get());
        // 25 rows: 24 category rows plus the rate row.
        assertEquals(25, menu.getAdapter().getItemCount());
        assertEquals("Greetings", text(menu.getChildAt(0), R.id.text_category));
        assertEquals("Colors", text(menu.getChildAt(0), R.id.text_category2));
        // Row 24 is the rate row, which is bound only once it is scrolled into view; after the
        // re-layout it is the last child.
        menu.scrollToPosition(24);
        View rateRow = menu(controller.get()).getChildAt(menu.getChildCount() - 1);
        assertEquals("", text(rateRow, R.id.text_category));
        assertEquals(View.GONE, rateRow.findViewById(R.id.text_category2).getVisibility());

        ((LinearLayoutManager) menu.getLayoutManager()).scrollToPositionWithOffset(10, 0);
        menu(controller.get());
        // The first visible position, 10, survives a stop and restart with saved state.
        controller.pause().stop().saveInstanceState(new Bundle()).restart().start().resume();
        menu = menu(controller.get());
        assertEquals(10, ((LinearLayoutManager) menu.getLayoutManager()).findFirstVisibleItemPosition());

        prefs(rate).edit().putBoolean(rate, true).commit();
        // With rate stored as true, the restart drops the rate row, which leaves 24 rows.
        controller.pause().stop().restart().start();
        assertEquals(24, menu(controller.get()).getAdapter().getItemCount());
    }

    @Test
    public void appOpenAdShowsOnTheNextStartUnlessAdsAreRemoved() {
        ActivityController<SecondMainActivity> controller = launch();
        Dialog before = ShadowDialog.getLatestDialog();
        // The first launch only loads the ad; it is shown as a dialog on the next start.
        controller.pause().stop().restart().start();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(before, ad);
        assertEquals("Ad", text(ad.getWindow().getDecorView(), android.R.id.message));

        // Idling lets the replacement ad load, so a missing dialog after the next restart comes
        // from billing_ads and not from an empty ad slot.
        shadowOf(getMainLooper()).idle();
        controller.resume().pause().stop();
        prefs(billing).edit().putBoolean(billing_ads, true).commit();
        controller.restart().start();
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerLoadsAndUnpaidCheckClearsRemoveAds() {
        // billing_ads is set, but the billing manager finds no purchases, so the launch clears the
        // preference and shows the banner instead of the placeholder.
        prefs(billing).edit().putBoolean(billing_ads, true).commit();
        SecondMainActivity activity = launch().get();
        assertFalse(prefs(billing).getBoolean(billing_ads, true));
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.back_ad).getVisibility());
    }

    @Test
    public void paidRemoveAdsKeepsTheBannerHidden() throws Exception {
        prefs(billing).edit().putBoolean(billing_ads, true).commit();
        List<Purchase> purchases = List.of(new Purchase("{\"productId\":\"chines.removead1\"}", ""));
        ActivityController<SecondMainActivity> controller = Robolectric.buildActivity(SecondMainActivity.class).create().start();
        SecondMainActivity activity = controller.get();
        // The manager is swapped in after start and before resume, so the purchase check made on
        // resume sees this list and keeps billing_ads true.
        activity.billingManager = new BillingManager(activity, false) {
            @Override
            public List<Purchase> getPurchasesList() {
                return purchases;
            }
        };
        controller.resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs(billing).getBoolean(billing_ads, false));
        assertEquals(View.GONE, banner(activity).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.back_ad).getVisibility());
    }

    @Test
    public void backReturnsToTheMenu() {
        SecondMainActivity activity = launch().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Going back from a review screen, and from an arbitrary fragment tagged "settings", both
        // bring MenuFragment back. executePendingTransactions runs any commit left pending by the
        // back handling.
        fragments.beginTransaction().replace(R.id.fragment_main, new ReviewWritingFragment()).commitNow();
        activity.onBackPressed();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(R.id.fragment_main) instanceof MenuFragment);

        fragments.beginTransaction().replace(R.id.fragment_main, new Fragment(R.layout.fragment_menu_home), "settings").commitNow();
        activity.onBackPressed();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(R.id.fragment_main) instanceof MenuFragment);
    }

    @Test
    public void achievementIconFollowsTheMedals() {
        SecondMainActivity activity = launch().get();
        // 3 stars divided by 3 per category gives 1 medal owed against 0 awarded, shown as
        // achievement_empty2. Storing 1 medal makes the two equal, and the icon becomes
        // achievement_empty.
        addStars(StarsController.starsCategory);
        backFromStudyLists(activity);
        ImageView icon = activity.findViewById(R.id.achievement);
        assertEquals(R.drawable.achievement_empty2, shadowOf(icon.getDrawable()).getCreatedFromResId());

        prefs(medals).edit().putInt(medals, 1).commit();
        backFromStudyLists(activity);
        icon = activity.findViewById(R.id.achievement);
        assertEquals(R.drawable.achievement_empty, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void finishCelebrationShowsOnce() {
        SecondMainActivity activity = launch().get();
        Dialog before = ShadowDialog.getLatestDialog();
        // 143 stars, one short of totalStars (144), show no dialog. The added star reaches 144, so
        // the finish dialog appears and finish is stored as true.
        addStars(StarsController.totalStars - 1);
        backFromStudyLists(activity);
        assertSame(before, ShadowDialog.getLatestDialog());

        addStars(1);
        backFromStudyLists(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.finish), text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertTrue(prefs(finish).getBoolean(finish, false));

        // With finish stored, a later return shows no new dialog, even though the stars still
        // total 144.
        dialog.dismiss();
        backFromStudyLists(activity);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void destroyedActivityIsReleased() {
        // No night mode change, so no recreate shows an app-open ad holding the activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<SecondMainActivity> controller = launch();
        // Once the controller is dropped, only the weak reference remains; up to ten collections
        // give the collector the chance to clear it.
        WeakReference<SecondMainActivity> activity = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 10 && activity.get() != null; i++) System.gc();
        assertNull(activity.get());
    }
}
