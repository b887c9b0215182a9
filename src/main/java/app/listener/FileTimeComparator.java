/*
 * Orders files newest first by last-modified time, so a later timestamp sorts before an earlier
 * one and equal times compare as 0.
 */
package app.listener;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator implements Comparator<File> {
    @Override
    public final int compare(File f1, File f2) {
        if (f1.lastModified() > f2.lastModified()) {
            return -1;
        } else if (f1.lastModified() == f2.lastModified()) {
            return 0;
        } else {
            return 1;
        }
    }
}
