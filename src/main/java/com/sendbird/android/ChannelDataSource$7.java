/*
 * Database job that deletes the channel with the captured URL through the DAO and returns the
 * DAO's Integer result to delete.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

class ChannelDataSource$7 implements BaseDataSource.DBJob<GroupChannelDao, Integer> {
    public final String channelUrl;

    public ChannelDataSource$7(String str) {
        this.channelUrl = str;
    }

    @Override
    public final Integer call(GroupChannelDao groupChannelDao) {
        return groupChannelDao.deleteByUrl(this.channelUrl);
    }
}
