// Stand-in for the flyer SDK's CollapsibleLayout: a linear layout shown under a title that expands and collapses it.
package com.fenrolor.sfml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CollapsibleLayout extends SFLinearLayout {
    public static final String TAG = "collapsible-layout";

    private String title;
    private String exposedTitle;
    private String collapseType;
    private String icon;
    private String iconUrl;

    public CollapsibleLayout(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser, TAG);
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getExposedTitle() {
        return exposedTitle;
    }

    public String getCollapseType() {
        return collapseType;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        title = parseAttribute(parser, "title");
        exposedTitle = parseAttribute(parser, "exposed-title");
        collapseType = parseAttribute(parser, "collapse-type");
        icon = parseAttribute(parser, "icon");
        iconUrl = parseAttribute(parser, "icon-url");
    }
}
