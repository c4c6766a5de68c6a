/*
 * Wraps one captured message in an immutable singleton list, so the list-based g method can take
 * it, and returns g's list of Booleans as it is.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.Collections;
import java.util.List;

class MessageDataSource$18 implements BaseDataSource.DBJob<MessageDao, List<Boolean>> {
    public final BaseMessage a;

    public MessageDataSource$18(BaseMessage message) {
        this.a = message;
    }

    @Override
    public final List<Boolean> a(MessageDao dao) {
        return dao.g(Collections.singletonList(this.a));
    }
}
