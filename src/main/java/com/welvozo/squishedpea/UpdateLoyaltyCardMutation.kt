/*
 * Defines a GraphQL mutation for Apollo that sends a card number and last name to
 * updateLoyaltyCard and reads back the result's typename and card number. The constructor values
 * feed the variables object, which writes them into the request through its marshaller and also
 * returns them as a map. composeRequestBody passes the operation and its two flags to
 * OperationRequestBodyComposer. On a response, responseFieldMapper reads the one top-level object
 * field listed in Data.FIELDS and builds UpdateLoyaltyCard through its invoke operator, and
 * Data.marshaller writes the same shape back out.
 */
package com.welvozo.squishedpea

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
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy use only cardNumber and lastName, because the
 * variables property is declared in the body.
 */
data class UpdateLoyaltyCardMutation(
    @JvmField val cardNumber: String,
    @JvmField val lastName: String
) : AppMutation<UpdateLoyaltyCardMutation.Data, UpdateLoyaltyCardMutation.Data, Operation.Variables> {
    companion object {
        /**
         * The query text is minified once per class load and shared by every instance; the dollar
         * signs are escaped so Kotlin does not treat them as templates, and both variables are
         * declared as non-null String.
         */
        @JvmField val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation updateLoyaltyCard(\$cardNumber: String!, \$lastName: String!) {\n" +
            "  updateLoyaltyCard(cardNumber: \$cardNumber, lastName: \$lastName) {\n" +
            "    __typename\n" +
            "    cardNumber\n" +
            "  }\n" +
            "}"
        )

        @JvmField val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "updateLoyaltyCard"
            }
        }
    }

    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * The written names must match the variable names declared in QUERY_DOCUMENT and
                 * referenced in Data.FIELDS.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("cardNumber", this@UpdateLoyaltyCardMutation.cardNumber)
                    writer.writeString("lastName", this@UpdateLoyaltyCardMutation.lastName)
                }
            }
        }

        // A new mutable map is built on each call, with the same keys as the marshaller.
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = mutableMapOf()
            valueMap["cardNumber"] = this@UpdateLoyaltyCardMutation.cardNumber
            valueMap["lastName"] = this@UpdateLoyaltyCardMutation.lastName
            return valueMap
        }
    }

    override fun operationId(): String {
        // A fixed constant that is not derived from QUERY_DOCUMENT at runtime, so editing the
        // query text leaves it unchanged.
        return "dce72a90acdbbab3ae372f393c7ed53b522d0a8842cc05dea6d5140195247b13"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // Data.FIELDS[0] marks the field as nullable, so Data.updateLoyaltyCard may be
                // null; this path matches Data.MAPPER.
                return Data(responseReader.readObject(Data.FIELDS[0]) { reader: ResponseReader ->
                    UpdateLoyaltyCard.invoke(reader)
                })
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class UpdateLoyaltyCard(
        @JvmField val __typename: String,
        @JvmField val cardNumber: String?
    ) {
        companion object {
            /**
             * invoke and the marshaller read these entries by index, so their order matters: index
             * 0 is the non-null __typename and index 1 is the nullable cardNumber.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("cardNumber", "cardNumber", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateLoyaltyCard {
                // The !! throws NullPointerException when the reader returns null for __typename,
                // which matches the non-nullable property.
                val __typename = reader.readString(FIELDS[0])!!
                val cardNumber = reader.readString(FIELDS[1])
                return UpdateLoyaltyCard(
                    __typename = __typename,
                    cardNumber = cardNumber
                )
            }

            val MAPPER = object : ResponseFieldMapper<UpdateLoyaltyCard> {
                override fun map(reader: ResponseReader): UpdateLoyaltyCard {
                    return invoke(reader)
                }
            }
        }
    }

    data class Data(
        @JvmField val updateLoyaltyCard: UpdateLoyaltyCard?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When updateLoyaltyCard is null, let yields null and writeObject receives no
                    // nested marshaller; otherwise both fields are written in the same order they
                    // are read.
                    writer.writeObject(FIELDS.get(0), updateLoyaltyCard?.let { object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            writer.writeString(UpdateLoyaltyCard.FIELDS[0], it.__typename)
                            writer.writeString(UpdateLoyaltyCard.FIELDS[1], it.cardNumber)
                        }
                    }})
                }
            }
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject("updateLoyaltyCard", "updateLoyaltyCard", mapOf(
                    "cardNumber" to mapOf("kind" to "Variable", "variableName" to "cardNumber"),
                    "lastName" to mapOf("kind" to "Variable", "variableName" to "lastName")
                ), true, null)
            )

            /**
             * This does the same as responseFieldMapper in the outer class, so a change to one
             * needs the same change in the other.
             */
            val MAPPER = object : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return Data(
                        updateLoyaltyCard = reader.readObject(FIELDS[0]) { objectReader: ResponseReader ->
                            UpdateLoyaltyCard.invoke(objectReader)
                        }
                    )
                }
            }
        }
    }
}
