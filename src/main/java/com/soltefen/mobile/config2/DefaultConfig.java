/*
 * Null-object AgentConfig that holds no values. Every getter returns its supplied default or an
 * empty result, any section resolves to this same instance, and writes are refused. ConfigWrapper
 * hands out the shared instance when a requested section is absent.
 */
package com.soltefen.mobile.config2;

import android.util.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DefaultConfig implements AgentConfig {
    /**
     * Shared instance returned by getInstance; the field is not final, so reassigning it changes
     * what every later caller receives.
     */
    public static DefaultConfig INSTANCE = new DefaultConfig();
    public static final Iterator<Pair<String, Object>> EMPTY_ITERATOR = new Iterator<Pair<String, Object>>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Pair<String, Object> next() {
            // Returns null rather than throwing NoSuchElementException, since hasNext is always
            // false.
            return null;
        }
    };

    @Override
    public AgentConfig getSection(String key) {
        // Any section of an empty config is itself empty, so chained getSection calls never yield
        // null.
        return this;
    }

    @Override
    public <T> T get(String key) {
        return getOrDefault(key, null);
    }

    @Override
    public <T> T getOrDefault(String key, T dflt) {
        return dflt;
    }

    @Override
    public int getLevel() {
        return 3;
    }

    @Override
    public Number getNumber(String key, Number dflt) {
        return getOrDefault(key, dflt);
    }

    @Override
    public Map<String, Object> asMap() {
        return Collections.emptyMap();
    }

    @Override
    public void remove(String key) {
        // Throws the same exception type ConfigWrapper.remove uses for an absent key; here no key
        // ever exists.
        throw new IllegalArgumentException("key "+key+" does not exist");
    }

    @Override
    public boolean contains(String key) {
        return false;
    }

    @Override
    public <T> T lookup(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public void put(String key, Object value) {
        // Writes are rejected so the shared instance can never gain values.
        throw new UnsupportedOperationException("setSyntheticConfig");
    }

    @Override
    public <T> Collection<T> getCollection(String key, Collection<T> dflt) {
        return dflt;
    }

    /**
     * Merging is a no-op, which keeps the shared instance empty.
     */
    @Override
    public void merge(AgentConfig appConfig) {

    }

    public static DefaultConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public Collection<AgentConfig> getSectionList(String key) {
        return Collections.emptyList();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator<Pair<String, Object>> iterator() {
        return EMPTY_ITERATOR;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        // Serializes as an empty JSON object, "{}".
        return new JSONObject().toString();
    }
}
