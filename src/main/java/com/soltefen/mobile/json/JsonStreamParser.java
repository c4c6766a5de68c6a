/*
 * Scans a JSON byte buffer in one recursive-descent pass. It reports each key, key-value pair and
 * array element to a ParserListener as an offset and length into that same buffer. parse() resets
 * the shared fields and calls parseValue, which picks a reader from the first byte; each reader
 * moves the shared index past what it consumed. A read past the end goes through ensureAvailable
 * and throws ParseException, except in skipNumber, and malformed input throws JSONException. All
 * state lives in instance fields, so one instance handles one parse at a time.
 */
package com.soltefen.mobile.json;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/*
   Parses JSON without building objects; keys and values are reported to the listener as ranges of the buffer
*/

@SuppressWarnings({"PointlessArithmeticExpression", "UnnecessaryLocalVariable"})
public class JsonStreamParser implements Parser {

    // skipNumber consumes any run of these bytes with no check of number grammar, so 1e-5 and
    // -0.25E+3 are each taken whole.
    public static final Set<Byte> NUMBER_BYTES;

    static {
        Set<Byte> numbers = new HashSet<>();
        Collections.addAll(numbers,
                (byte) '0', (byte) '1', (byte) '2', (byte) '3',
                (byte) '4', (byte) '5', (byte) '6', (byte) '7',
                (byte) '8', (byte) '9', (byte) '-', (byte) '+',
                (byte) 'e', (byte) 'E', (byte) '.'
        );
        NUMBER_BYTES = Collections.unmodifiableSet(numbers); /// trowing out write actions from the set
    }

    // Set only for the length of one parse call; the finally block in parse nulls it.
    public byte[] buffer;
    // Position of the next unread byte; every reader leaves it just past what it consumed.
    public int index;
    public ParserListener listener;

    // Offset of the opening quote of the outermost key whose value is still being parsed, while
    // firstKey says whether the next key may claim it. ParseException reports this plus one, the
    // first byte of that key's text, or 1 if no key has been read.
    public int firstKeyStart = 0;
    public boolean firstKey = true;

    // This never returns false: when the buffer is exhausted it throws ParseException, so loops
    // guarded by it end by exception at the end of the buffer.
    public final boolean hasMore() throws ParseException {
        return ensureAvailable(0);
    }

    public final void skipWhitespace() throws ParseException {
        int tmpIdx = index;
        // The offset tmpIdx - index is checked against the unchanged index, so this is a bounds
        // check on tmpIdx. Reaching the end while skipping throws instead of stopping.
        while (ensureAvailable(tmpIdx - index) && Character.isWhitespace((char) buffer[tmpIdx])) {
            tmpIdx += 1;
        }
        index = tmpIdx;
    }

    public final boolean ensureAvailable(int count) throws ParseException {
        // With length 10 and index 9, count 0 passes and count 1 throws.
        if (buffer.length <= index + count) {
            throw new ParseException(firstKeyStart + 1);
        }
        return true;
    }

    public final void expectByte(byte consume, char b1) throws JSONException {
        if (consume != b1) {
            throw new JSONException("JSON Parse Exception");
        }
    }

    // Looks at the byte at index without consuming it; callers advance index themselves.
    public final void expectChar(char b1) throws JSONException {
        hasMore();
        if (buffer[index] != b1) {
            throw new JSONException("JSON Parse Exception");
        }
    }

    // Accepts either case at index + offset and does not move index.
    public final void expectCaseInsensitive(int offset, char lower, char upper) throws JSONException {
        ensureAvailable(offset);
        byte check = buffer[index + offset];
        if (!(check == lower || check == upper)) {
            throw new JSONException("JSON Parse Exception");
        }
    }

    // Each element goes to onValue with this array's depth. Its length is measured before trailing
    // whitespace, so string elements keep their quotes: for ["ab"] at offset 0, onValue gets start
    // 1 and length 4.
    public final void parseArray(int depth) throws JSONException {

        expectChar('[');
        index = index + 1;

        skipWhitespace();

        // skipWhitespace has just confirmed index lies inside the buffer; [] and [ ] end here with
        // no callback.
        if (buffer[index] == ']') {
            index += 1;
            return;
        }

        int currentIndex = index;

        // parse initial value
        ValueType type = parseValue(depth);

        int endIndex = index;
        skipWhitespace();

        listener.onValue(type, buffer, currentIndex, endIndex - currentIndex, depth);

        // A trailing comma, as in [1,], sends ']' to parseValue, which throws.
        while (hasMore() && buffer[index] == ',') {
            index = index + 1;
            skipWhitespace();

            int currentIndex2 = index;

            ValueType type2 = parseValue(depth);
            int endIndex2 = index;
            listener.onValue(type2, buffer, currentIndex2, endIndex2 - currentIndex2, depth);

            skipWhitespace();
        }

        expectChar(']');

        index = index + 1;
    }

