/*
 * Converts one input into one output; EventsDispatchRequest implements it raw.
 */
package com.soltefen.mobile.util;

public interface Transformer<INPUT, OUTPUT> {

    OUTPUT transform(INPUT input);

}
