// Stand-in for the flyer SDK's SFElement: the sizing, spacing and anchor attributes that every laid-out SFML element carries.
package com.fenrolor.sfml;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SFElement extends SFMeta {
    public static final String ATTR_ID = "id";
    public static final String ATTR_NAME = "name";
    public static final String ATTR_WIDTH = "width";
    public static final String ATTR_HEIGHT = "height";
    public static final String ATTR_ASPECT_RATIO = "aspect-ratio";
    public static final String ATTR_FLEX_GROW = "flex-grow";
    public static final String ATTR_ANCHOR_ID = "anchor-id";
    public static final String ATTR_MARGIN = "margin";
    public static final String ATTR_PADDING = "padding";

    /** Sizes: -1 fills the parent, -2 wraps the content, -3 follows the other side by the aspect ratio. */
    public static final int SIZE_MATCH_PARENT = -1;
    public static final int SIZE_WRAP_CONTENT = -2;
    public static final int SIZE_ASPECT_RATIO = -3;

    private String id;
    private String name;
    private int width;
    private int height;
    private double aspectRatio;
    private int flexGrow;
    private boolean flexible;
    private float flexBasisPercentage;
    private Long anchorId;
    private RectF margin;
    private RectF padding;

    public SFElement(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        super(parser, tag);
    }

    @Override
    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        id = parseAttribute(parser, ATTR_ID);
        name = parseAttribute(parser, ATTR_NAME);
        width = parseSize(parseAttribute(parser, ATTR_WIDTH));
        height = parseSize(parseAttribute(parser, ATTR_HEIGHT));
        String ratio = parseAttribute(parser, ATTR_ASPECT_RATIO);
        aspectRatio = ratio == null ? 0 : Double.parseDouble(ratio);
        String grow = parseAttribute(parser, ATTR_FLEX_GROW);
        flexible = grow != null;
        flexGrow = grow == null ? 0 : Integer.parseInt(grow);
        String anchor = parseAttribute(parser, ATTR_ANCHOR_ID);
        anchorId = anchor == null ? null : Long.valueOf(anchor);
        margin = parseRect(parser, ATTR_MARGIN, false);
        padding = parseRect(parser, ATTR_PADDING, false);
    }

    private static int parseSize(@Nullable String value) {
        if (value == null || value.isEmpty()) {
            return SIZE_WRAP_CONTENT;
        }
        switch (value.toLowerCase(java.util.Locale.US).replace('_', '-')) {
            case "match-parent":
                return SIZE_MATCH_PARENT;
            case "wrap-content":
                return SIZE_WRAP_CONTENT;
            case "aspect-ratio":
                return SIZE_ASPECT_RATIO;
            default:
                return Math.round(Float.parseFloat(value));
        }
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public boolean isFlexible() {
        return flexible;
    }

    public int getFlexGrow() {
        return flexGrow;
    }

    public float getFlexBasisPercentage() {
        return flexBasisPercentage;
    }

    public void setFlexBasisPercentage(float flexBasisPercentage) {
        this.flexBasisPercentage = flexBasisPercentage;
    }

    @Nullable
    public Long getAnchorId() {
        return anchorId;
    }

    @Nullable
    public RectF getMargin() {
        return margin;
    }

    @Nullable
    public RectF getPadding() {
        return padding;
    }
}
