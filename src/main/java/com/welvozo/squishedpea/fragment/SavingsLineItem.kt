/*
 * Holds a GraphQL fragment made of a type name, a display text and a double value. The companion
 * fields array fixes the order: read pulls each field by index, and the marshaller writes them
 * back by the same indices. Equality and hashing compare the value by Double comparison rather
 * than by ==.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class SavingsLineItem: GraphqlFragment {
    val __typename: String
    val displayText: String
    val value: Double

    companion object {
        /**
         * All three fields are declared non-null, and indices 0, 1 and 2 are shared by read,
         * marshaller and SavingsLineItemMarshaller.
         */
        val fields =
            arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayText", "displayText", null, false, null),
                ResponseField.forDouble("value", "value", null, false, null))
        fun read(reader: ResponseReader): com.welvozo.squishedpea.fragment.SavingsLineItem = reader.run {
                    // The !! makes a missing or null field throw NullPointerException instead of
                    // building a partial item.
                    val __typename = reader.readString(fields.get(0))!!
                    val displayText = reader.readString(fields.get(1))!!
                    val value = reader.readDouble(fields.get(2))!!
                    // The constructor takes value first, unlike the field order.
                    com.welvozo.squishedpea.fragment.SavingsLineItem(value, __typename, displayText)
                }
    }

    constructor(value: Double, __typename: String, displayText: String) {
        this.__typename = __typename
        this.displayText = displayText
        this.value = value
    }

    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(SavingsLineItem.fields.get(0), this@SavingsLineItem.__typename)
            writer.writeString(SavingsLineItem.fields.get(1), this@SavingsLineItem.displayText)
            writer.writeDouble(SavingsLineItem.fields.get(2), this@SavingsLineItem.value)
        }
    }

    /**
     * compareTo uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches
     * Double.hashCode.
     */
    override fun equals(other: Any?): Boolean = (other === this) || (other is com.welvozo.squishedpea.fragment.SavingsLineItem && (this.__typename == other.__typename) && (this.displayText == other.displayText) && (this.value.compareTo(other.value) == 0))

    override fun hashCode(): Int {
        val hash = this.__typename.hashCode() * 31
        // folds the display text into the running hash
        val combined = (this.displayText.hashCode() + hash) * 31
        // The result is (hash(typename) * 31 + hash(displayText)) * 31 + hash(value), in Int
        // arithmetic that may wrap.
        return this.value.hashCode() + combined
    }

    override fun toString(): String {
        val string1 = "SavingsLineItem(__typename=" + this.__typename + ", displayText=" + this.displayText
        return string1 + ", value=" + this.value + ")"
    }
}
