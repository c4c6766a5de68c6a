/*
 * Empty final class with no members.
 */
package com.belritra.datacapture.barcode;

public final class EmptyStateMarker {
}