    // Each key is reported twice, first by onKey as soon as it is read and then by onKeyValue with
    // its value, both without quotes. No depth reaches the listener from here.
    public final void parseObject(int depth) throws JSONException {
        expectChar('{');
        index = index + 1;

        // Key Next
        skipWhitespace();
        hasMore();

        if (buffer[index] == '}') {
            index += 1;
            return;
        }

        byte consume;

        do {
            skipWhitespace();
            int startIndex = index;

            // Only the outermost key in progress claims firstKeyStart; keys in nested objects find
            // firstKey already false.
            if (firstKey) {
                firstKey = false;
                firstKeyStart = startIndex;
            }
            parseString();

            int endIndex = index;

            // startIndex is the opening quote and endIndex is one past the closing quote, so "id"
            // at offset 10 gives endIndex 14, start 11 and length 2.
            listener.onKey(buffer, startIndex + 1, endIndex - startIndex - 2);

            skipWhitespace();
            expectChar(':');
            index += 1;
            skipWhitespace();

            int startValueIndex = index;

            ValueType valueType = parseValue(depth);

            int endValueIndex = index;

            // callback
            if (valueType == ValueType.STRING) {
                // String values lose their quotes like keys do; objects, arrays and other values
                // keep their full range.
                listener.onKeyValue(valueType, buffer, startIndex + 1, endIndex - startIndex - 2, startValueIndex + 1, endValueIndex - startValueIndex - 2);
            } else {
                listener.onKeyValue(valueType, buffer, startIndex + 1, endIndex - startIndex - 2, startValueIndex, endValueIndex - startValueIndex);
            }

            // Releases the slot once the claiming key's value is done, so the next sibling key
            // claims it.
            if (firstKeyStart == startIndex) {
                firstKey = true;
            }

            skipWhitespace();
            // Steps past the separator even when it is '}', which is how the closing brace gets
            // consumed.
            consume = buffer[index];
            index += 1;

        } while (consume == ',');

        expectByte(consume, '}');

    }

    // A leading '-' or '.' means a number, and literals match in any case, so TRUE and Null pass.
    // Only nested objects and arrays receive depth + 1, so elements of a top-level array are
    // reported at depth 1.
    public final ValueType parseValue(int depth) throws JSONException {

        int nextDepth = depth + 1;

        hasMore();

        byte c = buffer[index];

        switch (c) {
            case '"':
                parseString();
                return ValueType.STRING;
            case '-':
            case '.': // Found a number
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                skipNumber();
                return ValueType.NUMBER;
            case '{':
                parseObject(nextDepth);
                return ValueType.OBJECT;
            case '[':
                parseArray(nextDepth);
                return ValueType.ARRAY;
            case 't':
            case 'T':
                parseTrue();
                return ValueType.BOOL;
            case 'f':
            case 'F':
                parseFalse();
                return ValueType.BOOL;
            case 'n':
            case 'N':
                parseNull();
                return ValueType.NULL;
            default:
                throw new JSONException("JSON Parse Exception");
        }
    }

    public final void parseString() throws JSONException {
        expectChar('"');
        index += 1;
        // An unterminated string runs into hasMore and throws ParseException.
        while (hasMore() && buffer[index] != '"') {
            // an escape skips the next byte
            index += buffer[index] == '\\' ? 2 : 1;
        }

        index += 1;
    }

    // Checks every letter in place before moving; a failing letter leaves index unchanged.
    public final void parseTrue() throws JSONException {
        expectCaseInsensitive(0, 't', 'T');
        expectCaseInsensitive(1, 'r', 'R');
        expectCaseInsensitive(2, 'u', 'U');
        expectCaseInsensitive(3, 'e', 'E');
        index += 4;
    }

    public final void parseFalse() throws JSONException {
        expectCaseInsensitive(0, 'f', 'F');
        expectCaseInsensitive(1, 'a', 'A');
        expectCaseInsensitive(2, 'l', 'L');
        expectCaseInsensitive(3, 's', 'S');
        expectCaseInsensitive(4, 'e', 'E');
        index += 5;
    }

    public final void parseNull() throws JSONException {
        expectCaseInsensitive(0, 'n', 'N');
        expectCaseInsensitive(1, 'u', 'U');
        expectCaseInsensitive(2, 'l', 'L');
        expectCaseInsensitive(3, 'l', 'L');
        index += 4;
    }

    public final void skipNumber() throws ParseException {
        // Stops at the end of the buffer instead of throwing, so a number may end the input.
        while (index < buffer.length && (NUMBER_BYTES.contains(buffer[index]))) {
            index += 1;
        }
    }

    // Reads one value from offset, and bytes after it are never examined. The finally block drops
    // buffer and listener even on failure. index and the first-key fields keep their values until
    // the next call resets them.
    @Override
    public void parse(byte[] data, int offset, ParserListener listener) throws JSONException {
        try {
            this.listener = listener;
            firstKey = true;
            firstKeyStart = 0;
            index = offset;
            this.buffer = data;
            skipWhitespace();
            parseValue(0);
        } finally {
            this.buffer = null;
            this.listener = null;
        }
    }

}
