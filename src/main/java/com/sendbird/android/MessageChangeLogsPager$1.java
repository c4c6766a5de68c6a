package com.sendbird.android;

import java.util.concurrent.Callable;

/**
 * Always throws NullPointerException when called.
 */
class MessageChangeLogsPager$1 implements Callable<MessageChangeLogsResult> {
    @Override
    public final MessageChangeLogsResult call() {
        throw null;
    }
}
