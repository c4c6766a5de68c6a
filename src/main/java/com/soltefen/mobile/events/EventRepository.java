/*
 * Keeps the custom event rules parsed from the agent configuration and fires them. onConfigUpdated
 * validates each custom_events entry (name, type, fire rate, label and first trigger rule) and
 * swaps in a freshly built rule map only after the whole list is parsed. getEvents serves the
 * rules for a type. fireRule either marks the EventInfo as a form validation error or dispatches a
 * Custom ViewEvent through the event manager. Rules fired at the once rate are marked completed
 * and stay silent until onActivityResumed, via onAgentStopped, marks every rule incomplete again.
 */
package com.soltefen.mobile.events;

import android.text.TextUtils;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.SequenceEvent;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.ApiMarker;
import com.soltefen.mobile.util.CollectionUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

@ApiMarker
public class EventRepository implements ConfigListener, Listeners.ActivityListener {

    public static final String CONTENT_RULE = "content";
    public static final String ONCE_RULE = "once";
    public static final String MULTIPLE_RULE = "multiple";

    public static final String CONTAINS_RULE = "contains";
    public static final int CONTAINS_RULE_ID = 1;
    public static final String STARTS_WITH_RULE = "startsWith";
    public static final int STARTS_WITH_RULE_ID = 2;

    public static final String FORM_VALIDATION_STRUGGLE_RULE = "formValidationStruggle";
    public static final int FORM_VALIDATION_LABEL_ID = 1;
    public static final String EVENT_LABEL = "event";
    public static final int EVENT_LABEL_ID = 2;


    /**
     * Once and multiple are both accepted fire rates, content is the only accepted event type, and
     * contains and startsWith are the only trigger keys looked for.
     */
    public static final Collection<String> FIRE_RATE_TYPES = new HashSet<>(Arrays.asList(ONCE_RULE, MULTIPLE_RULE));
    public static final Collection<String> VALID_TYPES = Collections.singletonList(CONTENT_RULE);
    public static final Collection<String> TRIGGER_RULE_TYPES = new HashSet<>(Arrays.asList(CONTAINS_RULE, STARTS_WITH_RULE));
    public static final Logger LOG = LogFactory.getLogger(EventRepository.class);
    /**
     * Map config strings to the numeric ids stored in each EventRule; for example, labelAs "event"
     * becomes 2 and a contains trigger becomes 1.
     */
    public static Map<String, Integer> TRIGGER_RULE_IDS = new HashMap<>();
    public static Map<String, Integer> LABEL_IDS = new HashMap<>();
    static {
        TRIGGER_RULE_IDS.put(CONTAINS_RULE, CONTAINS_RULE_ID);
        TRIGGER_RULE_IDS.put(STARTS_WITH_RULE, STARTS_WITH_RULE_ID);
        LABEL_IDS.put(FORM_VALIDATION_STRUGGLE_RULE, FORM_VALIDATION_LABEL_ID);
        LABEL_IDS.put(EVENT_LABEL, EVENT_LABEL_ID);
    }

    public final EventManager eventSink;
    /**
     * Starts with an empty rule set for each valid type, so rules can be looked up before any
     * config arrives.
     */
    public Map<String, Collection<EventRule>> eventsByType = createEventMap();


    public EventRepository(EventManager eventSink){
        this.eventSink = eventSink;
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // An empty custom_events list leaves the previous rules in place, while a non-empty list
        // whose entries all fail validation replaces them with empty sets.
        Collection<AgentConfig> events = config.getSectionList("custom_events");
        // If the configuration has no custom events, do nothing.

        if(events.isEmpty()){
            return;
        }
        // If new events were received, reset the rules
        Map<String, Collection<EventRule>> newEvents = createEventMap();

        AgentConfig trigger;
        for (AgentConfig event : events) {
            String name = (String) event.get("name");
            if(TextUtils.isEmpty(name)){
                LOG.log('s', "Invalid event with no name, discarding");
                continue;
            }

            String type = (String) event.get("type");
            if (!isValidType(type)) {
                LOG.log('s', "Event type %s is illegal. origin from configuration %s", type, event);
                continue;
            }
            // A missing fireRate defaults to once; any value other than once or multiple rejects
            // the entry.
            String fireRate = event.getOrDefault("fireRate",ONCE_RULE);
            if(!isOnceType(fireRate)){
                LOG.log('s', "Fire rate type %s is illegal. origin from configuration %s", fireRate, event);
                continue;
            }
            String labelId;
            // A missing labelAs is rejected too, since null is not a key of LABEL_IDS.
            if(!isValidLabel(labelId = (String) event.get("labelAs"))){
                LOG.log('s', "labelAs type %s is illegal. origin from configuration %s", labelId, event);
                continue;
            }

            // event has multiple trigger rules, we need to choose the first one.
            Collection<AgentConfig> triggerRules = event.getSectionList("triggerRules");
            if (triggerRules.isEmpty()) {
                LOG.log('s', "Event %s is illegal as it has no trigger rules", triggerRules);
                continue;
            }
            trigger = triggerRules.iterator().next();
            if(null == trigger){
                LOG.log('s', "event %s has to have at least 1 trigger rule", event);
                continue;
            }
            String forRule = null;
            // TRIGGER_RULE_TYPES is a HashSet, so if a trigger holds both contains and startsWith,
            // the one found first in set iteration order is used.
            for (String triggerRuleName : TRIGGER_RULE_TYPES){
                if(trigger.contains(triggerRuleName)){
                    forRule = triggerRuleName;
                    break;
                }
            }
            String catchValue = null;
            if(null != forRule){
                catchValue = (String) trigger.get(forRule);
            }

            // Example: name "checkout", type content, no fireRate, labelAs formValidationStruggle
            // and a first trigger of contains "error" yield EventRule("checkout", "once", 1,
            // "error", 1). An empty or missing value under the found key drops the entry.
            if(!TextUtils.isEmpty(catchValue)){
                Collection<EventRule> rules = newEvents.get(type);
                if (null == rules){
                    LOG.log('e', "Unexpected, type map wasn't initialized as expected. missing event %s", type);
                    continue;
                }
                Integer ruleId = TRIGGER_RULE_IDS.get(forRule);
                Integer labelIdNumeric = LABEL_IDS.get(labelId);
                EventRule eventRule = new EventRule(name, fireRate,ruleId,catchValue,labelIdNumeric);
                LOG.log('d', "Successfully parsed and created event %s", eventRule);
                rules.add(eventRule);
            }
            else {
                LOG.log('s', "Trigger %s is invalid due to unsupported rule or value", trigger);
            }
        }
        // The new map is installed only after the loop, so a partially parsed rule set is never
        // swapped in.
        eventsByType = newEvents;
    }

