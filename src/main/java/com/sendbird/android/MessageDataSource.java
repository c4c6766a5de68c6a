/*
 * Stores messages through a MessageDao and mirrors PENDING and FAILED ones in two in-memory maps,
 * b and c, guarded by lock e. The write paths are upsert, upsertAll and e. Each first hands a DAO
 * job to the inherited a or b method, then updateMemoryCache classifies every message with k, and
 * notifyUpsertResults passes the results to the handlers in d. k uses j and h to pull out any
 * earlier copy. MessageCacheHolder keeps one shared instance.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

class MessageDataSource extends BaseDataSource<MessageDao> {
    // Pending messages keyed by channel URL
    public final HashMap b = new HashMap<>();
    // Failed messages keyed by channel URL
    public final HashMap c = new HashMap<>();
    /**
     * Holds registered LocalMessageHandler instances. Being a ConcurrentHashMap, it can be
     * iterated by $4 and $19 while entries change, without a ConcurrentModificationException.
     */
    public final ConcurrentHashMap d = new ConcurrentHashMap<>();
    // Guards the pending and failed message caches
    public final ReentrantLock e = new ReentrantLock();

    @Override
    public final MessageDao c() {
        return DB.DBHolder.a.d;
    }

    /**
     * b receives each non-NOTHING upsert result from $4, and a receives the single message that
     * $19 delivers.
     */
    public interface LocalMessageHandler {
        void b(MessageUpsertResult upsertResult);
        void a(BaseMessage message);
    }

    // Removes the message with the given request id from the list and returns it, or null if absent
    public static BaseMessage h(String requestId, List messages) {
        // The search stops at the first match, so a second message with the same i() stays in the
        // list. Removal goes through the iterator to avoid a ConcurrentModificationException.
        for (Iterator iterator = messages.iterator(); iterator.hasNext(); ) {
            BaseMessage cachedMessage = (BaseMessage) iterator.next();
            if (cachedMessage.i().equals(requestId)) {
                iterator.remove();
                return cachedMessage;
            }
        }

        return null;
    }

    /**
     * Removes and returns the copy matching message.i() under its e key, checking b before c, or
     * returns null when neither map holds one. This removal lets k file the message again under
     * its new status.
     */
    public final BaseMessage j(BaseMessage message) {
        List list = (List) b.get(message.e);

        BaseMessage removedMessage;
        if (list != null) {
            removedMessage = h(message.i(), list);
            if (removedMessage != null)
                return removedMessage;
        }

        list = (List) c.get(message.e);

        if (list != null) {
            removedMessage = h(message.i(), list);
            if (removedMessage != null)
                return removedMessage;
        }

        return null;
    }

    /**
     * Any old copy is removed first. The new message is then filed in b if PENDING or in c if
     * FAILED; a SUCCEEDED message is filed nowhere, so it drops out of the caches.
     * updateMemoryCache calls this while holding e.
     */
    public final MessageUpsertResult k(BaseMessage message) {
        BaseMessage oldMessage = this.j(message);
        MessageUpsertResult result = null;
        List messages;
        if (message.k() == BaseMessage.SendingStatus.PENDING) {
            messages = (List) this.b.get(message.e);
            if (messages == null) {
                messages = new ArrayList<>();
                messages.add(message);
                this.b.put(message.e, messages);
            } else {
                ((List) messages).add(message);
            }
        } else if (message.k() == BaseMessage.SendingStatus.FAILED) {
            messages = (List) this.c.get(message.e);
            if (messages == null) {
                messages = new ArrayList<>();
                messages.add(message);
                this.c.put(message.e, messages);
            } else {
                ((List) messages).add(message);
            }
        }

        // Any pair not listed below stays NOTHING, for example old PENDING with new PENDING, or no
        // old copy with a SUCCEEDED message. $4 then tells no handler.
        MessageUpsertResult.UpsertType type = MessageUpsertResult.UpsertType.NOTHING;

        if (oldMessage != null) {
            switch (oldMessage.k()) {
                case PENDING:
                    switch (message.k()) {
                        case FAILED:
                            type = MessageUpsertResult.UpsertType.PENDING_TO_FAILED;
                            break;
                        case SUCCEEDED:
                            type = MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED;
                            break;
                    }
                    break;

                case FAILED:
                    switch (message.k()) {
                        case SUCCEEDED:
                            type = MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED;
                            break;
                        case PENDING:
                            type = MessageUpsertResult.UpsertType.FAILED_TO_PENDING;
                            break;
                    }
                    break;
            }
        } else {
            // With no old copy, only a PENDING message counts as created. A brand-new FAILED
            // message is cached in c but typed NOTHING.
            if (message.k() == BaseMessage.SendingStatus.PENDING) {
                type = MessageUpsertResult.UpsertType.PENDING_CREATED;
            }
        }

        result = new MessageUpsertResult(oldMessage, message, type);
        return result;
    }

    /**
     * Writes one message through $3, then updates the caches and notifies handlers with its single
     * result. Nothing happens when SendBird.l() is true.
     */
    public final void upsert(final BaseMessage message) {
        Logger.b(">> MessageDataSource::upsert() messageId:[%s], requestId: [%s]", message.b, message.i());
        if (SendBird.l()) {
            return;
        }
        // A message whose b is 0 and whose j() is null is dropped before any write.
        if (message.b == 0 && message.j() == null) {
            return;
        }
        a(new MessageDataSource$3(message), null);

        final List messages = Collections.singletonList(message);
        Logger.b(">> MessageDataSource:: messages size: %s",messages.size());
        ArrayList results = updateMemoryCache(messages);
        notifyUpsertResults(results);
        MessageUpsertResult result = (MessageUpsertResult) results.get(0);
    }


    /**
     * Runs one $5 job for the whole list, then one cache pass, with no per-message filter.
     * Handlers are told only when isNotified is true, but the results are returned either way.
     */
    public final List upsertAll(final ArrayList messages, boolean isNotified) {
        Logger.b(">> MessageDataSource::upsertAll(), messages size: %s, notify: %s", messages.size(), isNotified);
        if (SendBird.l()) {
            return Collections.emptyList();
        }

        a(new MessageDataSource$5(messages), true);

        ArrayList results = updateMemoryCache(messages);

        if (isNotified) {
            notifyUpsertResults(results);
        }
        return results;
    }


    /**
     * Lock e is held across the whole batch, and the results keep the input order, one per
     * message. Unlocking in finally releases e even if k throws.
     */
    public final ArrayList updateMemoryCache(final List messages) {
        Logger.b(">> MessageDataSource::updateMemoryCache messages size: %s",messages.size());
        this.e.lock();
        ArrayList results = null;
        try {
            results = new ArrayList<>();
            Iterator iterator = messages.iterator();

            while (iterator.hasNext()) {
                BaseMessage message = (BaseMessage) iterator.next();
                results.add(this.k(message));
            }

        } finally {
            this.e.unlock();
        }
        return results;
    }

    /**
     * Does not call handlers itself; it wraps the results in $4 and passes that Runnable to
     * SendBird.q.
     */
    public final void notifyUpsertResults(final ArrayList results) {
        Logger.b(">> MessageDataSource::notifyUpsertResults results size: %s",results.size());
        SendBird.q(new MessageDataSource$4(this, results));
    }

    /**
     * The channel is passed to ChannelDataSource.ChannelCacheHolder.a's k and cleared from this
     * source's caches before the $8 job runs. The job's Integer is then discarded.
     */
    public final void deleteAll(String channelUrl) {
        Logger.b(">> MessageDataSource::deleteAll(): %s", channelUrl);
        ChannelDataSource.ChannelCacheHolder.a.k(Collections.singletonList(channelUrl));
        clearMemoryCache(Collections.singletonList(channelUrl));
        ((Integer) b(new MessageDataSource$8(channelUrl), 0, false)).intValue();
    }


    /**
     * Removes each URL's lists from both maps under e. A URL with no entry is a no-op.
     */
    public final void clearMemoryCache(List<String> channelUrls) {
        Logger.b(">> MessageDataSource::clearMemoryCache(), channels: %s", channelUrls.size());
        this.e.lock();
        try {
            for (String channelUrl : channelUrls) {
                b.remove(channelUrl);
                c.remove(channelUrl);
            }
        } finally {
            this.e.unlock();
        }
    }

    /**
     * a is built when MessageCacheHolder is first initialized.
     */
    public static class MessageCacheHolder {
        public static final MessageDataSource a = new MessageDataSource();
    }

    /**
     * Each message becomes a copy from BaseMessage.b with F set to FAILED and G set false. The
     * copies are then stored with $21, filed in c by updateMemoryCache, and reported to handlers.
     * An empty list still runs the job and notifies with no results.
     */
    public final void e(List messages) {
        Logger.b(">> messages size: %s", messages.size());
        ArrayList failedMessages = new ArrayList();
        Iterator mIterator = messages.iterator();
        while (true) {
            if (!mIterator.hasNext()) {
                this.b(new MessageDataSource$21(failedMessages), true, false);
                ArrayList results = this.updateMemoryCache(failedMessages);
                this.notifyUpsertResults(results);
                return;
            }

            BaseMessage message = (BaseMessage) mIterator.next();
            BaseMessage failedMessage = BaseMessage.b(message);
            failedMessage.F = BaseMessage.SendingStatus.FAILED;
            failedMessage.G = false;
            failedMessages.add(failedMessage);
        }
    }


}
