/*
 * Parses a linear-layout element, adding an orientation and an optional style reference to the
 * base layout attributes, and collects badges that callers add. When a style id is set, margin and
 * padding come from the matching style in the StylesHelper service if that style defines them.
 * Otherwise they come from the base layout's own values.
 */
package com.fenrolor.sfml;

import android.graphics.RectF;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.helpers.StylesHelper;
import com.fenrolor.sfml.styles.SFStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

//<linear-layout
//    id="item_grid_view"
//    name="item_grid_view"
//    orientation="HORIZONTAL">
//  <image
//      id="item_image"
//      name="item_image"
//      scale-type="CENTER_INSIDE">
//    <margin top="100" left="200" right="500" bottom="100" />
//    <padding top="100" left="200" right="500" bottom="100" />
//    <margin-unit unit="PERCENTAGE" />
//  </image>
//  <text
//      id="item_name"
//      name="item_name"
//      format="REGEX"
//      format-arg="([0-9]+[.][0-9]+)"
//      align="FILL_VERTICAL">
//    <padding left="12" right="12" />
//  </text>
//  <linear-layout>
//  </linear-layout>
//</linear-layout>

public class SFLinearLayout extends SFLayout {
  public static final String TAG = "linear-layout";
  public static final String ATTR_ORIENTATION = "orientation";
  public static final String ATTR_STYLE_ID = "style-id";

  private int orientation;
  private String styleId;

  public SFLinearLayout(XmlPullParser parser) throws IOException, XmlPullParserException {
    this(parser, TAG);
  }

  public SFLinearLayout(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
    super(parser, tag);
  }

  public void parseOrientation(XmlPullParser parser) {
    String orientation = parseAttribute(parser, ATTR_ORIENTATION);
    // Only a case-insensitive "horizontal" gives HORIZONTAL; a missing attribute, "vertical" or
    // any other value gives VERTICAL.
    if ("horizontal".equalsIgnoreCase(orientation)) {
      this.orientation = LinearLayout.HORIZONTAL;
    } else {
      this.orientation = LinearLayout.VERTICAL;
    }
  }

  /**
   * Created on the first badge, so getBadges returns null until a badge is added; duplicates are
   * kept in insertion order.
   */
  private List<SFBadge> badges;

  @Override
  public void addBadgeToChildren(SFBadge badge) {
    if (badges == null) {
      badges = new ArrayList<>();
    }
    badges.add(badge);
  }

  public void parseStyleId(XmlPullParser parser) {
    styleId = parseAttribute(parser, ATTR_STYLE_ID);
  }

  @Nullable
  public List<SFBadge> getBadges() {
      return badges;
  }

  @Nullable
  @Override
  public RectF getMargin() {
    if (styleId != null) {
      // The style is looked up again on every call, not cached.
      StylesHelper stylesHelper = HelperManager.getService(StylesHelper.class);
      SFStyle style = stylesHelper.getStyle(styleId);
      // Falls back to the base margin when the style id matches no style or the style has no
      // margin style.
      if (style != null && style.getMarginStyle() != null) {
        return style.getMarginStyle().getMargin();
      }
    }
    return super.getMargin();
  }

  public int getOrientation() {
    return orientation;
  }

  @Nullable
  @Override
  public RectF getPadding() {
    if (styleId != null) {
      StylesHelper stylesHelper = HelperManager.getService(StylesHelper.class);
      SFStyle style = stylesHelper.getStyle(styleId);
      if (style != null && style.getPaddingStyle() != null) {
        return style.getPaddingStyle().getPadding();
      }
    }
    // Same fallback as getMargin: an unknown style or one with no padding style uses the base
    // padding.
    return super.getPadding();
  }

  @Nullable
  public String getStyleId() {
    return styleId;
  }

  @Override
  public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
    // Base attributes are parsed first, then orientation and style id are read from the same start
    // tag.
    super.parseAttributes(parser);
    parseOrientation(parser);
    parseStyleId(parser);
  }
}
