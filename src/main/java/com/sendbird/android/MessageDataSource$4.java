/*
 * A Runnable that sends each upsert result, in list order, to the b callback of every registered
 * LocalMessageHandler, skipping results whose type is NOTHING. notifyUpsertResults builds it and
 * passes it to SendBird.q.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MessageDataSource$4 implements Runnable {
    public final MessageDataSource d0;
    public final List c0;

    public MessageDataSource$4(MessageDataSource source, ArrayList results) {
        this.d0 = source;
        this.c0 = results;
    }

    @Override
    public final void run() {
        Logger.b("handlers: %s", this.d0.d.values().size());

        for(int i = 0; i < this.c0.size(); ++i) {
            MessageUpsertResult result = (MessageUpsertResult)this.c0.get(i);
            // NOTHING results reach no handler. For example, with results [PENDING_CREATED,
            // NOTHING] and two handlers, b is called twice in total.
            if (result.c != MessageUpsertResult.UpsertType.NOTHING) {
                // The handler iterator is fetched again for each result, so a handler registered
                // partway through the run can still receive later results.
                Iterator iterator = this.d0.d.values().iterator();

                while(iterator.hasNext()) {
                    MessageDataSource.LocalMessageHandler handler = (MessageDataSource.LocalMessageHandler)iterator.next();
                    handler.b(result);
                }
            }
        }

    }
}
