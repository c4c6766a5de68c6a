// Stand-in for the session-replay SDK's configuration interface (not served), with the members ConfigWrapper and DefaultConfig implement.
package com.soltefen.mobile.config2;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public interface AgentConfig extends Iterable<Pair<String, Object>> {

    /** The configuration levels ConfigManager loads: 0 fetched, 1 stored or from assets. */
    Collection<Integer> SUPPORTED_VERSIONS = Collections.unmodifiableList(Arrays.asList(0, 1));

    AgentConfig getSection(String key);

    <T> T get(String key);

    <T> T getOrDefault(String key, T dflt);

    int getLevel();

    Number getNumber(String key, Number dflt);

    Map<String, Object> asMap();

    void remove(String key);

    boolean contains(String key);

    <T> T lookup(String key, T defaultValue);

    void put(String key, Object value);

    <T> Collection<T> getCollection(String key, Collection<T> dflt);

    void merge(AgentConfig appConfig);

    Collection<AgentConfig> getSectionList(String key);

    boolean isEmpty();

    @Override
    Iterator<Pair<String, Object>> iterator();

    int size();
}
