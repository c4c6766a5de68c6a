/*
 * Describes the linkLoyaltyCard GraphQL mutation for the Apollo runtime. The two constructor
 * strings become the $lastName and $loyaltyIdentifier variables, and the companion holds the
 * minified query text, name and id. composeRequestBody hands this object to Apollo's body
 * composer. A response flows through DataMapper, which reads the nullable linkLoyaltyCard object
 * via LinkLoyaltyCardReader into LinkLoyaltyCard.fromReader. The Data and LinkLoyaltyCard
 * marshallers write the same fields back out through the same FIELDS arrays, and each class
 * compares and hashes by its values.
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
import kotlin.jvm.Transient
import okio.ByteString
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.Data
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.LinkLoyaltyCard

class LinkLoyaltyCardMutation(val lastName: String, val loyaltyIdentifier: String) :
        AppMutation<LinkLoyaltyCardMutation.Data, LinkLoyaltyCardMutation.Data, Operation.Variables> {

    // Variables sent with the mutation, both as writer calls and as a map
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes both variables as strings under names that must match $lastName and
        // $loyaltyIdentifier in QUERY_DOCUMENT; neither can be null, as the document declares them
        // String!.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer: InputFieldWriter ->
                writer.writeString("lastName", lastName)
                writer.writeString("loyaltyIdentifier", loyaltyIdentifier)
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so lastName comes before loyaltyIdentifier, the
            // same order the marshaller writes them.
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()
            valueMap["lastName"] = lastName
            valueMap["loyaltyIdentifier"] = loyaltyIdentifier
            return valueMap
        }
    }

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
     * Any Operation.Data that is not a Data throws ClassCastException; a null
     * passes through as null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {

        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Delegates entirely to Apollo's OperationRequestBodyComposer, passing this operation and the
     * three arguments unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkLoyaltyCardMutation) return false
        if (this.lastName != other.lastName) return false
        if (this.loyaltyIdentifier != other.loyaltyIdentifier) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal mutations hash equally; for example, string
        // hashes 2 and 5 give 2*31+5 = 67.
        return lastName.hashCode() * 31 + loyaltyIdentifier.hashCode()
    }

    override fun toString(): String {
        return "LinkLoyaltyCardMutation(lastName=$lastName, loyaltyIdentifier=$loyaltyIdentifier)"
    }


    /**
     * linkLoyaltyCard is null whenever the response field is null, since that field is declared
     * optional.
     */
    class Data(val linkLoyaltyCard: LinkLoyaltyCard?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // A null card writes a null object, because the safe call passes null instead of a
            // marshaller.
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeObject(FIELDS[0], linkLoyaltyCard?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments of linkLoyaltyCard take their values from the lastName and
             * loyaltyIdentifier variables, and the true flag marks the field optional, matching
             * the nullable property; DataMapper and marshaller both go through this entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject("linkLoyaltyCard", "linkLoyaltyCard", mapOf(
                            "lastName" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "lastName"
                            ),
                            "loyaltyIdentifier" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "loyaltyIdentifier"
                            )
                    ), true, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return this.linkLoyaltyCard == other.linkLoyaltyCard
        }

        override fun hashCode(): Int {
            var hash: Int = 0
            // Kotlin's hashCode on a null reference gives 0, so a Data with no card hashes to
            // 0*31+0 = 0.
            hash = hash * 31 + this.linkLoyaltyCard.hashCode()
            return hash
        }

        override fun toString(): String {
            return "Data(" +
                    "linkLoyaltyCard=" + linkLoyaltyCard +
                    ")"
        }


    }

    class LinkLoyaltyCard(val typename: String, val cardNumber: String?) {

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional cardNumber; fromReader
             * and marshaller rely on this order.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("cardNumber", "cardNumber", null, true, null)
            )
            fun fromReader(r: ResponseReader): LinkLoyaltyCard {
                // The __typename read is forced with !!, so a null typename from the reader throws
                // NullPointerException instead of building a card.
                return LinkLoyaltyCard(
                    r.readString(FIELDS[0])!!,
                    r.readString(FIELDS[1])
                )
            }


        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], typename)
                writer.writeString(FIELDS[1], cardNumber)
            }
        }

        override fun equals(other: Any?): Boolean {
            if(this === other)  return true

            if(other !is LinkLoyaltyCard)  return false

            if(this.typename != other.typename)  return false
            if(this.cardNumber != other.cardNumber)  return false

            return true
        }

        override fun hashCode(): Int {
            var hash: Int  = 0
            hash = hash * 31 + this.typename.hashCode()
            // A null cardNumber adds 0; for example, a typename hash of 7 with no card number
            // gives (0*31+7)*31+0 = 217.
            hash = hash * 31 + this.cardNumber.hashCode()
            return hash

        }

        override fun toString(): String {
            return "LinkLoyaltyCard(__typename=$typename, cardNumber=$cardNumber)"
        }

    }

    companion object {
        /**
         * Minified once when the companion is initialised; the variable names and selected fields
         * here must agree with the marshallers and FIELDS arrays.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation linkLoyaltyCard(\$lastName: String!, \$loyaltyIdentifier: String!) {\n" +
                    "  linkLoyaltyCard(lastName: \$lastName, loyaltyIdentifier: \$loyaltyIdentifier) {\n" +
                    "    __typename\n" +
                    "    cardNumber\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Fixed string returned by operationId(); nothing in this class derives it from
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "75cea002b941a3f58978c353d8a1ec1c751d04d6d1e0f8a035e54151efe1729c"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "linkLoyaltyCard"
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {

            // Reads the field described by Data.FIELDS[0] and parses the nested object with
            // LinkLoyaltyCardReader when present; a null field yields a null card.
            val linkLoyaltyCard = responseReader.readObject<LinkLoyaltyCard>(
                    Data.FIELDS[0],
                    LinkLoyaltyCardReader)
            return Data(linkLoyaltyCard)

        }


    }
}
