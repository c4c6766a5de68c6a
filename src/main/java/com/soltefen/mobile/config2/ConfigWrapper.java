/*
 * Wraps a mutable nested map as an AgentConfig and lets dotted keys such as "a.b.c" reach into
 * nested maps. Lookups go through resolve, which walks the key one token at a time and memoizes
 * non-null leaf results in a per-instance cache. put, remove and merge each clear that cache so
 * that cached dotted entries cannot go stale. Sections and section lists are new wrappers over the
 * same nested map objects, with the parent's level. lookup reads from the ConfigurationLoader's
 * loaded config instead of this map.
 */
package com.soltefen.mobile.config2;

import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ConfigurationLoader;
import com.soltefen.mobile.util.Exposed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class ConfigWrapper implements AgentConfig {
    public static final Pattern DOT_PATTERN = Pattern.compile("\\.");
    public static final Logger LOGGER = LogFactory.getLogger(ConfigWrapper.class);

    public final Map<String, Object> values;
    /**
     * Maps a full dotted key to its resolved non-null leaf value; maps returned for section
     * lookups are never stored here.
     */
    public final Map<String, Object> cache;
    public final ConfigurationLoader loader;
    public final int level;

    public ConfigWrapper(Map<String, Object> values, int level) {
        this(values, level, ConfigurationLoader.getInstance());
    }

    @Override
    public AgentConfig getSection(String key) {
        Object subMap = resolve(key, null, true);
        // A missing key, a leaf value, or a map equal to the root map yields the shared empty
        // DefaultConfig rather than null.
        return !(subMap instanceof Map) ? DefaultConfig.getInstance() : new ConfigWrapper((Map<String, Object>) subMap, level);
    }

    @Override
    public <T> T get(String key) {
        return getOrDefault(key, null);
    }

    @Override
    public <T> T getOrDefault(String key, T dflt) {
        return resolve(key, dflt, false);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public Number getNumber(String key, Number dflt) {
        return getOrDefault(key, dflt);
    }

    @Override
    public Map<String, Object> asMap() {
        return values;
    }

    /**
     * Only a literal top-level key is accepted; the key is not split on dots, so removing "a.b"
     * needs that exact string as a root key.
     */
    @Override
    public void remove(String key) {
        if(!values.containsKey(key)) {
            throw new IllegalArgumentException("key : " + key + " does not exist");
        }
        values.remove(key);
        cache.clear();
    }

    @Override
    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public <T> T lookup(String key, T defaultValue) {
        // Ignores this wrapper's own values and reads from the loader's current config instead.
        return loader.load().getOrDefault(key, defaultValue);
    }

    @Override
    public void put(String key, Object value) {
        values.put(key, value);
        // Drops all cached values, since cached entries of longer dotted keys under it may no
        // longer match the map.
        cache.clear();
    }

    @Exposed
    public ConfigWrapper(Map<String, Object> values, int level, ConfigurationLoader loader) {
        // A null map is replaced with an empty HashMap so values is never null; a non-null map is
        // kept by reference, not copied.
        this.values = values == null ? new HashMap<String, Object>() : values;
        this.level = level;
        this.loader = loader;
        this.cache = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public final <T> T resolve(String key, T dflt, boolean asMap) {
        //check it in cache, we do round of caching resolved keys, avoid parsing the key values
        final T fromCache = (T) cache.get(key);
        // The cache never holds null, so keys that resolve to nothing or to a map are walked again
        // on every call.
        if (fromCache != null) {
            return fromCache;
        }
        //split key to sub tokens
        final String[] keys = TextUtils.split(key, DOT_PATTERN);
        Map<String, Object> map = values;
        Object result = null;
        for (final String token : keys) {
            Object holder = map != null ? map.get(token) : null;
            // Only a Map lets the walk go on; any other value, null included, becomes the
            // candidate result, and setting map to null makes every later token resolve to null.
            if (holder instanceof Map) {
                map = (Map<String, Object>) holder;
            } else {
                result = holder;
                map = null;
            }
        }
        if(result !=null){
            cache.put(key, result);
            return (T)result;
        }

        if (map != null && asMap) {
            // A map equal to the root, such as when the key has no tokens, is reported as null
            // instead of handing back the whole config.
            return !map.equals(values) ? (T) map : null;
        }
        // When asMap is false, a key naming a map also falls through to dflt.
        return dflt;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Collection<T> getCollection(String key, Collection<T> dflt) {
        // Unlike get, this reads a literal top-level key with no dotted-path resolution and no
        // caching; a non-collection value yields dflt.
        Object value = values.get(key);
        return (value instanceof Collection) ? (Collection<T>) value : dflt;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void merge(AgentConfig appConfig) {
        if (appConfig == null) {
            return;
        }
        mergeMaps(values, appConfig.asMap());
        cache.clear();
        LOGGER.log('d', "configurations merge result: %s", values.toString());
    }
    @SuppressWarnings("unchecked")
    public final void mergeMaps(Map<String, Object> target, Map<String, Object> source){
        for( Map.Entry<String, Object> entry : source.entrySet() ){
            if( entry.getValue() instanceof Map && target.get(entry.getKey()) instanceof Map )
                mergeMaps((Map<String, Object>) target.get(entry.getKey()), (Map<String, Object>) entry.getValue());
            else if ( entry.getValue() instanceof Collection && target.get(entry.getKey()) instanceof Collection ) {
                Collection<Object> targetCol = (Collection<Object>) target.get(entry.getKey());
                targetCol.addAll((Collection<Object>) entry.getValue());
                target.put(entry.getKey(), targetCol);
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<AgentConfig> getSectionList(String key) {
        final Object section = values.get(key);
        // A missing or non-collection value yields an empty immutable list; inside a collection,
        // elements that are not maps are skipped without error.
        if(!(section instanceof  Collection)){
            return Collections.emptyList();
        }
        final Collection<?> sectionAsCol = (Collection<?>)section;
        final Collection<AgentConfig> result = new ArrayList<>();
        for(Object subMap : sectionAsCol){
            if(subMap instanceof Map){
                result.add(new ConfigWrapper((Map<String, Object>) subMap, level));
            }
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return size() ==0;
    }

    @Override
    public Iterator<Pair<String, Object>> iterator() {
        return new EntryIterator(values.entrySet().iterator());
    }

    @Override
    public int size() {
        return values.size();
    }

    /**
     * Adapts map entries to Pair objects; remove is not overridden, so it keeps Iterator's
     * default, which throws UnsupportedOperationException.
     */
    public static class EntryIterator implements Iterator<Pair<String, Object>>{
        public final Iterator<Map.Entry<String, Object>> entries;

        public EntryIterator(Iterator<Map.Entry<String, Object>> entries){
            this.entries = entries;
        }
        @Override
        public Pair<String, Object> next() {
            Map.Entry<String, Object> next = entries.next();
            return new Pair<>(next.getKey(), next.getValue());
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }
    }

}
