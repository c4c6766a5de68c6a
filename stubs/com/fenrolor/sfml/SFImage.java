// Stand-in for the flyer SDK's SFImage: an image element and its flyer or url sources.
package com.fenrolor.sfml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SFImage extends SFElement {
    public static final String TAG = "image";

    private List<SFSource> sources;

    public SFImage(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser, TAG);
    }

    public List<SFSource> getSources() {
        return sources;
    }

    @Override
    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        sources = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (SFFlyerSource.TAG.equals(name)) {
                sources.add(new SFFlyerSource(parser));
            } else if (SFUrlSource.TAG.equals(name)) {
                if (StoreFront.isVersionTwo(parser)) {
                    ItemAttributesV2 attributes = parser.getAttributeValue(null, ItemAttributes.ATTR_SOURCE_ID) == null
                            ? null : new ItemAttributesV2(parser);
                    sources.add(new SFUrlSourceV2(parser, attributes));
                } else {
                    sources.add(new SFUrlSourceV1(parser));
                }
            } else if (!parseVersionSpecificChildrenIfAvailable(parser)) {
                skipTag(parser);
            }
        }
    }

    /** Reads a child that only this version knows; false if the tag is not one of them. */
    public abstract boolean parseVersionSpecificChildrenIfAvailable(XmlPullParser parser)
            throws IOException, XmlPullParserException;
}
