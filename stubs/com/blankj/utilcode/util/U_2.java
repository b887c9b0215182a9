/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   toasts, shown with Android's Toast. */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 {

    /** Shows msg; duration 1 is long, anything else short. */
    public static void a(int duration, String msg) {
        Toast.makeText(Utils.getApp(), msg, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
