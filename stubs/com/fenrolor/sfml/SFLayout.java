// Stand-in for the flyer SDK's SFLayout: an element holding child elements, made by tag name.
package com.fenrolor.sfml;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SFLayout extends SFElement {
    private List<SFElement> elements;

    public SFLayout(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        super(parser, tag);
    }

    public List<SFElement> getElements() {
        return elements;
    }

    /**
     * Layout params of the inner container that holds the children, inside the wrapper view that
     * carries the element's own size: it fills the wrapper on each side the element gives a size,
     * and wraps its content otherwise.
     */
    public ConstraintLayout.LayoutParams getLayoutParamsForElement() {
        int width = getWidth() == SIZE_WRAP_CONTENT || getWidth() == SIZE_ASPECT_RATIO
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getHeight() == SIZE_WRAP_CONTENT || getHeight() == SIZE_ASPECT_RATIO
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        return new ConstraintLayout.LayoutParams(width, height);
    }

    /** A badge met among the children; kept by layouts that show badges. */
    public void addBadgeToChildren(SFBadge badge) {
    }

    @Override
    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        elements = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            SFElement element = createElement(parser);
            if (element != null) {
                elements.add(element);
            }
        }
    }

    /** The element for the tag the parser is on, read to its end; an unknown tag is skipped. */
    protected SFElement createElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        switch (parser.getName()) {
            case SFLinearLayout.TAG:
                return new SFLinearLayout(parser);
            case SFFlexbox.TAG:
                return new SFFlexbox(parser);
            case CollapsibleLayout.TAG:
                return new CollapsibleLayout(parser);
            case SFImage.TAG:
                return StoreFront.isVersionTwo(parser) ? new SFImageV2(parser) : new SFImageV1(parser);
            case SFItemAtom.TAG:
                return StoreFront.isVersionTwo(parser) ? new SFItemAtomV2(parser) : new SFItemAtomV1(parser);
            case SFTextV2.TAG:
                return StoreFront.isVersionTwo(parser) ? new SFTextV2(parser) : new SFTextV1(parser);
            case SFAdvertisement.TAG:
                return new SFAdvertisement(parser);
            case SFBadge.TAG:
                addBadgeToChildren(new SFBadge(parser));
                return null;
            default:
                skipTag(parser);
                return null;
        }
    }
}
