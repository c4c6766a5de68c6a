// Stand-in for the flyer SDK's StoreFront: the parsed SFML document (<sfml version="1|2"> with a <head> and a <body> layout).
package com.fenrolor.sfml;

import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StoreFront extends SFMeta {
    public static final String TAG = "sfml";
    public static final String BODY_TAG = "body";
    public static final String ATTR_VERSION = "version";

    /** The version of the document being parsed on this thread; elements read it to pick their version. */
    private static final ThreadLocal<SFMLVersion> parsingVersion = new ThreadLocal<>();

    private SFMLVersion version;
    private SFHead head;
    private SFLayout body;

    public StoreFront(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser, TAG);
    }

    static boolean isVersionTwo(XmlPullParser parser) {
        return parsingVersion.get() == SFMLVersion.TWO;
    }

    public SFMLVersion getVersion() {
        return version;
    }

    @Nullable
    public SFHead getHead() {
        return head;
    }

    @Nullable
    public SFLayout getBody() {
        return body;
    }

    @Override
    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        version = "2".equals(parseAttribute(parser, ATTR_VERSION)) ? SFMLVersion.TWO : SFMLVersion.ONE;
    }

    @Override
    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        parsingVersion.set(version);
        try {
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case SFHead.TAG:
                        head = new SFHead(parser);
                        break;
                    case BODY_TAG:
                        body = new SFLinearLayout(parser, BODY_TAG);
                        break;
                    default:
                        skipTag(parser);
                }
            }
        } finally {
            parsingVersion.remove();
        }
    }
}
