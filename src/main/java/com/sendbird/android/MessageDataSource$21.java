/*
 * Captures a message list and passes it to the DAO's f method, returning f's Boolean.
 * MessageDataSource.e runs it for its FAILED copies.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;
import java.util.List;

class MessageDataSource$21 implements BaseDataSource.DBJob<MessageDao, Boolean> {
    public final List a;

    public MessageDataSource$21(ArrayList messages) {
        this.a = messages;
    }

    @Override
    public final Boolean a(MessageDao dao) {
        return dao.f(this.a);
    }
}
