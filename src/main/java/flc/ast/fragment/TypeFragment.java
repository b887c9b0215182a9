/*
 * Shows wallpaper categories from StkApi in a vertical list next to a three-column grid of the
 * selected category's images, and opens LookWallpaperActivity when an image is tapped.
 * TypeFragmentCallback receives the request replies and reaches this fragment's state through the
 * static accessors. listAdapter and listPage hold an image adapter and a page number per category,
 * indexed by selectedIndex in step with the category list. A category is fetched when chosen only
 * while its adapter is empty; otherwise its cached adapter is shown.
 */
package flc.ast.fragment;

import app.listener.TypeFragmentCallback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.activity.LookWallpaperActivity;
import flc.ast.adapter.TypeAdapter;
import flc.ast.adapter.TypeImageAdapter;
import flc.ast.databinding.FragmentTypeBinding;

import gzqf.chmao.ihusb.R;

import java.util.ArrayList;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

public class TypeFragment extends BaseNoModelFragment<FragmentTypeBinding> {
    private TypeAdapter mTypeAdapter = new TypeAdapter();
    private int selectedIndex = 0;
    private ArrayList<Integer> listPage = new ArrayList<>();
    private ArrayList<TypeImageAdapter> listAdapter = new ArrayList<>();
    private final int refreshTime = 200;

    // Static accessors used by TypeFragmentCallback.
    public static ArrayList<Integer> getListPage(TypeFragment fragment) {
        return fragment.listPage;
    }

    public static int getSelectedIndex(TypeFragment fragment) {
        return fragment.selectedIndex;
    }

    public static ArrayList<TypeImageAdapter> getListAdapter(TypeFragment fragment) {
        return fragment.listAdapter;
    }

    public static TypeAdapter getTypeAdapter(TypeFragment fragment) {
        return fragment.mTypeAdapter;
    }

    public static void callGetWallpaper(TypeFragment fragment, String hashId) {
        fragment.getWallpaper(hashId);
    }

    public static void callSetView(TypeFragment fragment) {
        fragment.setView();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_type;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.typeList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.typeList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);
        mDataBinding.imageList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Without a connection only noNetworkLayout is shown and no request is sent.
        if (NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.noNetworkLayout.setVisibility(View.GONE);
            mDataBinding.contentLayout.setVisibility(View.VISIBLE);
            getData();
        } else {
            mDataBinding.noNetworkLayout.setVisibility(View.VISIBLE);
            mDataBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mTypeAdapter) {
            // The old row is cleared and redrawn before selectedIndex is overwritten. Tapping the
            // already selected row clears and then sets the same item, so it stays selected.
            mTypeAdapter.getItem(selectedIndex).selected = false;
            mTypeAdapter.notifyItemChanged(selectedIndex);
            selectedIndex = position;
            mTypeAdapter.getItem(position).selected = true;
            mTypeAdapter.notifyItemChanged(selectedIndex);
            mDataBinding.imageList.setLayoutManager(new GridLayoutManager(mContext, 3));
            // listAdapter must already hold an entry at this position, or ArrayList.get throws. An
            // empty adapter triggers a request with the category's hashId; a filled one is reused
            // without refetching.
            if (listAdapter.get(selectedIndex).getValidData().isEmpty()) {
                showDialog("加载中...");
                getWallpaper(mTypeAdapter.getValidData().get(selectedIndex).hashId);
            } else {
                setView();
            }
        } else if (adapter instanceof TypeImageAdapter) {
            lookImage(position);
        }
    }

    /**
     * Sends the read URLs of the current category's images in grid order, so the tapped position
     * indexes into them.
     */
    private void lookImage(int position) {
        ArrayList<String> list = new ArrayList<>();
        for (StkResourceBean bean : listAdapter.get(selectedIndex).getValidData()) {
            list.add(bean.getRead_url());
        }
        Intent intent = new Intent(mContext, LookWallpaperActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("list", list);
        startActivity(intent);
    }

    private void getData() {
        // The category request goes out first; then refreshLayout gets its header, footer and the
        // mode-0 callback.
        getListData();
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // the same callback serves both refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TypeFragmentCallback(this, 0));
    }

    @Override
    public void onClickCallback(View view) {
        // The switch has no cases, so no click is handled here.
        switch (view.getId()) {
        }
    }

    private void getListData() {
        // The fixed gallery id is appended to the child-tag endpoint. The reply goes to
        // TypeFragmentCallback with mode 1, distinct from mode 0 for refresh and mode 2 for image
        // pages.
        String galleryId = "RJ6m4wE2kQN";
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/" + galleryId, StkApi.createParamMap(1, 10), new TypeFragmentCallback(this, 1));
    }

    private void getWallpaper(String hashId) {
        // The page is read from listPage at selectedIndex, so the hashId must belong to the
        // selected category, as it does when onItemClickCallback calls this.
        String tagListUrl = "https://api.example/resource/getTagResourceList/" + hashId;
        // The map receives this category's page number and 15, where the category request uses
        // 1 and 10.
        StkApi.getTagResourceList(this, tagListUrl, StkApi.createParamMap(listPage.get(selectedIndex), 15), new TypeFragmentCallback(this, 2));
    }

    private void setView() {
        // Installs the cached adapter in the grid and registers this fragment as its listener,
        // which routes image taps to the TypeImageAdapter branch of onItemClickCallback.
        TypeImageAdapter currentAdapter = listAdapter.get(selectedIndex);
        mDataBinding.imageList.setAdapter(currentAdapter);
        currentAdapter.setOnItemClickListener(this);
    }

}
