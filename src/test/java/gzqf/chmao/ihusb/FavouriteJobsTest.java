/*
 * Tests the wallpaper viewer's like toggle, preview overlay and download, and the favourites
 * screen, against the local resource server whose base URL TestSupport.start returns. The asserts
 * expect likes to be written to SPUtil storage only when the viewer or the favourites screen is
 * destroyed. storedLikes reads that storage back as a list of paths. The favourites tests first
 * like wallpapers through the viewer, then open the list from the launcher, edit it and check what
 * is stored on close.
 */
package gzqf.chmao.ihusb;

import static gzqf.chmao.ihusb.TestSupport.settle;
import static gzqf.chmao.ihusb.TestSupport.swipeToNext;
import static gzqf.chmao.ihusb.TestSupport.tapRow;
import static gzqf.chmao.ihusb.TestSupport.toastText;
import static gzqf.chmao.ihusb.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import app.ui.activity.LikeWallpaperActivity;
import app.ui.activity.LookWallpaperActivity;
import app.ui.activity.WallpaperBeans;

import com.blankj.utilcode.util.UtilsTransActivity;

import com.google.gson.reflect.TypeToken;

import flc.ast.MainActivity;
import flc.ast.databinding.ActivityLikeWallpaperBinding;
import flc.ast.databinding.ActivityLookWallpaperBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import stark.common.basic.utils.SPUtil;

