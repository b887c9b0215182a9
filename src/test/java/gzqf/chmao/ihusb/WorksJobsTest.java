/*
 * Drives the works screen, the image gallery, the settings screen, the sample screens and the
 * identifier observer under Robolectric with native graphics, so the PNG files written here are
 * encoded by real bitmap code. Each test starts from TestSupport.start, builds MainActivity or
 * another activity, clicks views and checks the outcome through toasts, the latest dialog, started
 * intents, content resolver inserts and logs. The helpers work, openWorks, names and tapEdit share
 * the fileImage folder under the internal files path and the HistoryFragment shown by the activity
 * held in main. settle is called between a click and the checks that depend on it.
 */
package gzqf.chmao.ihusb;

import static gzqf.chmao.ihusb.TestSupport.settle;
import static gzqf.chmao.ihusb.TestSupport.tapRow;
import static gzqf.chmao.ihusb.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.identifier.IdentifierClient;
import app.identifier.IdentifierObserver;
import app.ui.activity.LookImageActivity;
import app.ui.activity.SetActivity;

import com.blankj.utilcode.util.PathUtils;
import com.stark.more.MoreUiUtil;

import flc.ast.MainActivity;
import flc.ast.adapter.ImageFileAdapter;
import flc.ast.databinding.FragmentHistoryBinding;
import flc.ast.fragment.HistoryFragment;

