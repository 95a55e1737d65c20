/*
 * Parcelable network proxy setting whose string fields are never null. Every constructor path
 * stores an empty string in place of null, and there are no setters to change the values
 * afterwards.
 */
package com.zenbevan.ai.lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络代理信息；user、password为空串时不做代理认证
 */
public class ProxyInfo implements Parcelable {
    private String ip = "";
    private int port;
    private String user = "";
    private String password = "";

    public ProxyInfo() {
    }

    public ProxyInfo(String ip, int port, String user, String password) {
        this.ip = ip == null ? "" : ip;
        this.port = port;
        this.user = user == null ? "" : user;
        this.password = password == null ? "" : password;
    }

    protected ProxyInfo(Parcel in) {
        // Delegates to the normalizing constructor, so null strings read from a Parcel become
        // empty. The read order ip, port, user, password matches writeToParcel.
        this(in.readString(), in.readInt(), in.readString(), in.readString());
    }

    /**
     * Static CREATOR used by Parcelable to rebuild instances.
     */
    public static final Creator<ProxyInfo> CREATOR = new Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel in) {
            return new ProxyInfo(in);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeString(user);
        dest.writeString(password);
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
