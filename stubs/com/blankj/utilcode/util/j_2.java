/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   files, handed on to FileUtils. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public final class j_2 {
    public static int a;

    public static boolean e(String path) {
        return FileUtils.delete(path);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static List<File> l(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
