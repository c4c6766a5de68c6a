/*
 * Turns each captured EventInfo into the JSON payload attached to it. process builds an ErrorEvent
 * for Debug events and a ControlEvent for every other type, then stores it with setPayload, or
 * discards the event when nothing could be built. buildEventDescription switches on the event
 * type. Touch, View and Dialog events go through buildViewEventDescription, which reads the
 * ViewInfo that an earlier processing step stored as the screen context. Labels come from walking
 * a per-class priority list of MatchAttribute values, and report type names come from TYPE_NAMES.
 * The AtomicBoolean passed to the constructor is shared state that links screen-change events to
 * the next tap.
 */
package com.soltefen.mobile.capture;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.TextInfo;
import com.soltefen.mobile.event2.ControlEvent;
import com.soltefen.mobile.event2.ErrorEvent;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Orientation;
import com.soltefen.mobile.viewtree.ClassKeyedMap;
import com.soltefen.mobile.viewtree.ViewInfo;
import com.soltefen.mobile.viewtree.ViewUtils;
import com.soltefen.mobile.webevents.DomEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the description payload of each event.
 */
public class EventDescriptionProcessor extends EventProcessor {


    /**
     * Report-side type names, mapped from Android classes in TYPE_NAMES and returned by
     * getTypeName.
     */
    public static final String LABEL_TYPE = "Label";
    public static final String INPUT_TYPE = "Input";
    public static final String BUTTON_TYPE = "Button";
    public static final String CHECKBOX_TYPE = "CheckBox";
    public static final String RADIO_TYPE = "RadioButton";
    public static final String DATE_TYPE = "DateSelector";
    public static final String ACTIVITY_TYPE = "Activity";
    public static final String ALERT_TYPE = "AlertDialog";
    public static final String WEBVIEW_TYPE = "WebView";
    public static final String IMAGEVIEW_TYPE = "ImageView";
    /**
     * Written in place of both value and visual name when the view info's isEnabled() flag is
     * true.
     */
    public static final String MASK = "*****";

    public static final Logger LOGGER = LogFactory.getLogger(EventDescriptionProcessor.class);


    /**
     * Static and mutable; filled once by the static block below and read only through getTypeName,
     * which falls back to the simple class name on a null or empty result.
     */
    public static ClassKeyedMap<String> TYPE_NAMES;

    static {
        TYPE_NAMES = new ClassKeyedMap<>();
        // Button, EditText and CompoundButton are TextView subclasses and RadioButton is a
        // CompoundButton, so several entries can fit one view; ClassKeyedMap decides which entry a
        // lookup returns.
        TYPE_NAMES.put(TextView.class, LABEL_TYPE);
        TYPE_NAMES.put(EditText.class, INPUT_TYPE);
        TYPE_NAMES.put(Button.class, BUTTON_TYPE);
        TYPE_NAMES.put(CompoundButton.class, CHECKBOX_TYPE);
        TYPE_NAMES.put(RadioButton.class, RADIO_TYPE);
        TYPE_NAMES.put(DatePicker.class, DATE_TYPE);
        TYPE_NAMES.put(Activity.class, ACTIVITY_TYPE);
        TYPE_NAMES.put(Dialog.class, ALERT_TYPE);
        TYPE_NAMES.put(WebView.class, WEBVIEW_TYPE);
        TYPE_NAMES.put(ImageView.class, IMAGEVIEW_TYPE);
    }

    /**
     * The potential label attributes for a view.
     */
    public enum MatchAttribute {
        ContentDescription,
        Text,
        Hint,
        Id,
        Class,
        Rect,
        Tag
    }


    /**
     * Fallback order used by getAttributesFor when no class-specific list is registered; it
     * matches the TextView entry.
     */
    public static List<MatchAttribute> DEFAULT_ATTRIBUTES = new ArrayList<>(Arrays.asList(
            MatchAttribute.Tag,             // tag takes precedence
            MatchAttribute.Text,
            MatchAttribute.ContentDescription,
            MatchAttribute.Id,
            MatchAttribute.Class));

    /**
     * Per-class attribute orders; resolveLabel stops at the first attribute that resolves to a
     * non-empty string, so earlier entries win.
     */
    public static ClassKeyedMap<List<MatchAttribute>> ATTRIBUTES_BY_CLASS = new ClassKeyedMap<>();

