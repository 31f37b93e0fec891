/*
 * Launches the launcher activity under Robolectric and prints what the first screen shows, without
 * asserting anything. The output covers the application and activity classes, the fragment in
 * fragment_main, the menu's row count and first row titles, and whether the banner and grey
 * placeholder are shown.
 */
package com.garsaren.chinesparaviajar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsaren.chinesparaviajar.menu.SecondMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric creates the application from the manifest, then the launcher activity
 * goes through create, start and resume; prints what the screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        SecondMainActivity activity = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        // Runs the work posted to the main looper, such as fragment commits, before any view is
        // read.
        shadowOf(getMainLooper()).idle();
        RecyclerView menu = activity.findViewById(R.id.recycleView_menu);
        // Giving the list fixed bounds makes it create its row views, so getChildAt(0) can read
        // the first of them.
        menu.layout(0, 0, 480, 800);
        View row = menu.getChildAt(0);
        // Index 1 is the banner, added after the container's first child.
        View banner = ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(1);
        System.out.println(activity.getApplication().getClass().getSimpleName() + " started " + activity.getClass().getSimpleName()
                + "\nfragment_main: " + activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getClass().getSimpleName()
                + "\nmenu rows: " + menu.getAdapter().getItemCount() + ", first: "
                + ((TextView) row.findViewById(R.id.text_category)).getText() + ", " + ((TextView) row.findViewById(R.id.text_category2)).getText()
                + "\nbanner shown: " + banner.isShown() + ", grey placeholder shown: " + activity.findViewById(R.id.back_ad).isShown());
    }
}
