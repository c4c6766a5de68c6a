package com.soltefen.mobile.json;

import org.json.JSONException;

/**
 * Thrown when the parser runs past the end of the buffer.
 */
public class ParseException extends JSONException {

    /**
     * Creates a new ParseException.
     *
     * @param message the position reported with the error
     */
    public ParseException(int message) {
        super( "Json Parse EOF Exception");
        this.position = message;
    }

    public final int position;

}
