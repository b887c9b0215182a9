// Stand-in for the old refresh layout library (outside code that can't be had):
// a vertical layout around one scrolling child; pulling down past the top shows the
// header and calls onRefresh, pulling up past the bottom (if load more is enabled)
// shows the footer and calls onLoadMore. No animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore;

    private View header;
    private View footer;
    private int state = IDLE;
    private int mode = NONE;
    private float downY;
    private float pulled;
    private final int slop;
    private final float minPull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        minPull = 60 * getResources().getDisplayMetrics().density;
    }

    /** Sets the header view (placed above the content, hidden until refreshing). */
    public void setRefreshHeader(RefreshHeaderView view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        view.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
        fitContent();
    }

    /** Sets the footer view (placed below the content, hidden until loading more). */
    public void setRefreshFooter(RefreshFooterView view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        view.setVisibility(state == LOADING ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
        fitContent();
    }

    /** One listener for both pulls; it also turns load more on. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
    }

    /** Ends the refresh after the given delay. */
    public void finishRefresh(int delayed) {
        mHandler.postDelayed(this::finishRefresh, delayed);
    }

    /** Ends the load more after the given delay. */
    public void finishLoadMore(int delayed) {
        mHandler.postDelayed(this::finishLoadMore, delayed);
    }

    private void finishRefresh() {
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (state == REFRESHING) {
            state = IDLE;
        }
    }

    private void finishLoadMore() {
        if (footer != null) {
            footer.setVisibility(GONE);
        }
        if (state == LOADING) {
            state = IDLE;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fitContent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; returns true while it is a pull this layout owns. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = 0;
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                follow(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                follow(ev.getY() - downY);
                if (mode != NONE && pulled >= minPull && state == IDLE) {
                    start(mode);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
            default:
                break;
        }
        return mode != NONE;
    }

    private void follow(float dy) {
        if (mode == NONE && state == IDLE) {
            View c = content();
            if (dy > slop && (c == null || !c.canScrollVertically(-1))) {
                mode = PULL_DOWN;
            } else if (dy < -slop && mEnableLoadMore && (c == null || !c.canScrollVertically(1))) {
                mode = PULL_UP;
            }
        }
        if (mode != NONE) {
            pulled = Math.max(pulled, mode == PULL_DOWN ? dy : -dy);
        }
    }

    private void start(int pull) {
        if (pull == PULL_DOWN) {
            state = REFRESHING;
            if (header != null) {
                header.setVisibility(VISIBLE);
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else {
            state = LOADING;
            if (footer != null) {
                footer.setVisibility(VISIBLE);
            }
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        }
    }

    /** The content child: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) {
                return v;
            }
        }
        return null;
    }

    /** Lets the content fill the space left by header and footer. */
    private void fitContent() {
        View c = content();
        if (c != null) {
            c.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
