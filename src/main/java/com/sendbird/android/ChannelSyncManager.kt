/*
 * Tracks the first sync of the user's group channel list and later change-log fetches, and keeps
 * progress in LocalCachePrefs under the keys below. requestMyGroupChannels pages a query on its
 * own executor. When no pages remain, setSyncCompleted sets the completion flag, copies that
 * order's change-log token to the shared key, stores a timestamp and drops the persisted URL
 * lists. requestChangeLogs submits a pager task whose token source and handler use per-order keys
 * until the flag is set, and the shared token and timestamp after that. syncedChannelUrls holds
 * per-order URL sets, loaded at companion init and updated under a lock on instance.
 */
package com.sendbird.android

import com.sendbird.android.handlers.ChannelChangeLogsHandler
import com.sendbird.android.handlers.TokenDataSource
import com.sendbird.android.log.Logger
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

internal class ChannelSyncManager {

    /**
     * Keys under which sync state is stored in LocalCachePrefs. The BY_ and FROM_ variants exist
     * once per order and are picked by when expressions here and by getChangeLogsSyncTokenKey.
     */
    companion object {
        const val KEY_CHANNEL_SYNC_COMPLETE = "KEY_CHANNEL_SYNC_COMPLETE"
        const val KEY_FASTEST_COMPLETED_ORDER = "KEY_FASTEST_COMPLETED_ORDER"
        const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN"
        const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
        const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
        const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
        const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS"
        const val KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
        const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
        const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
        const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
        const val KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
        const val KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
        /**
         * Orders whose channel-list sync is in progress. The shown code touches it only inside
         * synchronized(activeQueries), and the requestMyGroupChannels worker removes its order on
         * every exit path.
         */
        @JvmField
        val activeQueries = arrayListOf<GroupChannelListQuery.Order>()
        @JvmField
        val instance = ChannelSyncManager()
        @JvmField
        val queuedQueries = arrayListOf<GroupChannelListQuery>()
        @JvmField
        val syncRequests = ConcurrentHashMap<Any, ExecutorService>()
        /**
         * Per-order sets of channel URLs seen during sync. An order has an entry only if its prefs
         * string was non-empty when the companion was initialised.
         */
        @JvmField
        val syncedChannelUrls = ConcurrentHashMap<GroupChannelListQuery.Order, MutableSet<String>>()

        /**
         * Restores each order's set from its comma-joined prefs string, so "u1,u2" becomes {u1,
         * u2}. An empty string leaves that order without an entry, and later updates for that
         * order are then ignored.
         */
        init {
            val syncedChannelUrlsByLastmessageStr = LocalCachePrefs.getString(KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE)
            if (syncedChannelUrlsByLastmessageStr.isNotEmpty()) {
                val splits = syncedChannelUrlsByLastmessageStr.split(",")
                Logger.log("last message : " + splits.joinToString(prefix = "[", postfix = "]"))
                syncedChannelUrls[GroupChannelListQuery.Order.LATEST_LAST_MESSAGE] = splits.toMutableSet()
            }
            val syncedChannelUrlsByChronologicalStr = LocalCachePrefs.getString(KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL)
            if (syncedChannelUrlsByChronologicalStr.isNotEmpty()) {
                val splits = syncedChannelUrlsByChronologicalStr.split(",")
                Logger.log("chronological : " + splits.joinToString(prefix = "[", postfix = "]"))
                syncedChannelUrls[GroupChannelListQuery.Order.CHRONOLOGICAL] = splits.toMutableSet()
            }
            val syncedChannelUrlsByAlphabeticalStr = LocalCachePrefs.getString(KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL)
            if (syncedChannelUrlsByAlphabeticalStr.isNotEmpty()) {
                val splits = syncedChannelUrlsByAlphabeticalStr.split(",")
                Logger.log("alpha: " + splits.joinToString(prefix = "[", postfix = "]"))
                syncedChannelUrls[GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL] = splits.toMutableSet()
            }
        }

        /**
         * Returns false when prefs is null or the flag was never written. setSyncCompleted is the
         * only shown code that writes true.
         */
        @JvmStatic
        fun isChannelSyncComplete(): Boolean = LocalCachePrefs.prefs?.getBoolean(KEY_CHANNEL_SYNC_COMPLETE, false) ?: false

        /**
         * Fetches channel change logs for one order on the pager's executor. The token source and
         * handler use the shared changelogs token once sync is complete, and the order's own token
         * key before that.
         */
        @JvmStatic
        fun requestChangeLogs(order: GroupChannelListQuery.Order) {
            Logger.log(">> ChannelSyncManager::requestChangeLogs()")
            val tokenDataSource = object : TokenDataSource {
                override val token: String
                    get() {
                        // Evaluated on every read, so the key switches as soon as the completion
                        // flag flips.
                        val token: String =
                            if (isChannelSyncComplete()) {
                                LocalCachePrefs.getString(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN)
                            } else {
                                LocalCachePrefs.getString(
                                    order.getChangeLogsSyncTokenKey()
                                )
                            }
                        return token
                    }

                // Chooses the timestamp that change logs start from. Example: with sync not
                // complete, order CHRONOLOGICAL and a newest cached channel whose createdAt is
                // 1000, the result is 1000. With no cached channel, the result is
                // firstConnectedAt.
                override val expiresAt: Long
                    get() {
                        val defaultTs: Long
                        var lastSyncTs: Long?
                        val ts =
                            LocalCachePrefs.prefs?.getLong(
                                KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS,
                                -1
                            )
                        // -1 is the default for a missing entry, so it maps to null. A null prefs
                        // also yields null.
                        lastSyncTs = if (ts == -1L) null else ts
                        defaultTs =
                            if (isChannelSyncComplete() && lastSyncTs != null) lastSyncTs else {
                                lastSyncTs = Connection.connectionTimes.firstConnectedAt()
                                val lastChannel = DB.DBHolder.instance.channelDao.getLatestChannel(order)
                                lastChannel?.let {
                                    when (order) {
                                        GroupChannelListQuery.Order.CHRONOLOGICAL -> lastSyncTs =
                                            lastChannel.createdAt
                                        // Falls back to the channel's createdAt when the channel
                                        // has no last message.
                                        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> {
                                            val lastMessage = lastChannel.lastMessage
                                            lastSyncTs =
                                                lastMessage?.createdAt
                                                    ?: lastChannel.createdAt
                                        }
                                        else -> {
                                            // This applies only to other orders that have a cached
                                            // channel: a firstConnectedAt of Long.MAX_VALUE is
                                            // replaced with the current time.
                                            if (lastSyncTs == Long.MAX_VALUE) {
                                                lastSyncTs = System.currentTimeMillis()
                                            }
                                        }
                                    }
                                    Logger.log("__ changeLogs default timestamp=$lastSyncTs")
                                } ?: run {
                                    Logger.log("__ changeLogs default timestamp(firstConnectedAt)=$lastSyncTs")
                                }
                                lastSyncTs!!
                            }
                        return defaultTs
                    }

                // Clears whichever key the token getter would read at this moment, so the next
                // read returns an empty string.
                override fun refreshToken() {
                    if (isChannelSyncComplete()) {
                        LocalCachePrefs.putString(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN, "")
                    } else {
                        LocalCachePrefs.putString(order.getChangeLogsSyncTokenKey(), "")
                    }
                }
            }
            val pager = ChannelChangeLogsPager(
                GroupChannelChangeLogsParams(
                    null,
                    true,
                    true
                )
            )

            val handler = object : ChannelChangeLogsHandler {
                override fun onChannelChangeLogs(
                    token: String?,
                    updatedChannels: ArrayList<GroupChannel>,
                    deletedChannelUrls: ArrayList<String>
                ) {
                    Logger.log("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")
                    // The URL set is touched only when something changed, so an empty page does
                    // not rewrite prefs.
                    if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                        updateSyncedChannelUrls(order, updatedChannels, deletedChannelUrls)
                    }
                    // A null token ends the callback without storing anything, so the previous
                    // token is kept.
                    token ?: return
                    // Checked when the callback runs, so if sync completed after the request, this
                    // token goes to the shared key.
                    if (isChannelSyncComplete()) {
                        LocalCachePrefs.putString(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN, token)
                    } else {
                        LocalCachePrefs.putString(order.getChangeLogsSyncTokenKey(), token)
                    }
                }

                override fun onError(e: SendBirdException) {
                }
            }
            val task = ChannelChangeLogsPagerTask(pager, handler, tokenDataSource)

            val service = pager.executor.service
            Logger.log("isEnabled $service: shutdown=${service.isShutdown}, terminated=${service.isTerminated}")
            // The task is submitted only while the pager's executor still accepts work. Otherwise
            // the request is dropped without any error.
            if (!service.isShutdown && !service.isTerminated) {
                pager.executor.submit(task)
            }
        }

