/*
 * Traceable context with no fields whose toString always reports a null source.
 */
package com.sendbird.android.handlers;

public final class GroupChannelContext implements Traceable {
    @Override
    public final String toString() {
        return "GroupChannelContext{source=null}";
    }
}
