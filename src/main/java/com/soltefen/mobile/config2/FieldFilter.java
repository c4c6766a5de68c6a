/*
 * One leaf condition of a device filter: compares a configured value with the device's value for a
 * named field through an Operation, and can invert the result.
 */
package com.soltefen.mobile.config2;

import com.soltefen.mobile.config2.FilterUtils.Operation;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;

public class FieldFilter<T> implements Query {

    public static final Logger LOGGER = LogFactory.getLogger(FieldFilter.class);

    public String field;
    public T value;
    public Operation operation;
    public boolean negated;

    public FieldFilter(String field, Operation operation, T value, boolean negated) {
        this(field, operation, negated);
        this.value = value;
    }

    public FieldFilter(String field, Operation operation, boolean negated) {
        this.field = field;
        this.operation = operation;
        this.negated = negated;
    }

    @Override
    public boolean matches(DeviceInfo data, Collection<String> exclude) {
        // An excluded field counts as a match, so it never rejects a device, and negation is not
        // applied to it.
        if(exclude.contains(field)){
            LOGGER.log('d', "filter exclude=%s", field);
            return true;
        }
        // The configured value goes in first and the device value second; the Operation parameter
        // names do not follow this order, so read each comparison by position.
        boolean result = operation.compare(value, FilterUtils.deviceValue(data, field));
        if(negated){
            return !result;
        }
        return result;
    }

    @Override
    public String toString() {
        return String.format("[field : %s; value : %s; operation : %s; isNot : %b]",
                field, value, operation, negated);
    }
}
