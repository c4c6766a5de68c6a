/*
 * Declares the parse entry point and the ValueType tags sent with each callback, which can also
 * turn a value's text into a Java object.
 */
package com.soltefen.mobile.json;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import org.json.JSONException;

/*
    Stream Parser for the Java Json structure
 */
public interface Parser {

    void parse(byte[] data, int offset, ParserListener listener) throws JSONException;

    enum ValueType {
        ARRAY(false),
        OBJECT(false),
        STRING(true),
        NUMBER(true),
        BOOL(true),
        NULL(true);

        /**
         * NUMBER goes through Long.parseLong, so "1.5" throws, is logged and comes back as the
         * string. BOOL never throws and yields true only for "true" in any case.
         */
        public Object convert(String value) {
            try {
                switch (this) {
                    case NUMBER:// we really do allocate new long here
                        return Long.parseLong(value);
                    case BOOL:
                        return Boolean.parseBoolean(value);
                    default:
                        return value;
                }
            } catch (Exception ignored) {
                LOG.log('e', "failed parser value=%s, type=%s", ignored, value, this);
            }

            return value;
        }


        /**
         * False only for ARRAY and OBJECT, whose ranges hold nested content.
         */
        public boolean scalar;
        public final static Logger LOG = LogFactory.getLogger(ValueType.class);

        ValueType(boolean scalar) {
            this.scalar = scalar;
        }

        public boolean isScalar() {
            return scalar;
        }
    }
}
