// Stand-in for the chat SDK's collection start policy (com.sendbird.android.handlers.MessageCollectionInitPolicy, not served).
package com.sendbird.android.handlers

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }
