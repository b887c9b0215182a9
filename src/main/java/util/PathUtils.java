package util;

public final class PathUtils {

    /** builder's text followed by separator and name. */
    public static String concat(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }
}
