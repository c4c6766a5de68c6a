/*
 * MessageChangeLogsHandler implementation with an empty body, adding no members of its own.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageChangeLogsHandler;

class MessageCollection$17 implements MessageChangeLogsHandler {
}
