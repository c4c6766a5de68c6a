/*
 * A DAO job that calls q with two null arguments and returns the list of strings it produces.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

class MessageDataSource$14 implements BaseDataSource.DBJob<MessageDao, List<String>> {
    MessageDataSource$14() {
    }

    @Override
    public final List<String> a(MessageDao dao) {
        return dao.q(null, null);
    }
}
