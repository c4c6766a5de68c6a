package com.sendbird.android;

import com.sendbird.android.handlers.TokenDataSource;

/**
 * Each method always throws NullPointerException.
 */
class GroupChannelCollection$5 implements TokenDataSource {
    @Override
    public final String getToken() {
        throw null;
    }

    @Override
    public final long getExpiresAt() {
        throw null;
    }

    @Override
    public final void refreshToken() {
        throw null;
    }
}
