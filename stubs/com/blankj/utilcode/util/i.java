/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   the file filter that keeps image files, handed on to ImageUtils. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class i implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && ImageUtils.isImage(file);
    }
}
