/*
 * Captures a message list and writes it through the DAO's f method, returning the Boolean.
 * upsertAll runs it before updating the memory caches.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;
import java.util.List;

class MessageDataSource$5 implements BaseDataSource.DBJob<MessageDao, Boolean> {
    public final List a;

    public MessageDataSource$5(ArrayList messages) {
        this.a = messages;
    }

    @Override
    public final Boolean a(MessageDao dao) {
        return dao.f(this.a);
    }
}
