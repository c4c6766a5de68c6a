/*
 * Declares a single accessor that returns the items as a raw ArrayList.
 */
package com.belritra.datacapture.core;

import java.util.ArrayList;

public interface ArrayListSource {
    ArrayList getItems();
}
