/*
 * Handles clicks on the history dialogs' buttons for one file, with action choosing the behavior.
 * Action 0 copies the image to the public gallery, 1 opens the rename dialog, and 2 deletes the
 * file and reloads. Any other value applies the name typed in the rename dialog's field. Each
 * branch except a rejected rename closes the dialog it came from.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HistoryFragment;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryFragment fragment;
    public final File file;


    public HistoryItemClickListener(HistoryFragment fragment, File file, int action){
        this.action = action;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(View v){
        switch (this.action) {
            case 1:
                HistoryFragment.showRenameDialogFor(fragment, file);
                HistoryFragment.getMoreDialog(fragment).dismiss();
                break;
            case 0:
                FileP2pUtil.copyPrivateImgToPublic(fragment.mContext, file.getPath());
                ToastUtils.showLong("文件已保存到相册");
                HistoryFragment.getMoreDialog(fragment).dismiss();
                break;
            case 2:
                FileUtils.delete(file.getPath());
                ToastUtils.showLong("删除成功");
                HistoryFragment.getMoreDialog(fragment).dismiss();
                fragment.initData();
                break;
            default:
                String s = HistoryFragment.getFolderNameEdit(fragment).getText().toString();
                // An empty name only shows a toast and leaves the rename dialog open. Otherwise,
                // typing "cat" for "/x/img.png" gives "cat.png".
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLong("请先输入文件名称");
                } else {
                    // keep the original extension
                    s = s + file.getPath().substring(file.getPath().lastIndexOf("."));
                    // The new name, extension included, is checked against full listed file names.
                    for (final File fileName : HistoryFragment.getImageFileAdapter(fragment).getData()) {
                        if (s.equals(fileName.getName())) {
                            ToastUtils.showLong("请文件已存在，请换一个名字");
                            return;
                        }
                    }
                    // isRenamed stays false if the file no longer exists, the name is blank or
                    // unchanged, the target already exists, or renameTo fails.
                    boolean isRenamed = false;
                    if (file.exists() && !StringUtils.isSpace(s) && !s.equals(file.getName())) {
                        File renamed = new File(file.getParent() + File.separator + s);
                        // An existing target is left untouched.
                        if (!renamed.exists()) {
                            isRenamed = file.renameTo(renamed);
                        }
                    }
                    // Success and failure both close the dialog and reload the data, and differ
                    // only in the toast.
                    ToastUtils.showLong(isRenamed ? "重命名成功" : "重命名失败");
                    HistoryFragment.getRenameDialog(fragment).dismiss();
                    fragment.initData();
                }
                break;
        }

    }
}
