/*
 * Shows the stored favourite wallpapers and handles two modes, browse and edit, switched by isEdit
 * and mirrored into the adapter's isSelectMode. In browse mode a tap opens LookWallpaperActivity
 * with every path and the tapped position. In edit mode a tap adds or removes that position in
 * arrayIndex, and delete removes those positions from the list. LookWallpaperActivity saves its
 * own changes to the same SPUtil entry, and onResume reloads it, so those changes appear here.
 */
package app.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.adapter.LikeWallpaperAdapter;
import flc.ast.databinding.ActivityLikeWallpaperBinding;

import gzqf.chmao.ihusb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Lists saved wallpapers in a 3-column grid where the user can select and delete some. The list is
 * read from SPUtil on every resume and written back after each deletion and in onDestroy.
 */
public class LikeWallpaperActivity extends BaseAc<ActivityLikeWallpaperBinding> {

    /**
     * Holds the selected positions in the current list, not the wallpaper objects, so it is only
     * valid while the list order stays the same. Being static, it outlives any one instance, so
     * setOtherView and onDestroy clear it.
     */
    public static ArrayList<Integer> arrayIndex = new ArrayList<>();

    /**
     * Replaced on every onResume with a fresh copy from SPUtil, then changed in memory by
     * deletions.
     */
    private ArrayList<WallpaperBeans.WallpaperBean> mStaticCollectionBean;
    private LikeWallpaperAdapter mLikeWallpaperAdapter = new LikeWallpaperAdapter();

    private boolean isEdit = false;

    /**
     * An empty list shows the empty layout and hides both the edit button and the grid, so edit
     * mode cannot be entered with nothing to select.
     */
    private void initVi() {
        if (mStaticCollectionBean.isEmpty()) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.tvEdit.setVisibility(View.GONE);
            mDataBinding.rvLikeWallpaper.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
            mDataBinding.rvLikeWallpaper.setVisibility(View.VISIBLE);
            mLikeWallpaperAdapter.setList(mStaticCollectionBean);
        }
    }

    /**
     * Leaves edit mode. It clears the selection and resets the select-all label, so the next edit
     * session starts with nothing selected.
     */
    private void setOtherView() {
        isEdit = false;
        arrayIndex.clear();
        mLikeWallpaperAdapter.isSelectMode = isEdit;
        mLikeWallpaperAdapter.notifyDataSetChanged();
        mDataBinding.tvSelect.setText("全选");
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDataBinding.llTitleBar.setVisibility(View.VISIBLE);
        mDataBinding.ivDelete.setVisibility(View.GONE);
    }

    /**
     * The label depends only on the counts. For example, with 4 items and all 4 selected it reads
     * "取消全选", and with 3 of 4 selected it reads "全选".
     */
    private void setView() {
        if (arrayIndex.size() == mLikeWallpaperAdapter.getItemCount()) {
            mDataBinding.tvSelect.setText("取消全选");
        } else {
            mDataBinding.tvSelect.setText("全选");
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_like_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelect.setOnClickListener(this);

        mDataBinding.rvLikeWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvLikeWallpaper.setAdapter(mLikeWallpaperAdapter);
        mLikeWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes SPUtil hands back an ArrayList for this list type.
        mStaticCollectionBean = (ArrayList<WallpaperBeans.WallpaperBean>) SPUtil.getObject(mContext, new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
        }.getType());
        initVi();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // With nothing selected, the tap does nothing: nothing is stored and no toast is
                // shown.
                if (arrayIndex.size() != 0) {
                    // Remove from the highest index down so the remaining indices stay valid
                    Collections.sort(arrayIndex, Collections.reverseOrder());
                    // The loop variable is an unboxed int, so remove(int) deletes by position. For
                    // example, selections [1, 3] in a list of 5 are sorted to [3, 1], and removing
                    // 3 and then 1 takes out the intended items.
                    for (int index : arrayIndex) {
                        mStaticCollectionBean.remove(index);
                    }
                    // Stored at once, so the viewer and the next resume read the shortened list.
                    SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
                    }.getType());
                    // Exits edit mode and clears the selection first, then initVi redraws from the
                    // shortened list, or shows the empty layout if the list is now empty.
                    setOtherView();
                    initVi();
                    ToastUtils.showShort("移除成功");
                }
                break;
            case R.id.tvCancel:
                setOtherView();
                break;
            case R.id.tvEdit:
                isEdit = true;
                mLikeWallpaperAdapter.isSelectMode = isEdit;
                mLikeWallpaperAdapter.notifyDataSetChanged();
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.llTitleBar.setVisibility(View.GONE);
                mDataBinding.ivDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSelect:
                // Works as a toggle. If every item is selected, it clears the selection. Otherwise
                // it rebuilds the selection as every position, so with 3 items and [1] selected it
                // becomes [0, 1, 2].
                if (arrayIndex.size() == mLikeWallpaperAdapter.getItemCount()) {
                    arrayIndex.clear();
                } else {
                    arrayIndex.clear();
                    for (int i = 0; i < mLikeWallpaperAdapter.getItemCount(); i++) {
                        arrayIndex.add(i);
                    }
                }
                mLikeWallpaperAdapter.notifyDataSetChanged();
                setView();
                break;
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        if (isEdit) {
            // The cast to Integer makes this remove the value position. Without the cast,
            // remove(int) would drop whichever entry sits at that index of arrayIndex.
            if (arrayIndex.contains(position)) {
                arrayIndex.remove((Integer) position);
            } else {
                arrayIndex.add(position);
            }
            adapter.notifyDataSetChanged();
            setView();
        } else {
            // LookWallpaperActivity reads these paths as "list" and the tapped position as
            // "index", so the two must stay in the same order.
            ArrayList<String> arrayList = new ArrayList<>();
            for (WallpaperBeans.WallpaperBean wallpaperBean : mLikeWallpaperAdapter.getValidData()) {
                arrayList.add(wallpaperBean.path);
            }
            Intent intent = new Intent(LikeWallpaperActivity.this, LookWallpaperActivity.class);
            intent.putExtra("index", position);
            intent.putExtra("list", arrayList);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static selection so the next instance does not inherit stale positions.
        arrayIndex.clear();
        // The list is stored once more as the activity is destroyed.
        SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
        }.getType());
    }
}
