/*
 * Holds one cart update message (product id, type name, text and code) as a GraphQL fragment and
 * converts it to and from Apollo's response format. fromReader reads the four values in FIELDS
 * order, and marshaller hands the instance to CartUpdateMessagesMarshaller, which writes them back
 * by the same indices. The FIELDS positions therefore tie both directions together. Equality and
 * hashing use all four values.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class CartUpdateMessages(
    val productId: Int?,
    val typename: String,
    val msg: String?,
    val code: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return CartUpdateMessagesMarshaller(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartUpdateMessages) {
            return false
        }
        if (typename != other.typename) return false
        if (productId != other.productId) return false
        if (msg != other.msg) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // On a null Int?, hashCode is Kotlin's nullable extension and gives 0, so null fields
        // still hash without throwing.
        result = 31 * result + productId.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartUpdateMessages(__typename=$typename, productId=$productId, msg=$msg, code=$code)"
    }

    companion object {
        /**
         * Only __typename is declared non-optional; productId, msg and code may be null in a
         * response.
         */
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false, null
            ),
            ResponseField.forInt(
                "productId",
                "productId", null,
                true, null
            ),
            ResponseField.forString("msg", "msg", null, true, null),
            ResponseField.forString("code", "code", null, true, null)
        )
        fun fromReader(reader: ResponseReader): CartUpdateMessages {
            // The non-null assertion throws if the reader yields null for __typename, which
            // FIELDS[0] declares as required.
            val __typename = reader.readString(FIELDS[0])!!
            val productId = reader.readInt(FIELDS[1])
            val msg = reader.readString(FIELDS[2])
            val code = reader.readString(FIELDS[3])
            return CartUpdateMessages(
                typename = __typename,
                productId = productId,
                msg = msg,
                code = code
            )
        }
    }
}