        /**
         * Pages through query on a newly created executor named rq_my_gc and returns that executor
         * to the caller. After the last page it marks sync complete.
         */
        @JvmStatic
        fun requestMyGroupChannels(query: GroupChannelListQuery): ExecutorService {
            Logger.log(">> ChannelSyncManager::requestMyGroupChannels()")
            synchronized(query) {
            }

            return NamedExecutors.newExecutor("rq_my_gc").apply {
                submit(object : Runnable {
                    override fun run() {
                        // Checked inside the worker, so it reflects the flag at the time the task
                        // runs, not when it was scheduled.
                        if (isChannelSyncComplete()) {
                            Logger.log("-- return (channel sync already done)")
                            synchronized(activeQueries) { activeQueries.remove(query.order) }
                            return
                        }
                        try {
                            // Each pass loads one page with nextBlocking. The loop ends when the
                            // query reports no further pages.
                            while (query.hasNext) {
                                var lastError: SendBirdException? = null
                                val requestToken = query.token
                                try {
                                    query.nextBlocking()
                                } catch (e: SendBirdException) {
                                    lastError = e
                                }
                                if (lastError != null) {
                                    // For code 400111, the order's FROM_ token is cleared in prefs
                                    // and on the query itself, and continue re-enters the loop
                                    // with hasNext forced to true.
                                    if (lastError.code == 400111) {
                                        // the stored sync token is no longer valid: restart from the beginning
                                        when (query.order) {
                                            GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> LocalCachePrefs.putString(
                                                KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE,
                                                ""
                                            )
                                            GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> LocalCachePrefs.putString(
                                                KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL,
                                                ""
                                            )
                                            else -> LocalCachePrefs.putString(
                                                KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL,
                                                ""
                                            )
                                        }
                                        query.token = ""
                                        query.hasNext = true
                                        continue
                                    } else {
                                        // Any other error leaves the loop. The outer catch logs
                                        // it, and setSyncCompleted is skipped.
                                        throw lastError
                                    }
                                }
                            }

                            // Reached only when every page loaded without an unrecovered error.
                            setSyncCompleted(query.order)
                        } catch (e: Exception) {
                            Logger.logException(e)
                        } finally {
                            // Runs after success and failure alike, so the order is no longer
                            // listed as active once the worker ends.
                            synchronized(activeQueries) { activeQueries.remove(query.order) }
                        }
                    }
                })
            }
        }

