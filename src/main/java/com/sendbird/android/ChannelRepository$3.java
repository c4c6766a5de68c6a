package com.sendbird.android;

import java.util.Comparator;

class ChannelRepository$3 implements Comparator<GroupChannel> {

    @Override
    public final int compare(GroupChannel groupChannel, GroupChannel groupChannel2) {
        // Always throws NullPointerException, so any sort using it fails.
        throw null;
    }
}
