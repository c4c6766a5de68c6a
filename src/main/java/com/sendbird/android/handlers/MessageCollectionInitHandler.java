/*
 * Two argument-free callbacks, one for a cached result and one for an API result.
 */
package com.sendbird.android.handlers;

public interface MessageCollectionInitHandler {
    void onApiResult();

    void onCacheResult();
}
