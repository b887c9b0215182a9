/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   paths, handed on to PathUtils. */
package com.blankj.utilcode.util;

public final class q {

    /** The app's internal files folder. */
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
