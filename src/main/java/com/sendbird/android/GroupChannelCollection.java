package com.sendbird.android;

/**
 * Nested types hold no members.
 */
public final class GroupChannelCollection extends BaseCollection {

    public static class GroupChannelCacheUpsertResults {
    }

    public static class Builder {
    }

}
