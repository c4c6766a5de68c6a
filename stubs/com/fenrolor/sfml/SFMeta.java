// Stand-in for the flyer SDK's SFMeta: the base of every SFML element, read from an XmlPullParser positioned on its start tag.
package com.fenrolor.sfml;

import android.graphics.RectF;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SFMeta {
    private final String tag;

    /**
     * Reads the element's attributes, then its children. An element that reads no children is
     * moved past its end tag here, so the parser always ends on the element's end tag.
     */
    public SFMeta(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        this.tag = tag;
        parser.require(XmlPullParser.START_TAG, null, null);
        int depth = parser.getDepth();
        parseAttributes(parser);
        parseChildren(parser);
        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getDepth() == depth) {
            skipTag(parser);
        }
    }

    public String getTag() {
        return tag;
    }

    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
    }

    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
    }

    public String parseAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    public RectF parseRect(XmlPullParser parser, String name, boolean required) {
        return Utils.parseRect(parser, name, required);
    }

    /**
     * Skips the element the parser is on, with all its children. Does nothing if the parser is not
     * on a start tag (the element was already read to its end).
     */
    public void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * The element's text body; the parser ends on the element's end tag.
     */
    public String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return result;
        }
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }
}
