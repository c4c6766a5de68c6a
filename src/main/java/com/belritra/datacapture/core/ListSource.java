/*
 * Declares a single accessor that returns the items as a raw List.
 */
package com.belritra.datacapture.core;

import java.util.List;

public interface ListSource {
    List getItems();
}
