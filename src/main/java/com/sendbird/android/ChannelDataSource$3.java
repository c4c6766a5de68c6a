/*
 * Database job that upserts a captured channel list through the DAO and returns its Boolean
 * result. updateChannels runs it only after caching the same channels in memory.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;
import java.util.List;

class ChannelDataSource$3 implements BaseDataSource.DBJob<GroupChannelDao, Boolean> {
    public final List channels;

    public ChannelDataSource$3(ArrayList channels) {
        this.channels = channels;
    }

    @Override
    public final Boolean call(GroupChannelDao groupChannelDao) {
        return groupChannelDao.upsertAll(this.channels);
    }
}
