/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.belritra.datacapture.core;

public final class UnusedHolder {
}
