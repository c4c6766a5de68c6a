/*
 * Parses a version 1 text element and stores its text content once the base children are handled.
 */
package com.fenrolor.sfml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFTextV1 extends SFElement {
  public static final String TAG = "text";

  private String text;

  public SFTextV1(XmlPullParser parser) throws IOException, XmlPullParserException {
    super(parser, TAG);
  }

  public String getText() {
    return text;
  }

  @Override
  public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
    super.parseChildren(parser);

    // getText returns null until this has run.
    text = readText(parser);
  }
}
