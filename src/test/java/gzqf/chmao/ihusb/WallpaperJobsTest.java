/*
 * Tests the categories page and a tag's wallpaper list against the local resource server: loading,
 * paging with pull up and pull down, reuse of an already loaded tag, and opening the viewer. It
 * also covers no network, an unreachable service and an unknown tag. Each test waits with until
 * for asynchronous loads and reads the screens' state through their static accessors.
 */
package gzqf.chmao.ihusb;

import static gzqf.chmao.ihusb.TestSupport.drag;
import static gzqf.chmao.ihusb.TestSupport.settle;
import static gzqf.chmao.ihusb.TestSupport.tapRow;
import static gzqf.chmao.ihusb.TestSupport.toastText;
import static gzqf.chmao.ihusb.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;


import app.ui.activity.LookWallpaperActivity;
import app.ui.activity.WallpaperActivity;

import flc.ast.MainActivity;
import flc.ast.adapter.TypeImageAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.databinding.FragmentTypeBinding;
import flc.ast.fragment.TypeFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J2 and J3: categories and a tag's wallpaper list, on the resource service stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * The launcher of the current test, kept so that the intents it starts can be read.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.start();
    }

    /**
     * The categories page is the pager's first fragment, tagged "f0".
     */
    private TypeFragment openCategories() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (TypeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void categoriesPageTagsReuseLoadedOnesAndOpenTheViewer() {
        TypeFragment type = openCategories();
        FragmentTypeBinding b = type.mDataBinding;
        List<TypeImageAdapter> adapters = TypeFragment.getListAdapter(type);
        // Waits for three tag adapters, with 15 items in the first. The first tag is selected and
        // its adapter is the one the list shows.
        until(() -> adapters.size() == 3 && adapters.get(0).getItemCount() == 15);
        assertEquals(View.GONE, b.noNetworkLayout.getVisibility());
        assertTrue(TypeFragment.getTypeAdapter(type).getItem(0).selected);
        assertSame(adapters.get(0), b.imageList.getAdapter());

        // pull up at the end appends page 2, pull down replaces it all with page 1
        b.imageList.scrollToPosition(14);
        // Settling lets the scroll lay out before the drag, so the pull starts at the list's end.
        // A negative dy moves the finger up.
        settle();
        drag(b.refreshLayout, -300);
        until(() -> adapters.get(0).getItemCount() == 30);
        assertEquals("风景 16", adapters.get(0).getItem(15).getName());
        b.imageList.scrollToPosition(0);
        settle();
        drag(b.refreshLayout, 300);
        // Pulling down from the top must shrink the list back from 30 items to 15.
        until(() -> adapters.get(0).getItemCount() == 15);

        // Tapping tag 1 loads it into a second adapter, which the list then shows, and moves the
        // selection to that tag.
        tapRow(b.typeList, 1);
        until(() -> adapters.get(1).getItemCount() == 15);
        assertSame(adapters.get(1), b.imageList.getAdapter());
        assertEquals("动漫 1", adapters.get(1).getItem(0).getName());
        assertTrue(TypeFragment.getTypeAdapter(type).getItem(1).selected);

        // a tag already loaded is shown again without a request
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A shown-dialog count that does not change is the test's evidence that no loading request
        // was made.
        tapRow(b.typeList, 0);
        assertSame(adapters.get(0), b.imageList.getAdapter());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // A tap on row 2 passes index 2 and the read URLs of the shown tag's adapter in list
        // order.
        tapRow(b.imageList, 2);
        Intent look = shadowOf(main).getNextStartedActivity();
        assertEquals(LookWallpaperActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(2, look.getIntExtra("index", -1));
        assertEquals(adapters.get(0).getItem(2).getRead_url(), look.getStringArrayListExtra("list").get(2));
    }

    @Test
    public void offlineShowsTheNoNetworkViewAndRequestsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the page report offline. It shows the no-network view
        // instead of the content and creates no tag adapters.
        shadowOf(manager).setActiveNetworkInfo(null);
        TypeFragment type = openCategories();
        settle();
        assertEquals(View.VISIBLE, type.mDataBinding.noNetworkLayout.getVisibility());
        assertEquals(View.GONE, type.mDataBinding.contentLayout.getVisibility());
        assertTrue(TypeFragment.getListAdapter(type).isEmpty());
    }

    @Test
    public void aFailedTagListRequestShowsItsMessage() {
        // This overrides the base that setUp set, for this test only. Nothing listens on port 1 of
        // loopback, so the tag request fails and the toast starts with the request-failed text.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        openCategories();
        until(() -> toastText() != null);
        assertTrue(toastText().startsWith("网络请求失败"));
    }

    /**
     * The ranking button's intent carries the Ranking extra, which puts the list screen into
     * ranking mode.
     */
    private WallpaperActivity openRanking() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvRanking).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void rankingListShowsTheTopThreePagesAndOpensTheViewer() {
        WallpaperActivity activity = openRanking();
        ActivityWallpaperBinding b = activity.mDataBinding;
        // Ranking mode is expected to fill three top entries and a first page of 12 items, and to
        // show the top block.
        until(() -> WallpaperActivity.getTopList(activity).size() == 3
                && WallpaperActivity.getWallpaperListAdapter(activity).getItemCount() == 12);
        assertEquals("排行榜", b.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, b.linearLayout11.getVisibility());

        // imageView2 opens the viewer at index 1 of the three top entries.
        b.imageView2.performClick();
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, top.getIntExtra("index", -1));
        assertEquals(3, top.getStringArrayListExtra("list").size());

        // Pulling up at item 11 adds a second page, making 24 items. Pulling down from the top
        // replaces the list with the first 12.
        b.rvMovieList.scrollToPosition(11);
        settle();
        drag(b.freshLayout, -300);
        until(() -> WallpaperActivity.getWallpaperListAdapter(activity).getItemCount() == 24);
        b.rvMovieList.scrollToPosition(0);
        settle();
        drag(b.freshLayout, 300);
        until(() -> WallpaperActivity.getWallpaperListAdapter(activity).getItemCount() == 12);

        // A row tap passes its position and the whole current list of 12 to the viewer.
        tapRow(b.rvMovieList, 4);
        Intent look = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, look.getIntExtra("index", -1));
        assertEquals(12, look.getStringArrayListExtra("list").size());

        b.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownTagShowsTheServiceMessage() {
        // The service does not know the tag "nope", and the screen toasts the message it returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("hashid", "nope").putExtra("title", "x");
        Robolectric.buildActivity(WallpaperActivity.class, intent).setup();
        until(() -> toastText() != null);
        assertEquals("未知的标签", toastText());
    }
}
