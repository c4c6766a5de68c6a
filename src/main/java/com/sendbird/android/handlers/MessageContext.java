/*
 * Non-final Traceable context with no fields whose toString always reports a null source.
 */
package com.sendbird.android.handlers;

public class MessageContext implements Traceable {
    @Override
    public final String toString() {
        return "MessageContext{source=null}";
    }
}
