/*
 * Supplies a token and its expiry time, and can be asked to refresh that token.
 */
package com.sendbird.android.handlers;

public interface TokenDataSource {
    String getToken();
    long getExpiresAt();
    void refreshToken();
}
