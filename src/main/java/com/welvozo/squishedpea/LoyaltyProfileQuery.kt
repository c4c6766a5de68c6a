/*
 * Describes a GraphQL query for the Apollo client that fetches one loyalty profile, with its
 * optional address, by card number, and maps the reply into immutable Kotlin objects. The client
 * takes the query text, name and variables from LoyaltyProfileQuery and builds the request body
 * through Apollo's composer. It then parses the reply with DataMapper, which calls
 * Data.fromResponse, which calls LoyaltyProfile.fromResponse and Address.fromResponse for the
 * nested objects. Each nested class keeps a FIELDS array whose positions are shared by its
 * fromResponse reader and by Data's marshaller, so indices in both must stay in step with the
 * array order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * The single input, cardNumber, is sent as the query variable and alone decides equality and hash
 * code.
 */
class LoyaltyProfileQuery(val cardNumber: String) :
    AppQuery<LoyaltyProfileQuery.Data, LoyaltyProfileQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object :
        Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the card number as a string input; the property is a non-null String,
                    // in line with the String! type the query declares.
                    writer.writeString("cardNumber", cardNumber)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // Insertion-ordered map that ends up with exactly one entry, cardNumber mapped to its
            // value.
            val valueMap: MutableMap<String, Any> =
                LinkedHashMap<Any?, Any?>() as MutableMap<String, Any>
            valueMap["cardNumber"] = cardNumber
            return valueMap
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Fixed identifier string for the operation, the same for every instance whatever the card
     * number.
     */
    override fun operationId(): String = "3b7409f14f93add7775991d70368a017c435767f4f7364ae565f767e259df39a"

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes the flags unchanged to Apollo's composer, which builds the JSON body from this
        // query's name, variables and, when withQueryDocument is true, QUERY_DOCUMENT.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new DataMapper on each call, so parsing of every reply starts at
     * Data.fromResponse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Data is both the raw and the wrapped type, so the value is returned as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString(): String {
        return "LoyaltyProfileQuery(cardNumber=$cardNumber)"
    }

    /**
     * Hashes only the card number, consistent with equals below, so two queries for the same card
     * behave as the same key in hash-based collections.
     */
    override fun hashCode(): Int {
        return cardNumber.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyProfileQuery) return false
        if (cardNumber != other.cardNumber) return false
        return true
    }

    /**
     * Root of the reply; loyaltyProfile is null when the server returns null for that field, which
     * FIELDS[0] allows by being marked optional.
     */
    class Data(val loyaltyProfile: LoyaltyProfile?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {

                /**
                 * Writes the object tree back in reply shape. A null profile or address is written
                 * as a null object; otherwise a nested marshaller writes each field at the same
                 * FIELDS index that fromResponse reads it from, e.g. Address.FIELDS[7] is zip in
                 * both places.
                 */
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        FIELDS[0],
                        if (loyaltyProfile != null) object : ResponseFieldMarshaller {
                            override fun marshal(writer: ResponseWriter) {
                                val field = LoyaltyProfile.FIELDS
                                writer.writeString(
                                    field[0],
                                    loyaltyProfile.typename
                                )
                                writer.writeObject(
                                    field[1],
                                    if (loyaltyProfile.address != null) object : ResponseFieldMarshaller {
                                        override fun marshal(writer: ResponseWriter) {
                                            val fields = Address.FIELDS
                                            writer.writeString(
                                                fields[0],
                                                loyaltyProfile.address.typename
                                            )
                                            writer.writeString(
                                                fields[1],
                                                loyaltyProfile.address.firstName
                                            )
                                            writer.writeString(
                                                fields[2],
                                                loyaltyProfile.address.lastName
                                            )
                                            writer.writeString(
                                                fields[3],
                                                loyaltyProfile.address.addressLine1
                                            )
                                            writer.writeString(
                                                fields[4],
                                                loyaltyProfile.address.addressLine2
                                            )
                                            writer.writeString(
                                                fields[5],
                                                loyaltyProfile.address.city
                                            )
                                            writer.writeString(
                                                fields[6],
                                                loyaltyProfile.address.state
                                            )
                                            writer.writeString(
                                                fields[7],
                                                loyaltyProfile.address.zip
                                            )
                                            writer.writeString(
                                                fields[8],
                                                loyaltyProfile.address.phone
                                            )
                                        }
                                    } else null
                                )
                                // cardNumber and email are written after address, matching
                                // positions 2 and 3 of LoyaltyProfile.FIELDS.
                                writer.writeString(
                                    field[2],
                                    loyaltyProfile.cardNumber
                                )
                                writer.writeString(
                                    field[3],
                                    loyaltyProfile.email
                                )
                            }
                        } else null
                    )
                }
            }
        }

        override fun toString(): String {
            return "Data(loyaltyProfile=$loyaltyProfile)"
        }

        companion object {
            /**
             * One field, loyaltyProfile, whose cardNumber argument is taken from the query
             * variable of that name rather than a literal, and marked optional (true) so a null
             * reply is accepted.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "loyaltyProfile",
                    "loyaltyProfile",
                    mapOf(
                        "cardNumber" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "cardNumber"
                        )
                    ),
                    true, null
                )
            )

            /**
             * The reader must not be null, because !! throws otherwise; readObject calls the
             * lambda only when the reply field holds an object and yields null for a null field.
             */
            fun fromResponse(reader: ResponseReader?): Data {
                return Data(
                    loyaltyProfile = reader!!.readObject(FIELDS[0]) { reader ->
                        LoyaltyProfile.fromResponse(reader)
                    } // loyaltyProfile
                )
            }
        }

        override fun hashCode(): Int {
            // Uses 0 for a null profile, so two Data objects without a profile are equal and hash
            // alike.
            return loyaltyProfile?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (loyaltyProfile != other.loyaltyProfile) return false
            return true
        }
    }

    /**
     * One profile from the reply; typename is required, and every other field may be null.
     */
    class LoyaltyProfile(
        val typename: String,
        val address: Address?,
        val cardNumber: String?,
        val email: String?) {
        override fun toString(): String {
            return "LoyaltyProfile(__typename=$typename, address=$address, cardNumber=$cardNumber, email=$email)"
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier hash over the fields in declaration order, with 0 for
            // nulls; e.g. with address, cardNumber and email all null the result is
            // typename.hashCode() * 31 * 31 * 31, wrapping on Int overflow.
            var result = typename.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (cardNumber?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoyaltyProfile) return false
            if (typename != other.typename) return false
            if (address != other.address) return false
            if (cardNumber != other.cardNumber) return false
            if (email != other.email) return false
            return true
        }

        companion object {
            /**
             * The order is fixed: 0 __typename (not optional), 1 address object, 2 cardNumber, 3
             * email. Both fromResponse and Data's marshaller index into the array by these
             * positions.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forObject("address", "address", null, true, null),
                ResponseField.forString(
                    "cardNumber",
                    "cardNumber",
                    null,
                    true, null
                ),
                ResponseField.forString("email", "email", null, true, null)
            )

            fun fromResponse(reader: ResponseReader?): LoyaltyProfile {
                // Reads the fields in FIELDS order. A missing __typename fails at !! with a
                // NullPointerException, while missing optional fields become null.
                return LoyaltyProfile(
                    typename = reader!!.readString(FIELDS[0])!!, // __typename
                    address = reader.readObject(FIELDS[1]) { reader ->
                        Address.fromResponse(reader)
                    }, // address
                    cardNumber = reader.readString(FIELDS[2]), // cardNumber
                    email = reader.readString(FIELDS[3]) // email
                )
            }
        }
    }

    /**
     * Address from the reply; as in LoyaltyProfile, only typename is non-null.
     */
    class Address(
        val typename: String,
        val firstName: String?,
        val lastName: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val phone: String?) {
        override fun toString(): String {
            return "Address(__typename=$typename, firstName=$firstName, lastName=$lastName, addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, state=$state, zip=$zip, phone=$phone)"
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier scheme over nine fields; with all eight optional fields
            // null, the result is typename.hashCode() times 31 to the eighth power, modulo Int
            // overflow.
            var result = typename.hashCode()
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (addressLine1?.hashCode() ?: 0)
            result = 31 * result + (addressLine2?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (zip?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (typename != other.typename) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (addressLine1 != other.addressLine1) return false
            if (addressLine2 != other.addressLine2) return false
            if (city != other.city) return false
            if (state != other.state) return false
            if (zip != other.zip) return false
            if (phone != other.phone) return false
            return true
        }

        companion object {
            /**
             * Holds nine entries at indices 0 to 8: __typename, firstName, lastName, addressLine1,
             * addressLine2, city, state, zip, phone. Only __typename is required, and the
             * marshaller and fromResponse rely on these positions.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "firstName",
                    "firstName",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "lastName",
                    "lastName",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "addressLine1",
                    "addressLine1",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "addressLine2",
                    "addressLine2",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "city",
                    "city",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "state",
                    "state",
                    null,
                    true, null
                ),
                ResponseField.forString("zip", "zip", null, true, null),
                ResponseField.forString(
                    "phone",
                    "phone",
                    null,
                    true, null
                )
            )

            fun fromResponse(reader: ResponseReader?): Address {
                // Follows the same reading rules as LoyaltyProfile.fromResponse: a null reader or
                // a missing __typename throws, and other missing fields become null.
                return Address(
                    typename = reader!!.readString(FIELDS[0])!!, // __typename
                    firstName = reader.readString(FIELDS[1]), // firstName
                    lastName = reader.readString(FIELDS[2]), // lastName
                    addressLine1 = reader.readString(FIELDS[3]), // addressLine1
                    addressLine2 = reader.readString(FIELDS[4]), // addressLine2
                    city = reader.readString(FIELDS[5]), // city
                    state = reader.readString(FIELDS[6]), // state
                    zip = reader.readString(FIELDS[7]), // zip
                    phone = reader.readString(FIELDS[8]) // phone
                )
            }
        }
    }

    /**
     * Adapter that lets Apollo parse an Address on its own through the ResponseFieldMapper
     * interface, delegating to Address.fromResponse.
     */
    class AddressMapper : ResponseFieldMapper<Address> {
        override fun map(reader: ResponseReader): Address {
            return Address.fromResponse(reader)
        }
    }

    /**
     * Adapter for a LoyaltyProfile alone, delegating to LoyaltyProfile.fromResponse.
     */
    class LoyaltyProfileMapper : ResponseFieldMapper<LoyaltyProfile> {
        override fun map(reader: ResponseReader): LoyaltyProfile {
            return LoyaltyProfile.fromResponse(reader)
        }
    }

    /**
     * Entry mapper handed out by responseFieldMapper.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data.fromResponse(reader)
        }
    }

    companion object {
        /**
         * Inside the raw string, $ is written as ${'$'} so Kotlin does not interpolate it.
         * trimMargin strips the | margins, and the minifier collapses the whitespace. The
         * selection set must match the FIELDS arrays, because the readers look up reply fields by
         * those names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query loyaltyProfile(${'$'}cardNumber: String!) {
      |  loyaltyProfile(cardNumber: ${'$'}cardNumber) {
      |    __typename
      |    address {
      |      __typename
      |      firstName
      |      lastName
      |      addressLine1
      |      addressLine2
      |      city
      |      state
      |      zip
      |      phone
      |    }
      |    cardNumber
      |    email
      |  }
      |}
      """.trimMargin()
        )
        /**
         * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object :
            OperationName {
            override fun name(): String = "loyaltyProfile"
        }
    }
}
