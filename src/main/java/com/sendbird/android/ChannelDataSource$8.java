/*
 * Database job that deletes the captured list of channel URLs through the DAO and returns its
 * Integer result. deleteAll runs it only when that list is non-empty.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;
import java.util.List;

class ChannelDataSource$8 implements BaseDataSource.DBJob<GroupChannelDao, Integer> {
    public final List channels;

    public ChannelDataSource$8(ArrayList list) {
        this.channels = list;
    }

    @Override
    public final Integer call(GroupChannelDao groupChannelDao) {
        return groupChannelDao.deleteAll(this.channels);
    }
}
