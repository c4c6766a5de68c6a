/*
 * Builds and queries enum sets: intersecting two sets, selecting the constants that pass a
 * Predicate, and finding a constant by case-insensitive name.
 */
package com.soltefen.mobile.util;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnumUtils {

    public static <T extends Enum<T>> EnumSet<T> intersectEnumSets(Class<T> clazz, Set<T> lhs, Set<T> rhs) {
        final Set<T> intersected = new HashSet<>();
        for (T item : lhs) {
            if (rhs.contains(item)) {
                intersected.add(item);
            }
        }
        // EnumSet.copyOf throws on an empty collection that is not itself an EnumSet, so the empty
        // case needs the class token passed in.
        return intersected.isEmpty() ? EnumSet.noneOf(clazz) : EnumSet.copyOf(intersected);
    }

    @SuppressWarnings("unchecked")
    public static <V extends Enum> V enumByName(Class<V> enumClazz, String name) {
        for (Object constant : enumClazz.getEnumConstants()) {
            Enum e = (Enum)constant;
            // Matching ignores case; the first constant in declaration order that matches is
            // returned, and null when none does.
            if (e.name().compareToIgnoreCase(name) == 0) {
                return (V)e;
            }
        }

        return null;
    }

    public static <T extends Enum> String enumName(T enumValue) {
        return enumValue.name();
    }

    public static <T extends Enum<T>> EnumSet<T> enumSetWhere(Class<T> clazz, Predicate<T> predicate) {
        List<T> enumValues = new ArrayList<>();
        for (T val : clazz.getEnumConstants()) {
            if (predicate.accept(val)) {
                enumValues.add(val);
            }
        }

        // Same empty guard as the intersection; constants are tested in declaration order.
        return enumValues.isEmpty() ? EnumSet.noneOf(clazz) : EnumSet.copyOf(enumValues);
    }
}
