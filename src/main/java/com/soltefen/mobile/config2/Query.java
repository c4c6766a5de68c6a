/*
 * Contract for a device filter: decides whether a DeviceInfo matches, given a collection of field
 * names to exclude.
 */
package com.soltefen.mobile.config2;

import com.soltefen.mobile.event2.DeviceInfo;

import java.util.Collection;

public interface Query {

    boolean matches(DeviceInfo data, Collection<String> exclusions);
}
