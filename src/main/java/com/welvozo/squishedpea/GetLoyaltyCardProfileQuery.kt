/*
 * Builds the GetLoyaltyCardProfile GraphQL query, which fetches one loyalty profile and its nested
 * address for a card number, and converts the result in both directions. The query object puts
 * cardNumber into the request through its variables, which write it as the $cardNumber argument
 * that QUERY_DOCUMENT declares. composeRequestBody hands the whole query to Apollo's
 * OperationRequestBodyComposer to produce the request bytes. To parse a response, DataMapper reads
 * Data.FIELDS[0] and hands the nested reader to LoyaltyProfile's companion invoke, which in turn
 * builds Address from its own nested reader. Each model's marshaller writes the same FIELDS back
 * out by index, so the FIELDS arrays, the readers, the marshallers and the query text must list
 * the same fields in the same order.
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * cardNumber is the only input: it feeds the variables and also equals, hashCode and toString, and
 * its Kotlin type matches the non-null String! that QUERY_DOCUMENT declares for $cardNumber.
 */
class GetLoyaltyCardProfileQuery(
    val cardNumber: String
) : AppQuery<GetLoyaltyCardProfileQuery.Data, GetLoyaltyCardProfileQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes cardNumber under the key "cardNumber". That key must equal the variable name in
        // QUERY_DOCUMENT and the variableName in Data.FIELDS, or the server cannot bind the
        // argument.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("cardNumber", cardNumber)
                }
            }
        }

        // Holds the same single entry the marshaller writes. A LinkedHashMap keeps iteration in
        // insertion order, so the map reads as {cardNumber=...}.
        override fun valueMap(): Map<String, Any> {
            return LinkedHashMap<String, Any>().apply {
                this["cardNumber"] = cardNumber
            }
        }
    }

    /**
     * Returns a fixed literal. Nothing here recomputes it or checks it against QUERY_DOCUMENT, so
     * editing the query text leaves this value unchanged.
     */
    override fun operationId() = "8f446de2aa2bb98a684c613577885243b9403e6ac4bc9620a5e7ba228696724a"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Returns the shared OPERATION_NAME, whose name() gives "GetLoyaltyCardProfile", the same name
     * the query text uses after the query keyword.
     */
    override fun name() = OPERATION_NAME

    /**
     * Passing any Operation.Data other than this query's Data throws
     * ClassCastException; null passes through.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Returns a new DataMapper on every call. The mapper holds no state, so instances are
     * interchangeable.
     */
    override fun responseFieldMapper() = DataMapper()

    override fun variables() = variables

    /**
     * Passes everything to Apollo's composer. autoPersist and withQueryDoc decide whether the
     * persisted-query extension carrying operationId and the query text go into the body, and
     * scalarTypeAdapters serialize the variables.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDoc: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDoc, scalarTypeAdapters)
    }


    /**
     * Top-level response object. loyaltyProfile is null when the server returns null for that
     * field, which FIELDS[0] permits by being marked optional.
     */
    class Data(
        val loyaltyProfile: LoyaltyProfile?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When loyaltyProfile is null, writeObject receives a null marshaller, so the
                    // field is written as null instead of being omitted.
                    writer.writeObject(Data.FIELDS[0],
                        loyaltyProfile?.let {

                            it.marshaller()
                        }
                    )
                }
            }
        }

        /**
         * Compares only loyaltyProfile, so deep equality depends on LoyaltyProfile.equals and,
         * through it, on Address.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return (loyaltyProfile == other.loyaltyProfile)
        }

        /**
         * A null profile hashes to 0, which matches equals treating two Data objects with null
         * profiles as equal.
         */
        override fun hashCode(): Int {
            return (loyaltyProfile?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Data(loyaltyProfile="+loyaltyProfile+")"
        }

        companion object {
            /**
             * This is the one root field. Its response name and field name are both
             * loyaltyProfile. The argument map marks cardNumber as a Variable, so Apollo
             * substitutes the operation's cardNumber value. The true flag makes the field
             * nullable, and the trailing null means no conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "loyaltyProfile", "loyaltyProfile",
                    mapOf(
                        "cardNumber" to mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "cardNumber")
                        )
                    ), true, null
                )
            )
        }
    }

    /**
     * Mirrors the loyaltyProfile selection. Only typename is non-null; every other property is
     * nullable because its FIELDS entry is marked optional.
     */
    class LoyaltyProfile(
        val typename: String,
        val address: Address?,
        val cardNumber: String?,
        val email: String?,
        val fuelRewardsOptIn: Boolean?,
        val login: String?,
        val houseHoldId: String?,
        val storeNumber: String?,
        val userId: Int?,
        val termsAndConditionsAccepted: Boolean?
    ) {
        /**
         * Writes the ten properties by FIELDS index, pairing index i with the i-th property.
         * address is written through its own marshaller, or as null when it is absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(LoyaltyProfile.FIELDS[0], typename)
                    writer.writeObject(LoyaltyProfile.FIELDS[1], address?.marshaller())
                    writer.writeString(LoyaltyProfile.FIELDS[2], cardNumber)
                    writer.writeString(LoyaltyProfile.FIELDS[3], email)
                    writer.writeBoolean(LoyaltyProfile.FIELDS[4], fuelRewardsOptIn)
                    writer.writeString(LoyaltyProfile.FIELDS[5], login)
                    writer.writeString(LoyaltyProfile.FIELDS[6], houseHoldId)
                    writer.writeString(LoyaltyProfile.FIELDS[7], storeNumber)
                    writer.writeInt(LoyaltyProfile.FIELDS[8], userId)
                    writer.writeBoolean(LoyaltyProfile.FIELDS[9], termsAndConditionsAccepted)
                }
            }
        }

        /**
         * All ten properties must match, and the nested address is compared through
         * Address.equals, so two profiles that differ only in the address are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LoyaltyProfile) {
                return false
            }
            return (typename == other.typename
                    && address == other.address
                    && cardNumber == other.cardNumber
                    && email == other.email
                    && fuelRewardsOptIn == other.fuelRewardsOptIn
                    && login == other.login
                    && houseHoldId == other.houseHoldId
                    && storeNumber == other.storeNumber
                    && userId == other.userId
                    && termsAndConditionsAccepted == other.termsAndConditionsAccepted)
        }

        /**
         * Uses the usual multiply-by-31 chain, with 0 standing in for each null. For example,
         * typename "A" (hash 65) with a null address gives 65*31 = 2015 after the second step. Int
         * arithmetic wraps silently on overflow.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + (address?.hashCode() ?: 0)
            result = result * 31 + (cardNumber?.hashCode() ?: 0)
            result = result * 31 + (email?.hashCode() ?: 0)
            result = result * 31 + (fuelRewardsOptIn?.hashCode() ?: 0)
            result = result * 31 + (login?.hashCode() ?: 0)
            result = result * 31 + (houseHoldId?.hashCode() ?: 0)
            result = result * 31 + (storeNumber?.hashCode() ?: 0)
            result = result * 31 + (userId?.hashCode() ?: 0)
            result = result * 31 + (termsAndConditionsAccepted?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LoyaltyProfile(__typename=" + typename + ", address=" + address + ", cardNumber=" + cardNumber + ", email=" + email + ", fuelRewardsOptIn=" + fuelRewardsOptIn + ", login=" + login + ", houseHoldId=" + houseHoldId + ", storeNumber=" + storeNumber + ", userId=" + userId + ", termsAndConditionsAccepted=" + termsAndConditionsAccepted + ")"
        }

        companion object {
            /**
             * The index positions are shared with marshaller and invoke. Inserting or reordering
             * an entry means shifting every FIELDS[i] reference in both places and keeping the
             * selection in QUERY_DOCUMENT in step. __typename is the only entry marked
             * non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("address", "address", null, true, null),
                ResponseField.forString("cardNumber", "cardNumber", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forBoolean("fuelRewardsOptIn", "fuelRewardsOptIn", null, true, null),
                ResponseField.forString("login", "login", null, true, null),
                ResponseField.forString("houseHoldId", "houseHoldId", null, true, null),
                ResponseField.forString("storeNumber", "storeNumber", null, true, null),
                ResponseField.forInt("userId", "userId", null, true, null),
                ResponseField.forBoolean("termsAndConditionsAccepted", "termsAndConditionsAccepted", null, true, null)
            )

            /**
             * The companion invoke gives LoyaltyProfile(reader) constructor-like syntax for
             * reading a profile from a reader positioned on that object. DataMapper and
             * LoyaltyProfileMapper both call it.
             */
            operator fun invoke(reader: ResponseReader): GetLoyaltyCardProfileQuery.LoyaltyProfile {
                return reader.run {
                    // The !! on __typename throws NullPointerException when that value is missing.
                    // readObject returns null for a null address; otherwise it calls the lambda
                    // with a reader scoped to the nested object, and that lambda parameter shadows
                    // the outer reader.
                    GetLoyaltyCardProfileQuery.LoyaltyProfile(
                        reader.readString(FIELDS[0])!!,
                        reader.readObject(
                            FIELDS[1]
                        ) { reader ->
                            Address(reader)
                        },
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readBoolean(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readString(FIELDS[6]),
                        reader.readString(FIELDS[7]),
                        reader.readInt(FIELDS[8]),
                        reader.readBoolean(FIELDS[9])
                    )
                }
            }
        }
    }

    /**
     * Mirrors the address selection. typename is required, and the eight contact fields are
     * nullable strings.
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
        val phone: String?
    ) {
        /**
         * Writes the nine properties by FIELDS index, in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Address.FIELDS[0], typename)
                    writer.writeString(Address.FIELDS[1], firstName)
                    writer.writeString(Address.FIELDS[2], lastName)
                    writer.writeString(Address.FIELDS[3], addressLine1)
                    writer.writeString(Address.FIELDS[4], addressLine2)
                    writer.writeString(Address.FIELDS[5], city)
                    writer.writeString(Address.FIELDS[6], state)
                    writer.writeString(Address.FIELDS[7], zip)
                    writer.writeString(Address.FIELDS[8], phone)
                }
            }
        }

        /**
         * Two addresses are equal only when typename and all eight contact fields match, with null
         * equal only to null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Address) {
                return false
            }
            return (typename == other.typename
                    && firstName == other.firstName
                    && lastName == other.lastName
                    && addressLine1 == other.addressLine1
                    && addressLine2 == other.addressLine2
                    && city == other.city
                    && state == other.state
                    && zip == other.zip
                    && phone == other.phone)
        }

        /**
         * Follows the same 31-multiplier chain as LoyaltyProfile.hashCode, using 0 for each null
         * field, so equal addresses always produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + (firstName?.hashCode() ?: 0)
            result = result * 31 + (lastName?.hashCode() ?: 0)
            result = result * 31 + (addressLine1?.hashCode() ?: 0)
            result = result * 31 + (addressLine2?.hashCode() ?: 0)
            result = result * 31 + (city?.hashCode() ?: 0)
            result = result * 31 + (state?.hashCode() ?: 0)
            result = result * 31 + (zip?.hashCode() ?: 0)
            result = result * 31 + (phone?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Address(__typename=" + typename + ", firstName=" + firstName + ", lastName=" + lastName + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", city=" + city + ", state=" + state + ", zip=" + zip + ", phone=" + phone + ")"
        }

        companion object {
            /**
             * Nine string fields, indexed in the order that marshaller writes them and invoke
             * reads them. Only __typename is non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("addressLine1", "addressLine1", null, true, null),
                ResponseField.forString("addressLine2", "addressLine2", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forString("zip", "zip", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null)
            )

            /**
             * Called from LoyaltyProfile.invoke and from AddressMapper. The !! on __typename
             * throws NullPointerException when it is missing; the other eight reads pass null
             * through as-is.
             */
            operator fun invoke(reader: ResponseReader): Address {
                return reader.run {
                    Address(
                        reader.readString(FIELDS[0])!!,
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2]),
                        reader.readString(FIELDS[3]),
                        reader.readString(FIELDS[4]),
                        reader.readString(FIELDS[5]),
                        reader.readString(FIELDS[6]),
                        reader.readString(FIELDS[7]),
                        reader.readString(FIELDS[8])
                    )
                }
            }
        }
    }

    /**
     * Query equality depends only on cardNumber, so two queries for the same number are equal and
     * share a hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetLoyaltyCardProfileQuery) {
            return false
        }
        return (cardNumber == other.cardNumber)
    }

    override fun hashCode(): Int {
        return cardNumber.hashCode()
    }

    override fun toString(): String {
        return "GetLoyaltyCardProfileQuery(cardNumber=" + cardNumber + ")"
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetLoyaltyCardProfile"
            }
        }

        /**
         * minify strips the formatting whitespace before the text is used. The \$ escapes Kotlin's
         * string-template syntax so the literal $cardNumber reaches the server. Every field
         * selected here needs a matching FIELDS entry and read call.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetLoyaltyCardProfile(\$cardNumber: String!) {\n"
                + "  loyaltyProfile(cardNumber: \$cardNumber) {\n"
                + "    __typename\n"
                + "    address {\n"
                + "      __typename\n"
                + "      firstName\n"
                + "      lastName\n"
                + "      addressLine1\n"
                + "      addressLine2\n"
                + "      city\n"
                + "      state\n"
                + "      zip\n"
                + "      phone\n"
                + "    }\n"
                + "    cardNumber\n"
                + "    email\n"
                + "    fuelRewardsOptIn\n"
                + "    login\n"
                + "    houseHoldId\n"
                + "    storeNumber\n"
                + "    userId\n"
                + "    termsAndConditionsAccepted\n"
                + "  }\n"
                + "}"
        )
    }

    /**
     * This root mapper is returned by responseFieldMapper(). readObject yields null when
     * loyaltyProfile is null in the response, and Data is built in either case.
     */
    class DataMapper : ResponseFieldMapper<GetLoyaltyCardProfileQuery.Data> {
        override fun map(reader: ResponseReader): GetLoyaltyCardProfileQuery.Data {
            val loyaltyProfile = reader.readObject(GetLoyaltyCardProfileQuery.Data.FIELDS[0]) { profileReader ->
                GetLoyaltyCardProfileQuery.LoyaltyProfile(profileReader)
            }
            return GetLoyaltyCardProfileQuery.Data(loyaltyProfile)
        }
    }
}
