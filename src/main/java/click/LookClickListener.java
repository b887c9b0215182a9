/*
 * Holds a WallpaperActivity and an int type, and on each click passes that activity and the
 * clicked view to the static WallpaperActivity.handleBackClick.
 */
package click;

import android.view.View;

import app.ui.activity.WallpaperActivity;

/**
 * WallpaperActivity's back button listener.
 */
public final class LookClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    public final int type;

    public LookClickListener(WallpaperActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity.handleBackClick(activity, view);
    }
}
