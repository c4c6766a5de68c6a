package com.sendbird.android;

/**
 * Holds no members.
 */
class MessageChangeLogsPager {
}
