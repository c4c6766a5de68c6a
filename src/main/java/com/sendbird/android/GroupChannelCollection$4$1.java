package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

class GroupChannelCollection$4$1 implements Runnable {
    public final GroupChannelCollection$4 outer;
    public final SendBirdException error;
    public final List channels;

    /**
     * Captures the list and the error for delivery on the UI thread.
     */
    public GroupChannelCollection$4$1(GroupChannelCollection$4 outer, SendBirdException error, ArrayList channels) {
        this.outer = outer;
        this.error = error;
        this.channels = channels;
    }

    @Override
    public final void run() {
        // Null checks on the captured references
        outer.getClass();
        // Throws NullPointerException when no error was recorded.
        error.getClass();
    }
}
