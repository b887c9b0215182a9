/*
 * Loads the device photos into a three-column grid in the background, behind a loading dialog. The
 * grid allows a single selection. Confirming hands the chosen path to DecodeBitmapCallback through
 * RxUtil. selectIndex is -1 while nothing is chosen, and it always names the one item whose
 * checked flag is set.
 */
package app.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelectImageBinding;

import gzqf.chmao.ihusb.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Lets the user pick one device photo, then decodes it and opens the editor with it.
 */
public class SelectImageActivity extends BaseAc<ActivitySelectImageBinding> {

    private ImageAdapter mImageAdapter = new ImageAdapter();
    private int selectIndex = -1;

    /**
     * Gives other classes access to the private adapter.
     */
    public static ImageAdapter getImageAdapter(SelectImageActivity activity) {
        return activity.mImageAdapter;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_select_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.backView.setOnClickListener(v -> onBackPressed());
        mDataBinding.sureView.setOnClickListener(this);

        mDataBinding.selectRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.selectRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new LoadImagesCallback(this));

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSure:
                // Confirming without a selection does nothing.
                if (selectIndex != -1) {
                    String path = mImageAdapter.getItem(selectIndex).getPath();
                    RxUtil.create(new DecodeBitmapCallback(this, path));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item before checking the new one, and redraws just those two rows.
        // For example, moving from item 2 to item 5 refreshes rows 2 and 5 only. Tapping the
        // selected item again leaves it checked.
        if (selectIndex != -1) {
            mImageAdapter.getItem(selectIndex).setChecked(false);
            mImageAdapter.notifyItemChanged(selectIndex);
        }
        selectIndex = position;
        mImageAdapter.getItem(selectIndex).setChecked(true);
        mImageAdapter.notifyItemChanged(selectIndex);
    }
}
