/*
 * Reads network facts. getMac and getIPAddress walk java.net.NetworkInterface and turn any
 * exception into an empty string, so a missing result is "" rather than null. isNetworkAvailable
 * asks ConnectivityManager about the active network and returns false for a null context or
 * service.
 */
package com.zenbevan.ai.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 网络相关：本机MAC、IPv4地址、网络是否可用
 */
public final class NetWorkUtil {
    private NetWorkUtil() {
    }

    /**
     * 优先取有线网卡，其次无线网卡的MAC（形如 aa:bb:cc:dd:ee:ff），取不到时为空串
     */
    public static String getMac(Context context) {
        // Named interfaces are tried first, eth0 before wlan0.
        String[] names = {"eth0", "wlan0"};
        try {
            for (String name : names) {
                NetworkInterface ni = NetworkInterface.getByName(name);
                // A missing interface or null hardware address formats to "", so the loop moves on
                // to the next name.
                String mac = format(ni == null ? null : ni.getHardwareAddress());
                if (!mac.isEmpty()) {
                    return mac;
                }
            }
            // Fallback over all non-loopback interfaces in enumeration order. Unlike getIPAddress,
            // an interface need not be up here.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isLoopback()) {
                    String mac = format(ni.getHardwareAddress());
                    if (!mac.isEmpty()) {
                        return mac;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 本机第一个非回环IPv4地址，没有时为空串
     */
    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : interfaces) {
                // Down and loopback interfaces are skipped. The first IPv4 address found wins, so
                // with several networks the result follows enumeration order.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which reads as unavailable.
        return info != null && info.isConnected();
    }

    private static String format(byte[] mac) {
        if (mac == null || mac.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // %02x gives two lowercase digits per byte; Formatter prints a negative byte such as
            // -1 as ff.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
