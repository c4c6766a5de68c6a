/*
 * Database job that loads every group channel the DAO returns and puts each one into the owning
 * ChannelDataSource's memory cache through put. Each put replaces any cached entry with the same
 * URL. The job then logs that loading finished.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;
import com.sendbird.android.log.Logger;

import java.util.Iterator;

class ChannelDataSource$2 implements BaseDataSource.DBJob<GroupChannelDao, Void> {
    public final ChannelDataSource channelDataSource;

    public ChannelDataSource$2(ChannelDataSource channelDataSource) {
        this.channelDataSource = channelDataSource;
    }

    @Override
    public final Void call(GroupChannelDao groupChannelDao) {
        Iterator it = groupChannelDao.getAll().iterator();
        while (it.hasNext()) {
            this.channelDataSource.put((GroupChannel) it.next());
        }
        Logger.log("load all channel finished()");
        return null;
    }
}
