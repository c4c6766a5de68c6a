/*
 * Keeps group and open channels in a concurrent in-memory map keyed by channel URL, and writes
 * channels to the local database through the DBJob classes passed to execute or executeWithOption.
 * Server JSON enters through apply, which creates or updates the cached object; upsert then stores
 * it with upsertChannel. putAll, updateChannels and resetMessageChunk handle batches. Deletes drop
 * map entries unless told to keep them, clear the matching message caches and then remove database
 * rows. One shared instance is reached as ChannelCacheHolder.instance.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;
import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class ChannelDataSource extends BaseDataSource<GroupChannelDao> {
    /**
     * This is a ConcurrentHashMap, so put and get throw NullPointerException on a null URL or
     * channel.
     */
    public final ConcurrentHashMap<String, BaseChannel> cache;

    /**
     * The JVM creates instance when ChannelCacheHolder is first accessed, and every caller,
     * deleteAll included, gets that one object.
     */
    public static class ChannelCacheHolder {
        public static final ChannelDataSource instance = new ChannelDataSource();
    }

    public ChannelDataSource() {
        this.cache = new ConcurrentHashMap<>();
    }

    /**
     * Hands the base class the group channel DAO held by the shared DB instance.
     */
    @Override
    public final Object getDao() {
        return DB.DBHolder.instance.groupChannelDao;
    }

    /**
     * Every channel is cached in memory first. Only when local caching is on is the whole list
     * upserted and that Boolean returned. With caching off the result is false, even though the
     * memory cache changed.
     */
    public final boolean updateChannels(ArrayList<? extends BaseChannel> channels) {
        Logger.logFormat(">> ChannelDataSource::updateChannels(). size: %s", channels.size());
        for (BaseChannel channel : channels) {
            put(channel);
        }

        if (SendBird.isUsingLocalCaching()) {
            return (Boolean) execute(new ChannelDataSource$3(channels), Boolean.FALSE);
        }
        return false;
    }

    /**
     * With keepMemCache true the entry stays in memory and is only looked up, so the type check
     * below still sees it. The channel's message cache is cleared either way. The database row is
     * deleted only for a cached GroupChannel; an unknown URL or an open channel returns 0.
     */
    public final Integer delete(String channelUrl, boolean keepMemCache) {
        Logger.logFormat(">> ChannelDataSource::delete() channel url=%s, keepMemCache=%s", channelUrl, keepMemCache);
        BaseChannel removedChannel;
        if (keepMemCache) {
            // Keep memory cache
            removedChannel = this.cache.get(channelUrl);
        } else {
            // Remove memory cache
            removedChannel = this.cache.remove(channelUrl);
        }
        MessageDataSource.MessageCacheHolder.instance.clearChannelCache(channelUrl);

        if (removedChannel instanceof GroupChannel) {
            // Remove channel in DB
            return (Integer) executeWithOption(new ChannelDataSource$7(channelUrl), 0, false);
        }
        return 0;
    }

    /**
     * When this object is the shared instance, the URLs are already gone from memory by the time
     * resetMessageChunk runs. It then finds no GroupChannel for them and re-stores none. Message
     * caches are cleared and a message job runs for the URLs.
     */
    public final void deleteAll(ArrayList<String> channelUrls) {
        Logger.logFormat(">> ChannelDataSource::deleteAll() channel urls=%s", channelUrls);
        for (String channelUrl : channelUrls) {
            this.cache.remove(channelUrl);
        }

        MessageDataSource messageDataSource = MessageDataSource.MessageCacheHolder.instance;
        Logger.logFormat(">> MessageDataSource::deleteAll(): %s", channelUrls.size());
        ChannelCacheHolder.instance.resetMessageChunk(channelUrls);
        messageDataSource.clearChannelCaches(channelUrls);
        messageDataSource.executeWithOption(new MessageDataSource$9(channelUrls), 0, false);

        // An empty list skips only the channel row delete; the message steps above still run.
        if (!channelUrls.isEmpty()) {
            executeWithOption(new ChannelDataSource$8(channelUrls), 0, false);
        }
    }

    /**
     * Synchronized, so two concurrent apply calls for a new URL cannot each create and cache a
     * separate object. el must be a JSON object with a string channel_url, otherwise the lookup
     * below throws.
     */
    public final synchronized BaseChannel apply(BaseChannel.ChannelType type, JsonElement el, boolean dirty) {
        BaseChannel baseChannel;

        JsonObject obj = el.getAsJsonObject();
        String channelUrl = obj.get("channel_url").getAsString();
        Logger.logFormat(">> ChannelDataSource::apply() type=%s, el=%s, channel url=%s, dirty=%s", type, el.toString(), channelUrl, dirty);

        baseChannel = get(channelUrl);
        if (type == BaseChannel.ChannelType.GROUP) {
            // Assumes that an object already cached for this URL is a GroupChannel whenever type
            // is GROUP; a mismatch throws ClassCastException.
            GroupChannel groupChannel = (GroupChannel) baseChannel;
            if (groupChannel == null) {
                groupChannel = new GroupChannel(el);
                baseChannel = groupChannel;

                put(baseChannel);
            } else {
                // A dirty update is only applied to a channel that is already dirty
                if (!dirty || groupChannel.dirty) {
                    JsonObject elJson = el.getAsJsonObject();

                    boolean isEphemeral = false;
                    // When is_ephemeral is absent, the payload counts as not ephemeral.
                    if (elJson.has("is_ephemeral")) {
                        isEphemeral = elJson.get("is_ephemeral").getAsBoolean();
                    }

                    // The cached last message and unread counts are written into the JSON before
                    // update, so update keeps the current values. Gson's getAsJsonObject returns
                    // el itself, so this edits the caller's object in place.
                    if (isEphemeral && !dirty) {
                        // ephemeral 인 경우에는, lastMessage, unreadMessageCount, unreadMentionCount 를 relevant 하게 update 한다.
                        BaseMessage baseMessage = groupChannel.lastMessage;
                        // When no last message is cached, the payload's own last_message, if
                        // present, is kept.
                        if (baseMessage != null) {
                            elJson.add("last_message", baseMessage.toJson());
                        }

                        elJson.addProperty("unread_message_count", groupChannel.unreadMessageCount);
                        elJson.addProperty("unread_mention_count", groupChannel.unreadMentionCount);
                    }

                    groupChannel.update(elJson);
                    // Example: a clean update sets dirty to false. A later apply with dirty true
                    // then fails the check above and is skipped.
                    groupChannel.dirty = dirty;
                }
            }
        } else {
            // Any type other than GROUP is handled as an open channel, with the same dirty rule as
            // group channels.
            OpenChannel openChannel = null;
            if (baseChannel == null) {
                openChannel = new OpenChannel(el);
                baseChannel = openChannel;

                put(baseChannel);
            } else if (!dirty || baseChannel.dirty) {
                baseChannel.update(el);
                baseChannel.dirty = dirty;
            }
        }

        // Returns the cached object, whether it was created, updated, or left as it was because a
        // dirty update was skipped.
        return baseChannel;
    }

    /**
     * Caches the channel, then writes it to the database only when it is a group channel. Open
     * channels come back as given, with no database call. For group channels the result is
     * whatever execute returns, with the channel itself passed as its second argument.
     */
    public final BaseChannel upsertChannel(BaseChannel channel) {
        Logger.logFormat(">> ChannelDataSource::upsert() [%s]", channel.url);
        put(channel);
        if (channel.isGroupChannel()) {
            return (BaseChannel) execute(new ChannelDataSource$5(channel), channel);
        } else {
            return channel;
        }
    }

    /**
     * Uses dirty false, so the JSON always reaches an existing cached channel. The result is then
     * stored by upsertChannel. channel_url is read again here only for logging.
     */
    public final BaseChannel upsert(BaseChannel.ChannelType type, JsonElement el) {
        Logger.logFormat("type: %s, el: %s, dirty: %s", type, el.toString(), false);

        JsonObject obj = el.getAsJsonObject();
        String channelUrl = obj.get("channel_url").getAsString();
        Logger.logFormat(">> ChannelDataSource::upsert() channel url=%s, dirty=%s", channelUrl, false);

        BaseChannel channel = apply(type, el, false);
        return upsertChannel(channel);
    }

    /**
     * Every channel is cached, and only group channels are collected for one database upsert. An
     * empty or all-open list skips the database. Example: two group channels and one open channel
     * add three cache entries and upsert two rows.
     */
    public final void putAll(ArrayList<? extends BaseChannel> channels) {
        Logger.logFormat("channels size: %s", channels.size());
        ArrayList<GroupChannel> groupChannels = new ArrayList<>();

        for (BaseChannel channel : channels) {
            if (channel.isGroupChannel()) {
                groupChannels.add((GroupChannel) channel);
            }
            put(channel);
        }

        if (groupChannels.size() > 0) {
            execute(new ChannelDataSource$6(groupChannels), Boolean.TRUE);
        }
    }

    /**
     * Builds a new list of the cached GroupChannel objects in no defined order. Changing the list
     * does not touch the cache.
     */
    public final ArrayList<GroupChannel> getGroupChannels() {
        ArrayList<GroupChannel> groupChannels = new ArrayList<>();
        for (BaseChannel channel : cache.values()) {
            if (channel instanceof GroupChannel) {
                groupChannels.add((GroupChannel) channel);
            }
        }
        return groupChannels;
    }

    public final BaseChannel get(String channelUrl) {
        return cache.get(channelUrl);
    }

    /**
     * A later put with the same URL replaces the earlier object, so apply then updates the new
     * instance and not the old one.
     */
    public final void put(BaseChannel channel) {
        Logger.logFormat("channel: %s, instance: %s", channel.url, channel.getInstanceInfo());
        cache.put(channel.url, channel);
    }

    /**
     * Clears the MessageChunk of the cached group channels with the given urls and stores those channels again.
     * @param channelUrls list of channelUrl
     */
    public final void resetMessageChunk(List<String> channelUrls) {
        Logger.logFormat(">> ChannelDataSource::resetMessageChunk(). channels size: %s", channelUrls.size());
        ArrayList<GroupChannel> channels = new ArrayList<>();
        for (String url : channelUrls) {
            BaseChannel c = get(url);
            if (c instanceof GroupChannel) {
                GroupChannel channel = (GroupChannel) c;
                // The chunk is cleared while holding the channel's own monitor, so this step is
                // serialized with any other code that locks the same channel.
                synchronized (channel) {
                    Logger.log("resetMessageChunk");
                    channel.messageChunk = null;
                }
                channels.add(channel);
            }
        }

        // Unknown URLs and open channels were skipped above. The remaining channels go to
        // MessageSyncManager.sync, then putAll re-caches them and writes them to the database.
        MessageSyncManager.sync(channels);
        putAll(channels);
    }

}
