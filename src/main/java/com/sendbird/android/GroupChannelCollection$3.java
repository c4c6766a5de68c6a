package com.sendbird.android;

/**
 * Running this does nothing.
 */
class GroupChannelCollection$3 implements Runnable {
    @Override
    public final void run() {
    }
}
