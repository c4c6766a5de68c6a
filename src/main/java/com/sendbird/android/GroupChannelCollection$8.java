package com.sendbird.android;

import java.util.Comparator;

/**
 * Always throws NullPointerException when compared.
 */
final class GroupChannelCollection$8 implements Comparator<GroupChannel> {
    @Override
    public final int compare(GroupChannel groupChannel, GroupChannel groupChannel2) {
        throw null;
    }
}
