// Stand-in for the flyer SDK's SFFlyerSource: a tiled flyer image (path, zoom resolutions, shown rect) and its clickable areas.
package com.fenrolor.sfml;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.helpers.SFMLHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SFFlyerSource extends SFSource {
    public static final String TAG = "flyer-source";
    public static final String ATTR_PATH = "path";
    public static final String ATTR_RESOLUTIONS = "resolutions";
    public static final String ATTR_RECT = "rect";

    private String path;
    private double[] resolutions;
    private RectF rect;
    private List<SFArea> areas;
    private List<SFArea> sortedAreas;

    public SFFlyerSource(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser, TAG);
    }

    public String getPath() {
        return path;
    }

    public double[] getResolutions() {
        return resolutions;
    }

    /** The part of the flyer shown, in flyer coordinates. */
    public RectF getRect() {
        return rect;
    }

    public float getWidth() {
        return rect.width();
    }

    public float getHeight() {
        return rect.height();
    }

    public List<SFArea> getAreas() {
        return areas;
    }

    /** The areas from top to bottom, then left to right. */
    public List<SFArea> getSortedAreas() {
        if (sortedAreas == null) {
            sortedAreas = new ArrayList<>(areas);
            Collections.sort(sortedAreas, (a, b) -> {
                int byTop = Float.compare(a.getRectF().top, b.getRectF().top);
                return byTop != 0 ? byTop : Float.compare(a.getRectF().left, b.getRectF().left);
            });
        }
        return sortedAreas;
    }

    /** The area of the item with this numeric item id, or null. */
    @Nullable
    public SFArea findAreaWithItemId(long itemId) {
        for (SFArea area : areas) {
            if (area.getItemAttributes().getItemIdAsLong() == itemId) {
                return area;
            }
        }
        return null;
    }

    /** The area of the item with this global id (or item id), or null. */
    @Nullable
    public SFArea findAreaWithItemId(@Nullable String itemGlobalId) {
        if (itemGlobalId == null) {
            return null;
        }
        for (SFArea area : areas) {
            ItemAttributes attributes = area.getItemAttributes();
            if (itemGlobalId.equals(attributes.getItemGlobalId()) || itemGlobalId.equals(attributes.getItemId())) {
                return area;
            }
        }
        return null;
    }

    @Override
    public void parseAttributes(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseAttributes(parser);
        path = parseAttribute(parser, ATTR_PATH);
        String values = parseAttribute(parser, ATTR_RESOLUTIONS);
        if (values == null || values.trim().isEmpty()) {
            resolutions = new double[] {1};
        } else {
            String[] parts = values.trim().split("\\s+");
            resolutions = new double[parts.length];
            for (int i = 0; i < parts.length; i++) {
                resolutions[i] = Double.parseDouble(parts[i]);
            }
        }
        RectF parsed = parseRect(parser, ATTR_RECT, false);
        // without a rect, the whole image: flyer coordinates from its top edge (0) down to -height
        rect = HelperManager.getService(SFMLHelper.class).convertFlyerRect(
                parsed == null ? new RectF(0, 0, getImageWidth(), -getImageHeight()) : parsed);
    }

    @Override
    public void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        areas = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (SFArea.TAG.equals(parser.getName())) {
                areas.add(new SFSourceAreaV1(parser));
            } else {
                skipTag(parser);
            }
        }
    }
}
