package com.sendbird.android;

/**
 * Always throws NullPointerException when run.
 */
class GroupChannelCollection$7 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