    static {
        // view type-specific attribute order used to resolve the label of a ControlEvent
        ATTRIBUTES_BY_CLASS.put(TextView.class, new ArrayList<>(Arrays.asList(
                MatchAttribute.Tag,             // tag takes precedence
                MatchAttribute.Text,
                MatchAttribute.ContentDescription,
                MatchAttribute.Id,
                MatchAttribute.Class)));

        // Compound buttons try the id before the text, so a toggle with an id is labelled by that
        // id rather than by its caption.
        ATTRIBUTES_BY_CLASS.put(CompoundButton.class, new ArrayList<>(Arrays.asList(
                MatchAttribute.Tag,
                MatchAttribute.Id,
                MatchAttribute.Text,
                MatchAttribute.Class)));

        // Edit texts try the hint before the content description, and Text is left out, so typed
        // content is never used as their label.
        ATTRIBUTES_BY_CLASS.put(EditText.class, new ArrayList<>(Arrays.asList(
                MatchAttribute.Tag,
                MatchAttribute.Hint,
                MatchAttribute.ContentDescription,
                MatchAttribute.Id,
                MatchAttribute.Class)));

        // Web events resolve their label only through tag or content description.
        ATTRIBUTES_BY_CLASS.put(DomEvent.class, new ArrayList<>(Arrays.asList(
                MatchAttribute.Tag,
                MatchAttribute.ContentDescription)));

        // Dialog info built by ViewInfoProcessor has class Dialog and carries the title as text
        // and the single body line as description, so here the body line is tried before the
        // title.
        ATTRIBUTES_BY_CLASS.put(Dialog.class, new ArrayList<>(Arrays.asList(
                MatchAttribute.Tag,
                MatchAttribute.ContentDescription,
                MatchAttribute.Text)));

    }


    /**
     * Returned by toString as this processor's short name.
     */
    public static final String NAME = "o";
    /**
     * Shared with the caller. process sets it on Activity and Fragment events, and
     * buildViewEventDescription clears it with getAndSet on the next tap, so one tap per screen
     * change gets the first-tap flag.
     */
    public final AtomicBoolean pendingActivityChange;

    public EventDescriptionProcessor(AtomicBoolean pendingActivityChange) {
        this.pendingActivityChange = pendingActivityChange;
    }

    /**
     * Attaches a description of the event, based on {@link ControlEvent}, as the event payload.
     */
    @Override
    public EventProcessor.ProcessResult process(EventInfo messageInfo, ActivityEventListener.EventType eventType) {
        // PayLoad events pass through before any flag change or description is built.
        if (ActivityEventListener.EventType.PayLoad == eventType)
            return EventProcessor.ProcessResult.Processed;
        else if ((ActivityEventListener.EventType.Activity == eventType) || (ActivityEventListener.EventType.Fragment == eventType)) {
            // Arms the first-tap flag; non-tap events leave it set until a tap consumes it.
            pendingActivityChange.set(true);
        }

        // Debug events copy raw fields into an ErrorEvent. Every other type goes through
        // buildEventDescription, which returns null for view-type events that have no screen
        // context.
        JsonConvertible description = ActivityEventListener.EventType.Debug == eventType ? buildViewDescription(messageInfo) : buildEventDescription(eventType, messageInfo);

        if (null == description) {
            LOGGER.log('w', new StringBuilder().append("Could not build a ViewDescription for ").append(messageInfo.getScreenContext()).toString());
            // A missing description drops the whole event rather than sending it without a
            // payload.
            return ProcessResult.Discard;
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.log('i', "event %s", description);
        }

        messageInfo.setPayload(description);

        return ProcessResult.Processed;
    }

    /**
     * Resolves the value reported for a view: "ON"/"OFF" for compound buttons, its text otherwise.
     *
     * @param viewInfo The current view context
     * @return null when the view info is flagged by isEnabled()
     */
    public static String getValueText(ViewInfo viewInfo) {
        // Returns null when isEnabled() is true; buildViewEventDescription calls this only in the
        // opposite case and masks the value otherwise.
        if (viewInfo.isEnabled())
            return null;
        // RadioButton is tested first because it is also a CompoundButton; in the other order a
        // radio button would report ON/OFF instead of its text.
        if (RadioButton.class.isAssignableFrom(viewInfo.getViewClass())) {
            return viewInfo.getText();
        } else if (CompoundButton.class.isAssignableFrom(viewInfo.getViewClass())) {
            // ON or OFF is derived from the view info's isClickable() value.
            return viewInfo.isClickable() ? "ON" : "OFF";
        } else {
            return viewInfo.getText();
        }
    }


    /**
     * Builds the Debug payload by copying priority, time, category, page URL and records from the
     * message.
     */
    public final JsonConvertible buildViewDescription(EventInfo messageInfo) {
        return ErrorEvent.builder()
                .setPriority(messageInfo.getPriority())
                .setTimestamp(messageInfo.getEventTime())
                .setCategory(messageInfo.getCategory())
                .setPageUrl(messageInfo.getPageUrl())
                .setRecords(messageInfo.getRecords()).build();
    }

