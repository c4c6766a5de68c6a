package com.soltefen.mobile.config2;

import com.soltefen.mobile.event2.DeviceInfo2;

import java.util.Collection;

public interface Query {

    /**
     * Evaluates against device data; fields named in exclusions are treated as matching.
     */
    boolean matches(DeviceInfo2 data, Collection<String> exclusions);
}
