// Stand-in for the flyer SDK's SFUrlSourceV1: a version 1 image source read from a url, with the item it shows.
package com.fenrolor.sfml;

import android.text.TextUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFUrlSourceV1 extends SFUrlSource {
    public static final String ATTR_URL = "url";

    private String url;
    private ItemAttributes itemAttributes;

    public SFUrlSourceV1(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    @Override
    public String getUrl() {
        return url;
    }

    public ItemAttributes getItemAttributes() {
        return itemAttributes;
    }

    @Override
    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        url = parseAttribute(parser, ATTR_URL);
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url-source must have a url");
        }
        itemAttributes = new ItemAttributesV1(parser);
    }
}
