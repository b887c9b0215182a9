package app.ui.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HistoryFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes EditImageActivity.mBitmap to a new PNG in the background. Once written it shows a toast,
 * flags HistoryFragment to refresh and closes the editor.
 */
public final class SaveImageCallback implements RxUtil.Callback {
    public final EditImageActivity editActivity;

    public SaveImageCallback(EditImageActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean isExist = (Boolean) obj;
        // The dialog is dismissed before finish() so it does not outlive the activity.
        editActivity.dismissDialog();
        // A failed write keeps the editor open and flags nothing.
        if (!Boolean.TRUE.equals(isExist)) {
            ToastUtils.showShort("保存失败");
            return;
        }
        ToastUtils.showShort("已经保存到制作记录");
        HistoryFragment.isRefresh = true;
        editActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(ImageUtils.save(EditImageActivity.mBitmap,
                FileUtils.getFileByPath(FileUtil.generateFilePath("/fileImage", ".png")), Bitmap.CompressFormat.PNG));
    }
}