    public static Map<String, Collection<EventRule>> createEventMap() {
        // A ConcurrentHashMap of CopyOnWriteArraySets lets rules be read and added without
        // external locking.
        Map<String, Collection<EventRule>> rules = new ConcurrentHashMap<>(VALID_TYPES.size());
        for(String type : VALID_TYPES){
            rules.put(type, new CopyOnWriteArraySet<>());
        }
        return rules;
    }

    public Collection<EventRule> getEvents(String type) {
        Collection<EventRule> rules = eventsByType.get(type);
        // Unknown types yield an immutable empty list rather than null.
        return (null == rules)? Collections.emptyList() : rules;
    }


    @Override
    public void onActivityCreated(ServiceLocator providerFactory) { /* Do nothing */ }

    public final boolean isValidType(String type) {
        return type != null && VALID_TYPES.contains(type);
    }

    public final boolean isValidLabel(String type) {
        return LABEL_IDS.containsKey(type);
    }


    @Override
    public void onActivityResumed() {
        // Each resume resets completion on all rules, so once-rate rules can fire again after
        // every resume.
        onAgentStopped();
    }

    @Override
    public void onActivityPaused() {
    }

    public void onAgentStopped(){
        LOG.log('d',"Event Repository onAgentStopped");
        if(null != eventsByType) {
            for (String type : VALID_TYPES) {
                Collection<EventRule> rules = eventsByType.get(type);
                if(null != rules) {
                    for (EventRule rule : rules) {
                        LOG.log('d', "Setting event %s as not completed following clearEvents call", rule);
                        rule.markIncomplete();
                    }
                }
            }
        }
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public final boolean isOnceType(String type) {
        return type != null && FIRE_RATE_TYPES.contains(type);
    }

    public void fireRule(EventRule rule, EventInfo event, String payload){
        // A completed rule is dropped with a warning and nothing is dispatched.
        if (rule.isCompleted()) {
            LOG.log('w', "discarding event %s as it's already completed", rule);
            return;
        }
        // Completion is set before dispatch, so a once rule is consumed even when its label id
        // turns out to be invalid below.
        if (ONCE_RULE.equals(rule.getFireRate())) {
            rule.markCompleted();
        }

        Map<String, Object> props;
        switch (rule.getLabelId()){
            // Form validation labels dispatch nothing here; they only attach a SequenceEvent
            // payload to the passed EventInfo.
            case FORM_VALIDATION_LABEL_ID:
                event.setPayload(new SequenceEvent(SequenceEvent.SequenceType.FORM_VALIDATION_ERROR, Boolean.TRUE, null));
                break;
            case EVENT_LABEL_ID:
                props = null;
                if (payload != null){
                    // Without a payload the props map stays null, and that ViewEvent then throws
                    // on any property access.
                    props = new HashMap<>();
                    props.put("EventValue", payload);
                }
                ViewEvent customEventViewEvent2 = new ViewEvent(rule.getName(),props);
                // The payload travels as the EventValue property of a ViewEvent named after the
                // rule.
                eventSink.dispatch(EventManager.EventType.Custom, customEventViewEvent2);
                break;
            default:
                LOG.log('e', "discarding event %s as it's label id %s is invalid", rule,rule.getLabelId());
                break;
        }

    }
}
