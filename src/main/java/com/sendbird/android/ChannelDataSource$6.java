/*
 * Database job that upserts a captured list of group channels through the DAO and returns its
 * Boolean result. putAll builds that list from the channels it caches.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;
import java.util.List;

class ChannelDataSource$6 implements BaseDataSource.DBJob<GroupChannelDao, Boolean> {
    public final List channels;

    public ChannelDataSource$6(ArrayList list) {
        this.channels = list;
    }

    @Override
    public final Boolean call(GroupChannelDao groupChannelDao) {
        return groupChannelDao.upsertAll(this.channels);
    }
}
