/*
 * Holds one set of temporary session credentials for the AWS SDK and lets callers replace them in
 * place. A client built with this provider gets the new credentials on its next getCredentials
 * call; all three methods lock the instance.
 */
package com.zenbevan.ai.core.common.cloudstore;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicSessionCredentials;

//自定义凭证，支持更新
public final class CredentialsProvider implements AWSCredentialsProvider {

    private AWSCredentials credentials;

    public CredentialsProvider(String ak, String sk, String token) {
        credentials = new BasicSessionCredentials(ak, sk, token);
    }

    @Override
    public synchronized AWSCredentials getCredentials() {
        return credentials;
    }

    /**
     * Does nothing, because new credentials arrive only through updateCred.
     */
    @Override
    public synchronized void refresh() {
    }

    /**
     * 更新凭证
     */
    public final synchronized void updateCred(String ak, String sk, String token) {
        credentials = new BasicSessionCredentials(ak, sk, token);
    }

}