    /**
     * Every description starts from a builder seeded with the interaction type and source name;
     * event types with no case in the switch get only those two fields.
     */
    public ControlEvent buildEventDescription(ActivityEventListener.EventType eventType, EventInfo messageInfo) {
        String sourceName = messageInfo.getSourceName();
        String prevTitle = messageInfo.getActionName();
        ControlEvent.ControlEventBuilder controlEventBuilder = ControlEvent.withActionAndPage(messageInfo.getInteractionType(), messageInfo.getSourceName());
        switch (eventType) {

            /************** Native UI events **************/
            case Touch:
            case View:
            case Dialog:
                // These types rely on the ViewInfo stored by the view-info step; without it null
                // goes back to process, which discards the event.
                if (null == messageInfo.getScreenContext()) {
                    LOGGER.log('w', "View Info is null, there won't be a EventDescription associated with last User event");
                    return null;
                }
                return buildViewEventDescription(messageInfo);
            /************** Activity/Fragment events **************/
            case PageUnload:
            case Activity:
            case Fragment:
            case StartScreenName:
                Class<?> activityClass = messageInfo.getActivityClass();
                // Description priority is the source name, then the activity class simple name
                // when the source name is empty, then the activity name for Activity events.
                // Example: empty source name and class MainActivity give "MainActivity".
                String description = sourceName;

                if (null != activityClass) {
                    controlEventBuilder.setClassName(getTypeName(activityClass));
                    if (TextUtils.isEmpty(description)) {
                        description = activityClass.getSimpleName();
                    }
                }

                if ((ActivityEventListener.EventType.Activity == eventType) && !TextUtils.isEmpty(messageInfo.getActivityName())) {
                    description = messageInfo.getActivityName();
                }

                if (ActivityEventListener.EventType.Fragment == eventType) {
                    // Fragment events override the class name taken from activityClass, mark the
                    // event as a segment and use the referrer, or the page title when the referrer
                    // is empty.
                    controlEventBuilder = controlEventBuilder.setClassName("Fragment").setSegment(true);
                    description = TextUtils.isEmpty(messageInfo.getReferrer()) ? messageInfo.getPageTitle() : messageInfo.getReferrer();
                }

                // The action name of the message is reported as the previous page, and only when
                // it is non-empty.
                if (!TextUtils.isEmpty(prevTitle)) {
                    controlEventBuilder.setPrevApplicationPage(prevTitle);
                }
                // The description doubles as the parent. drainPendingEvents removes the non-render
                // tags from the message's own collection here.
                controlEventBuilder.setDescription(description).setNativeScreen(messageInfo.getActivityName()).
                        setParent(description).setViewContent(drainPendingEvents(messageInfo.getEventTags()));
                break;
            /************** Device  events **************/
            case Key:
                // The hardware key's interaction type name serves as the description.
                controlEventBuilder.setDescription(messageInfo.getInteractionType().toString()).
                        setClassName("Hardware Key").setViewContent(drainPendingEvents(messageInfo.getEventTags()));
                break;
            case Tilt:
                // The message's index holds the orientation value that Orientation turns into a
                // name.
                controlEventBuilder.setDescription(Orientation.orientationName(messageInfo.getIndex())).
                        setClassName("Device");
                break;
            case Web:
                // All web-specific fields, including the sensitive flag, come from the DomEvent
                // carried as the gesture of the message.
                DomEvent domEvent = messageInfo.getGesture();
                controlEventBuilder
                        .setDescription(domEvent.getIdentifier())
                        .setClassName(domEvent.getClassName())
                        .setInput(domEvent.getInput())
                        .setVisualName(domEvent.getVisualName())
                        .setBeaconValue(domEvent.getBeaconValue())
                        .setSensitive(domEvent.isSensitive());
                break;
            case AppBackground:
                // Background events use the interaction type as the class name and attach the
                // lifecycle data as session aggregation.
                controlEventBuilder.setDescription("AppBackground").
                        setClassName(messageInfo.getInteractionType().toString()).
                        setSessionAggregation(messageInfo.getLifecycle());
                break;
        }
        return controlEventBuilder.build();
    }


    /**
     * Returns attempt0 unless it is null, so an empty string still wins. Example:
     * firstNonNull(null, "0") gives "0".
     */
    public static <T> T firstNonNull(final T attempt0, final T attempt1) {
        return null == attempt0 ? attempt1 : attempt0;
    }

    public final List<MatchAttribute> getAttributesFor(Class<?> viewClass) {
        // When the map returns null the defaults are used, so every class gets some attribute
        // order.
        List<MatchAttribute> photos = ATTRIBUTES_BY_CLASS.get(viewClass);
        return null == photos ? DEFAULT_ATTRIBUTES : photos;
    }

