/*
 * A Runnable that hands one captured message to the a callback of each LocalMessageHandler in the
 * data source's d map. It reads d's live values, so handlers added or removed during the run may
 * or may not be reached.
 */
package com.sendbird.android;

import java.util.Iterator;

class MessageDataSource$19 implements Runnable {
    public final MessageDataSource d0;
    public final BaseMessage c0;

    public MessageDataSource$19(MessageDataSource source, BaseMessage message) {
        this.d0 = source;
        this.c0 = message;
    }

    @Override
    public final void run() {
        Iterator iterator = this.d0.d.values().iterator();

        while(iterator.hasNext()) {
            MessageDataSource.LocalMessageHandler handler = (MessageDataSource.LocalMessageHandler)iterator.next();
            handler.a(this.c0);
        }

    }
}
