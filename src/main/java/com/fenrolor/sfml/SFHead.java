/*
 * Reads a head element's children, keeping one styles block and one wayfinder block and passing
 * any other child tag to skipTag.
 */
package com.fenrolor.sfml;

import com.fenrolor.sfml.styles.SFStyles;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// e.g.
// <head>
//   <styles>
//      <style-item class="" style="" />
//    </styles>
// </head>
//
public class SFHead extends SFMeta {
  public static final String TAG = "head";

  private SFStyles styles;
  private Wayfinder wayfinder;

  public SFHead(XmlPullParser parser) throws IOException, XmlPullParserException {
    super(parser, TAG);
  }

  public SFStyles getStyles() {
    return styles;
  }

  public Wayfinder getWayfinder() {
    return wayfinder;
  }

  @Override
  public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
    super.parseChildren(parser);

    // The loop ends at the first END_TAG it sees, so each child handler must consume its element
    // through its own end tag; text and other non-start events are skipped.
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }

      String name = parser.getName();
      switch (name) {
        // A repeated tag replaces the earlier value, and an absent tag leaves its field null.
        case "styles":
          styles = new SFStyles(parser);
          break;
        case "wayfinder":
          wayfinder = new Wayfinder(parser);
          break;
        default:
          skipTag(parser);
      }
    }
  }
}
