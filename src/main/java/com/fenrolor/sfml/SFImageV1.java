/*
 * Version 1 image element: it parses like the base image and reports that it has no
 * version-specific child blocks to handle.
 */
package com.fenrolor.sfml;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFImageV1 extends SFImage {
  public SFImageV1(XmlPullParser parser) throws IOException, XmlPullParserException {
    super(parser);
  }

  @Override
  public boolean parseVersionSpecificChildrenIfAvailable(@NotNull XmlPullParser parser) {
    // Version 1 has no version-specific child blocks.
    return false;
  }
}
