package com.sendbird.android;

import java.util.ArrayList;

/**
 * Builds the result on the calling thread and always hands it to the UI thread in finally, with or
 * without an error.
 */
class GroupChannelCollection$4 implements Runnable {
    @Override
    public final void run() {
        ArrayList arrayList = new ArrayList();
        SendBirdException sendBirdException = null;
        try {
            throw null;
        } catch (Exception e) {
            // Wraps the failure so the UI-thread callback receives a SendBirdException.
            sendBirdException = new SendBirdException(e);
        } finally {
            SendBird.runOnUIThread(new GroupChannelCollection$4$1(this, sendBirdException, arrayList));
        }
    }
}
