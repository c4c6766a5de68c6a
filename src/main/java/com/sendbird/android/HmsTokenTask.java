/*
 * Runnable that logs a warning about a failed HMS push token fetch and creates a SendBirdException
 * with code 800220.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

class HmsTokenTask implements Runnable {
    @Override
    public final void run() {
        try {
            throw null;
        } catch (Exception exception) {
            Logger.warn("getHmsPushToken failed, " + exception);
            new SendBirdException("getting HMS token is failed", 800220);
            throw null;
        }
    }
}
