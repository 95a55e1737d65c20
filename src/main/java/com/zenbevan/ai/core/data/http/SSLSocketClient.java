/*
 * Lazily builds and caches the platform's default X509TrustManager and a TLS SSLSocketFactory that
 * uses it. getSSLSocketFactory obtains its trust manager from getX509TrustManager, so both share
 * one instance. Both methods are static synchronized on the class, so concurrent first calls build
 * each object once. A setup failure is rethrown as IllegalStateException and leaves the field
 * null, so the next call tries again.
 */
package com.zenbevan.ai.core.data.http;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 长连接用的SSL配置：使用系统信任的证书校验服务器
 */
public final class SSLSocketClient {
    private static X509TrustManager trustManager;
    private static SSLSocketFactory socketFactory;

    private SSLSocketClient() {
    }

    public static synchronized X509TrustManager getX509TrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Per JSSE, a null KeyStore makes the factory load the platform's default CA
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (trustManager == null) {
                // Reached when no returned manager is an X509TrustManager.
                throw new IllegalStateException("no X509TrustManager");
            }
        }
        return trustManager;
    }

    public static synchronized SSLSocketFactory getSSLSocketFactory() {
        if (socketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and a null SecureRandom
                // selects the default source.
                context.init(null, new TrustManager[]{getX509TrustManager()}, null);
                socketFactory = context.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return socketFactory;
    }
}
