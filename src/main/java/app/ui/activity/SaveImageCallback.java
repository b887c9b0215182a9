package app.ui.activity;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.j_2;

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
        EditImageActivity curActivity = editActivity;
        // The dialog is dismissed before finish() so it does not outlive the activity.
        curActivity.dismissDialog();
        // A failed write keeps the editor open and flags nothing.
        if (!Boolean.TRUE.equals(isExist)) {
            U_2.a(0, "保存失败");
            return;
        }
        U_2.a(0, "已经保存到制作记录");
        HistoryFragment.isRefresh = true;
        curActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(h.M(EditImageActivity.mBitmap, j_2.h(FileUtil.generateFilePath("/fileImage", ".png"))));
    }
}
