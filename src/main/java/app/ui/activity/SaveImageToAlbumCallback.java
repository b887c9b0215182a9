/*
 * Saves the wallpaper currently shown in LookWallpaperActivity as a PNG in the DCIM folder, under
 * a subfolder named after the app package. doBackground fetches the bitmap for the current index
 * and writes it, straight to a file below API 29 or through a MediaStore entry from API 29 on. It
 * emits the bitmap only when the write succeeded, and accept closes the dialog and toasts the
 * outcome.
 */
package app.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

public final class SaveImageToAlbumCallback implements RxUtil.Callback {
    public final LookWallpaperActivity activity;

    public SaveImageToAlbumCallback(LookWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap mBitmap = (Bitmap) obj;
        activity.dismissDialog();
        if (mBitmap != null) {
            ToastUtils.showShort("保存图片成功");
        } else {
            ToastUtils.showShort("保存图片失败");
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The index must point into the activity's URL list; a null fetch skips every write and
        // ends in the failure toast.
        Bitmap mBitmap = LookWallpaperActivity.fetchBitmap(activity, LookWallpaperActivity.getArrayList(activity).get(LookWallpaperActivity.getIndex(activity)));
        boolean isSaved = false;
        if (mBitmap != null) {
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            String dirName = Utils.getApp().getPackageName();
            // JPEG would map to JPG and any other format uses its enum name, so with PNG the name
            // is <millis>_100.PNG.
            String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
            String fileName = System.currentTimeMillis() + "_100." + extension;
            // Below API 29 the file is written straight into public DCIM. That path needs
            // WRITE_EXTERNAL_STORAGE; without it only a log line is written and the save fails.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("ImageUtils", "save to album need storage permission");
                } else {
                    File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // The file lands in DCIM/<package>/<name>, the same place the MediaStore
                    // branch targets through RELATIVE_PATH.
                    File file = new File(dcimDir, dirName + "/" + fileName);
                    if (ImageUtils.save(mBitmap, file, format)) {
                        isSaved = true;
                        if (file.exists()) {
                            // let the media scanner pick up the new file
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                            Utils.getApp().sendBroadcast(intent);
                        }
                    }
                }
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // The primary external volume is used when it is mounted, otherwise the internal
                // images collection.
                Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                // IS_PENDING 1 hides the entry from other apps while its bytes are written; it is
                // set back to 0 only after compress returns.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri itemUri = Utils.getApp().getContentResolver().insert(contentUri, values);
                // A null insert leaves isSaved false, so nothing is written and failure is
                // reported.
                if (itemUri != null) {
                    OutputStream stream = null;
                    try {
                        stream = Utils.getApp().getContentResolver().openOutputStream(itemUri);
                        // PNG is lossless, so the quality of 100 has no effect on the output.
                        mBitmap.compress(format, 100, stream);
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        Utils.getApp().getContentResolver().update(itemUri, values, null, null);
                        // The content Uri is turned back into a File for the scan request.
                        FileUtils.notifySystemToScan(UriUtils.uri2File(itemUri));
                        isSaved = true;
                    } catch (Exception e) {
                        // Removing the inserted row on any exception keeps a half-written, pending
                        // entry out of the gallery, and isSaved stays false.
                        Utils.getApp().getContentResolver().delete(itemUri, null, null);
                        e.printStackTrace();
                    } finally {
                        if (stream != null) {
                            try {
                                // The stream is closed on both paths; a close error is only
                                // printed and does not change isSaved.
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // Emits null when fetching or saving the bitmap failed, and accept reports that as a failed
        // save.
        emitter.onNext(isSaved ? mBitmap : null);
    }
}
