/*
 * Reports whether the active network is connected and classifies it as none, Wi-Fi, a mobile
 * generation, or other. Classification uses the NetworkInfo from ConnectivityManager. The local
 * IPv4 search instead walks the network interfaces directly and does not use its context argument.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 网络状态与本机地址。
 */
public class NetworkUtils {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_OTHER = 0;//有线等
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** 网络类型：-1 无网络，1 WIFI，2/3/4 移动网络 2G/3G/4G（含 5G），0 其他（有线等） */
    public static int getNetWorkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected type that is neither Wi-Fi nor mobile, such as Ethernet, counts as
        // NETWORK_OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            // LTE, IWLAN and NR all map to NETWORK_4G, so 5G is reported as 4G.
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_4G;
            // All other mobile subtypes, including unknown ones, are reported as 3G.
            default:
                return NETWORK_3G;
        }
    }

    /** 本机第一个非回环 IPv4 地址，没有时返回 null */
    public static InetAddress getLocalIPAddress(Context context) {
        try {
            // Interfaces come in system order and the first match wins; with several interfaces
            // up, that order decides which address is returned.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            // Socket errors, including a null interface list failing inside Collections.list, end
            // the search and lead to null.
            e.printStackTrace();
        }
        return null;
    }

    /** 本机 IPv4 地址文本，没有时返回 "" */
    public static String getLocalIPSAddress(Context context) {
        InetAddress address = getLocalIPAddress(context);
        // getHostAddress gives the address as dotted-decimal text.
        return address == null ? "" : address.getHostAddress();
    }
}
