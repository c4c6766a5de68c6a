package com.sendbird.android;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;

class GroupChannelCollection$6 implements ChannelChangeLogsHandler {
    @Override
    public final void onError(SendBirdException sendBirdException) {
    }

    @Override
    public final void onChannelChangeLogs(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Both lists must be non-null, or size throws before logging.
        Logger.logFormat("++ updatedChannels size=%s, deletedChannelUrls size=%s, token=%s", Integer.valueOf(arrayList.size()), Integer.valueOf(arrayList2.size()), str);
        throw null;
    }
}
