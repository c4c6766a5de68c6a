package com.sendbird.android;

class MessageChangeLogsResult {
    @Override
    public final String toString() {
        // Constant text; it reflects no field values.
        return "MessageChangeLogsResult{response=null, updatedMessages=null, deletedMessageIds=null, token='null', hasMore=false, latestUpdatedTs=0}";
    }
}
