/*
 * Defines a GraphQL mutation, built on Apollo's API, that sends a basket id, a product id, a
 * substitute product id and a SubstituteType to the server, then reads back a result object with
 * __typename, code, msg and result strings. The constructor values feed the variables object,
 * which exposes them both as a plain map and as a marshaller that writes the enum as its rawValue.
 * OperationRequestBodyComposer builds the request body from this operation. Responses pass through
 * responseFieldMapper into Data, which reads the nullable setProductSubstitutions object. Each
 * nested class reads and writes its values by index into its own companion fields array, so the
 * array order and those indices must stay in step.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.SubstituteType
import okio.ByteString

/**
 * The four constructor arguments are stored as read-only properties. equals, hashCode and toString
 * all use these properties, so two mutations built with the same arguments compare equal.
 */
class SetProductSubstitutionsMutation(basketID: String, productId: String, substituteProductId: String, subtituteType: SubstituteType) : AppMutation<SetProductSubstitutionsMutation.Data, SetProductSubstitutionsMutation.Data, Operation.Variables> {
    val basketId: String = basketID
    val productId: String = productId
    val substituteProductId: String = substituteProductId
    val substituteType: SubstituteType = subtituteType

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Both valueMap and marshaller read the four properties each time they are called, so both
     * always reflect the values this instance was built with.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map keys must match the variable names declared in QUERY_DOCUMENT, including
        // "basketID" and "subtituteType". The enum goes into the map as the object itself, not as
        // its rawValue.
        override fun valueMap(): Map<String, Any?> {
            val valBasketID = basketId
            val valProductId = productId
            val valSubstituteProductId = substituteProductId
            val valSubtituteType = substituteType
            return mutableMapOf<String, Any?>().apply {
                put("basketID", valBasketID)
                put("productId", valProductId)
                put("substituteProductId", valSubstituteProductId)
                put("subtituteType", valSubtituteType)
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            val valBasketID = basketId
            val valProductId = productId
            val valSubstituteProductId = substituteProductId
            val valSubtituteType = substituteType

            // Writes the same four keys as valueMap. The SubstituteType goes out as its rawValue
            // string, the form the SubstituteType! variable takes on the wire.
            return InputFieldMarshaller {
                it.writeString("basketID", valBasketID)
                it.writeString("productId", valProductId)
                it.writeString("substituteProductId", valSubstituteProductId)
                it.writeString("subtituteType", valSubtituteType.rawValue)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The flags and adapters are passed through unchanged. Whether the query text or only the
     * operation id is sent is decided inside the composer.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDoc: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDoc, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data(it)
        }
    }

    /**
     * Returns the parsed data as is, which is why Data appears as both the first and the second
     * type argument.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Nullability mirrors the optional flags in fields: __typename is required, while code, msg
     * and result may be absent.
     */
    class SetProductSubstitutions(val __typename: String, val code: String?, val msg: String?, val result: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Index 0 to 3 must follow the order of the fields array below. Reordering the
                // array without changing these indices would write values under the wrong names.
                it.writeString(fields[0], __typename)
                it.writeString(fields[1], code)
                it.writeString(fields[2], msg)
                it.writeString(fields[3], result)
            }
        }

        override fun toString(): String {
            return "SetProductSubstitutions(__typename=$__typename, code=$code, msg=$msg, result=$result)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            // The property needs "this." here because the local variable named result shadows it.
            // Each null part adds 0, so for example a payload with only __typename hashes to
            // __typename.hashCode() times 31 cubed.
            result = 31 * result + (this.result?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetProductSubstitutions) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (msg != other.msg) return false
            if (result != other.result) return false

            return true
        }

        companion object {
            /**
             * In each forString call, the fourth argument is the optional flag: false only for
             * __typename.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            /**
             * The !! throws a NullPointerException if the response has no __typename, which
             * matches that field being non-optional. The other three are read as nullable.
             */
            operator fun invoke(reader: ResponseReader): SetProductSubstitutions {
                return SetProductSubstitutions(reader.readString(fields[0])!!, reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]))
            }

            val FACTORY = ResponseFieldMapper { responseReader ->
                SetProductSubstitutions(responseReader)
            }
        }
    }

    class Data(val setProductSubstitutions: SetProductSubstitutions?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null payload passes a null marshaller, so the object is written as null.
                it.writeObject(fields[0], setProductSubstitutions?.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(setProductSubstitutions=$setProductSubstitutions)"
        }

        override fun hashCode(): Int {
            return setProductSubstitutions?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (setProductSubstitutions != other.setProductSubstitutions) return false
            return true
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forObject("setProductSubstitutions", "setProductSubstitutions", mapOf(
                    "basketId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "basketID"
                    ),
                    "productId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "productId"
                    ),
                    "substituteProductId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "substituteProductId"
                    ),
                    "subtituteType" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "subtituteType"
                    )
                ), true, null)
            )

            /**
             * readObject hands the lambda a reader positioned on the nested object. Because the
             * field is optional, a missing or null object gives a Data whose
             * setProductSubstitutions is null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(fields[0]) { responseReader ->
                        SetProductSubstitutions(responseReader)
                    }
                )
            }

            val FACTORY = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetProductSubstitutionsMutation) return false

        if (basketId != other.basketId) return false
        if (productId != other.productId) return false
        if (substituteProductId != other.substituteProductId) return false
        if (substituteType != other.substituteType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the four inputs in declaration order with a multiplier of 31, matching
        // the fields compared in equals.
        var result = basketId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + substituteProductId.hashCode()
        result = 31 * result + substituteType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetProductSubstitutionsMutation(basketID=$basketId, productId=$productId, substituteProductId=$substituteProductId, subtituteType=$substituteType)"
    }

    companion object {
        /**
         * This fixed identifier is returned by operationId().
         */
        private const val OPERATION_ID: String = "00058f79d3e269adf15316a63d4f46d741578505755c8111ffba256d1fc5329a"

        /**
         * The document is minified once, when the companion object is initialized. Its selection
         * set lists the same four fields, in the same order, as SetProductSubstitutions.fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation setProductSubstitutions(\$basketID: String!, \$productId: String!, \$substituteProductId: String!, \$subtituteType: SubstituteType!) {\n" +
                    "  setProductSubstitutions(basketId: \$basketID, productId: \$productId, substituteProductId: \$substituteProductId, subtituteType: \$subtituteType) {\n" +
                    "    __typename\n" +
                    "    code\n" +
                    "    msg\n" +
                    "    result\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Returned by name(). It matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "setProductSubstitutions"
            }
        }
    }
}
