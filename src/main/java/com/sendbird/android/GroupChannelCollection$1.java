package com.sendbird.android;

import java.util.Comparator;

class GroupChannelCollection$1 implements Comparator<GroupChannel> {
    @Override
    public final int compare(GroupChannel groupChannel, GroupChannel groupChannel2) {
        // Always throws NullPointerException when compared.
        throw null;
    }
}
