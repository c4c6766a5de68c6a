/*
 * Abstract base for elements that carry a source width and height, which are parsed as floats
 * along with the base attributes.
 */
package com.fenrolor.sfml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SFSource extends SFMeta {
  public static final String ATTR_WIDTH = "width";
  public static final String ATTR_HEIGHT = "height";

  private float imageWidth;
  private float imageHeight;

  public SFSource(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
    super(parser, tag);
  }

  private void parseDimensions(XmlPullParser parser) {
    String width = parseAttribute(parser, ATTR_WIDTH);
    String height = parseAttribute(parser, ATTR_HEIGHT);

    // Both values go straight to Float.parseFloat, which throws on null or non-numeric text, so
    // each attribute must hold a number such as "120.5".
    imageWidth = Float.parseFloat(width);
    imageHeight = Float.parseFloat(height);
  }

  ///// PUBLIC INTERFACE /////

  public float getImageHeight() {
    return imageHeight;
  }

  public float getImageWidth() {
    return imageWidth;
  }

  ///// OVERRIDDEN METHODS /////

  @Override
  public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
    super.parseAttributes(parser);

    parseDimensions(parser);
  }
}
