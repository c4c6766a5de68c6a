/*
 * Parses a flexbox element as a linear layout that also reads orientation. After the children are
 * parsed, each flexible child gets width and height -1 and a flex basis equal to its share of the
 * summed flex grow.
 */
package com.fenrolor.sfml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFFlexbox extends SFLinearLayout
{
    public static final String TAG = "flexbox";

    /**
     * Sum of getFlexGrow over the flexible children, accumulated by parseChildren.
     */
    public int totalFlexGrow = 0;

    public SFFlexbox(XmlPullParser parser)
        throws IOException, XmlPullParserException
    {
        this(parser, TAG);
    }

    public SFFlexbox(XmlPullParser parser, String name)
        throws IOException, XmlPullParserException
    {
        super(parser, name);
    }

    @Override
    public void parseAttributes(XmlPullParser parser)
        throws IOException, XmlPullParserException
    {
        super.parseAttributes(parser);
        parseOrientation(parser);
    }

    @Override
    public void parseChildren(XmlPullParser parser)
        throws IOException, XmlPullParserException
    {
        super.parseChildren(parser);

        // Two passes are needed because every share depends on the full total, which is known only
        // after the first loop ends.
        for (SFElement element : this.getElements())
        {
            if (!element.isFlexible())
            {
                continue;
            }
            updateDimensionsForFlex(element);
            totalFlexGrow += element.getFlexGrow();
        }

        for (SFElement element : this.getElements())
        {
            if (!element.isFlexible())
            {
                continue;
            }
            // Each share is grow over total. For example, flexible children with grow 1 and 3 sum
            // to 4 and get 0.25 and 0.75.
            element.setFlexBasisPercentage((float) element.getFlexGrow() / totalFlexGrow);
        }
    }

    public void updateDimensionsForFlex(SFElement element)
    {
        element.setWidth(-1);
        element.setHeight(-1);
    }
}
