/*
 * Handles the storage permission result for LookWallpaperActivity: granting calls saveWallpaper,
 * while any denial, never-ask-again included, does nothing.
 */
package app.ui.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class StoragePermissionCallback extends StkPermissionHelper.ACallback {
    public final LookWallpaperActivity activity;

    public StoragePermissionCallback(LookWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isNeverAsk) {
    }

    @Override
    public final void onGranted() {
        LookWallpaperActivity.saveWallpaper(activity);
    }
}
