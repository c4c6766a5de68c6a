/*
 * Database job that calls the DAO's update with a null channel and returns null.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

class ChannelDataSource$4 implements BaseDataSource.DBJob<GroupChannelDao, BaseChannel> {
    @Override
    public final BaseChannel call(GroupChannelDao groupChannelDao) {
        groupChannelDao.update(null);
        return null;
    }
}
