/*
 * Checks that the launcher's pager holds two pages, the categories page first and history second.
 * It also checks that each launcher button starts the expected screen, with the ranking button
 * passing a true Ranking extra.
 */
package gzqf.chmao.ihusb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.activity.LikeWallpaperActivity;
import app.ui.activity.SelectImageActivity;
import app.ui.activity.SetActivity;
import app.ui.activity.WallpaperActivity;

import flc.ast.MainActivity;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.TypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher hosts both pages and opens the screens that nothing else opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHostsBothPagesAndOpensTheOtherScreens() {
        TestSupport.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(fragment(activity, 0) instanceof TypeFragment);
        // The history tab switches the pager, and idling lets the second page's fragment be
        // created before it is looked up.
        activity.findViewById(R.id.tvHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(activity, 1) instanceof HistoryFragment);

        assertEquals(SelectImageActivity.class.getName(), next(activity, R.id.tvMake).getComponent().getClassName());
        assertEquals(LikeWallpaperActivity.class.getName(), next(activity, R.id.tvLike).getComponent().getClassName());
        assertEquals(SetActivity.class.getName(), next(activity, R.id.tvSet).getComponent().getClassName());
        Intent ranking = next(activity, R.id.tvRanking);
        assertEquals(WallpaperActivity.class.getName(), ranking.getComponent().getClassName());
        assertTrue(ranking.getBooleanExtra("Ranking", false));
    }

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default equals
     * the position.
     */
    private static Fragment fragment(MainActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Reading the started intent consumes it, so each call sees only the intent its own click
     * started.
     */
    private static Intent next(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
