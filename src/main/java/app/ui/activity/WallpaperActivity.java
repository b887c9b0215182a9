/*
 * Shows a three-column, paged grid of wallpapers for one tag and, when the "Ranking" extra is
 * true, a row of three top images above it. Requests go through StkApi with a
 * WallpaperDataCallback whose type selects the handling: 1 for grid pages, 2 for the top row, and
 * 0 for the refresh layout, whose pull-to-refresh and load-more change the page and reload.
 * Tapping a grid item or a top image opens LookWallpaperActivity with the tapped index and the
 * URLs of that list.
 */
package app.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import click.LookClickListener;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;
import footer.RefreshFooterView;
import header.RefreshHeaderView;

import gzqf.chmao.ihusb.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Tag id from the "hashid" extra, appended to both request URLs.
     */
    private String hashid;
    private String title;
    private boolean isRanking;
    /**
     * 1-based page number of the grid: load-more raises it, refresh resets it to 1, and a failed
     * load steps it back.
     */
    private int page = 1;
    private final int refreshTime = 200;
    private WallpaperListAdapter mWallpaperListAdapter = new WallpaperListAdapter();
    /**
     * Beans of the top row in tap order; onClickCallback maps a tapped image's tag to a position
     * here.
     */
    private List<StkResourceBean> topList = new ArrayList<>();

    // Static accessors used by the listener and callback classes.
    public static void handleBackClick(WallpaperActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static WallpaperListAdapter getWallpaperListAdapter(WallpaperActivity activity) {
        return activity.mWallpaperListAdapter;
    }

    public static int getPage(WallpaperActivity activity) {
        return activity.page;
    }

    public static List getTopList(WallpaperActivity activity) {
        return activity.topList;
    }

    public static void setPage(WallpaperActivity activity, int page) {
        activity.page = page;
    }

    public static void reloadList(WallpaperActivity activity) {
        activity.getListData();
    }

    public static void setImageClick(WallpaperActivity activity, RoundImageView ri, String url, int index) {
        activity.setClick(ri, url, index);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        hashid = getIntent().getStringExtra("hashid");
        title = getIntent().getStringExtra("title");
        isRanking = getIntent().getBooleanExtra("Ranking", false);
        mDataBinding.ivBack.setOnClickListener(new LookClickListener(this, 6));
        mDataBinding.tvTitle.setText(title);
        mDataBinding.rvMovieList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvMovieList.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);

        if (isRanking) {
            mDataBinding.linearLayout11.setVisibility(View.VISIBLE);
            mDataBinding.linearLayout22.setVisibility(View.VISIBLE);
            // The top row is requested only in ranking mode, with the same page value, which is 1
            // at this point.
            getTopData();
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        ArrayList<String> strings = new ArrayList<>();
        for (StkResourceBean bean : topList) {
            strings.add(bean.getRead_url());
        }
        // The tag is the Integer index set by setClick, so it is a position in topList.
        lookImage((Integer) view.getTag(), strings);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArrayList<String> strings = new ArrayList<>();
        for (StkResourceBean bean : mWallpaperListAdapter.getValidData()) {
            strings.add(bean.getRead_url());
        }
        lookImage(position, strings);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * LookWallpaperActivity receives the whole URL list and the start index as the "list" and
     * "index" extras.
     */
    private void lookImage(int position, ArrayList<String> strings) {
        Intent intent = new Intent(mContext, LookWallpaperActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("list", strings);
        startActivity(intent);
    }

    private void getData() {
        // The first page is requested before the refresh layout gets its header, footer and
        // listener.
        getListData();
        mDataBinding.freshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // One callback serves both refresh and load-more
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new WallpaperDataCallback(this, 0));
    }

    private void getListData() {
        showDialog("加载中...");
        String url = "https://resource.example/resource/getTagResourceList/" + hashid;
        // Grid pages hold 12 items, and the result goes to the type 1 branch of
        // WallpaperDataCallback.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 12), new WallpaperDataCallback(this, 1));
    }

    private void getTopData() {
        String url = "https://resource.example/resource/getTagResourceList/" + hashid;
        // Only 3 items are asked for, one per top image, and they go to the default branch.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 3), new WallpaperDataCallback(this, 2));
    }

    private void setClick(RoundImageView ri, String url, int index) {
        // Each top image loads its URL with Glide and sends taps to onClickCallback, with its
        // index as the tag.
        Glide.with(mContext).load(url).into(ri);
        ri.setOnClickListener(this);
        ri.setTag(index);
    }

}
