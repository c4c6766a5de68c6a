/*
 * Small conversions: a string to a long with -1 as the fallback, and a map to brace-wrapped
 * key=value text.
 */
package com.soltefen.mobile.util;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Map;
import java.util.Set;

public class ValueUtils {

    public static final Logger LOG = LogFactory.getLogger(ValueUtils.class);

    /**
     * Returns -1 for null or unparsable input and logs the parse error. Callers cannot tell that
     * failure from a real "-1".
     */
    public static long parseLong(String longValue) {
        if (longValue == null) {
            return -1L;
        }
        try {
            return Long.parseLong(longValue);
        } catch (NumberFormatException ne) {
            LOG.log('e',
                    new StringBuilder("Convert string (").append(longValue)
                            .append(") to long NumberFormatException: ").append(ne.getMessage()).toString(), ne);
        }
        return -1L;
    }

    public static String mapToString(Map<String, Object> map){
        if(CollectionUtils.isMapEmpty(map)){
            return "";
        }
        // Entries follow the map's key order. For example, {x→1, y→2} builds "{x=1, y=2, ", and
        // the delete drops the final ", " before "}" is added.
        StringBuilder stringBuilder = new StringBuilder("{");
        Set<String> strings = map.keySet();
        for (String key : strings){
            stringBuilder.append(key + "=").append(map.get(key)).append(", ");
        }
        return stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length()).append("}").toString();
    }
}
