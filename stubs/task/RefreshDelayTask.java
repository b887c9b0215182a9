// Stand-in for the old refresh layout library (outside code that can't be had):
// a delayed task that finishes the load more (type 0) or the refresh (other types).
package task;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshDelayTask implements Runnable {
    private final int type;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    public RefreshDelayTask(int type, SmartRefreshLayout layout, boolean noMoreData) {
        this.type = type;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (type == 0) {
            layout.finishLoadMore();
            if (noMoreData) {
                layout.B_3 = false;
            }
        } else {
            layout.finishRefresh();
        }
    }
}
