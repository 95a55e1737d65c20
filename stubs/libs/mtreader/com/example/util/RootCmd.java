// Stand-in for the Mingtai SDK's shell helper (vendor code, not in the tree).
package com.example.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootCmd {

    /** The output of `getenforce` ("Enforcing", "Permissive", ...); IOException when it cannot run. */
    public static String getSELinuxMode() throws IOException {
        Process p = Runtime.getRuntime().exec(new String[]{"getenforce"});
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line = r.readLine();
            return line == null ? "" : line.trim();
        } finally {
            p.destroy();
        }
    }
}
