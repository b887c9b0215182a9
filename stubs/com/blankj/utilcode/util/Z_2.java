/* Stand-in for utilcode shrunken helper names that the served utilcodex lacks (outside code that can't be had):
   strings, handed on to StringUtils. */
package com.blankj.utilcode.util;

public final class Z_2 {

    /** True when s is null or only white space. */
    public static boolean h(String s) {
        return StringUtils.isSpace(s);
    }
}
