/*
 * Contract for collecting the window objects found through a given window-manager object.
 */
package com.soltefen.mobile.hooks;

import com.soltefen.mobile.errors.AgentRuntimeException;

import java.util.List;

public interface WindowFinder {
     List<Object> findWindows(Object windowManagerGlobal) throws AgentRuntimeException;
}
