// Stand-in for the flyer SDK's SFItemAtomV1: a version 1 item tile (name, prices, sale story) with its image sources.
package com.fenrolor.sfml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFItemAtomV1 extends SFItemAtom {
    private String price;
    private String prePrice;
    private String postPrice;
    private String salesStory;

    public SFItemAtomV1(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
    }

    public String getPrice() {
        return price;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getPostPrice() {
        return postPrice;
    }

    public String getSalesStory() {
        return salesStory;
    }

    @Override
    public void parseAttributes(@NonNull XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        price = parseAttribute(parser, "price");
        prePrice = parseAttribute(parser, "pre-price");
        postPrice = parseAttribute(parser, "post-price");
        salesStory = parseAttribute(parser, "sale-story");
    }

    @NonNull
    @Override
    public ItemAttributes buildItemAttributes(@NonNull XmlPullParser parser) {
        return new ItemAttributesV1(parser);
    }

    @Override
    public boolean parseVersionSpecificChildrenIfAvailable(@NonNull XmlPullParser parser)
            throws IOException, XmlPullParserException {
        if (!SFUrlSource.TAG.equals(parser.getName())) {
            return false;
        }
        List<SFSource> sources = getSources();
        sources.add(new SFUrlSourceV1(parser));
        return true;
    }
}
