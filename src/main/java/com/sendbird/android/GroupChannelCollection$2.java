package com.sendbird.android;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;

/**
 * Load handler with no members of its own.
 */
class GroupChannelCollection$2 implements OnChannelLoadResultHandler {
}
