// Stand-in for the flyer SDK's Wayfinder: the categories of a storefront's <wayfinder>, each pointing at an anchor in the body.
package com.fenrolor.sfml;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Wayfinder extends SFMeta {
    public static final String TAG = "wayfinder";

    private List<WayfinderCategory> categories;

    public Wayfinder(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser, TAG);
    }

    public List<WayfinderCategory> getCategories() {
        return categories;
    }

    @Override
    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        categories = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (WayfinderCategory.TAG.equals(parser.getName())) {
                categories.add(new WayfinderCategory(parser));
            } else {
                skipTag(parser);
            }
        }
    }

    public static class WayfinderCategory extends SFMeta {
        public static final String TAG = "category";

        private String name;
        private Long anchorId;

        public WayfinderCategory(XmlPullParser parser) throws IOException, XmlPullParserException {
            super(parser, TAG);
        }

        public String getName() {
            return name;
        }

        @Nullable
        public Long getAnchorId() {
            return anchorId;
        }

        @Override
        public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
            super.parseAttributes(parser);
            name = parseAttribute(parser, "name");
            String anchor = parseAttribute(parser, "anchor-id");
            anchorId = anchor == null ? null : Long.valueOf(anchor);
        }
    }
}
