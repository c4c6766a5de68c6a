// Stand-in for the chat SDK's change-log callback (com.sendbird.android.handlers.MessageChangeLogsHandler, not served); its implementers in the tree declare no members.
package com.sendbird.android.handlers

interface MessageChangeLogsHandler
