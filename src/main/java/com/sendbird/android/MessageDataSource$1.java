/*
 * Runs as a MessageDao job that calls clear and then reports true without checking any outcome of
 * that call.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$1 implements BaseDataSource.DBJob<MessageDao, Boolean> {
    public MessageDataSource$1() {
    }

    @Override
    public final Boolean a(MessageDao dao) {
        dao.clear();
        return true;
    }
}
