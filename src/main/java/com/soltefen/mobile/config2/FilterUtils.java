/*
 * Supplies the comparison operators and the device-field lookup behind filter evaluation.
 * deviceValue snapshots a DeviceInfo into a case-insensitive DeviceData map on first use, then
 * answers every later lookup from that static snapshot whichever DeviceInfo is passed. Each
 * Operation compares a configured filter value, the first argument as FieldFilter calls it, with
 * the device value, the second argument, and handles strings, numbers, Version objects and
 * collections. Unsupported type pairs yield false, except in eq, which falls back to equals. The
 * small type-test helpers choose among these branches.
 */
package com.soltefen.mobile.config2;

import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class FilterUtils {

    public static final Logger LOGGER;
    /**
     * Static and unsynchronized; this class assigns it only while it is null, so later calls see
     * the values from the first DeviceInfo.
     */
    public static DeviceData CacheDeviceData;

    static {
        LOGGER = LogFactory.getLogger(FilterUtils.class);
    }

    public static boolean numericPair(Object o, Object o2) {
        return bothNumbers(o, o2);
    }

    public static boolean bothStrings(Object o, Object o2) {
        return isString(o) && isString(o2);
    }

    public static boolean stringPair(Object o, Object o2) {
        return bothStrings(o, o2);
    }

    public static boolean bothNumbers(Object o, Object o2) {
        return isNumber(o) && isNumber(o2);
    }

    public static boolean isNumber(Object o) {
        return (o instanceof Number);
    }

    public static boolean isString(Object o) {
        return (o instanceof String);
    }

    public static boolean isVersion(Object o) {
        return o instanceof Version;
    }

    public static boolean isVersionValue(Object o) {
        return isVersion(o);
    }

    public static boolean isStringValue(Object o) {
        return isString(o);
    }

    /**
     * Case-insensitive membership test; each element is cast to String, so a non-string element
     * throws ClassCastException.
     */
    public static boolean containsIgnoreCase(Collection stringValues, String stringValue) {
        for (String s : (Collection<String>) stringValues) {
            if (s.equalsIgnoreCase(stringValue)) {
                return true;
            }
        }
        return false;
    }

    public static boolean collectionContains(Collection values, String value) {
        return containsIgnoreCase(values, value);
    }

    public static Object deviceValue(DeviceInfo info, String field) {
        // The device data is built once, with the os version parsed into a version object, and cached
        if(CacheDeviceData == null) {
            Version version2 = null;
            try {
                // If Version rejects the string, version2 stays null and the osVersion field is
                // stored as null.
                version2 = new Version(info.getOsVersion());
            } catch (RuntimeException e) {
                LOGGER.log('w', "Device os version %s is unexpected as legit version for device %s, filtering based osVersion is not supported", info.getOsVersion(), info);
            }

            CacheDeviceData = new DeviceData(info.getManufacturer(),
                                          info.getOsName(),
                                       info.getModel(),
                                       info.getConnectionName(),
                                       info.getCore(),
                                       info.getRam(),
                                       info.getPerformanceGrade(),
                    version2);
        }

        // The TreeMap comparator makes lookup case-insensitive, so "OSVERSION" and "osVersion" hit
        // the same entry; an unknown field returns null.
        return CacheDeviceData.get(field);

    }

    public enum LogicalOperator {
        and, or, xor
    }

    public interface Comparison {
        boolean compare(Object v, Object v2);
    }

    /**
     * As FieldFilter calls them, each constant receives the configured filter value first and the
     * device value second, whatever the parameter names say.
     */
    public enum Operation implements Comparison {

        eq {
            public boolean compare(Object fieldValue, Object filterValue) {
                if (stringPair(fieldValue, filterValue)) {
                    // Strings compare ignoring case, so configured "samsung" equals device
                    // "Samsung".
                    return ((String) fieldValue).equalsIgnoreCase((String) filterValue);
                } else if (isVersionValue(filterValue)) {
                    // The filter value must itself be a Version for this branch; a plain string
                    // falls to equals.
                    return ((Version) filterValue).compareTo(Version.of(fieldValue)) == 0;
                } else {
                    // Falls back to equals on the first argument, so a null configured value
                    // throws NullPointerException.
                    return fieldValue.equals(filterValue);
                }
            }
        },
        nq {
            public boolean compare(Object fieldValue, Object filterValue) {
                // Exact negation of eq, including its fallbacks, so pairs eq cannot match count as
                // not equal.
                return !eq.compare(fieldValue, filterValue);
            }
        },
        gt {
            public boolean compare(Object fieldValue, Object filterValue) {
                if (numericPair(fieldValue, filterValue)) {
                    // By position this tests device > configured, with both values widened to
                    // double: value 2 against ram 4 gives 4 > 2, true.
                    return ((Number) filterValue).doubleValue() > ((Number) fieldValue).doubleValue();
                } else if (isVersionValue(filterValue)) {
                    // The device Version must compare greater than the configured value converted
                    // through Version.of.
                    return ((Version) filterValue).compareTo(Version.of(fieldValue)) > 0;
                }
                // Any other pairing, including two strings, is never greater.
                return false;
            }
        },
        lt {
            public boolean compare(Object fieldValue, Object filterValue) {
                if (numericPair(fieldValue, filterValue)) {
                    // Mirrors gt as device < configured: value 8 against ram 4 gives 4 < 8, true.
                    return ((Number) filterValue).doubleValue() < ((Number) fieldValue).doubleValue();
                } else if (isVersionValue(filterValue)) {
                    return ((Version) filterValue).compareTo(Version.of(fieldValue)) < 0;
                }
                return false;
            }
        },
        s {
            public boolean compare(Object v, Object v2) {
                if (stringPair(v, v2)) {
                    // The device string must start with the configured one, case-sensitively:
                    // configured "Pix" matches device "Pixel 7", but "pix" does not.
                    return ((String) v2).startsWith((String) v);
                }
                return false;
            }
        },
        c {
            public boolean compare(Object fieldValue1, Object fieldValue2) {
                if (stringPair(fieldValue1, fieldValue2)) {
                    // The device string must contain the configured text, case-sensitively.
                    return ((String) fieldValue2).contains((String) fieldValue1);
                } else if (fieldValue1 instanceof Collection && isVersionValue(fieldValue2)) {
                    // With a collection filter value and a Version device value, the filter
                    // strings are parsed to versions before testing membership.
                    Collection versionFieldValue = Version.parseAll((Collection<String>) fieldValue1);
                    return versionFieldValue.contains(fieldValue2);

                } else if (fieldValue1 instanceof Collection) {
                    // A string device value is looked up ignoring case, so configured
                    // ["wifi","lte"] matches device "WiFi"; other device values use the
                    // collection's own contains.
                    if (isStringValue(fieldValue2)) {
                        return collectionContains((Collection) fieldValue1, (String) fieldValue2);
                    } else {
                        return ((Collection) fieldValue1).contains(fieldValue2);
                    }
                }
                // A non-string, non-collection configured value never matches here.
                return false;
            }
        }
    }

    /**
     * Snapshot of device fields, keyed case-insensitively; each constructor argument is stored
     * under the fixed field name that filter definitions reference.
     */
    public static class DeviceData {
        public final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        public Object get(String key) {
            return values.get(key);
        }
        
        public DeviceData(String manufacturer,
                   String osName,
                   String model,
                   String connectionName,
                   String core,
                   int ram,
                   Object performanceGrade,
                   Version version) {
            values.put("manufacturer", manufacturer);
            values.put("osName", osName);
            values.put("model", model);
            values.put("connection", connectionName);
            values.put("core", core);
            // ram is autoboxed to Integer, so gt and lt compare it through Number.doubleValue.
            values.put("ram", ram);
            values.put("performanceGrade", performanceGrade);
            // Null when the os version failed to parse.
            values.put("osVersion", version);

        }

        /**
         * Returns the live map, so changes made through it affect later lookups.
         */
        @Exposed
        public Map<String,Object> getValues(){
            return values;
        }
    }

}
