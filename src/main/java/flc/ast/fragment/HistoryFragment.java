/*
 * Lists the image files saved in the app's internal fileImage folder as a two-column grid, or a
 * placeholder when there are none. A tap on a tile opens LookImageActivity with every path and the
 * tapped index. A tap on ivEdit opens a bottom sheet whose buttons pass the file to
 * HistoryItemClickListener. Those listeners reach the dialogs, name field and adapter through the
 * static accessors, so a dialog getter returns null until its show method has run.
 */
package flc.ast.fragment;

import app.listener.FileTimeComparator;
import app.listener.HistoryDialogClickListener;
import app.listener.HistoryItemClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.activity.LookImageActivity;
import flc.ast.adapter.ImageFileAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import gzqf.chmao.ihusb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {
    /**
     * Read and cleared only in onResume here. Because it is static, all instances share it.
     */
    public static boolean isRefresh;
    /**
     * A new Dialog replaces this on every showMoreDialog call, so getMoreDialog returns the latest
     * sheet.
     */
    private Dialog mDialogMore;
    /**
     * Recreated on each showRenameDialog call, together with etFolderName below, which points at
     * that dialog's text field.
     */
    private Dialog mDialogRename;
    private EditText etFolderName;
    private ImageFileAdapter mImageFileAdapter = new ImageFileAdapter();

    // Static accessors used by HistoryItemClickListener and HistoryDialogClickListener.
    public static void showRenameDialogFor(HistoryFragment fragment, File image) {
        fragment.showRenameDialog(image);
    }

    public static Dialog getMoreDialog(HistoryFragment fragment) {
        return fragment.mDialogMore;
    }

    public static Dialog getRenameDialog(HistoryFragment fragment) {
        return fragment.mDialogRename;
    }

    public static EditText getFolderNameEdit(HistoryFragment fragment) {
        return fragment.etFolderName;
    }

    public static ImageFileAdapter getImageFileAdapter(HistoryFragment fragment) {
        return fragment.mImageFileAdapter;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.historyLayout);
        mDataBinding.historyList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.historyList.setAdapter(mImageFileAdapter);
        // Whole-tile taps and taps on the ivEdit child both reach onItemClickCallback, which tells
        // them apart by view id.
        mImageFileAdapter.setOnItemClickListener(this);
        mImageFileAdapter.addChildClickViewIds(R.id.ivEdit);
        mImageFileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Scans only the folder's top level (last argument false) and keeps regular files that
        // ImageUtils recognises as images.
        List<File> imageList = FileUtils.listFilesInDirWithFilter(
                FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/fileImage"),
                file -> file.isFile() && ImageUtils.isImage(file), false);
        Collections.sort(imageList, new FileTimeComparator());
        mImageFileAdapter.setList(imageList);
        // Both branches set both views, so a later reload from onResume can switch from
        // placeholder to grid or back.
        if (imageList.isEmpty()) {
            mDataBinding.eventImage.setVisibility(View.VISIBLE);
            mDataBinding.historyList.setVisibility(View.GONE);
        } else {
            mDataBinding.eventImage.setVisibility(View.GONE);
            mDataBinding.historyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mImageFileAdapter) {
            File image = mImageFileAdapter.getItem(position);
            if (view.getId() == R.id.ivEdit) {
                showMoreDialog(image);
            } else {
                // The viewer gets every path in adapter order plus the tapped position. For
                // example, tapping the third of five tiles sends index 2 and five paths.
                ArrayList<String> list = new ArrayList<>();
                for (File childFile : mImageFileAdapter.getValidData()) {
                    list.add(childFile.getPath());
                }
                Intent intent = new Intent(mContext, LookImageActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("list", list);
                startActivity(intent);
            }
        }
    }

    private void showMoreDialog(File image) {
        // Each call inflates a fresh sheet. Codes 0, 1 and 2 tell the shared
        // HistoryItemClickListener which action was tapped. Cancel here passes code 0 to
        // HistoryDialogClickListener, and the rename dialog's cancel passes code 1.
        mDialogMore = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        menuView.findViewById(R.id.tvSave).setOnClickListener(new HistoryItemClickListener(this, image, 0));
        menuView.findViewById(R.id.tvMoreRename).setOnClickListener(new HistoryItemClickListener(this, image, 1));
        menuView.findViewById(R.id.tvMoreDelete).setOnClickListener(new HistoryItemClickListener(this, image, 2));
        menuView.findViewById(R.id.tvCancel).setOnClickListener(new HistoryDialogClickListener(this, 0));
        mDialogMore.setContentView(menuView);
        Window dialogWindow = mDialogMore.getWindow();
        // With bottom gravity, y = 30 lifts the sheet 30 pixels above the bottom edge, and its
        // width spans the whole display.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (getActivity().getWindowManager().getDefaultDisplay().getWidth());
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mDialogMore.show();
    }

    private void showRenameDialog(File image) {
        mDialogRename = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        etFolderName = menuView.findViewById(R.id.etFolderName);

        menuView.findViewById(R.id.tvFolderCancel).setOnClickListener(new HistoryDialogClickListener(this, 1));
        menuView.findViewById(R.id.tvFolderConfirm).setOnClickListener(new HistoryItemClickListener(this, image, 3));

        // Prefills the name up to the first dot, so photo.v2.jpg shows photo.
        etFolderName.setText(image.getName().split("\\.")[0]);

        mDialogRename.setContentView(menuView);
        Window dialogWindow = mDialogRename.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (getActivity().getWindowManager().getDefaultDisplay().getWidth());
        // This later assignment sets the final width to 75% of the screen width in pixels, e.g.
        // 1080 becomes 810.
        lp.width = (int) (d.widthPixels * 0.75);
        dialogWindow.setAttributes(lp);
        mDialogRename.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before initData runs, so each time it is set it causes one reload.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }
}
