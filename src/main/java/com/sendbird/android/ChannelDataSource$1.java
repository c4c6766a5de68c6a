/*
 * Database job that clears all group channels held by the DAO and always reports true.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

class ChannelDataSource$1 implements BaseDataSource.DBJob<GroupChannelDao, Boolean> {
    public ChannelDataSource$1() {
    }

    @Override
    public final Boolean call(GroupChannelDao groupChannelDao) {
        groupChannelDao.clear();
        return true;
    }
}
