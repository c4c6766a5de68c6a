/*
 * Defines a GraphQL mutation that removes the promo-code adjustment from the basket named by
 * basketId, plus the types that carry its result. The constant document, operation name and id
 * come from the companion object, while the variables object turns basketId into request
 * variables. Responses are read by responseFieldMapper into Data, whose one nullable
 * removeOrderAdjustment is built by RemoveOrderAdjustment.fromReader. Data.marshaller writes the
 * same shape back out. Reading and writing both index the RESPONSE_FIELDS arrays, so their order
 * must match the fields selected in QUERY_DOCUMENT.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import okio.ByteString

class RemovePromoCodeMutation(
    val basketId: Input<Any>
) : AppMutation<RemovePromoCodeMutation.Data, RemovePromoCodeMutation.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the instance built once at construction, so repeated calls share one object that
     * reads basketId live.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object: ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // The nested reader passed to the lambda is scoped to the removeOrderAdjustment
                // object, so fromReader reads __typename and code from inside it.
                return Data(reader.readObject<RemoveOrderAdjustment>(Data.RESPONSE_FIELDS[0]) { reader ->
                    RemoveOrderAdjustment.fromReader(reader)
                })
            }

        }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags are passed through unchanged; the library composer decides whether the body
        // carries the query document, the operation id or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Any Operation.Data that is not Data throws ClassCastException.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun toString() = "RemovePromoCodeMutation(basketId=$basketId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemovePromoCodeMutation) return false

        // Equality and hashCode depend only on basketId, so two mutations for the same basket
        // input are interchangeable as keys.
        if (basketId != other.basketId) return false

        return true
    }

    override fun hashCode(): Int {
        return basketId.hashCode()
    }

    /**
     * Marked transient so it is skipped when the mutation is serialized; it holds no state of its
     * own beyond a reference to basketId.
     */
    @Transient
    val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // An undefined Input omits basketId from the request entirely, whereas a
                        // defined Input holding null writes an explicit null; the value is written
                        // as the ID custom scalar.
                        if (basketId.defined) {
                            writer.writeCustom(
                                "basketId",
                                CustomType.ID,
                                basketId.value
                            )
                        }
                    }
                }
            }

            // Applies the same defined check as marshal, so both views of the variables always
            // contain the same keys.
            override fun valueMap(): Map<String, Any?> {
                val valueMap = mutableMapOf<String, Any?>()
                if (basketId.defined) {
                    valueMap.put("basketId", basketId.value)
                }
                return valueMap
            }
        }

    /**
     * Operation data for [RemovePromoCodeMutation]
     */
    class Data(
        val removeOrderAdjustment: RemoveOrderAdjustment?
    ) : Operation.Data {
        /**
         * Writes the response back in the shape fromReader expects; when removeOrderAdjustment is
         * null, null is passed to writeObject instead of a nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object: ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        RESPONSE_FIELDS[0],
                        removeOrderAdjustment?.let {
                            object: ResponseFieldMarshaller {
                                override fun marshal(writer: ResponseWriter) {
                                    // Index 0 is __typename and index 1 is code, matching
                                    // RemoveOrderAdjustment.RESPONSE_FIELDS; swapping them would
                                    // write each value under the wrong key.
                                    val field = RemoveOrderAdjustment.RESPONSE_FIELDS[0]
                                    writer.writeString(field, it.typename)
                                    val field2 = RemoveOrderAdjustment.RESPONSE_FIELDS[1]
                                    // A null code writes a null string; otherwise the enum's
                                    // rawValue is written, the form fromRawValue reads back.
                                    writer.writeString(field2, it.code?.rawValue)
                                }
                            }
                        }
                    )
                }
            }
        }

        override fun toString(): String {
            return "Data(removeOrderAdjustment=$removeOrderAdjustment)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (removeOrderAdjustment != other.removeOrderAdjustment) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value returns 0 for null, so Data with no adjustment
            // hashes to 0.
            return removeOrderAdjustment.hashCode()
        }

        companion object {
            /**
             * The arguments mirror QUERY_DOCUMENT: adjustmentType is the literal PromoCode, while
             * basketId is a reference to the operation variable of that name; true marks the field
             * as optional, matching the nullable property.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "removeOrderAdjustment",
                    "removeOrderAdjustment",
                    mapOf<String,Any>(
                        "adjustmentType" to "PromoCode",
                        "basketId" to mapOf<String,Any>(
                            "kind" to "Variable",
                            "variableName" to "basketId"
                        )
                    ),
                    true, null)
            )
        }
    }

    /**
     * typename is required and code is nullable, matching the optional flags in RESPONSE_FIELDS
     * below.
     */
    class RemoveOrderAdjustment(
        val typename: String,
        val code: OrderAdjustmentCode?
    ) {
        override fun toString(): String {
            return """RemoveOrderAdjustment(__typename=$typename, code=$code)"""
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) {
                return true
            }
            if(other !is RemoveOrderAdjustment) {
                return false
            }
            if(typename != other.typename) {
                return false
            }
            return code == other.code
        }

        override fun hashCode(): Int {
            // For example, with typename hash 10 and a null code (hash 0) the result is 10 * 31 +
            // 0 = 310.
            var result = typename.hashCode() * 31
            result += code.hashCode()
            return result
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename","__typename",null,false, null),
                ResponseField.forEnum("code","code", null,true, null)
            )

            fun fromReader(reader: ResponseReader): RemoveOrderAdjustment {
                // __typename is declared non-optional, so a missing value throws
                // NullPointerException here rather than producing an object.
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                typename.let {
                    val code = reader.readString(RESPONSE_FIELDS[1])
                    // A null code string stays null; any other string is turned into an
                    // OrderAdjustmentCode by fromRawValue.
                    val code2 = if (code == null) null else {
                        OrderAdjustmentCode.fromRawValue(code)
                    }
                    return RemoveOrderAdjustment(typename,code2)
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "RemovePromoCode"
                }
            }

        /**
         * Minified once when the class loads; the selection of __typename and code is what both
         * RESPONSE_FIELDS arrays describe.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation RemovePromoCode(\$basketId: ID) {\n" +
                    "  removeOrderAdjustment(adjustmentType: PromoCode, basketId: \$basketId) {\n" +
                    "    __typename\n" +
                    "    code\n" +
                    "  }\n" +
            "}"
        )

        /**
         * Returned by operationId() and handed to the request composer along with the document.
         */
        val OPERATION_ID: String = "082fc00590e809b4d4d3af89b1f4a96899270853483f90d35bbb5c33f074fdce"
    }
}
