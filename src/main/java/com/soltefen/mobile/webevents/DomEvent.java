/*
 * Immutable record of one DOM interaction that DomEventParser builds from the page's JSON.
 * DomEventDispatcher then places it under the "dom" property of a ViewEvent.
 */
package com.soltefen.mobile.webevents;

import android.graphics.Point;

import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.events.ActionType;

public class DomEvent {
    public final String className;
    public final ActionType action;
    public final String input;
    public final String identifier;
    public final long timestamp;
    public final String beaconValue;
    public final String visualName;
    /**
     * Null when the JSON has no documentSize object.
     */
    public final Point documentSize;
    public final String url;
    public final boolean sensitive;
    /**
     * start and end stay null unless the JSON carries an actionData object with those keys.
     */
    public final Point start;
    public final Point end;

    /**
     * Convenience constructor that leaves start and end null.
     */
    public DomEvent(String className, ActionType action, String identifier, String vName, String input, long timestamp, String beaconValue, Point size, String url, boolean sensitive) {
        this(className, action, identifier, vName, input, timestamp, beaconValue, size, url, sensitive, null, null);
    }

    public DomEvent(String className, ActionType action, String identifier, String vName, String input, long timestamp, String beaconValue, Point size, String url, boolean sensitive, Point start, Point end) {
        this.className = className;
        this.action = action;
        this.identifier = identifier;
        this.input = input;
        this.timestamp = timestamp;
        this.beaconValue = beaconValue;
        this.visualName = vName;
        this.documentSize = size;
        this.url = url;
        this.sensitive = sensitive;
        this.start = start;
        this.end = end;
    }

    public ActionType getAction() {
        return action;
    }

    public String getBeaconValue() {
        return beaconValue;
    }

    public String getClassName() {
        return className;
    }

    public Point getDocumentSize() {
        return documentSize;
    }

    public Point getEnd() {
        return end;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getInput() {
        return input;
    }

    public Point getStart() {
        return start;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getVisualName() {
        return visualName;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    /**
     * Includes only className, action, identifier and input. The dispatcher logs this string, so
     * input text reaches debug logs.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newStringBuilder("DomEvent{className='")
                .append(className).append('\'')
                .append(", action='").append(action).append('\'')
                .append(", identifier='").append(identifier).append('\'')
                .append(", input='").append(input).append('\'')
                .append('}').toString();
    }
}
