/*
 * Static helpers for message lists: e and d take the smaller and larger j of the first element and
 * the one fetched from the list's end, and a uses them to decide whether a value lies outside that
 * span. b and c log an event source with a list size and stop at once on an empty list.
 */
package com.sendbird.android;

import com.welvozo.squishedpea.listing.viewmodel.ListingViewModelKt;
import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class MessageCollection extends BaseCollection {
  /** @noinspection unused*/
  public static class Builder {
  }

  /** @noinspection unused*/
  public static class LoadResult {
  }

  public static class MessageCacheUpsertResults {

    @Override
    public final String toString() {
      return ListingViewModelKt.appendAndBuild(
              new StringBuilder("MessageCacheUpsertResults{collectionEventSource=").append((Object) null)
                      .append(", addedMessages=").append((Object) null)
                      .append(", updatedMessages=").append((Object) null)
                      .append(", deletedMessages="),
              null, '}');
    }
  }

  /**
   * Returns Long.MAX_VALUE for an empty list. Only two elements are compared, so the list may be
   * sorted either way: with ends j=100 and j=40 the result is 40.
   */
  public static long e(ArrayList<BaseMessage> list) {
    Logger.b("getOldestTs(). size: %s", list.size());

    if (list.isEmpty()) {
      return Long.MAX_VALUE;
    }

    BaseMessage firstMessage = list.get(0);
    BaseMessage lastMessage = (BaseMessage) ListingViewModelKt.getFromEnd(list, 1);

    Logger.b("getOldestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]",
            firstMessage.b, firstMessage.j, lastMessage.b, lastMessage.j);

    return Math.min(firstMessage.j, lastMessage.j);
  }

  /**
   * Empty input gives 0, below any non-negative j. For ends j=100 and j=40 the result is 100.
   */
  public static long d(ArrayList<BaseMessage> list) {
    Logger.b("getLatestTs(). size: %s", list.size());

    if (list.isEmpty()) {
      return 0;
    }

    BaseMessage firstMessage = list.get(0);
    BaseMessage lastMessage = (BaseMessage) ListingViewModelKt.getFromEnd(list, 1);

    Logger.b("getLatestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]",
            firstMessage.b, firstMessage.j, lastMessage.b, lastMessage.j);

    return Math.max(firstMessage.j, lastMessage.j);
  }

  /**
   * Empty lists give false before e and d run, so their MAX_VALUE and 0 placeholders never reach
   * the comparison. Example: with ends j=100 and j=300, endTs=0 lies below 100, so the result is
   * true; endTs=200 gives false.
   */
  public static boolean a(long endTs, ArrayList<BaseMessage> list) {
    Logger.b("MessageCollection::shouldLoadMore(). list size=%s, endTs=%s", list.size(), endTs);

    if (list.isEmpty()) {
      return false;
    }
    // true when endTs lies outside the range covered by the list
    return !(endTs >= e(list) && endTs <= d(list));
  }

  public static void b(MessageCollection collection, CollectionEventSource source, List<BaseMessage> messages) {
    Logger.b("source: %s, messages: %s", source, messages.size());
    if (messages.isEmpty()) {
      return;
    }
    throw null;
  }

  public static void c(MessageCollection collection, CollectionEventSource source, List<BaseMessage> list) {
    Logger.b("source: %s, messages: %s", source, list.size());
    if (list.isEmpty()) {
      return;
    }
    throw null;
  }
}
