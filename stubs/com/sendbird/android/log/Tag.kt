// Stand-in for the chat SDK's log tags (com.sendbird.android.log.Tag, not served).
package com.sendbird.android.log

enum class Tag { MESSAGE_SYNC }
