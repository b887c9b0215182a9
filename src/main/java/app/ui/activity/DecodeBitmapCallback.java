/*
 * Decodes the image file at the given path in doBackground and, in accept, hands any decoded
 * bitmap to the editor through the static EditImageActivity.mBitmap before starting that screen.
 */
package app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DecodeBitmapCallback implements RxUtil.Callback {
    public final SelectImageActivity activity;
    public final String path;

    public DecodeBitmapCallback(SelectImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            // The static field must be set before startActivity, because FilterCallback and
            // SaveImageCallback read mBitmap later.
            EditImageActivity.mBitmap = bitmap;
            activity.startActivity(EditImageActivity.class);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // When StringUtils.isSpace(path) holds, null is emitted, and accept then opens nothing.
        emitter.onNext(StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path));
    }
}
