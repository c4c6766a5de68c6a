package com.soltefen.mobile.json;

import org.json.JSONException;

/**
 * Thrown when the parser runs past the end of the buffer.
 */
public class ParseException2 extends JSONException {

    /**
     * Creates a new ParseException2.
     *
     * @param message the position reported with the error
     */
    public ParseException2(int message) {
        super( "Json Parse EOF Exception");
        this.position = message;
    }

    public final int position;

}