import gzqf.chmao.ihusb.ui.sample.SampleActivityA;
import gzqf.chmao.ihusb.ui.sample.SampleActivityB;
import gzqf.chmao.ihusb.ui.sample.SampleHelperA;
import gzqf.chmao.ihusb.ui.sample.SampleHelperB;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** J13 to J18: my works and their actions, the works gallery, settings, samples and the identifier observer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksJobsTest {
    /**
     * Set by openWorks and the settings test, so the activity that started an intent can be asked
     * for it afterwards.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.start();
    }

    /**
     * Writes a 20 by 20 PNG into fileImage, creating the folder on first use and overwriting a
     * file of the same name, and returns it.
     */
    private static File work(String name, long modified) throws Exception {
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/fileImage");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed so that no later write changes it; tests pick these times
        // to fix the newest-first order of the list.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Opens the works tab of a fresh MainActivity and returns the fragment under tag "f1"; the
     * cast throws if that tag holds another fragment type.
     */
    private HistoryFragment openWorks() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvHistory).performClick();
        settle();
        return (HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /**
     * Adapter order is the order the grid shows, so comparing this list checks the sort directly.
     */
    private static List<String> names(HistoryFragment fragment) {
        List<String> names = new ArrayList<>();
        for (File file : HistoryFragment.getImageFileAdapter(fragment).getData()) {
            names.add(file.getName());
        }
        return names;
    }

    @Test
    public void worksListNewestFirstReloadsOnceWhenFlaggedAndOpensTheGallery() throws Exception {
        // isRefresh is static, so a value left by an earlier test would make the first onResume
        // reload.
        HistoryFragment.isRefresh = false;
        HistoryFragment fragment = openWorks();
        FragmentHistoryBinding b = fragment.mDataBinding;
        assertEquals(View.VISIBLE, b.eventImage.getVisibility());
        assertEquals(View.GONE, b.historyList.getVisibility());

        // 1000000000000 ms is older than 1700000000000 ms, so new.png must come first once loaded.
        work("old.png", 1000000000000L);
        work("new.png", 1700000000000L);
        // The files were written after the fragment opened; with the flag off this resume must not
        // reread the folder, leaving zero items.
        fragment.onResume();
        assertEquals(0, HistoryFragment.getImageFileAdapter(fragment).getItemCount());
        HistoryFragment.isRefresh = true;
        fragment.onResume();
        assertFalse(HistoryFragment.isRefresh);
        assertEquals(Arrays.asList("new.png", "old.png"), names(fragment));
        assertEquals(2, ((GridLayoutManager) b.historyList.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, b.historyList.getVisibility());

        // Row 1 is old.png, so the gallery intent carries index 1.
        tapRow(b.historyList, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));

        LookImageActivity gallery = Robolectric.buildActivity(LookImageActivity.class, intent).setup().get();
        assertEquals(2, gallery.mDataBinding.banner.getRealCount());
        // For list index 1 and two images the banner reports current item 2, one more than the
        // list index.
        assertEquals(2, gallery.mDataBinding.banner.getCurrentItem());
        // The gallery is not destroyed here, so isFinishing is how the close is seen.
        gallery.mDataBinding.imageView.performClick();
        assertTrue(gallery.isFinishing());
    }

    /**
     * Settles first so the row's view holder exists; for a row that is not laid out the holder is
     * null and this throws.
     */
    private static Dialog tapEdit(FragmentHistoryBinding b, int position) {
        settle();
        b.historyList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivEdit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void workActionsSaveRenameAndDelete() throws Exception {
        // a.b.png is older than taken.png, so row 1 is a.b.png and row 0 is taken.png.
        work("a.b.png", 1000000000000L);
        work("taken.png", 1500000000000L);
        HistoryFragment fragment = openWorks();
        FragmentHistoryBinding b = fragment.mDataBinding;

        Dialog more = tapEdit(b, 1);
        more.findViewById(R.id.tvSave).performClick();
        assertEquals("文件已保存到相册", toastText());
        assertFalse(more.isShowing());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // get(0) holds only while the save is the first insert recorded in this test.
        assertEquals("a.b.png", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString("_display_name"));

        tapEdit(b, 1).findViewById(R.id.tvMoreRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etFolderName);
        // For "a.b.png" the prefill is "a", so the name is cut at its first dot, not its last.
        assertEquals("a", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("请先输入文件名称", toastText());
        name.setText("taken");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("请文件已存在，请换一个名字", toastText());
        // A clash leaves the rename dialog open for another try.
        assertTrue(rename.isShowing());
        // draft.png exists on disk but not in the loaded list; for it the test expects the generic
        // failure toast, not the already-exists one, and an unchanged list.
        File draft = new File(PathUtils.getInternalAppFilesPath() + "/fileImage/draft.png");
        assertTrue(draft.createNewFile());
        name.setText("draft");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("重命名失败", toastText());
        assertEquals(Arrays.asList("taken.png", "a.b.png"), names(fragment));
        tapEdit(b, 1).findViewById(R.id.tvMoreRename).performClick();
        rename = ShadowDialog.getLatestDialog();
        name = rename.findViewById(R.id.etFolderName);
        name.setText("mine");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("重命名成功", toastText());
        assertFalse(rename.isShowing());
        // The renamed file keeps its row; the list is not resorted.
        assertEquals(Arrays.asList("taken.png", "mine.png"), names(fragment));

        // Row 0 is taken.png; delete must drop it from both the list and the disk.
        tapEdit(b, 0).findViewById(R.id.tvMoreDelete).performClick();
        assertEquals("删除成功", toastText());
        assertEquals(Arrays.asList("mine.png"), names(fragment));
        assertFalse(new File(PathUtils.getInternalAppFilesPath() + "/fileImage/taken.png").exists());

        Dialog cancel = tapEdit(b, 0);
        cancel.findViewById(R.id.tvCancel).performClick();
        assertFalse(cancel.isShowing());
    }

    /**
     * The switch starts on (aakai); a click shows off (aaguan) and stores it. The first activity
     * is destroyed before the second is built from the same intent, so the second can only learn
     * the state from what was stored; clicking there turns it back on.
     */
    @Test
    public void settingsSwitchShowsAndStoresTheRecommendationState() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvSet).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SetActivity> first = Robolectric.buildActivity(SetActivity.class, intent).setup();
        View recommend = first.get().mDataBinding.ivRecommend;
        // getCreatedFromResId names the resource the background was inflated from, which is how on
        // and off are told apart.
        assertEquals(R.drawable.aakai, shadowOf(recommend.getBackground()).getCreatedFromResId());
        recommend.performClick();
        assertEquals(R.drawable.aaguan, shadowOf(recommend.getBackground()).getCreatedFromResId());
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());
        first.pause().stop().destroy();

        View again = Robolectric.buildActivity(SetActivity.class, intent).setup().get().mDataBinding.ivRecommend;
        assertEquals(R.drawable.aaguan, shadowOf(again.getBackground()).getCreatedFromResId());
        again.performClick();
        assertTrue(MoreUiUtil.isPersonalRecommendOpened());
    }

    @Test
    public void sampleScreensOpenWithTheirLayoutsAndHelpersWorkAsWritten() {
        // Each sample screen must show its text as the first TextView reached through first
        // children of the content view.
        assertEquals("Sample A", text(Robolectric.setupActivity(SampleActivityA.class).findViewById(android.R.id.content)));
        assertEquals("Sample B", text(Robolectric.setupActivity(SampleActivityB.class).findViewById(android.R.id.content)));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // stdout is captured and restored in finally, so a throwing helper cannot leave it
        // redirected.
        System.setOut(new PrintStream(printed));
        try {
            SampleHelperA.printHello1(null);
            new SampleHelperB().checkTimeTravel1();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().startsWith("Hello"));
        long before = System.currentTimeMillis();
        Date date = new SampleHelperA().currentDate1();
        // != compares references: each call must give a new Date, not earlier than before.
        assertTrue(date.getTime() >= before && date != new SampleHelperA().currentDate1());
        try {
            new SampleHelperB().throwFailure1();
            // AssertionError is not a RuntimeException, so the catch below lets it through and the
            // test fails when nothing is thrown.
            throw new AssertionError("no throw");
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    /**
     * Follows first children until a TextView; a leaf of another type throws ClassCastException
     * and an empty group leads to a NullPointerException.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return text(((android.view.ViewGroup) view).getChildAt(0));
    }

    @Test
    public void identifierObserverReportsAContentChangeOnlyWithAClient() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://ids/oaid");
        // With a main-looper handler, onChange is posted to that looper, so each notifyChange
        // needs settle before the check.
        IdentifierObserver observer = new IdentifierObserver(new Handler(Looper.getMainLooper()));
        resolver.registerContentObserver(uri, false, observer);
        resolver.notifyChange(uri, null);
        settle();
        // get(0) assumes no earlier log under this tag; without a client the change is only
        // logged.
        assertEquals("mIdentifierIdClient is null", ShadowLog.getLogsForTag("VMS_SDK_Observer").get(0).msg);

        observer.identifierClient = new IdentifierClient();
        observer.clientId = 7;
        resolver.notifyChange(uri, null);
        settle();
        // Exactly one entry shows the first notification, made without a client, reported nothing.
        assertEquals(Arrays.asList(7), IdentifierClient.changedIds);
    }
}
