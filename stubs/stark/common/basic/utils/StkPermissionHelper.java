/* Stand-in for the app framework's permission helper (outside code that can't be had): asks the Android
   permissions behind a framework permission name through utilcode's PermissionUtils and reports the answer. */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private ACallback callback;

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean isNeverAsk) {
        }
    }

    public static StkPermissionHelper permission(String... names) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String name : names) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
                helper.permissions.add(name);
            } else if (Build.VERSION.SDK_INT >= 33) {
                helper.permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                helper.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    /** The reason shown to the user; the stand-in asks without showing it. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }
}
