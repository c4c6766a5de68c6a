/*
 * Interface declaring no methods, so implementers have nothing to provide.
 */
package com.sendbird.android.handlers;

public interface RemoveAllOperatorsHandler {
}
