/* Stand-in for the app framework's file helper (outside code that can't be had). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A new file path, named by the current time, in the folder dir under the app's files folder. */
    public static String generateFilePath(String dir, String extension) {
        return PathUtils.getInternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + extension;
    }
}
