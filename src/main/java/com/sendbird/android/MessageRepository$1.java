/*
 * Implements MessageChangeLogsHandler with an empty body, adding no behaviour of its own.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageChangeLogsHandler;

class MessageRepository$1 implements MessageChangeLogsHandler {
    MessageRepository$1() {
    }
}