        /**
         * Records that the first full channel-list sync finished for order. After this, change-log
         * requests use the shared token and timestamp.
         */
        @JvmStatic
        fun setSyncCompleted(order: GroupChannelListQuery.Order) {
            Logger.log(">> ChannelSyncManager::setSyncCompleted() order=$order")

            // The flag is set first, so requestChangeLogs reads the shared keys from here on.
            LocalCachePrefs.prefs?.edit()?.putBoolean(KEY_CHANNEL_SYNC_COMPLETE, true)?.apply()

            // Copies the order's change-log token to the shared key, so later fetches continue
            // from it instead of starting empty.
            val lastChangeLogsToken = LocalCachePrefs.getString(order.getChangeLogsSyncTokenKey())
            LocalCachePrefs.putString(
                KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN,
                lastChangeLogsToken
            )

            // Stores the order's value. A later call overwrites it with its own order.
            LocalCachePrefs.prefs?.edit()?.putInt(KEY_FASTEST_COMPLETED_ORDER, order.value)?.apply()

            // This is the timestamp that expiresAt returns once sync is complete.
            LocalCachePrefs.prefs?.edit()?.putLong(
                KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS,
                Connection.currentConnection.connectedAt
            )?.apply()

            // Only the persisted URL lists are removed. The in-memory sets in syncedChannelUrls
            // keep their contents.
            LocalCachePrefs.remove(KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL)
            LocalCachePrefs.remove(KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE)
            LocalCachePrefs.remove(KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL)
        }

        /**
         * Applies added and deleted URLs to the order's in-memory set, then writes the whole set
         * back as one comma-joined string. Example: {a, b} with updated [c] and deleted [a]
         * becomes {b, c}, stored as "b,c" because the set built at init keeps insertion order.
         */
        @JvmStatic
        fun updateSyncedChannelUrls(
            order: GroupChannelListQuery.Order,
            updatedChannels: ArrayList<GroupChannel>,
            deletedChannelUrls: ArrayList<String>?
        ) {
            // Locking on instance serialises concurrent callers, so each set change and its prefs
            // write happen together.
            synchronized(instance) {

                Logger.log("order : $order, added : ${updatedChannels.size}, deleted : ${deletedChannelUrls?.size ?: -1}")
                val syncedChannelUrlSet: MutableSet<String>? = syncedChannelUrls[order]
                // If the order has no set, nothing is recorded or written.
                syncedChannelUrlSet?.let {
                    updatedChannels.forEach { syncedChannelUrlSet.add(it.url) }
                    // A null or empty deleted list skips removal. For null, the log above prints
                    // -1.
                    if (!deletedChannelUrls.isNullOrEmpty()) {
                        syncedChannelUrlSet.removeAll(deletedChannelUrls)
                    }
                    val syncedChannelUrlsByOrderKey = when (order) {
                        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE
                        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL
                        else -> KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL
                    }
                    LocalCachePrefs.putString(
                        syncedChannelUrlsByOrderKey,
                        syncedChannelUrlSet.joinToString(",")
                    )
                }
            }
        }
    }

    /**
     * Both callback interfaces declare no members.
     */
    interface ChannelSyncCallback

    interface ChannelChangelogsCallback
}
