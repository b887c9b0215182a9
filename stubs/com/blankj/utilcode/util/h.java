/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   app, images, views, screen and sizes, each handed on to the utilcode class that does the work. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class h {

    public static Application o() {
        return Utils.getApp();
    }

    /** Saves bitmap to file as PNG. */
    public static boolean M(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    /** Tells the media scanner about the file behind uri. */
    public static void P(Uri uri) {
        File file = UriUtils.uri2File(uri);
        if (file != null) {
            FileUtils.notifySystemToScan(file);
        }
    }

    /** A bitmap of what view shows. */
    public static Bitmap S(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** The screen width in px. */
    public static int s() {
        return ScreenUtils.getScreenWidth();
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int L(float px) {
        return SizeUtils.px2dp(px);
    }
}
