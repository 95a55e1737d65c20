/*
 * Pairs a CloudToken with the time it was last updated; the constructor needs both, and setters
 * let a holder replace the token and the time together or separately.
 */
package com.zenbevan.ai.core.bean;

public class TokenData {
    private CloudToken cloudToken;
    /**
     * 上次更新的时间
     */
    private long lastUpdatedTime;

    public TokenData(CloudToken cloudToken, long lastUpdatedTime) {
        this.cloudToken = cloudToken;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public CloudToken getCloudToken() {
        return cloudToken;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setCloudToken(CloudToken cloudToken) {
        this.cloudToken = cloudToken;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
