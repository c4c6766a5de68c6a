/*
 * Carries one UI event: a name, a mutable property map, and an optional view, anchor view,
 * activity class, page, fragment and event type that the various constructors and factories fill
 * in. Property reads go through an unchecked generic cast, and getFlutterViewId falls back to -1
 * when the stored value is missing or not an Integer.
 */
package com.soltefen.mobile.events;

import android.app.Activity;
import android.view.View;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.screen.ScreenTimers;
import com.soltefen.mobile.util.Exposed;

import java.util.HashMap;
import java.util.Map;

public class ViewEvent {

    public static final Logger LOG = LogFactory.getLogger(ViewEvent.class);

    /**
     * Shared placeholder instance; since it is a single object, any putProperty on it is seen by
     * every holder.
     */
    public static final ViewEvent EMPTY = new ViewEvent("NULLABLE");

    public final String name;
    public final Map<String, Object> properties;
    public View view;
    public Class<? extends Activity> activityClass;
    public String pageName;
    public String fragmentName;
    public View anchorView;

    @Exposed
    public ViewEvent(View view, String name) {
        this(name);
        this.view = view;
    }

    public ViewEvent(View view) {
        this("View");
        this.view = view;
    }

    public ViewEvent(String name){
        // Every constructor except the two-argument map one ends here, giving each event a fresh
        // empty HashMap.
        this(name, new HashMap<>());
    }

    public ViewEvent(Class<? extends Activity> activityClass, String fragmentClass, String pageName, View anchorView, View view) {
        this("FragmentLoaded");
        this.activityClass = activityClass;
        this.pageName = pageName;
        this.fragmentName = fragmentClass;
        this.anchorView = anchorView;
        this.view = view;
    }

    public ViewEvent(Class<? extends Activity> activityClass, String pageName) {
        // Unlike pageUnload, this constructor leaves type null and adds no metrics property.
        this("PageUnload");
        this.activityClass = activityClass;
        this.pageName = pageName;
    }
    /**
     * The map is stored as passed; with a null map, every property read or write throws
     * NullPointerException.
     */
    public ViewEvent(String name,
                      Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }


    public static ViewEvent forDialog(View dialogAnchorView) {
        ViewEvent viewEvent2 = new ViewEvent("Dialog");
        viewEvent2.anchorView = dialogAnchorView;
        return viewEvent2;
    }

    public EventManager.EventType        type;

    /**
     * Builds the PageUnload event with its type set and the screen timers stored under the
     * PageUnloadMetrics key.
     */
    public static ViewEvent pageUnload(String currentPage, ScreenTimers metrics) {
        ViewEvent viewEvent2 = new ViewEvent("PageUnload");
        viewEvent2.pageName = currentPage;
        viewEvent2.type = EventManager.EventType.PageUnload;
        viewEvent2.putProperty("PageUnloadMetrics",metrics);
        return viewEvent2;
    }

    public String getName() {
        return name;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public String getPageName() {
        return pageName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getProperty2(String propertyKey) {
        try {
            // The cast is unchecked, so a value of the wrong type surfaces as ClassCastException
            // where the caller uses the result.
            return (T) properties.get(propertyKey);
        } catch (ClassCastException e) {
            LOG.log('e',"Can't cast object %s for propertyKey %s. returning null",e,propertyKey);
            return null;
        }
    }

    public <T> T  getProperty(String propertyKey) {
        return getProperty2(propertyKey);
    }

    public void putProperty(String propertyKey, Object value) {
        properties.put(propertyKey, value);
    }

    public int getFlutterViewId() {
        Object flutterViewId = properties.get(EventKeys.FLUTTER_VIEW_ID);
        // Example: an Integer 3 returns 3, while a Long 3 or an absent key returns -1.
        return flutterViewId instanceof Integer ? (Integer) flutterViewId : -1;
    }

    public View getView() {
        return view;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<? extends Activity> activityClass){
        this.activityClass = activityClass;
    }

    public EventManager.EventType getType() {
        return type;
    }

    public void setType(EventManager.EventType type) {
        this.type = type;
    }

}
