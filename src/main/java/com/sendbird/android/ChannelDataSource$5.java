/*
 * Database job that inserts the captured channel, cast to GroupChannel, and returns that same
 * channel. upsertChannel runs it only after isGroupChannel is true, so the cast holds.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

class ChannelDataSource$5 implements BaseDataSource.DBJob<GroupChannelDao, BaseChannel> {
    public final BaseChannel channel;

    public ChannelDataSource$5(BaseChannel baseChannel) {
        this.channel = baseChannel;
    }

    @Override
    public final BaseChannel call(GroupChannelDao groupChannelDao) {
        groupChannelDao.insert((GroupChannel) this.channel);
        return this.channel;
    }
}