/** J4, J5 and J6: the viewer's like, preview and download, and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobsTest {
    /**
     * Base URL of the local resource server, set in setUp and used to build fetchable image URLs.
     */
    private String base;

    @Before
    public void setUp() {
        base = TestSupport.start();
    }

    /**
     * Returns a new ArrayList on each call, since the list extra is put as an ArrayList and tests
     * later compare it with what the screens pass on.
     */
    private ArrayList<String> urls() {
        return new ArrayList<>(Arrays.asList(base + "/image/wall_1.png?n=a", base + "/image/wall_2.png?n=b",
                base + "/image/wall_3.png?n=c"));
    }

    /**
     * The list extra supplies the wallpapers and index sets the page the viewer opens on.
     */
    private static ActivityController<LookWallpaperActivity> openViewer(ArrayList<String> list, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookWallpaperActivity.class)
                .putExtra("list", list).putExtra("index", index);
        return Robolectric.buildActivity(LookWallpaperActivity.class, intent).setup();
    }

    /**
     * Reads the stored favourites as a list of WallpaperBean through a Gson TypeToken and keeps
     * only each bean's path, in stored order.
     */
    private static List<String> storedLikes() {
        List<WallpaperBeans.WallpaperBean> beans = (List<WallpaperBeans.WallpaperBean>) SPUtil.getObject(
                RuntimeEnvironment.getApplication(), new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
                }.getType());
        List<String> paths = new ArrayList<>();
        for (WallpaperBeans.WallpaperBean bean : beans) {
            paths.add(bean.path);
        }
        return paths;
    }

    /**
     * Gives the resource id the view's current drawable was created from, which distinguishes the
     * liked, unliked and preview icons.
     */
    private static int icon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void viewerTogglesLikesFollowsSwipesPreviewsAndStoresOnClose() {
        ArrayList<String> list = urls();
        ActivityController<LookWallpaperActivity> controller = openViewer(list, 1);
        ActivityLookWallpaperBinding b = controller.get().mDataBinding;
        settle();
        assertEquals(1, LookWallpaperActivity.getIndex(controller.get()));
        // On page 1 the icon starts unliked. Two clicks toggle it back, and the third leaves page
        // 1 liked.
        assertEquals(R.drawable.aaxihuan, icon(b.ivLike));
        b.ivLike.performClick();
        assertEquals(R.drawable.aaxihuans, icon(b.ivLike));
        b.ivLike.performClick();
        assertEquals(R.drawable.aaxihuan, icon(b.ivLike));
        b.ivLike.performClick();

        // After the swipe the index is 2 and the icon shows unliked again, so the like state
        // follows the current wallpaper.
        swipeToNext(b.banner.getViewPager2());
        assertEquals(2, LookWallpaperActivity.getIndex(controller.get()));
        assertEquals(R.drawable.aaxihuan, icon(b.ivLike));

        // The lock preview hides the content and shows a preview image. Tapping that image brings
        // the content back and hides the image, and the home option switches to a different
        // preview drawable.
        b.ivLook.performClick();
        assertEquals(View.VISIBLE, b.llLookMenu.getVisibility());
        b.tvLock.performClick();
        assertEquals(View.GONE, b.llContent.getVisibility());
        assertEquals(R.drawable.aashijian, icon(b.ivPreview));
        b.ivPreview.performClick();
        assertEquals(View.VISIBLE, b.llContent.getVisibility());
        assertEquals(View.GONE, b.ivPreview.getVisibility());
        b.tvHome.performClick();
        assertEquals(R.drawable.aazpm, icon(b.ivPreview));

        // Nothing is stored while the viewer is open. After destroy, only list item 1 is stored.
        assertTrue(storedLikes().isEmpty());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(list.get(1)), storedLikes());
    }

    @Test
    public void downloadSavesTheCurrentWallpaperOnceThePermissionIsGranted() {
        ActivityLookWallpaperBinding b = openViewer(urls(), 0).get().mDataBinding;
        // Without the permission, the click only asks for it, so no toast appears yet. The request
        // arrives as a utilcode UtilsTransActivity started on the application.
        b.ivDownload.performClick();
        settle();
        assertNull(toastText());

        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        // The permissions are granted on the shadow, and results are fed back as an all-zero
        // array, zero being PERMISSION_GRANTED, which completes the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        until(() -> toastText() != null);
        assertEquals("保存图片成功", toastText());
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // The last media-store insert must place the image under DCIM in a folder named after the
        // package.
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("DCIM/gzqf.chmao.ihusb", values.getAsString("relative_path"));
    }

    @Test
    public void aWallpaperThatCannotBeFetchedIsReportedAsFailed() {
        // The permission is granted up front, so the click goes straight to fetching a file that
        // the server does not hold.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(base + "/image/missing.png"));
        openViewer(list, 0).get().mDataBinding.ivDownload.performClick();
        until(() -> toastText() != null);
        assertEquals("保存图片失败", toastText());
    }

    /**
     * Opens the favourites screen through the launcher's tvLike, as a user would.
     */
    private ActivityController<LikeWallpaperActivity> openFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvLike).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LikeWallpaperActivity.class, intent).setup();
    }

    @Test
    public void favouritesSelectDeleteAndStoreOnClose() {
        ArrayList<String> list = urls();
        ActivityController<LookWallpaperActivity> viewer = openViewer(list, 0);
        // Each like happens before its swipe, so pages 0, 1 and 2 all end up liked and stored on
        // destroy.
        for (int i = 0; i < 3; i++) {
            viewer.get().mDataBinding.ivLike.performClick();
            swipeToNext(viewer.get().mDataBinding.banner.getViewPager2());
        }
        viewer.pause().stop().destroy();

        ActivityController<LikeWallpaperActivity> controller = openFavourites();
        ActivityLikeWallpaperBinding b = controller.get().mDataBinding;
        assertEquals(3, b.rvLikeWallpaper.getAdapter().getItemCount());
        assertEquals(View.GONE, b.llEmpty.getVisibility());

        // A row tap opens the viewer at that row's index, with the whole favourites list in order.
        tapRow(b.rvLikeWallpaper, 1);
        Intent look = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(1, look.getIntExtra("index", -1));
        assertEquals(list, look.getStringArrayListExtra("list"));

        // Select all, tapped twice, toggles its label and ends with nothing selected. Taps on 0,
        // 2, 1 and 1 then leave rows 0 and 2 selected, since the second tap on row 1 clears it,
        // and the static arrayIndex is expected to hold [0, 2].
        b.tvEdit.performClick();
        assertEquals(View.VISIBLE, b.llEditBar.getVisibility());
        b.tvSelect.performClick();
        assertEquals("取消全选", b.tvSelect.getText().toString());
        b.tvSelect.performClick();
        assertEquals("全选", b.tvSelect.getText().toString());
        tapRow(b.rvLikeWallpaper, 0);
        tapRow(b.rvLikeWallpaper, 2);
        tapRow(b.rvLikeWallpaper, 1);
        tapRow(b.rvLikeWallpaper, 1);
        assertEquals(View.VISIBLE,
                b.rvLikeWallpaper.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivSelect).getVisibility());
        assertNotEquals(View.VISIBLE,
                b.rvLikeWallpaper.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelect).getVisibility());
        assertEquals(Arrays.asList(0, 2), LikeWallpaperActivity.arrayIndex);
        // Deleting the two selected rows leaves one row and leaves edit mode.
        b.ivDelete.performClick();
        assertEquals("移除成功", toastText());
        assertEquals(1, b.rvLikeWallpaper.getAdapter().getItemCount());
        assertEquals(View.GONE, b.llEditBar.getVisibility());
        // A viewer opened from the remaining row is run through its whole life and destroyed.
        // After resume the list must still show exactly one row.
        tapRow(b.rvLikeWallpaper, 0);
        controller.pause();
        Robolectric.buildActivity(LookWallpaperActivity.class, shadowOf(controller.get()).getNextStartedActivity())
                .setup().pause().stop().destroy();
        controller.resume();
        assertEquals(1, b.rvLikeWallpaper.getAdapter().getItemCount());
        // After destroy, only list item 1 remains stored.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(list.get(1)), storedLikes());
    }

    @Test
    public void noFavouritesShowTheEmptyViewWithoutTheEditButton() {
        // Robolectric gives each test a fresh application and its own preferences, so no likes
        // exist here.
        ActivityLikeWallpaperBinding b = openFavourites().get().mDataBinding;
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
        assertEquals(View.GONE, b.tvEdit.getVisibility());
    }
}
