package com.sendbird.android;

/**
 * Holds no members of its own.
 */
class ChannelRepository {
}
