/*
 * A HashMap keyed by classes whose lookups also match a requested class against a stored supertype
 * or interface. containsKey is true if any such key exists, and get returns the value of the most
 * specific matching key.
 */
package com.soltefen.mobile.viewtree;

import java.util.HashMap;
import java.util.Map;

public class ClassKeyedMap<V> extends HashMap<Class<?>, V> {

    @Override
    public boolean containsKey(Object key) {
        if (super.containsKey(key)){
            return true;
        }
        if (key instanceof Class){
            Class<?> requested = (Class<?>) key;
            for ( Class<?> clazz  : this.keySet()){
                if (clazz.isAssignableFrom(requested)){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public V get(Object key) {
        // A key stored with a null value counts as a miss here and falls through to the supertype
        // search.
        V value = super.get(key);

        if (value != null ){
            return value;
        }

        if (!(key instanceof Class<?>)){
            return null;
        }

        Class<?> requested = (Class<?>) key;
        Class<?> bestMatch = null;
        // Example: with keys View and ViewGroup, get(LinearLayout.class) keeps ViewGroup, because
        // View is assignable from ViewGroup. Between unrelated matches, such as two interfaces,
        // the first in iteration order wins.
        for (Map.Entry<Class<?>, V> entry : entrySet()) {
            Class<?> mapKey = entry.getKey();
            if (mapKey.isAssignableFrom(requested)
                    && (bestMatch == null || bestMatch.isAssignableFrom(entry.getKey()))) {
                bestMatch = entry.getKey();
                value = entry.getValue();
            }
        }

        return value;
    }
}
