/*
 * Fills the data source's in-memory caches from the MessageDao. Each message from j() is grouped
 * into map b under its e key, then each message from i() goes into map c the same way. Lists are
 * appended to, not replaced, so entries already under a key are kept and the new ones follow them.
 * The Void result is always null.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MessageDataSource$2 implements BaseDataSource.DBJob<MessageDao, Void> {
    public final MessageDataSource a;

    public MessageDataSource$2(MessageDataSource source) {
        this.a = source;
    }

    @Override
    public final Void a(MessageDao dao) {
        List<BaseMessage> pendingMsgList = dao.j();
        Iterator mIterator = pendingMsgList.iterator();

        while(mIterator.hasNext()) {
            BaseMessage msg = (BaseMessage)mIterator.next();
            List msgList = (List)this.a.b.get(msg.e);
            // The first message seen for a key creates that key's list. For example, three
            // messages sharing one key end up as one list of three.
            if (msgList == null) {
                msgList = new ArrayList();
                msgList.add(msg);
                this.a.b.put(msg.e, msgList);
            } else {
                msgList.add(msg);
            }
        }

        // The second pass repeats the grouping for i(), filling c instead of b.
        pendingMsgList = dao.i();
        mIterator = pendingMsgList.iterator();

        while(mIterator.hasNext()) {
            BaseMessage msg = (BaseMessage)mIterator.next();
            List msgList = (List)this.a.c.get(msg.e);
            if (msgList == null) {
                msgList = new ArrayList();
                msgList.add(msg);
                this.a.c.put(msg.e, msgList);
            } else {
                msgList.add(msg);
            }
        }

        Logger.a("load all local messages finished()");
        return null;
    }
}
