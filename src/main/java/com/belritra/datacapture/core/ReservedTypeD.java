/*
 * Declares an empty final class; it carries no state or behaviour.
 */
package com.belritra.datacapture.core;

public final class ReservedTypeD {
}
