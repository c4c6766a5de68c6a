/*
 * Records, per screen and per view, the greatest Offset at which a view was seen and how many
 * times it was recorded. recordView picks an identifier for the view and finds or creates the
 * Screen for the screen name and the ViewDepth for that id. ViewDepth then keeps the greater
 * Offset by the shared DepthComparator. toJson nests screens, then views, into one JSON object,
 * and clear drops everything recorded.
 */
package com.soltefen.mobile.event2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenDepthTracker implements JsonConvertible {

    public static final Logger LOG = LogFactory.getLogger(ScreenDepthTracker.class);
    public static final DepthComparator DEPTH_COMPARATOR = new DepthComparator();

    /**
     * Keyed by screen name; a Screen is added the first time a name is recorded.
     */
    public final Map<String, Screen> screens = new HashMap<>();

    public void clear() {
        screens.clear();
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            final JSONArray screenJson = new JSONArray();
            for (final Screen entry : screens.values()) {
                screenJson.put(entry.toJson());
            }
            // A JSON failure is logged and the object is still returned, possibly without
            // "screens".
            json.put("screens", screenJson);
        } catch (JSONException e) {
            LOG.log('e', "failed parse screens depths to json", e);
        }
        LOG.log('d', "screenDepth %s ", json);
        return json;
    }

    /**
     * A null depth records nothing, not even an occurrence.
     */
    public void recordView(final View source, final Offset depth, final String screenName) {
        if (null == depth) {
            return;
        }
        String id = null;
        // The id comes from the view's text if it is a TextView with text, else its content
        // description, else the hash-based fallback; views with the same visible text on one
        // screen therefore share one entry and their occurrences add up.
        if (source instanceof TextView && !TextUtils.isEmpty(((TextView) source).getText())) {
            final TextView tv = (TextView) source;
            id = tv.getText().toString();
        }
        if (TextUtils.isEmpty(id)) {
            CharSequence contentDescription = source.getContentDescription();
            if (!TextUtils.isEmpty(contentDescription)) {
                id = contentDescription.toString();
            }
        }
        // Example: a view with hash code 12345 on screen "Home" gets the id "12345_Home".
        if (TextUtils.isEmpty(id)) {
            // missing id, save depth based on view hash code
            id = String.format("%d_%s", source.hashCode(), screenName);
        }
        if (!screens.containsKey(screenName)) {
            screens.put(screenName, new Screen(screenName));
        }
        final Screen screen = screens.get(screenName);
        LOG.log('d', "appendView %s.%s.%s ", id, depth, screenName);
        final ViewDepth info = screen.getOrCreateView(id);
        // The caller's Offset object itself is stored, not a copy, so mutating it later with add
        // or subtract changes the recorded depth.
        info.recordDepth(depth);
    }

    public static class ViewDepth implements JsonConvertible {

        public final String id;
        public final boolean flagged;
        public Offset depth;
        public int occurrence;

        public ViewDepth(final String id) {
            this.id = id;
            flagged = false;
            occurrence = 0;
        }

        @Override
        public JSONObject toJson() {
            final JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                // depth is set by the recordDepth call that recordView makes right after
                // getOrCreateView.
                json.put("depthX", depth.getX());
                json.put("depthY", depth.getY());
                json.put("occurrence", occurrence);
            } catch (JSONException e) {
                ScreenDepthTracker.getLogger().log('e', "failed parse to json", e);
            }
            return json;
        }

        public void recordDepth(final Offset depth) {
            // Keeps the new depth only when it compares greater: with (5,10) stored, (7,10)
            // replaces it (compare gives 1) while (100,9) does not (compare gives -1); occurrence
            // counts every call either way.
            if ((this.depth == null) || (ScreenDepthTracker.getComparator().compare(depth, this.depth) > 0)) {
                this.depth = depth;
            }
            occurrence++;
        }
    }

    public static class Screen implements JsonConvertible {
        public final String name;
        public final Map<String, ViewDepth> views;

        public Screen(final String name) {
            this.name = name;
            views = new HashMap<>();
        }

        /**
         * Ids are unique within one screen only; the same id on two screens gives two separate
         * entries.
         */
        public ViewDepth getOrCreateView(final String id) {
            if (!views.containsKey(id)) {
                views.put(id, new ViewDepth(id));
            }
            return views.get(id);
        }

        @Override
        public JSONObject toJson() {
            final JSONObject json = new JSONObject();
            try {
                json.put("name", name);
                final JSONArray viewsJson = new JSONArray();
                for (final ViewDepth entry : views.values()) {
                    viewsJson.put(entry.toJson());
                }
                json.put("views", viewsJson);
            } catch (JSONException e) {
                ScreenDepthTracker.getLogger().log('e', "failed parse to json", e);
            }
            return json;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            final Screen screen = (Screen) o;
            return TextUtils.equals(name, screen.name);
        }

        @Override
        public int hashCode() {
            return TextUtils.isEmpty(name) ? super.hashCode() : name.hashCode();
        }
    }

    public static Logger getLogger() {
        return LOG;
    }

    public static DepthComparator getComparator() {
        return DEPTH_COMPARATOR;
    }

    // Orders by depth on the y axis first, then on the x axis
    public static class DepthComparator implements Comparator<Offset> {

        public DepthComparator() {}

        @Override
        public int compare(final Offset d1, final Offset d2) {
            // Callers use only the sign: 2 for a greater y, 1 for equal y with a greater x, 0 when
            // both are equal, and -1 otherwise.
            if (d1.getY() > d2.getY()) {
                return 2;
            } else if (d1.getY() == d2.getY()) {
                if (d1.getX() > d2.getX()) {
                    return 1;
                }
                if (d1.getX() == d2.getX()) {
                    return 0;
                }
            }
            return -1;
        }
    }
}
