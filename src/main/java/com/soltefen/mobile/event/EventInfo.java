/*
 * EventInfo is a mutable record of one captured event, such as a tap, gesture, screen change,
 * custom event, raw capture, debug record or crash. Each constructor sets the final eventName and
 * a subset of fields, and marks the kind through interactionType, eventType or both. Most
 * constructors end in the (eventName, activityName) constructor, which logs the creation. Setters
 * and getters fill and read the record afterwards. The attribute and tag methods create their map
 * or set on first use. The mark methods only raise their flags; no method of this class lowers
 * them again. recordCrash turns an event into a crash report, and clearTransient drops heavy view
 * references.
 */
package com.soltefen.mobile.event;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.event2.MapPayload;
import com.soltefen.mobile.event2.ScreenDepthTracker;
import com.soltefen.mobile.event2.PerformanceMetrics;
import com.soltefen.mobile.config2.Marker;
import com.soltefen.mobile.touch.EventCoordinates;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.http.HttpEvent;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.screen.ScreenTimers;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.JsonUtils;
import com.soltefen.mobile.viewtree.ViewInfo;
import com.soltefen.mobile.webevents.BlobPayload;
import com.soltefen.mobile.webevents.DomEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class EventInfo {
    public static Logger LOG = LogFactory.getLogger(EventInfo.class) ;
    public static Point UNSET_POINT = new Point(-1, -1);
    /**
     * Bit flags meant to be combined with bitwise operators; FLAG_COMBINED is 0x6, which equals
     * FLAG_TWO | FLAG_FOUR (0x2 | 0x4), so it tests for both of those bits.
     */
    public static final int FLAG_ONE = 0x1;
    public static final int FLAG_TWO = 0x2;
    public static final int FLAG_COMBINED = 0x6;
    public static final int FLAG_FOUR = 0x4;
    public ViewInfo screenContext ;
    public String activityName;
    public String sourceName ;
    public String referrer ;
    public int pageIndex ;
    /**
     * Both depth and index stay -1 until a setter or the index constructor assigns them. Callers
     * can therefore tell an unset value from a real zero.
     */
    public int depth = -1;
    public int index = -1;
    public String category ;
    public String viewId ;
    public String actionName ;
    public String customType ;
    public Map<String, Object> customData ;
    public String message;
    public String pageName;
    public String pageUrl ;
    /**
     * timestamp is a boxed Long and stays null until setTimestamp is called. Unboxing
     * getTimestamp() without a null check throws NullPointerException.
     */
    public Long timestamp;
    public boolean suppressed ;
    public View view ;
    public View activityView ;
    /**
     * position is derived rather than set directly: setTarget copies the target's first location
     * and setGesture copies the gesture's start. Whichever of the two runs last decides the value.
     */
    public Point position ;
    public UUID eventId ;
    public String pageTitle ;
    public int sequence ;
    public Class activityClass;
    /**
     * eventName is final and each constructor assigns it once. The no-argument constructor assigns
     * null.
     */
    public final String eventName;
    public long startTimeNanos;
    public boolean cancelled = false;
    public BlobPayload tapTarget;
    /**
     * eventTime is -1 until a constructor that takes a time, or setEventTime, replaces it.
     * getEventTime returns -1 for events that never got a time.
     */
    public long eventTime = -1 ;
    public ActionType interactionType;
    public MapPayload activityInfo ;
    public SequenceEvent payload ;
    /**
     * The weak reference lets the view be collected while the event is still held. Unlike the
     * strong view and activityView fields, clearTransient leaves it in place.
     */
    public WeakReference<View> viewRef;
    public boolean consumed ;
    public JSONObject payloadJson ;
    public boolean processed;
    public Collection<TextInfo> eventTags;
    public int priority;
    /**
     * eventType defaults to userEvent. The debug, custom and HttpEvent constructors override it,
     * and recordCrash later switches it to crashReport.
     */
    public EventType eventType = EventType.userEvent;
    public ScreenDepthTracker lifecycle;
    public ScreenTimers property ;
    public DomEvent gesture;
    public Point touchPoint;
    /**
     * Starts as an empty list, so getAttributeList returns a non-null list unless setAttributeList
     * is passed null.
     */
    public List<MaskingInfo> attributeList = new ArrayList<>();
    public Collection<Map<String, Object>> records;
    public PerformanceMetrics pageState;
    public HttpEvent layout;
    public Collection<ClickableView> summaries;
    public Map<String, ScreenTimers> properties;
    public boolean deferred = false;
    public boolean fatal;
    public boolean sent;
    public Point offset;
    public Marker marker;
    public Thread crashThread;
    public Throwable crashCause;
    public Map<Thread, StackTraceElement[]> threadStackTraces;
    public long crashTime;
    /**
     * Stays null until putAttribute or putAllAttributes stores the first entry, so readers of
     * getAttributes must handle null.
     */
    public Map<String, Object> attributes;
    public JsonConvertible snapshot;
    public int retryCount;
    public boolean archived = false;
    public VisualPayload handler;
    public EventCoordinates target;
    public EventCoordinates secondaryTarget;

    /**
     * Leaves eventName and activityName null and every other field at its default.
     */
    @Exposed
    public EventInfo(){
        activityName = null;
        eventName = null;
        LOG.log('i',"create empty EventInfo, for unit test only!!!!");
    }

    public ActionType getInteractionType() {
        return interactionType;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getDepth() {
        return depth;
    }

    public String getSourceName() {
        return sourceName;
    }

    public View getView() {
        return view;
    }

    public VisualPayload getHandler() {
        return handler;
    }

    /**
     * Unlike the (eventName, activityName) constructor, this one leaves activityName null.
     */
    public EventInfo(String eventName) {
        this.eventName = eventName;
        LOG.log('i',"create EventInfo");
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Chains to the (eventName, activityName) constructor, then fixes interactionType to Tilt and
     * overrides the default index of -1.
     */
    public EventInfo(String eventName, int index, String activityName) {
        this(eventName, activityName);
        interactionType = ActionType.Tilt;
        this.index = index;
    }

    public void setStartTimeNanos(long startTimeNanos) {
        this.startTimeNanos = startTimeNanos;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Does not chain to another constructor, so no creation log is written and activityName stays
     * null. eventType is set to debug, and records is stored as the given collection.
     */
    public EventInfo(String eventName, int priority, String category, long eventTime, String pageUrl, Collection<Map<String, Object>> records) {
        this.eventName = eventName;
        this.eventTime = eventTime;
        this.priority = priority;
        this.category = category;
        this.pageUrl = pageUrl;
        this.records = records;
        this.eventType = EventType.debug;
    }

    public void setOffset(Point p) {
        offset = p;
    }

    public void setTouchPoint(Point touchPoint) {
        this.touchPoint = touchPoint;
    }

    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    /**
     * The key travels through the (eventName, EventType, activityName) chain and ends up as
     * activityName. The window string is stored as both pageTitle and referrer, and
     * interactionType becomes Activity.
     */
    public EventInfo(String eventName, View activityView, View v,
                     String key, String window, int page) {
        this(eventName, EventType.userEvent, key);
        this.pageTitle = window;
        this.referrer = window ;
        this.activityView = activityView;
        view = v;
        interactionType = ActionType.Activity;
        pageIndex = page ;
    }

    public void setActivityView(View activityView) {
        this.activityView = activityView;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Produces an Alert interaction with the default userEvent type.
     */
    public EventInfo(String eventName, View activityView, String activityName) {
        this(eventName, ActionType.Alert, activityName);
        this.activityView = activityView ;
    }

    public void setScreenContext(ViewInfo screenContext) {
        this.screenContext = screenContext;
    }

    /**
     * target is dereferenced before it is stored, so a null target throws NullPointerException and
     * neither target nor position changes.
     */
    public void setTarget(EventCoordinates target) {
        position = target.getFirstLocation();
        this.target = target;
    }

    /**
     * Marks the event as a Tap and keeps the tapped element in tapTarget.
     */
    public EventInfo(String eventName, BlobPayload tapTarget, String activityName) {
        this(eventName, EventType.userEvent, activityName);
        this.tapTarget = tapTarget;
        this.interactionType = ActionType.Tap;
    }

    /**
     * The field is assigned before getStart() is called. A null gesture therefore clears the field
     * and then throws NullPointerException.
     */
    public void setGesture(DomEvent gesture) {
        this.gesture = gesture;
        position = gesture.getStart();
    }

    public void setMessage(String s) {
        this.message = s;
    }

    /**
     * This overload and the EventType overload below share an arity, so Java picks one by the
     * static type of the second argument. A bare null literal there would be ambiguous and fail to
     * compile.
     */
    public EventInfo(String eventName, ActionType eventType, String activityName) {
        this(eventName, activityName);
        this.interactionType = eventType;
    }

    public void setInteractionType(ActionType interactionType) {
        this.interactionType = interactionType;
    }

    public void setSummaries(Collection<ClickableView> summaries) {
        this.summaries = summaries;
    }

    /**
     * key becomes activityName through the chain, and root is stored as activityView.
     */
    public EventInfo(String eventName, ActionType interactionType, String key, View root) {
        this(eventName, key);
        this.interactionType = interactionType;
        activityView = root;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setProperties(Map<String, ScreenTimers> properties) {
        this.properties = properties;
    }

    public EventInfo(String eventName, EventType eventType, String activityName) {
        this(eventName, activityName);
        this.eventType = eventType;
    }

    /**
     * Same as the EventType constructor, plus an explicit pageTitle.
     */
    public EventInfo(String eventName, EventType et, String pageTitle, String activityName) {
        this(eventName, et, activityName);
        this.pageTitle = pageTitle;
    }

    public void setHandler(VisualPayload handler) {
        this.handler = handler;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    // Drops the references to views, custom data and the crash thread.
    public static void clearTransient(EventInfo evt){
        // evt must be non-null. Only these four references are cleared; viewRef, crashCause and
        // threadStackTraces stay, so a crash report keeps its cause and traces.
        evt.view = null;
        evt.activityView = null;
        evt.customData = null;
        evt.crashThread = null;
    }

    /**
     * Marks the event as rawCapture, and the HttpEvent is kept in the layout field.
     */
    public EventInfo(String eventName, HttpEvent layout, String activityName) {
        this(eventName, EventType.rawCapture, activityName);
        this.layout = layout;
    }

    public void setPayload(SequenceEvent payload) {
        this.payload = payload;
    }

    /**
     * interactionType is set by the chained constructor first; setTarget then stores the target
     * and derives position from its first location.
     */
    public EventInfo(String eventName, EventCoordinates target, ActionType interactionType, View activityView, String activityName) {
        this(eventName, interactionType, activityName);
        setTarget(target);
        this.activityView = activityView;
    }

    /**
     * secondaryTarget is stored without touching position, which still comes from the first target
     * only.
     */
    public EventInfo(String eventName, EventCoordinates target, EventCoordinates secondaryTarget, ActionType interactionType,
                     View activityView, String activityName) {
        this(eventName, target, interactionType, activityView, activityName);
        this.secondaryTarget = secondaryTarget;
    }

    public void setActivityInfo(MapPayload activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * An Activity event in which key becomes activityName, and the class and window view are
     * recorded. eventTime stays -1.
     */
    public EventInfo(String eventName, Class classInstance, String key, View window) {
        this(eventName, ActionType.Activity, key);
        activityClass = classInstance;
        activityView = window;
    }

    public void setSecondaryTarget(EventCoordinates secondaryTarget) {
        this.secondaryTarget = secondaryTarget;
    }

    /**
     * Like the class/window constructor, but also sets eventTime and the page index.
     */
    public EventInfo(String eventName, Class classInstance, String key, View window, int pageNumber, long eventTime) {
        this(eventName, ActionType.Activity, key);
        this.eventTime = eventTime;
        activityClass = classInstance;
        activityView = window;
        pageIndex = pageNumber;
    }

    public void setPageState(PerformanceMetrics pageState) {
        this.pageState = pageState;
    }

    /**
     * Like the class/window constructor, with an explicit eventTime but pageIndex left at 0.
     */
    public EventInfo(String eventName, Class classInstance, String key, View window, long eventTime) {
        this(eventName, ActionType.Activity, key);
        this.eventTime = eventTime;
        activityClass = classInstance;
        activityView = window;
    }

    public void setLifecycle(ScreenDepthTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setSnapshot(JsonConvertible snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * A PageUnload event carrying the current ScreenTimers and a map of them keyed by name.
     */
    public EventInfo(String eventName, Class classInstance, String key, ScreenTimers property, Map<String, ScreenTimers> properties) {
        this(eventName, ActionType.PageUnload, key);
        activityClass = classInstance;
        this.property = property ;
        this.properties = properties ;
    }

    public void setProperty(ScreenTimers property) {
        this.property = property;
    }

    /**
     * Most constructor chains end here; it is the only place besides the no-argument and
     * EventType-based paths that sets activityName.
     */
    public EventInfo(String eventName, String activityName) {
        this.eventName = eventName;
        this.activityName = activityName;
        LOG.log('i',"create EventInfo");
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * The map is stored as customData, which is separate from attributes, and the event type
     * becomes custom.
     */
    public EventInfo(String eventName, String customType, Map<String, Object> attr, String activityName) {
        this(eventName, EventType.custom, activityName);
        this.customType = customType;
        this.customData = attr;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Silently ignores an empty or null key and a null value, so putAttribute("", x) and
     * putAttribute("k", null) change nothing. A repeated key replaces the earlier value.
     */
    public void putAttribute(String key, Object value ){
        if(!TextUtils.isEmpty(key) && value != null) {
            if(attributes == null) {
                attributes = new HashMap<>();
            }
            attributes.put(key, value);
        }
    }

    /**
     * Overwrites eventType with crashReport and keeps whatever interactionType was set before. The
     * fatal flag and crashTime are taken as given.
     */
    public void recordCrash(Throwable t, Thread crashThread, Map<Thread, StackTraceElement[]> threadStackTraces, long crashTime, boolean fatal) {
        this.eventType = EventType.crashReport;
        this.crashCause = t;
        this.crashThread = crashThread;
        this.threadStackTraces = threadStackTraces;
        this.crashTime = crashTime;
        this.fatal = fatal;
    }

    public void setViewRef(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }

    /**
     * Tags go into a HashSet, so tags that are equal by equals/hashCode collapse into one. An
     * empty input returns before the set is created.
     */
    public void addEventTags(Collection<TextInfo> tags ){
        if(CollectionUtils.isCollectionEmpty(tags)){
            return ;
        }
        if(eventTags == null){
            eventTags = new HashSet<>();
        }
        eventTags.addAll(tags);
    }

    public void setAttributeList(List<MaskingInfo> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * Unlike putAttribute, entries are copied without checking keys or values. A HashMap accepts
     * null values and empty keys, so those can end up stored. Keys already present are
     * overwritten.
     */
    public void putAllAttributes(Map<String, Object> attributes) {
        if(attributes != null && !attributes.isEmpty()) {
            if (this.attributes == null) {
                this.attributes = new HashMap<>();
            }
            this.attributes.putAll(attributes);
        }
    }

    public void setEventId(UUID eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores what JsonUtils.copyOf returns rather than the argument itself.
     */
    public void setPayloadJson(JSONObject payloadJson){
        this.payloadJson = JsonUtils.copyOf(payloadJson);
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public Map<String, ScreenTimers> getProperties() {
        return properties;
    }

    public String getPageName() {
        return pageName;
    }

    public String getReferrer() {
        return referrer;
    }

    public List<MaskingInfo> getAttributeList() {
        return attributeList;
    }

    public String getCategory() {
        return category;
    }

    public int getPriority() {
        return priority;
    }

    public PerformanceMetrics getPageState() {
        return pageState;
    }

    public EventCoordinates getSecondaryTarget() {
        return secondaryTarget;
    }

    public EventCoordinates getTarget() {
        return target;
    }

    public int getIndex() {
        return index;
    }

    public WeakReference<View> getViewRef() {
        return viewRef;
    }

    public String getViewId() {
        return viewId;
    }

    public Point getTouchPoint() {
        return touchPoint;
    }

    public String getActionName() {
        return actionName;
    }

    public Collection<Map<String, Object>> getRecords() {
        return records;
    }

    public HttpEvent getLayout() {
        return layout;
    }

    public View getActivityView() {
        return activityView;
    }

    public Map<Thread, StackTraceElement[]> getThreadStackTraces() {
        return threadStackTraces;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public long getStartTimeNanos() {
        return startTimeNanos;
    }

    public ScreenDepthTracker getLifecycle() {
        return lifecycle;
    }

    public String getEventName() {
        return eventName;
    }

    public int getSequence() {
        return sequence;
    }

    public Point getPosition() {
        return position;
    }

    public SequenceEvent getPayload() {
        return payload;
    }

    public Collection<TextInfo> getEventTags() {
        return eventTags;
    }

    public Throwable getCrashCause() {
        return crashCause;
    }

    public long getEventTime() {
        return eventTime;
    }

    public ViewInfo getScreenContext() {
        return screenContext;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isFatal() {
        return fatal;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public Collection<ClickableView> getSummaries() {
        return summaries;
    }

    public boolean isArchived() {
        return archived;
    }

    public ScreenTimers getProperty() {
        return property;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public Marker getMarker() {
        return marker;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public UUID getEventId() {
        return eventId;
    }

    public boolean isProcessed() {
        return processed;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public boolean isSent() {
        return sent;
    }

    public Thread getCrashThread() {
        return crashThread;
    }

    /**
     * String.format prints a null activityName or interactionType as "null". An event built with
     * the no-argument constructor describes itself as "Event at activity null. Action null".
     */
    public String describe() {
        return String.format("Event at activity %s. Action %s", activityName , interactionType);
    }

    public String getCustomType() {
        return customType;
    }

    /**
     * Only ever sets cancelled to true; no method of this class sets it back to false.
     */
    public void markCancelled() {
        cancelled = true;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    /**
     * Like the other mark methods, this flag is one-way within this class.
     */
    public void markConsumed(){
        consumed = true ;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void markProcessed() {
        processed = true;
    }

    public JSONObject getPayloadJson() {
        return payloadJson;
    }

    public void markSent() {
        sent = true;
    }

    public BlobPayload getTapTarget() {
        return tapTarget;
    }

    public DomEvent getGesture() {
        return gesture;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public JsonConvertible getSnapshot() {
        return snapshot;
    }

    public EventType getEventType() {
        return eventType;
    }

    public MapPayload getActivityInfo(){
        return activityInfo;
    }

    public Point getOffset() {
        return offset;
    }
}
