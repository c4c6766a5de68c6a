/*
 * Describes one GraphQL query that fetches the substitution preference for a single product id and
 * turns the response into typed objects. The constructor stores productId and builds a variables
 * object that reads it back when the request body is composed, so productId is the only input. On
 * a response, responseFieldMapper reads the top-level field into Data, which hands the nested
 * object to ProductSubstitutionPreference.map. Data and ProductSubstitutionPreference also have
 * marshallers that write the same fields back, addressed through the same FIELDS arrays. Two
 * queries are equal when their productId values match.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.ProductSubstitutionPref
import okio.ByteString

class ProductSubstitutionPreferenceQuery : AppQuery<ProductSubstitutionPreferenceQuery.Data, ProductSubstitutionPreferenceQuery.Data, Operation.Variables> {
    /**
     * Sent as the non-null $productId variable of QUERY_DOCUMENT through the variables object.
     */
    val productId: String
    @Transient
    private val variableValues: ProductSubstitutionPreferenceQueryVariables
    override fun responseFieldMapper(): ResponseFieldMapper<ProductSubstitutionPreferenceQuery.Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<ProductSubstitutionPreferenceQuery.Data> {
            override fun map(responseReader: ResponseReader): ProductSubstitutionPreferenceQuery.Data {
                // A null object in the response yields Data with a null preference rather than an
                // error, because FIELDS[0] is declared optional.
                val productSubstitutionPreference: ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference? = responseReader.readObject(ProductSubstitutionPreferenceQuery.Data.FIELDS[0]) { reader -> ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.map(reader) }
                return ProductSubstitutionPreferenceQuery.Data(productSubstitutionPreference)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Delegates body building to Apollo's composer, which gets this operation's name, id,
        // document and variables according to the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        // Fixed id string returned for this operation; the composer gets it through this method.
        return "191967e53eabcce90f81f00aa6f8fa95b62e2ce14116e554a28fe03b382d6521"
    }

    /**
     * Returns the parsed data unchanged, so the wrapped and unwrapped types are the same Data.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variableValues
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductSubstitutionPreferenceQuery) {
            return false
        }
        // Only productId is compared, so two queries for the same product are equal even though
        // each has its own variables object; hashCode uses the same single field to stay
        // consistent with this.
        if (productId != other.productId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return productId.hashCode()
    }

    override fun toString(): String {
        return "ProductSubstitutionPreferenceQuery(productId=" + productId + ")"
    }

    class Data : com.apollographql.apollo.api.Operation.Data {
        val productSubstitutionPreference: ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference?
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null preference is written as a null object, since the safe call passes
                    // null as the marshaller.
                    writer.writeObject(ProductSubstitutionPreferenceQuery.Data.FIELDS[0], productSubstitutionPreference?.marshaller())
                }
            }
        }

        override fun toString(): String {
            return "Data(productSubstitutionPreference=" + productSubstitutionPreference + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProductSubstitutionPreferenceQuery.Data) {
                return false
            }
            if (productSubstitutionPreference != other.productSubstitutionPreference) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null preference hashes to 0, which matches equals, where two nulls compare equal.
            return (productSubstitutionPreference?.hashCode() ?: 0)
        }

        companion object {
            /**
             * Declares the response key and field name, binds the productId argument to the query
             * variable of the same name, and marks the object nullable; index 0 is shared by the
             * reader and the writer.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("productSubstitutionPreference", "productSubstitutionPreference", mapOf("productId" to mapOf("kind" to "Variable", "variableName" to "productId")), true, null))
        }

        constructor(productSubstitutionPreference: ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference?) {
            this.productSubstitutionPreference = productSubstitutionPreference
        }
    }

    class ProductSubstitutionPreference : Any {
        val __typename: String
        val code: ProductSubstitutionPref?
        val result: String?
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[0], __typename)
                    // Writes the enum's raw value, or null when code is absent, in the same string
                    // form that map reads it from.
                    writer.writeString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[1], code?.rawValue)
                    writer.writeString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[2], result)
                }
            }
        }

        override fun toString(): String {
            return "ProductSubstitutionPreference(__typename=" + __typename + ", code=" + code + ", result=" + result + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (result != other.result) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // The local var shadows the result field, so the field is read as this.result below;
            // for a __typename hash h with null code and result, the steps give h, then 31h, then
            // 961h.
            var result = __typename.hashCode()
            result = result * 31 + (code?.hashCode() ?: 0)
            result = result * 31 + (this.result?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Order matters because map and marshaller address fields by index: 0 is the required
             * __typename, 1 the optional enum code, 2 the optional result.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("code", "code", null, true, null), ResponseField.forString("result", "result", null, true, null))
            fun map(reader: ResponseReader): ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference {
                // __typename is declared non-null, so a missing value throws here instead of
                // producing an object.
                val __typename = reader.readString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[0])!!
                // The enum arrives as a plain string and is matched against each constant's
                // rawValue below; a null string stays a null code.
                val code = reader.readString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[1])
                var code1: ProductSubstitutionPref? = null
                if (code != null) {
                    // Unrecognised raw values fall back to UNKNOWN__
                    code1 = ProductSubstitutionPref.values().find { rawValue -> rawValue.rawValue == code }
                    if (code1 == null) {
                        code1 = ProductSubstitutionPref.UNKNOWN__
                    }
                }
                // The result field is read last, after the two earlier fields.
                return ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference(__typename, code1, reader.readString(ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.FIELDS[2]))
            }
        }

        constructor(__typename: String, code: ProductSubstitutionPref?, result: String?) {
            this.__typename = __typename
            this.code = code
            this.result = result
        }
    }

    companion object {
        /**
         * Minified once when the companion loads; $productId is declared String!, so a value must
         * always be supplied.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ProductSubstitutionPreference(\$productId: String!) {\n" + "  productSubstitutionPreference(productId: \$productId) {\n" + "    __typename\n" + "    code\n" + "    result\n" + "  }\n" + "}")

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ProductSubstitutionPreference"
            }
        }
    }

    constructor(productId: String) {
        this.productId = productId
        // Runs after productId is assigned; the variables object keeps a reference to this query
        // and reads productId when it is marshalled.
        variableValues = ProductSubstitutionPreferenceQueryVariables(this)
    }
}
