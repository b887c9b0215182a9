/*
 * Applies a numbered filter to a copy of EditImageActivity.mBitmap in doBackground, then in accept
 * stores the result as the activity's edit bitmap and shows it; mBitmap must be set before this
 * runs.
 */
package app.ui.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback {
    public final EditImageActivity activity;
    public final int filterType;

    public FilterCallback(EditImageActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The dialog closes before the null check, so a failed filter still clears it.
        activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        EditImageActivity.setEditBitmap(activity, bitmap);
        // The stored bitmap is read back and shown in the preview.
        activity.mDataBinding.ivEditImage.setImageBitmap(EditImageActivity.getEditBitmap(activity));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The filter works on a copy, so mBitmap itself is not changed here.
        Bitmap bitmap = Bitmap.createBitmap(EditImageActivity.mBitmap.copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(bitmap, filterType);
        emitter.onNext(bitmap);
    }
}
