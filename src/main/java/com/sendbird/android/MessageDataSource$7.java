/*
 * Applies a thread-info update event to a stored message. The job loads the message through v
 * using the event's a value and goes on only when the loaded message's b equals that value. If the
 * event carries a ThreadInfo, it is merged into the message's own ThreadInfo, which is created
 * when absent. The message is then written back with t and returned; otherwise the job returns
 * null.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.Collections;

class MessageDataSource$7 implements BaseDataSource.DBJob<MessageDao, BaseMessage> {
    public final ThreadInfoUpdateEvent a;

    public MessageDataSource$7(ThreadInfoUpdateEvent event) {
        this.a = event;
    }

    @Override
    public final BaseMessage a(MessageDao dao) {
        BaseMessage message = dao.v(this.a.a);
        // Because of the equality check, a lookup that returns a different message is treated the
        // same as a miss.
        if (message != null && this.a.a == message.b) {
            boolean changed = false;
            if (this.a.d != null) {
                if (message.u == null) {
                    message.u = new ThreadInfo();
                }

                ThreadInfo threadInfo = message.u;
                ThreadInfo update = this.a.d;
                // An update older than the stored thread info is ignored
                synchronized (threadInfo) {
                    // Equal values also apply: with a stored d of 5, an update with d 5 is copied
                    // in, while an update with d 4 changes nothing and the job returns null.
                    if (update.d >= threadInfo.d) {
                        // The list contents are replaced in place, so threadInfo.a stays the same
                        // list instance.
                        threadInfo.a.clear();
                        threadInfo.a.addAll(Collections.unmodifiableList(update.a));
                        threadInfo.b = update.b;
                        threadInfo.c = update.c;
                        threadInfo.d = update.d;
                        changed = true;
                    }
                }
            } else {
                // When the event carries no ThreadInfo, the message is still rewritten and
                // returned unchanged.
                changed = true;
            }

            if (changed) {
                dao.t(message);
                return message;
            }
        }

        return null;
    }
}
