/*
 * Callback invoked when an operation completes, receiving a SendBirdException argument.
 */
package com.sendbird.android.handlers;

import com.sendbird.android.SendBirdException;

public interface CompletionHandler {
    void onComplete(SendBirdException e);
}
