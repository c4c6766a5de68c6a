/*
 * Declares an empty final class with no fields or methods.
 */
package com.belritra.datacapture.core;

public final class ReservedTypeB2 {
}
