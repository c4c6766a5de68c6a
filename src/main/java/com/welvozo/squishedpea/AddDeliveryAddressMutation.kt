/*
 * Describes the addDeliveryAddress GraphQL mutation for the Apollo client. It carries one
 * UserAddressInput variable, supplies the minified query text, id and name, and builds request
 * bodies. Responses flow from a ResponseReader through responseFieldMapper into Data, whose single
 * nullable field AddDeliveryAddressReader turns into an AddDeliveryAddress with __typename and an
 * optional code. The marshallers on Data and AddDeliveryAddress write the same fields back in
 * FIELDS order, and all three classes compare by value.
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
import com.welvozo.squishedpea.type.UserAddressInput
import kotlin.jvm.Transient
import okio.ByteString

public class AddDeliveryAddressMutation(
    public val deliveryAddress: UserAddressInput
) : AppMutation<AddDeliveryAddressMutation.Data, AddDeliveryAddressMutation.Data, Operation.Variables> {
    /**
     * Transient keeps this anonymous holder out of JVM serialization of the mutation; both of its
     * methods read deliveryAddress from the enclosing instance each time they are called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key deliveryAddress must match the variable name in OPERATION_DOCUMENT and the
        // variableName in Data.FIELDS.
        public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeObject("deliveryAddress", deliveryAddress.marshaller())
        }

        // The map holds one entry, deliveryAddress mapped to the raw input object rather than its
        // marshalled form; LinkedHashMap keeps insertion order.
        public override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["deliveryAddress"] = deliveryAddress
        }
    }

    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = OPERATION_DOCUMENT

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads the top-level object under Data.FIELDS[0] and hands the nested reader to
     * AddDeliveryAddressReader; addDeliveryAddress is nullable, matching the optional flag in that
     * field.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reader ->
        Data(
            addDeliveryAddress = reader.readObject<AddDeliveryAddress>(
                Data.FIELDS[0], AddDeliveryAddressReader),
        )
    }

    /**
     * Passes the flags and adapters unchanged to Apollo's composer, which decides from them
     * whether the id and query text go into the body.
     */
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    /**
     * Data and the wrapped type are the same here, so the cast returns its argument unchanged,
     * null included.
     */
    public override fun wrapData(operationData: Data?): Data? {
        return operationData as Data?
    }

    public override fun variables(): Operation.Variables = variables

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddDeliveryAddressMutation) return false
        if (deliveryAddress != other.deliveryAddress) return false
        return true
    }

    /**
     * Only deliveryAddress feeds the hash, matching equals; starting from 0, 31 * 0 + h leaves
     * just h, the input's own hash.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (deliveryAddress.hashCode())
        return result
    }

    public override fun toString(): String {
        return "AddDeliveryAddressMutation(deliveryAddress=$deliveryAddress)"
    }

    /**
     * Root result of the mutation, holding its single top-level field.
     */
    public class Data(
        public val addDeliveryAddress: AddDeliveryAddress?
    ) : Operation.Data {
        /**
         * Writes the nested object with its own marshaller under FIELDS[0], or null when
         * addDeliveryAddress is null.
         */
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(
                Data.FIELDS[0], addDeliveryAddress?.marshaller())
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (addDeliveryAddress != other.addDeliveryAddress) return false
            return true
        }

        /**
         * Kotlin's Any?.hashCode returns 0 for null, so a missing result hashes to 0, consistent
         * with equals.
         */
        public override fun hashCode(): Int = addDeliveryAddress.hashCode()

        public override fun toString(): String = "Data(addDeliveryAddress=$addDeliveryAddress)"

        public companion object {
            // optional object field "addDeliveryAddress", passed the deliveryAddress variable
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("addDeliveryAddress", "addDeliveryAddress", mapOf("deliveryAddress" to
                    mapOf("kind" to "Variable", "variableName" to "deliveryAddress")), true, null)
            )
        }
    }

    public class AddDeliveryAddress(
        public val __typename: String,
        public val code: String?
    ) {
        /**
         * Writes in FIELDS order; __typename is always non-null, while code may be written as
         * null.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddDeliveryAddress) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            return true
        }

        /**
         * Gives 31 * hash(__typename) + hash(code), with a null code counting as 0; e.g. a null
         * code leaves 31 times the typename hash.
         */
        public override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (__typename.hashCode())
            result = 31 * result + (code?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
            "AddDeliveryAddress(__typename=$__typename, code=$code)"

        public companion object {
            /**
             * The optional flags (false, then true) mark __typename as required and code as
             * nullable for both reading and writing.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code", null, true, null)
            )

            public operator fun invoke(reader: ResponseReader): AddDeliveryAddress {
                // The non-null assertion throws if the response has no __typename, which FIELDS[0]
                // declares required; code stays nullable.
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                return AddDeliveryAddress(
                    __typename = __typename,
                    code = code
                )
            }
        }
    }

    public companion object {
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "addDeliveryAddress"
        }

        /**
         * Returned by operationId and handed to the request composer as this operation's id.
         */
        public val OPERATION_ID: String =
                "40ff0fe1e1c2e61c87f10cf2992e4b070521a6a413a994b504fe71b2497ec021"

        /**
         * The ${'$'} escapes yield a literal dollar sign before deliveryAddress, trimMargin strips
         * the pipe prefixes, and the minifier compacts the whitespace before the text is used.
         */
        public val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              |mutation addDeliveryAddress(${'$'}deliveryAddress: UserAddressInput!) {
              |  addDeliveryAddress(deliveryAddress: ${'$'}deliveryAddress) {
              |    __typename
              |    code
              |  }
              |}
            """.trimMargin()
        )
    }
}
