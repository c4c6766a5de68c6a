/*
 * GetMessagesHandler implementation with an empty body, declaring no callbacks of its own.
 */
package com.sendbird.android;

class MessageCollection$2$1 implements BaseChannel.GetMessagesHandler {
}
