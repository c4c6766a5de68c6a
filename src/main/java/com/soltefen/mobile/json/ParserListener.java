/*
 * Receives parse results as start-and-length ranges into the parser's byte buffer instead of
 * separate strings.
 */
package com.soltefen.mobile.json;

public interface ParserListener {
    void onKey(byte[] buffer, int start, int length);

    void onKeyValue(Parser.ValueType type, byte[] buffer, int keyStart, int keyLength, int valueStart, int valueLength);

    void onValue(Parser.ValueType type, byte[] buffer, int valueStart, int valueLength, int nestedLevel);
}
