/*
 * Tests the image editor end to end under Robolectric with native graphics, so bitmaps really
 * paint and their pixels can be read back. Each test seeds the editor through the static
 * EditImageActivity.mBitmap. That field is both what the activity reads on setup and the committed
 * result the tests inspect after a confirm, close or save. The tests act only through clicks and
 * touch events on the bound views. TestSupport's settle and until run the main looper so that
 * background filter and save work can land before the asserts. The first test instead reaches the
 * editor through the launcher and the photo picker, fed from photos placed in the media store.
 */
package gzqf.chmao.ihusb;

import static gzqf.chmao.ihusb.TestSupport.settle;
import static gzqf.chmao.ihusb.TestSupport.tapRow;
import static gzqf.chmao.ihusb.TestSupport.toastText;
import static gzqf.chmao.ihusb.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ui.activity.EditImageActivity;
import app.ui.activity.SelectImageActivity;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.MainActivity;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivityEditImageBinding;
import flc.ast.fragment.HistoryFragment;

import java.io.File;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** J7 to J12: pick a photo, filters, graffiti, adjust, stickers, close and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {

    /**
     * Runs before each test, so utilcode is bound to this test's application and the service base
     * property is set before any screen loads.
     */
    @Before
    public void setUp() {
        TestSupport.start();
    }

    /**
     * Builds a one-colour ARGB_8888 bitmap, so every pixel has a known value to compare with after
     * an edit.
     */
    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Places a photo in the device's media store, as a camera would. */
    private static void addPhoto(String name, Bitmap photo) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The insert returns the new row's uri, which is then opened for writing. PNG at quality
        // 100 is lossless, so the colours survive for the picker test to decode.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * mBitmap must be set before setup, which runs create, start and resume, because the activity
     * takes its picture while being created.
     */
    private static ActivityController<EditImageActivity> openEditor(Bitmap bitmap) {
        EditImageActivity.mBitmap = bitmap;
        return Robolectric.buildActivity(EditImageActivity.class).setup();
    }

    /**
     * Assumes the preview holds a BitmapDrawable. Comparing the returned bitmap by identity tells
     * whether an edit has replaced the preview's picture.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Reads the middle pixel, for example (40, 30) of an 80 by 60 bitmap. It is used where an edit
     * of the whole image must show in a single sample.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pickingOnePhotoOpensTheEditorWithIt() throws Exception {
        // The two photos differ in size and colour, so the asserts can tell which one reached the
        // editor.
        addPhoto("red.png", solid(60, 40, Color.RED));
        addPhoto("blue.png", solid(30, 50, Color.BLUE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMake).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectImageActivity select = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        ImageAdapter adapter = SelectImageActivity.getImageAdapter(select);
        // The picker fills its adapter asynchronously from the media store, so the taps wait until
        // both rows exist.
        until(() -> adapter.getItemCount() == 2);

        // Tapping row 1 and then row 0 must leave only row 0 checked, so the picker keeps a single
        // choice and a later tap clears the earlier one.
        tapRow(select.mDataBinding.selectRecycler, 1);
        tapRow(select.mDataBinding.selectRecycler, 0);
        assertTrue(adapter.getItem(0).isChecked());
        assertTrue(!adapter.getItem(1).isChecked());
        select.mDataBinding.sureView.performClick();
        // The editor starts only after work triggered by the confirm click. peek polls the
        // started-activity queue without consuming the intent, which the next assert then takes.
        until(() -> shadowOf(select).peekNextStartedActivity() != null);
        assertEquals(EditImageActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        // The editor's bitmap is matched to the checked row's file by width and one pixel, not by
        // identity, because it is compared with a fresh decode of that file.
        Bitmap chosen = BitmapFactory.decodeFile(adapter.getItem(0).getPath());
        assertEquals(chosen.getWidth(), EditImageActivity.mBitmap.getWidth());
        assertEquals(chosen.getPixel(1, 1), EditImageActivity.mBitmap.getPixel(1, 1));
    }

    @Test
    public void filtersShowTheOriginalFirstRunTheOthersAndConfirmCommits() {
        // An uneven colour such as rgb(200, 120, 40) lets a filter visibly change the centre
        // pixel.
        Bitmap original = solid(80, 60, Color.rgb(200, 120, 40));
        ActivityEditImageBinding b = openEditor(original).get().mDataBinding;
        b.tvFilter.performClick();
        settle();
        assertEquals(View.VISIBLE, b.rvFilter.getVisibility());
        // Twelve filter rows are expected. Row 1 is applied in the background, so the test waits
        // until the preview's bitmap is no longer the original before comparing colours.
        assertEquals(12, b.rvFilter.getAdapter().getItemCount());
        tapRow(b.rvFilter, 1);
        until(() -> shown(b.ivEditImage) != original);
        assertNotEquals(centre(original), centre(shown(b.ivEditImage)));
        // Row 0 must restore the very same original object, not a recomputed copy. Confirming then
        // leaves mBitmap as that object.
        tapRow(b.rvFilter, 0);
        assertSame(original, shown(b.ivEditImage));
        b.ivSure.performClick();
        assertSame(original, EditImageActivity.mBitmap);
        // A second pass with row 3 checks that confirm commits exactly the bitmap the preview
        // shows, and that it swaps the edit panel back for the function panel.
        b.tvFilter.performClick();
        settle();
        tapRow(b.rvFilter, 3);
        until(() -> shown(b.ivEditImage) != original);
        Bitmap filtered = shown(b.ivEditImage);

        b.ivSure.performClick();
        assertSame(filtered, EditImageActivity.mBitmap);
        assertEquals(View.VISIBLE, b.functionPanel.getVisibility());
        assertEquals(View.GONE, b.editPanel.getVisibility());
    }

    @Test
    public void closeLeavesTheModeWithoutCommitting() {
        Bitmap original = solid(80, 60, Color.GREEN);
        ActivityEditImageBinding b = openEditor(original).get().mDataBinding;
        b.tvFilter.performClick();
        settle();
        tapRow(b.rvFilter, 2);
        until(() -> shown(b.ivEditImage) != original);
        // Close must keep the original as mBitmap although the preview shows a filtered picture,
        // and must hide the filter list.
        b.ivClose.performClick();
        assertSame(original, EditImageActivity.mBitmap);
        assertEquals(View.GONE, b.rvFilter.getVisibility());
        assertEquals(View.VISIBLE, b.functionPanel.getVisibility());
    }

    /**
     * Draws one horizontal line at height y: a down near the left edge, moves every 10 px with
     * event times rising with x, and an up near the right edge. On a 100 px wide view the moves
     * fall at x = 10, 20, …, 90.
     */
    private static void stroke(View view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int x = 10; x < view.getWidth(); x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, view.getWidth() - 2, y, 0));
    }

    @Test
    public void graffitiPaintsInTheCheckedColourErasesAndBakesIn() {
        ActivityEditImageBinding b = openEditor(solid(100, 100, Color.WHITE)).get().mDataBinding;
        b.tvGraffiti.performClick();
        settle();
        assertEquals(14, b.rvColor.getAdapter().getItemCount());
        // Fourteen colour rows are expected. After row 6 is tapped, the loop checks that only row
        // 6 shows its check mark.
        tapRow(b.rvColor, 6);
        for (int i = 0; i < 14; i++) {
            View mark = b.rvColor.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select);
            assertEquals(i == 6 ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
        // Two strokes are drawn, at a quarter and three quarters of the height, then the eraser
        // repeats the lower one. The upper line keeps row 6's colour and the lower area returns to
        // the white base.
        int height = b.paintView.getHeight();
        stroke(b.paintView, height / 4f);
        stroke(b.paintView, height * 3 / 4f);
        b.tvEraser.performClick();
        stroke(b.paintView, height * 3 / 4f);
        b.ivSure.performClick();

        // The committed bitmap is expected to match the edit area's width rather than the 100 px
        // input, so it is a capture of that area. The paint layer is hidden again after confirm.
        Bitmap result = EditImageActivity.mBitmap;
        assertEquals(b.editArea.getWidth(), result.getWidth());
        assertEquals(Color.parseColor("#EA4E58"), result.getPixel(result.getWidth() / 2, result.getHeight() / 4));
        assertEquals(Color.WHITE, result.getPixel(result.getWidth() / 2, result.getHeight() * 3 / 4));
        assertEquals(View.GONE, b.paintView.getVisibility());
    }

    @Test
    public void adjustRecomputesFromTheCommittedImageAndConfirmCommits() {
        // On a grey of 100 per channel, the asserts expect brightness progress 150 to give 150 per
        // channel and progress 120 to give 120.
        Bitmap original = solid(80, 60, Color.rgb(100, 100, 100));
        ActivityEditImageBinding b = openEditor(original).get().mDataBinding;
        b.tvAdjust.performClick();
        settle();
        b.ivLeft.performClick();
        assertEquals(View.VISIBLE, b.sbBrightness.getVisibility());
        assertEquals(R.drawable.aaliangdus, shadowOf(b.ivLeft.getDrawable()).getCreatedFromResId());
        b.sbBrightness.setProgress(150);
        assertEquals(Color.rgb(150, 150, 150), centre(shown(b.ivEditImage)));
        // Getting exactly 120 after 150, rather than a value built on the 150 result, shows that
        // each change is computed again from the committed image.
        b.sbBrightness.setProgress(120);
        assertEquals(Color.rgb(120, 120, 120), centre(shown(b.ivEditImage)));
        // ivRight moves the controls away from brightness. Saturation 0 on a grey picture leaves
        // it at 120 per channel, because grey has no colour to remove.
        b.ivRight.performClick();
        assertEquals(View.GONE, b.sbBrightness.getVisibility());
        b.sbSaturation.setProgress(0);
        assertEquals(Color.rgb(120, 120, 120), centre(shown(b.ivEditImage)));

        // Confirm must commit a new bitmap object that carries the adjusted pixels.
        b.ivSure.performClick();
        settle();
        assertNotSame(original, EditImageActivity.mBitmap);
        assertEquals(Color.rgb(120, 120, 120), centre(EditImageActivity.mBitmap));
    }

    @Test
    public void aStickerIsBakedInWithoutItsHelperFrame() {
        ActivityEditImageBinding b = openEditor(solid(120, 120, Color.BLUE)).get().mDataBinding;
        b.tvStickers.performClick();
        settle();
        assertEquals(18, b.rvSticker.getAdapter().getItemCount());
        tapRow(b.rvSticker, 0);
        b.ivSure.performClick();

        Bitmap result = EditImageActivity.mBitmap;
        // The expected sticker box is a third of the shorter side, capped at 96 px, centred in the
        // picture. For a 120 by 120 result, side is 40 and the top-left corner is (40, 40).
        float side = Math.min(Math.min(result.getWidth(), result.getHeight()) / 3f, 96);
        int corner = (int) (result.getWidth() / 2f - side / 2);
        // The box corner must still be the base blue, so no helper frame was drawn into the
        // result. A point a quarter side above the centre must differ, so the sticker itself was.
        assertEquals(Color.BLUE, result.getPixel(corner, (int) (result.getHeight() / 2f - side / 2)));
        assertNotEquals(Color.BLUE, result.getPixel(result.getWidth() / 2, result.getHeight() / 2 - (int) side / 4));
    }

    @Test
    public void saveWritesAPngIntoTheWorksFolderAndFlagsTheWorksList() throws Exception {
        // The flag is cleared first so that a later true can only come from this save.
        HistoryFragment.isRefresh = false;
        ActivityController<EditImageActivity> controller = openEditor(solid(40, 30, Color.MAGENTA));
        // A plain file at the works folder's path stops that folder from being created, which
        // forces the first save to fail. The non-short-circuit | runs both calls and passes when
        // at least one of them created something.
        File blocker = new File(PathUtils.getInternalAppFilesPath() + "/fileImage");
        assertTrue(blocker.getParentFile().mkdirs() | blocker.createNewFile());
        controller.get().mDataBinding.ivSave.performClick();
        until(() -> toastText() != null);
        // After the failure the activity stays open and the works list is not flagged.
        assertEquals("保存失败", toastText());
        assertFalse(controller.get().isFinishing());
        assertFalse(HistoryFragment.isRefresh);

        // With the blocker gone, the second save can create the folder. The activity then
        // finishes, and the folder holds exactly one PNG in the input colour.
        assertTrue(blocker.delete());
        controller.get().mDataBinding.ivSave.performClick();
        until(() -> controller.get().isFinishing());
        assertEquals("已经保存到制作记录", toastText());
        assertTrue(HistoryFragment.isRefresh);
        File[] works = new File(PathUtils.getInternalAppFilesPath() + "/fileImage").listFiles();
        assertEquals(1, works.length);
        assertTrue(works[0].getName().endsWith(".png"));
        assertEquals(Color.MAGENTA, BitmapFactory.decodeFile(works[0].getPath()).getPixel(5, 5));
    }
}
