/*
 * An interface with no methods.
 */
package com.belritra.datacapture.core;

public interface MarkerInterface {
}
