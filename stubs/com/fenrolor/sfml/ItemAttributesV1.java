// Stand-in for the flyer SDK's ItemAttributesV1: the version 1 item attributes (item-id, item-source, global-id, target-anchor-id, payload-*).
package com.fenrolor.sfml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ItemAttributesV1 extends ItemAttributes {
    private final String itemId;
    private final ItemSource itemSource;
    private final String itemGlobalId;
    private final Long targetAnchorId;
    private final Map<String, String> payload = new HashMap<>();

    public ItemAttributesV1(XmlPullParser parser) {
        String id = parser.getAttributeValue(null, ATTR_ITEM_ID);
        itemId = id == null || id.isEmpty() ? String.valueOf(INVALID_ITEM_ID) : id;
        ItemSource source = ItemSource.get(parser.getAttributeValue(null, ATTR_ITEM_SOURCE));
        itemSource = source == null ? ItemSource.FLYER : source;
        itemGlobalId = parser.getAttributeValue(null, ATTR_ITEM_GLOBAL_ID);
        String anchor = parser.getAttributeValue(null, ATTR_TARGET_ANCHOR_ID);
        targetAnchorId = anchor == null ? null : Long.valueOf(anchor);
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (name.startsWith(ATTR_PAYLOAD_PREFIX)) {
                payload.put(name.substring(ATTR_PAYLOAD_PREFIX.length()), parser.getAttributeValue(i));
            }
        }
    }

    @Nullable
    @Override
    public Long getTargetAnchorId() {
        return targetAnchorId;
    }

    @NonNull
    @Override
    public Map<String, String> getPayload() {
        return payload;
    }

    @NonNull
    @Override
    public String getItemId() {
        return itemId;
    }

    @NonNull
    @Override
    public ItemSource getItemSource() {
        return itemSource;
    }

    @Nullable
    @Override
    public String getItemGlobalId() {
        return itemGlobalId;
    }

    @Nullable
    @Override
    public String getPayloadValue(@NonNull String key) {
        return payload.get(key);
    }

    @Override
    public long getItemIdAsLong() {
        try {
            return Long.parseLong(itemId);
        } catch (NumberFormatException e) {
            return INVALID_TARGET_ANCHOR;
        }
    }

    @Override
    public void insertValueIntoPayload(@NonNull String key, @NonNull String value) {
        payload.put(key, value);
    }
}
