/*
 * Null-tolerant helpers for Java collections: emptiness checks, first and last lookups with null
 * or default fallbacks, a reduction, mapping and filtering that drop nulls, and an order-sensitive
 * equality check. mapNotNull and filter choose their output kind through emptyOf and newEmptyLike,
 * so a List source yields a list and any other source yields a set. Null or empty inputs mostly
 * give null, an empty collection or the fallback instead of throwing.
 */
package com.soltefen.mobile.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

    /**
     * The first element seeds the accumulator, and each later element is folded in with the
     * reducer. Example: summing [1, 2, 3] computes reduce(1, 2) = 3, then reduce(3, 3) = 6. A
     * single element is returned without calling the reducer, and a null or empty collection or a
     * null reducer gives null.
     */
    public static <S> S reduce(Collection<S> collection, Reducer<S, S> reducer) {
        S result = null;
        if (collection == null || collection.isEmpty() || reducer == null) {
            return result;
        }

        Iterator<S> collectionIterator = collection.iterator();
        result = collectionIterator.next();
        while (collectionIterator.hasNext()) {
            result = reducer.reduce(result, collectionIterator.next());
        }

        return result;
    }

    /**
     * Walks the whole iterator, so it works for any Collection, sets included, and takes O(n)
     * time. The result is whatever element the iteration order ends on.
     */
    public static <S> S last(Collection<S> collection) {
        S result = null;
        if (!isCollectionEmpty(collection)) {
            Iterator<S> collectionIterator = collection.iterator();
            while (collectionIterator.hasNext()) {
                result = collectionIterator.next();
            }
        }

        return result;
    }

    public static <S> S first(List<S> collection) {
        return isCollectionEmpty(collection) ? null : collection.get(0);
    }

    public static <S> S lastOrNull(List<S> collection) {
        return isCollectionEmpty(collection) ? null : collection.get(collection.size() - 1);
    }

    public static <S> S firstOrDefault(List<S> collection, S defaultValue) {
        // A null first element counts as absent and yields the default.
        return !isCollectionEmpty(collection) && collection.get(0) != null ? collection.get(0) : defaultValue;
    }

    /**
     * Returns an immutable empty list or set that matches the source kind, so callers must not add
     * to it.
     */
    public static <D> Collection<D> emptyOf(Collection source) {
        Collection<D> res;
        if (source instanceof List){
            res = Collections.emptyList();
        } else {
            res = Collections.emptySet();
        }
        return res;
    }

    public static <S> S lastOrDefault(List<S> collection, S defaultValue) {
        return !isCollectionEmpty(collection) && collection.get(collection.size() - 1) != null ? collection.get(collection.size() - 1) : defaultValue;
    }

    /**
     * The cast to T is unchecked and erased, so a value of the wrong type fails with
     * ClassCastException where the caller uses it, not here. A null key, a null or empty map, or a
     * missing or null value all return defaultValue.
     */
    public static <T> T getValueOrDefault(Map<String, Object> collection, String key, T defaultValue) {
        if (key == null || isMapEmpty(collection)) {
            return defaultValue;
        }
        Object mapValue = collection.get(key);
        if (mapValue != null) {
            defaultValue = (T) mapValue;
        }
        return defaultValue;
    }

    public static boolean isMapEmpty(Map collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static <D> Collection<D> newEmptyLike(Collection source) {
        Collection<D> res;
        if (source instanceof List){
            res = new ArrayList<>();
        } else {
            res = new HashSet<>();
        }
        return res;
    }

    /**
     * Map and remove null values
     * @param source Collection to map.
     * @param transform  Mapper
     * @return  Collection of mapped values, excluding <code>null</code>s.
     * @param <S> Source element type.
     * @param <D> Mapped element type.
     */
    public static <S, D> Collection<D> mapNotNull(Collection<S> source, Transformer<S, D> transform) {
        if (source == null){
            return null;
        }
        if(source.isEmpty()){
            return emptyOf(source);
        }
        // Null source elements are skipped before transform runs, and null results are dropped.
        // For a non-List source, the HashSet also merges equal results. Example: the list [a,
        // null, b], where b maps to null, gives [f(a)].
        Collection<D> targetCol = newEmptyLike(source);
        for (S val : source) {
            if (val != null) {
                D transformed = transform.transform(val);
                if (transformed != null) {
                    targetCol.add(transformed);
                }
            }
        }
        return targetCol;
    }

    public static <S> Collection<S> filter(Collection<S> source, Predicate<S> filter) {
        if (source == null){
            return null;
        }
        if(source.isEmpty()){
            return emptyOf(source);
        }

        Collection<S> targetCol = newEmptyLike(source);
        for (S val : source) {
            // Null elements never reach the predicate and are always excluded.
            if (val != null && filter.accept(val)) {
                targetCol.add(val);
            }
        }
        return targetCol;
    }

    /**
     * Compares by iteration order. Two nulls are equal; exactly one null is not. equals is invoked
     * on each left element, so left must hold no nulls.
     */
    public static <D> boolean sameElementsInOrder(Collection<D> left, Collection<D> right){
        if(left == null && right == null){
            return true;
        } else if (left != null && right == null){
            return false;
        } else if (left == null){
            return false;
        } else {
            if(left.isEmpty() && right.isEmpty()){
                return true;
            }

            // Equal sizes mean both iterators run out together, so leaving the loop means every
            // pair matched.
            if (left.size() != right.size()) {
                return false;
            }

            Iterator<D> iter1 = left.iterator();
            Iterator<D> iter2 = right.iterator();

            while (iter1.hasNext() && iter2.hasNext()) {
                if (!iter1.next().equals(iter2.next())) {
                    return false;
                }
            }

            return true;
        }
    }
}
