/*
 * Labels where a change delivered to a collection came from. Each constant carries a fixed
 * fromEvent flag. The flag is true for every EVENT_ source and false for the changelog, fill and
 * LOCAL_ sources, which covers pending, failed, canceled and resent messages. isFromEvent exposes
 * the flag, so callers can tell event-driven changes from synced or locally made ones without
 * matching individual constants.
 */
package com.sendbird.android.handlers;

public enum CollectionEventSource {
    //OnMessageEvent
    MESSAGE_CHANGELOG(false), // sync
    MESSAGE_FILL(false), // sync
    CHANNEL_CHANGELOG(false), // sync
    EVENT_MESSAGE_SENT(true),
    EVENT_MESSAGE_RECEIVED(true),
    EVENT_MESSAGE_UPDATED(true),
    EVENT_MESSAGE_DELETED(true),
    LOCAL_MESSAGE_PENDING_CREATED(false),
    LOCAL_MESSAGE_FAILED(false),
    LOCAL_MESSAGE_CANCELED(false),
    LOCAL_MESSAGE_RESEND_STARTED(false),
    EVENT_REACTION_UPDATED(true),
    EVENT_THREAD_INFO_UPDATED(true),
    EVENT_MENTION(true),

    //OnChannelEvent
    EVENT_CHANNEL_CHANGED(true),
    EVENT_CHANNEL_MEMBER_COUNT_CHANGED(true),
    EVENT_CHANNEL_FROZEN(true),
    EVENT_CHANNEL_UNFROZEN(true),
    EVENT_CHANNEL_HIDDEN(true),
    EVENT_CHANNEL_DELETED(true),

    //metadata
    EVENT_CHANNEL_METADATA_CREATED(true),
    EVENT_CHANNEL_METADATA_UPDATED(true),
    EVENT_CHANNEL_METADATA_DELETED(true),

    //metacounter
    EVENT_CHANNEL_METACOUNTER_CREATED(true),
    EVENT_CHANNEL_METACOUNTER_UPDATED(true),
    EVENT_CHANNEL_METACOUNTER_DELETED(true),

    //OnChannelOperatorEvent
    EVENT_OPERATOR_UPDATED(true),

    //OnTypingStatusUpdateEvent
    EVENT_TYPING_STATUS_UPDATED(true),

    //delivery/read events
    EVENT_DELIVERY_RECEIPT_UPDATED(true),
    EVENT_READ_RECEIPT_UPDATED(true),

    //Group event
    EVENT_USER_RECEIVED_INVITATION(true),
    EVENT_USER_DECLINED_INVITATION(true),
    EVENT_USER_JOINED(true),
    EVENT_USER_MUTED(true),
    EVENT_USER_UNMUTED(true),
    EVENT_USER_LEFT(true),

    //Admin event
    EVENT_USER_BANNED(true),
    EVENT_USER_UNBANNED(true),
    /**
     * This semicolon closes the constant list so that the field and constructor below can follow.
     */
    ;

    /**
     * Set once per constant at declaration, so any new constant must choose its value there.
     */
    private final boolean fromEvent;

    CollectionEventSource(boolean fromEvent) {
        this.fromEvent = fromEvent;
    }

    public boolean isFromEvent() {
        return fromEvent;
    }
}
