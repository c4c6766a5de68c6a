// Stand-in for the chat SDK's channel-load callback (com.sendbird.android.handlers.OnChannelLoadResultHandler, not served); its implementer in the tree declares no members.
package com.sendbird.android.handlers

interface OnChannelLoadResultHandler
