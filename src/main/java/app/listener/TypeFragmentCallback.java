/*
 * Serves TypeFragment as both the pull-to-refresh listener and the result callback for its
 * requests, with action choosing which result is handled. Action 1 receives the tag list. It
 * appends one page counter starting at 1 and one TypeImageAdapter per tag, marks the first tag
 * selected and requests that tag's wallpapers. Any other action receives a wallpaper page for the
 * selected tag. Refresh resets the selected tag's page to 1 and load more increments it, and both
 * re-request using that tag's hashId.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;
import flc.ast.adapter.TypeImageAdapter;
import flc.ast.fragment.TypeFragment;
import app.model.TagItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkTagBean;

public final class TypeFragmentCallback implements OnRefreshLoadMoreListener, ResultCallback {
    public final int action;
    public final TypeFragment fragment;

    public TypeFragmentCallback(TypeFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout){
        // listPage holds one page number per tag, indexed by the selected tag; load more bumps it,
        // e.g. 2 becomes 3.
        TypeFragment.getListPage(fragment).set(TypeFragment.getSelectedIndex(fragment), TypeFragment.getListPage(fragment).get(TypeFragment.getSelectedIndex(fragment)) + 1);
        fragment.showDialog("加载中...");
        TypeFragment.callGetWallpaper(fragment, TypeFragment.getTypeAdapter(fragment).getData().get(TypeFragment.getSelectedIndex(fragment)).hashId);
        // The load more finishes after 200 ms, regardless of when the request returns.
        fragment.mDataBinding.refreshLayout.finishLoadMore(200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout){
        // Resetting to 1 makes the next result replace the selected adapter's list instead of
        // appending to it.
        TypeFragment.getListPage(fragment).set(TypeFragment.getSelectedIndex(fragment), 1);
        fragment.showDialog("加载中...");
        TypeFragment.callGetWallpaper(fragment, TypeFragment.getTypeAdapter(fragment).getData().get(TypeFragment.getSelectedIndex(fragment)).hashId);
        fragment.mDataBinding.refreshLayout.finishRefresh(200);
    }

    @Override
    public void onResult(boolean b, String msg, Object obj) {
        List getData;

        switch(this.action){
            default:
                // The loading dialog is hidden whether the request succeeded or not.
                getData = (List)obj;
                this.fragment.hideDialog();
                if (b) {
                    // An empty successful page leaves the adapter unchanged.
                    if (!getData.isEmpty()) {
                        // Page 1 replaces the list and calls callSetView, while later pages
                        // append. For example, page 3 results go after those of pages 1 and 2.
                        if (TypeFragment.getListPage(fragment).get(TypeFragment.getSelectedIndex(fragment)) == 1) {
                            TypeFragment.getListAdapter(fragment).get(TypeFragment.getSelectedIndex(fragment)).setList(getData);
                            TypeFragment.callSetView(fragment);
                        } else {
                            TypeFragment.getListAdapter(fragment).get(TypeFragment.getSelectedIndex(fragment)).addData(getData);
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            case 1:
                getData = ((List) obj);
                if (b) {
                    if (!getData.isEmpty()) {
                        List<TagItem> dataList = new ArrayList<>();
                        for(final Object item: getData){
                            StkTagBean stkTagBean = (StkTagBean) item;
                            // Each tag appends one page counter and one adapter, keeping both
                            // lists in the same order as the tags.
                            TypeFragment.getListPage(fragment).add(1);
                            TypeFragment.getListAdapter(fragment).add(new TypeImageAdapter());
                            TagItem tagItem = new TagItem();
                            tagItem.name = stkTagBean.getName();
                            tagItem.hashId = stkTagBean.getHashid();
                            tagItem.selected = false;
                            dataList.add(tagItem);
                        }
                        // getData was checked to be non-empty, so dataList has an element 0 to
                        // select.
                        dataList.get(0).selected = true;
                        TypeFragment.getTypeAdapter(fragment).setList(dataList);
                        TypeFragment.callGetWallpaper(fragment, TypeFragment.getTypeAdapter(fragment).getValidData().get(TypeFragment.getSelectedIndex(fragment)).hashId);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
