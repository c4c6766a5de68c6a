package com.sendbird.android;

import com.sendbird.android.handlers.Predicate;

/**
 * Predicate over group channels with no members of its own.
 */
class ChannelRepository$1 implements Predicate<GroupChannel> {
}
