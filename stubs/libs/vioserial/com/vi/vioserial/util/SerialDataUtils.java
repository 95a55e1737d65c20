// Stand-in for VioSerial's SerialDataUtils (not served): hex text <-> bytes/text conversions.
package com.vi.vioserial.util;

import java.nio.charset.StandardCharsets;

public class SerialDataUtils {

    /** Bytes as upper-case hex pairs separated by spaces, e.g. {0x3A, 0x0D} -> "3A 0D". */
    public static String ByteArrToHex(byte[] inBytArr) {
        StringBuilder sb = new StringBuilder(inBytArr.length * 3);
        for (byte b : inBytArr) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /**
     * Hex pairs (whitespace ignored) decoded as UTF-8 text, e.g. "30 2E 35" -> "0.5".
     * Returns "" for empty input; a trailing odd digit is ignored.
     */
    public static String hexStringToString(String s) {
        if (s == null) return "";
        String hex = s.replaceAll("\\s+", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
