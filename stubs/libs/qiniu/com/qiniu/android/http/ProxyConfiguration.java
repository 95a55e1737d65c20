// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.http;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Authenticator;
import okhttp3.Credentials;

/**
 * 上传走的代理；user为空时不认证
 */
public final class ProxyConfiguration {
    public final String hostAddress;
    public final int port;
    public final String user;
    public final String password;
    public final Proxy.Type type;

    public ProxyConfiguration(String hostAddress, int port, String user, String password, Proxy.Type type) {
        this.hostAddress = hostAddress;
        this.port = port;
        this.user = user;
        this.password = password;
        this.type = type;
    }

    public Proxy proxy() {
        return new Proxy(type, new InetSocketAddress(hostAddress, port));
    }

    public Authenticator authenticator() {
        if (user == null || user.isEmpty()) {
            return Authenticator.NONE;
        }
        return (route, response) -> response.request().newBuilder()
                .header("Proxy-Authorization", Credentials.basic(user, password == null ? "" : password))
                .build();
    }
}
