/*
 * Validates the parameter map of a custom event. When every value is of an accepted type, it wraps
 * the name and parameters in a CustomEvent payload; otherwise the whole event is discarded.
 * isSupported, allSupported and allValuesSupported call one another to descend into nested
 * collections and maps.
 */
package com.soltefen.mobile.capture;

import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event2.CustomEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class CustomEventHandler extends EventProcessor {

    public static final Logger LOGGER = LogFactory.getLogger(CustomEventHandler.class);

    @Override
    public ProcessResult process(EventInfo eventInfo, ActivityEventListener.EventType eventType) {
        LOGGER.log('d', "On User Custom event : [name : %s; parameters : %s]", eventInfo.getCustomType(), eventInfo.getCustomData());

        Map<String, Object> parameters = eventInfo.getCustomData();
        // A null map is accepted as is, but a null value inside the map fails isSupported and
        // discards the event. For example, count 3 with a tags list of strings passes.
        if(parameters == null || allValuesSupported(parameters)){
            eventInfo.setPayload(new CustomEvent(eventInfo.getCustomType(), parameters));
            return ProcessResult.Processed;
        }
        return ProcessResult.Discard;
    }

    public final boolean isSupported(Object value) {
        if(value == null){
            return false;
        }
        try {
            if(value instanceof Collection) {
                return allSupported((Collection)value);
            }
            if(value instanceof Map){
                return allValuesSupported((Map<String, Object>)value);
            }
            // Boxed primitives, strings and any class whose package name starts with java. pass,
            // such as java.util.Date; a class defined in the app fails.
            if(value instanceof Boolean
                    || value instanceof Byte
                    || value instanceof Character
                    || value instanceof Double
                    || value instanceof Float
                    || value instanceof Integer
                    || value instanceof Long
                    || value instanceof Short
                    || value instanceof String
                    || value.getClass().getPackage().getName().startsWith("java.")){
                return true;
            }
        }catch (Exception e){
            //do nothing
        }
        // Reached for unsupported classes and for any exception thrown during the checks, such as
        // a class whose getPackage returns null; both cases are logged and rejected.
        LOGGER.log('e',"Class %s is a custom unsupported class as event parameters", value.getClass().getSimpleName());
        return false;
    }

    public final boolean allSupported(Collection input) {
        Iterator i = input.iterator();
        while (i.hasNext()){
            Object item = i.next();
            if(!isSupported(item)){
                return false;
            }
        }
        return true;
    }

    public final boolean allValuesSupported(Map<String, Object> parameters) {
        for (Object value : parameters.values()) {
            if (!isSupported(value)) {
                return false;
            }
        }
        return true;
    }
}
