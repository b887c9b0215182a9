/*
 * Serves WallpaperActivity in two roles chosen by resultType. As the refresh layout's listener it
 * changes the page and reloads the grid, and as a StkApi result callback it fills the grid (type
 * 1) or the top row (any other type). Page state lives in the activity and is reached through its
 * static accessors.
 */
package app.ui.activity;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.bean.StkResourceBean;

import callback.ResultCallback;

public final class WallpaperDataCallback implements OnRefreshLoadMoreListener, ResultCallback {
    /**
     * 1 means grid page results; every other value is handled by the default, top-row branch.
     */
    public final int resultType;
    public final WallpaperActivity activity;

    public WallpaperDataCallback(WallpaperActivity activity, int paramType) {
        this.resultType = paramType;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before reloading so getListData requests the next page, e.g. 1 to 2.
        WallpaperActivity.setPage(activity, WallpaperActivity.getPage(activity) + 1);
        WallpaperActivity.reloadList(activity);
        // finish the load-more after a short delay
        activity.mDataBinding.freshLayout.finishLoadMore(200);
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, which makes the type 1 branch replace the grid rather
        // than append to it.
        WallpaperActivity.setPage(activity, 1);
        WallpaperActivity.reloadList(activity);
        // finishRefresh(200) is called right after the request is sent, without waiting for its
        // result.
        activity.mDataBinding.freshLayout.finishRefresh(200);
    }

    @Override
    public final void onResult(boolean isSuccess, String tip, Object obj) {
        switch (resultType) {
            default:
                // Failure only shows the tip, so topList and the three images keep what they had.
                List tipList = (List) obj;
                if (!isSuccess) {
                    Toast.makeText(activity.mContext, tip, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only entries 0 to 2 are used, going into imageView1, imageView2 and imageView3.
                // Extra entries are ignored, and fewer entries leave the remaining views empty. i is
                // both the click tag and the topList position, which holds only while topList starts
                // empty.
                if (!tipList.isEmpty()) {
                    for (int i = 0; i < tipList.size(); i++) {
                        switch (i) {
                            case 0:
                                WallpaperActivity.getTopList(activity).add((StkResourceBean) tipList.get(i));
                                WallpaperActivity.setImageClick(activity, activity.mDataBinding.imageView1, ((StkResourceBean) tipList.get(i)).getRead_url(), i);
                                break;
                            case 1:    
                                WallpaperActivity.getTopList(activity).add((StkResourceBean) tipList.get(i));
                                WallpaperActivity.setImageClick(activity, activity.mDataBinding.imageView2, ((StkResourceBean) tipList.get(i)).getRead_url(), i);
                                break;
                            case 2:    
                                WallpaperActivity.getTopList(activity).add((StkResourceBean) tipList.get(i));
                                WallpaperActivity.setImageClick(activity, activity.mDataBinding.imageView3, ((StkResourceBean) tipList.get(i)).getRead_url(), i);
                                
                        }
                    }
                }
                break;
            case 1:
                List list = (List) obj;
                // The dialog shown by getListData is hidden whether the load succeeded or not.
                activity.hideDialog();
                if (!isSuccess) {
                    // A failed load-more steps back, so the next one asks for the same page.
                    if (WallpaperActivity.getPage(activity) > 1) {
                        WallpaperActivity.setPage(activity, WallpaperActivity.getPage(activity) - 1);
                    }
                    Toast.makeText(activity.mContext, tip, Toast.LENGTH_SHORT).show();
                    break;
                } else if (!list.isEmpty()) {
                    // A successful but empty page leaves the grid as it is; otherwise page 1
                    // replaces the grid, e.g. after a refresh, and any later page is appended.
                    if (WallpaperActivity.getPage(activity) == 1) {
                        WallpaperActivity.getWallpaperListAdapter(activity).setList(list);
                        break;
                    } else {
                        WallpaperActivity.getWallpaperListAdapter(activity).addData(list);
                    }
                }
                break;
        }
    }
}
