/*
 * States describing how a barcode relates to a list, including no list.
 */
package com.belritra.datacapture.barcode;

public enum ListStatus {
    NOT_USING_LIST,
    IN_LIST,
    NOT_IN_LIST
}
