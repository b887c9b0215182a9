/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   permissions, handed on to PermissionUtils. */
package com.blankj.utilcode.util;

public final class v_2 {

    public static boolean c(String permission) {
        return PermissionUtils.isGranted(permission);
    }
}
