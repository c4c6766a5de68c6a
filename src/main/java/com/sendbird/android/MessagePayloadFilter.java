/*
 * A value object holding four include flags, which a turns into request parameters. Each true flag
 * puts its key with the string "true", and a false flag adds no key at all. clone rebuilds the
 * same four flags and toString prints them.
 */
package com.sendbird.android;

import com.welvozo.squishedpea.listing.viewmodel.ListingViewModelKt;

import java.util.HashMap;

public final class MessagePayloadFilter {
    public final boolean includeMetaArray;
    public final boolean includeParentMessageInfo;
    public final boolean includeReactions;
    /**
     * This is the only flag that is not final, so it alone can change after construction.
     */
    public boolean includeThreadInfo;

    public static final class Builder {}

    @Override
    public final Object clone() {
        // The arguments follow the constructor's order (meta array, reactions, parent info, thread
        // info), not the order the fields are declared in.
        return new MessagePayloadFilter(includeMetaArray, includeReactions,  includeParentMessageInfo, includeThreadInfo);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagePayloadFilter{includeMetaArray=");
        sb.append(includeMetaArray);
        sb.append(", includeReactions=");
        sb.append(includeReactions);
        sb.append(", includeParentMessageInfo=");
        sb.append(includeParentMessageInfo);
        sb.append(", includeThreadInfo=");
        return ListingViewModelKt.appendBooleanThenChar(sb, includeThreadInfo, '}');
    }

    /**
     * For example, with only includeReactions and includeThreadInfo true, payload gains
     * include_reactions and include_thread_info, both set to "true". Existing keys of the same
     * names are overwritten.
     */
    public final void a(HashMap payload) {
        if (includeMetaArray) {
            payload.put("with_sorted_meta_array", String.valueOf(true));
        }

        if (includeReactions) {
            payload.put("include_reactions", String.valueOf(true));
        }

        if (includeThreadInfo) {
            payload.put("include_thread_info", String.valueOf(true));
        }

        if (includeParentMessageInfo) {
            payload.put("include_parent_message_info", String.valueOf(true));
        }
    }

    public MessagePayloadFilter(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo, boolean includeThreadInfo) {
        this.includeMetaArray = includeMetaArray;
        this.includeReactions = includeReactions;
        this.includeParentMessageInfo = includeParentMessageInfo;
        this.includeThreadInfo = includeThreadInfo;
    }
}
