/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   toasts, handed on to ToastUtils. */
package com.blankj.utilcode.util;

public final class U_2 {

    /** Shows msg; duration 1 is long, anything else short. */
    public static void a(int duration, String msg) {
        if (duration == 1) {
            ToastUtils.showLong(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
