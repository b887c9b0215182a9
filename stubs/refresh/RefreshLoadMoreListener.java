// Stand-in for the old refresh layout library (outside code that can't be had):
// callback for a pull-down refresh and a pull-up load more.
package refresh;

public interface RefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
