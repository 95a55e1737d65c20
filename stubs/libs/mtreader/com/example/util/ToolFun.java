// Stand-in for the Mingtai SDK's conversion helpers (vendor code, not in the tree).
package com.example.util;

public class ToolFun {

    /** Decimal text to int; 0 when it is not a number. */
    public static int stringToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