    public final String resolveLabel(ViewInfo viewInfo) {
        List<MatchAttribute> attributes = getAttributesFor(viewInfo.getViewClass());

        // Example: a TextView with no tag, text "OK" and isEnabled() false returns "OK" at the
        // Text step; with no tag, text, description or id it falls through to its class simple
        // name.
        for (MatchAttribute attribute : attributes) {
            String label = resolveAttribute(viewInfo, attribute);

            if (!TextUtils.isEmpty(label)) {
                return label;
            }
        }

        // Null only when every listed attribute resolved empty.
        return null;
    }

    public final String resolveAttribute(ViewInfo viewInfo, MatchAttribute attribute) {
        String result = null;
        switch (attribute) {
            case Text:
                // Text and content description are withheld when isEnabled() is true, so the
                // search moves on to the next attribute.
                result = !viewInfo.isEnabled() ? viewInfo.getText() : null;
                break;
            case ContentDescription:
                result = !viewInfo.isEnabled() ? viewInfo.getDescription() : null;
                break;
            case Hint:
                result = viewInfo.getTooltip();
                break;
            case Id:
                result = viewInfo.getId();
                break;
            case Class:
                result = viewInfo.getViewClass().getSimpleName();
                break;
            case Rect:
                result = ViewUtils.flattenRect(viewInfo.getVisibleBounds());
                // falls through: the tag name is reported
            case Tag:
                result = viewInfo.getName();
                break;
        }

        return result;
    }

    public final String getTypeName(Class<?> cls) {
        // Example: a class with no mapping, simple name FooView, is reported as "FooView".
        final String typeName = TYPE_NAMES.get(cls);
        return TextUtils.isEmpty(typeName) ? cls.getSimpleName() : typeName;
    }

    // Drains the non-render tags so each is reported only once
    public final Collection<String> drainPendingEvents(Collection<TextInfo> tags) {
        // Null or empty input yields null, not an empty list.
        if (CollectionUtils.isCollectionEmpty(tags)) {
            return null;
        }
        ArrayList<String> payload = new ArrayList<String>(tags.size());
        Iterator<TextInfo> iterator = tags.iterator();
        while (iterator.hasNext()) {
            TextInfo textInfo = iterator.next();
            // Render tags stay in the collection; the others are copied out and removed through
            // the iterator, which avoids a ConcurrentModificationException, so the collection must
            // support removal.
            if (!textInfo.isRender()) {
                payload.add(textInfo.getText());
                iterator.remove();
            }
        }

        // May be empty when every tag is a render tag.
        return payload;
    }

    public final ControlEvent buildViewEventDescription(EventInfo messageInfo) {
        ViewInfo viewInfo = messageInfo.getScreenContext();
        if (null == viewInfo) {
            return null;
        }

        Point topLeft = ViewUtils.topLeft(viewInfo.getVisibleBounds());
        ControlEvent.ControlEventBuilder builder = ControlEvent.newBuilder();
        // An offset stored on the message, which ViewInfoProcessor sets for sensitive touches,
        // overrides the top-left corner of the visible bounds.
        builder.setLocation(messageInfo.getOffset() != null ? messageInfo.getOffset() : topLeft);

        String value;
        String visualName;
        boolean firstInList;

        // When isEnabled() is true both fields become MASK; otherwise the visual name comes from
        // the tooltip text and the value from getValueText.
        if (viewInfo.isEnabled()) {
            value = MASK;
            visualName = MASK;
        } else {
            visualName = viewInfo.getTooltipText();
            value = getValueText(viewInfo);
        }

        int selectedIndex = viewInfo.getDepth();
        // A negative depth leaves the selected index unset.
        if (0 <= selectedIndex) {
            builder.setSelectedIndex(selectedIndex);
        }

        //Report first actions
        firstInList = ActionType.isTapAction(messageInfo.getInteractionType()) ? pendingActivityChange.getAndSet(false) : false;
        Class<? extends View> nativeClass = viewInfo.getViewClass();

        // The component id falls back to "0" when the id is null, the label comes from
        // resolveLabel, and viewContent drains the message's non-render tags.
        return builder.setInteractionType(messageInfo.getInteractionType())
                .setFirstTap(firstInList)
                .setVisualName(visualName)
                .setInput(value)
                .setClassName(getTypeName(nativeClass))
                .setNativeClassName(nativeClass.getSimpleName())
                .setDescription(resolveLabel(viewInfo))
                .setParent(messageInfo.getSourceName())
                .setNativeScreen(messageInfo.getActivityName())
                .setComponentId(firstNonNull(viewInfo.getId(), "0"))
                .setTouchStart(messageInfo)
                .setTouchEnd(messageInfo)
                .setSelector(viewInfo.getSelector())
                .setViewId(viewInfo.getViewId())
                .setViewContent(drainPendingEvents(messageInfo.getEventTags()))
                .setAccLabel(viewInfo.getDescription())
                .build();
    }


    @Override
    public String toString() {
        return NAME;
    }
}
