/*
 * Contract for persisting GroupChannel objects, with single and bulk writes, bulk removal by
 * channel URL, and clearing.
 */
package com.sendbird.android.db;

import com.sendbird.android.GroupChannel;

import java.util.List;

public interface GroupChannelDao {
    int countByUrl(String url);

    List getAll();

    long insert(GroupChannel channel);

    int insertAll(List channels);

    long update2(GroupChannel channel);

    boolean deleteAll2(List channelUrls);

    void clear();
}
