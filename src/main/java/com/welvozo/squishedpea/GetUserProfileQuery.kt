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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShortCustomerType
import okio.ByteString

/**
 * Query with no variables: f() returns the shared empty variables, and e() hands the parsed Data
 * back unchanged.
 */
class GetUserProfileQuery : AppQuery<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {
    /**
     * Builds the request body from this operation. The two flags choose whether the full query
     * text and the cache key are included.
     */
    override fun composeRequestBody(
        sendQueryDocument: Boolean,
        sendCacheKey: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        sendQueryDocument,
        sendCacheKey,
        scalarTypeAdapters
    )

    /**
     * Returns a fresh mapper on every call. Parsing is delegated to Data.fromReader, so parse
     * logic lives in one place.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data.fromReader(reader)
        }
    }

    /**
     * Parsed data and the wrapped result are the same type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query declares no arguments, so the shared empty variables are sent.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Root of the parsed response. It holds only the optional user profile.
     */
    data class Data(
        val userProfile: UserProfile?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null profile is written as null through the safe call instead of calling
                // marshaller() on it.
                writer.writeObject(FIELDS[0], userProfile?.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(userProfile=" + this.userProfile + ")"
        }

        /**
         * A null profile hashes to 0, which is consistent with equals treating two null profiles
         * as equal.
         */
        override fun hashCode(): Int {
            return (if (userProfile == null) 0 else userProfile.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is Data)) {
                return false
            }
            // The `is` check above guarantees a non-null Data, so the `!!` cannot throw.
            val that = (other as Data?)!!
            return if (this.userProfile != that.userProfile) false else true
        }

        companion object {
            /**
             * A single nullable object entry, so Data can hold a null profile when the response
             * carries none.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                "userProfile",
                "userProfile",
                null,
                true, null
            )
            )

            /**
             * A fresh mapper on each call that defers to fromReader.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                object : ResponseFieldMapper<Data> {
                    override fun map(reader: ResponseReader): Data {
                        return fromReader(reader)
                    }
                }

            /**
             * A missing or null userProfile gives Data(null) rather than an exception. Only fields
             * inside a present profile are forced non-null.
             */
            fun fromReader(reader: ResponseReader): Data {
                val userProfile: UserProfile? = reader.readObject(
                    FIELDS[0]
                ) { reader -> UserProfile.fromReader(reader) }
                return Data(userProfile)
            }
        }
    }

    /**
     * Profile fields in the order the query selects them. Non-null properties are enforced by `!!`
     * in fromReader.
     */
    data class UserProfile(
        val __typename: String,
        val firstName: String,
        val lastName: String,
        val hasEBT: Boolean?,
        val email: String,
        val handle: String,
        val userId: String,
        val buddyEmail: String?,
        val opco: String?,
        val userType: ShortCustomerType?,
        val currentOrderId: String?,
        val cardNumber: String,
        val addresses: List<Address?>?,
        val deliveryAddress: DeliveryAddress?,
        val refData: RefData?
    ) {
        /**
         * Writes the properties in FIELDS index order. Nested objects and list items are written
         * through their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], firstName)
                writer.writeString(FIELDS[2], lastName)
                writer.writeBoolean(FIELDS[3], hasEBT)
                writer.writeString(FIELDS[4], email)
                writer.writeString(FIELDS[5], handle)
                // The cast to ResponseField.CustomTypeField depends on FIELDS[6] being the entry
                // built with CustomType.ID. Moving entries in FIELDS without updating this index
                // breaks the cast at runtime.
                writer.a(FIELDS[6] as ResponseField.CustomTypeField, userId)
                writer.writeString(FIELDS[7], buddyEmail)
                writer.writeString(FIELDS[8], opco)
                // The enum is written back as its rawValue string, the same form fromReader reads
                // before converting. A null userType writes null.
                writer.writeString(FIELDS[9], userType?.rawValue)
                writer.writeString(FIELDS[10], currentOrderId)
                writer.writeString(FIELDS[11], cardNumber)
                // Null Address entries inside the list are written as null items, so list length
                // and positions survive a write and re-read.
                writer.writeList(FIELDS[12], addresses) { value, listItemWriter ->
                    value?.forEach { address -> listItemWriter.writeObject(address?.marshaller()) }
                }
                writer.writeObject(FIELDS[13], deliveryAddress?.marshaller())
                writer.writeObject(FIELDS[14], refData?.marshaller())
            }
        }

        override fun toString(): String {
            return "UserProfile(__typename=" + this.__typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", hasEBT=" + this.hasEBT + ", email=" + this.email + ", handle=" + this.handle + ", userId=" + this.userId + ", buddyEmail=" + this.buddyEmail + ", opco=" + this.opco + ", userType=" + this.userType + ", currentOrderId=" + this.currentOrderId + ", cardNumber=" + this.cardNumber + ", addresses=" + this.addresses + ", deliveryAddress=" + this.deliveryAddress + ", refData=" + this.refData + ")"
        }

        /**
         * The usual 31-multiplier fold, in declaration order, with null parts counting as 0.
         * Overflow wraps as normal Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + firstName.hashCode()
            result = result * 31 + lastName.hashCode()
            result = result * 31 + (if (hasEBT == null) 0 else hasEBT.hashCode())
            result = result * 31 + email.hashCode()
            result = result * 31 + handle.hashCode()
            result = result * 31 + userId.hashCode()
            result = result * 31 + (if (buddyEmail == null) 0 else buddyEmail.hashCode())
            result = result * 31 + (if (opco == null) 0 else opco.hashCode())
            result = result * 31 + (if (userType == null) 0 else userType.hashCode())
            result = result * 31 + (if (currentOrderId == null) 0 else currentOrderId.hashCode())
            result = result * 31 + cardNumber.hashCode()
            result = result * 31 + (if (addresses == null) 0 else addresses.hashCode())
            result = result * 31 + (if (deliveryAddress == null) 0 else deliveryAddress.hashCode())
            result = result * 31 + (if (refData == null) 0 else refData.hashCode())
            return result
        }

        /**
         * Compares every property in declaration order and stops at the first difference. This
         * agrees with hashCode, which uses the same properties.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is UserProfile)) {
                return false
            }
            val that = (other as UserProfile?)!!
            return if (this.__typename != that.__typename) {
                false
            } else if (this.firstName != that.firstName) {
                false
            } else if (this.lastName != that.lastName) {
                false
            } else if (this.hasEBT != that.hasEBT) {
                false
            } else if (this.email != that.email) {
                false
            } else if (this.handle != that.handle) {
                false
            } else if (this.userId != that.userId) {
                false
            } else if (this.buddyEmail != that.buddyEmail) {
                false
            } else if (this.opco != that.opco) {
                false
            } else if (this.userType != that.userType) {
                false
            } else if (this.currentOrderId != that.currentOrderId) {
                false
            } else if (this.cardNumber != that.cardNumber) {
                false
            } else if (this.addresses != that.addresses) {
                false
            } else if (this.deliveryAddress != that.deliveryAddress) {
                false
            } else if (this.refData != that.refData) {
                false
            } else true
        }

        companion object {
            /**
             * Index order is shared by fromReader and the marshaller, which address entries by
             * position. Inserting a field means shifting every later index in both places. For
             * each entry, the final boolean matches whether the Kotlin property is nullable.
             */
            val FIELDS = arrayOf(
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
                false, null
            ),
                ResponseField.forString(
                "lastName",
                "lastName",
                null,
                false, null
            ),
                ResponseField.forBoolean(
                "hasEBT",
                "hasEBT", null,
                true, null
            ),
                ResponseField.forString(
                "email",
                "email",
                null,
                false, null
            ),
                ResponseField.forString("handle", "handle", null, false, null),
                ResponseField.forCustomType(
                    "userId",
                    "userId", null,
                    false, CustomType.ID, null
                ),
                ResponseField.forString("buddyEmail", "buddyEmail", null, true, null),
                ResponseField.forString("opco", "opco", null, true, null),
                ResponseField.forEnum(
                    "userType",
                    "userType", null,
                    true, null
                ),
                ResponseField.forString(
                    "currentOrderId",
                    "currentOrderId",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "cardNumber",
                    "cardNumber",
                    null,
                    false, null
                ),
                ResponseField.forList(
                    "addresses",
                    "addresses",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                    "deliveryAddress",
                    "deliveryAddress",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                "refData",
                "refData",
                null,
                true, null
            )
            )

            /**
             * Defers to fromReader, so both parse paths stay identical.
             */
            fun Mapper(): ResponseFieldMapper<UserProfile> =
                object : ResponseFieldMapper<UserProfile> {
                    override fun map(reader: ResponseReader): UserProfile {
                        return fromReader(reader)
                    }
                }

            /**
             * Reads fields in FIELDS order and passes them to the constructor in declaration
             * order. Each index must point at the FIELDS entry with the same response name.
             */
            fun fromReader(reader: ResponseReader): UserProfile {
                // Every non-null property in this class is read with `!!`. A response that omits
                // firstName, lastName, email, handle, userId or cardNumber throws
                // NullPointerException here instead of producing a partial profile.
                val __typename: String = reader.readString(FIELDS[0])!!
                val firstName: String = reader.readString(FIELDS[1])!!
                val lastName: String = reader.readString(FIELDS[2])!!
                val hasEBT: Boolean? = reader.readBoolean(FIELDS[3])
                val email: String = reader.readString(FIELDS[4])!!
                val handle: String = reader.readString(FIELDS[5])!!
                // FIELDS[6] was built with CustomType.ID, so this cast holds as long as that entry
                // stays at index 6. The `!!` throws NullPointerException if no value comes back.
                val userId: String = reader.readCustomType<String>(FIELDS[6] as ResponseField.CustomTypeField)!!
                val buddyEmail: String? = reader.readString(FIELDS[7])
                val opco: String? = reader.readString(FIELDS[8])
                // The enum is read as its raw string first, so a missing userType stays null
                // rather than reaching fromRawValue. The enum is only built when the string is
                // present.
                val userType0: String? = reader.readString(FIELDS[9])
                val userType: ShortCustomerType? =
                    if (userType0 != null) ShortCustomerType.fromRawValue(userType0) else null
                val currentOrderId: String? = reader.readString(FIELDS[10])
                val cardNumber: String = reader.readString(FIELDS[11])!!
                // The list and each of its items may be null. Entries are kept in response order,
                // and null items stay in place.
                val addresses: List<Address?>? =
                    reader.readList(FIELDS[12]) { listItemReader ->
                        listItemReader.readObject { reader ->
                            Address.fromReader(reader)
                        }
                    }
                val deliveryAddress: DeliveryAddress? = reader.readObject(
                    FIELDS[13]
                )
                { reader ->
                    DeliveryAddress.fromReader(reader)
                }
                val refData: RefData? = reader.readObject(
                    FIELDS[14]
                ) { reader -> RefData.fromReader(reader) }
                return UserProfile(
                    __typename,
                    firstName,
                    lastName,
                    hasEBT,
                    email,
                    handle,
                    userId,
                    buddyEmail,
                    opco,
                    userType,
                    currentOrderId,
                    cardNumber,
                    addresses,
                    deliveryAddress,
                    refData
                )
            }

        }
    }

    /**
     * One saved address. Only __typename is required.
     */
    data class Address(
        val __typename: String,
        val addressLine1: String?,
        val addressLine2: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], addressLine1)
                writer.writeString(FIELDS[2], addressLine2)
            }
        }

        override fun toString(): String {
            return "Address(__typename=" + this.__typename + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ")"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (if (addressLine1 == null) 0 else addressLine1.hashCode())
            result = result * 31 + (if (addressLine2 == null) 0 else addressLine2.hashCode())
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is Address)) {
                return false
            }
            val that = (other as Address?)!!
            return if (this.__typename != that.__typename) {
                false
            } else if (this.addressLine1 != that.addressLine1) {
                false
            } else if (this.addressLine2 != that.addressLine2) {
                false
            } else true
        }

        companion object {
            /**
             * Positions 0 to 2 must line up with the writes in the marshaller and the reads in
             * fromReader.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false, null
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
            )
            )

            fun Mapper(): ResponseFieldMapper<Address> = object : ResponseFieldMapper<Address> {
                override fun map(reader: ResponseReader): Address {
                    return fromReader(reader)
                }
            }

            /**
             * Only __typename is forced non-null, so absent address lines become null.
             */
            fun fromReader(reader: ResponseReader): Address {
                val __typename: String = reader.readString(FIELDS[0])!!
                val addressLine1: String? = reader.readString(FIELDS[1])
                val addressLine2: String? = reader.readString(FIELDS[2])
                return Address(
                    __typename,
                    addressLine1,
                    addressLine2
                )
            }

        }
    }

    /**
     * Reference data about service options. All members except __typename may be null.
     */
    data class RefData(
        val __typename: String,
        val availableServiceTypes: List<ServiceType?>?,
        val customerDefaultDeliveryServiceLocation: CustomerDefaultDeliveryServiceLocation?,
        val deliveryServiceLocation: DeliveryServiceLocation?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // A null list reaches the lambda as null, and `?.forEach` then writes no items.
                // Null elements are written as null raw values.
                writer.writeList(FIELDS[1], availableServiceTypes) { value, listItemWriter ->
                    value?.forEach { serviceType -> listItemWriter.writeString(serviceType?.rawValue) }
                }
                writer.writeObject(FIELDS[2], customerDefaultDeliveryServiceLocation?.marshaller())
                writer.writeObject(FIELDS[3], deliveryServiceLocation?.marshaller())
            }
        }

        /**
         * The final comparison returns its result directly instead of through an extra else
         * branch, but the rule is the same: all four members must be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is RefData)) {
                return false
            }
            val that = (other as RefData?)!!
            return if (__typename != that.__typename) {
                false
            } else if (availableServiceTypes != that.availableServiceTypes) {
                false
            } else if (customerDefaultDeliveryServiceLocation != that.customerDefaultDeliveryServiceLocation) {
                false
            } else deliveryServiceLocation == that.deliveryServiceLocation
        }

        override fun toString(): String {
            return "RefData(__typename=$__typename, availableServiceTypes=$availableServiceTypes, customerDefaultDeliveryServiceLocation=$customerDefaultDeliveryServiceLocation, deliveryServiceLocation=$deliveryServiceLocation)"
        }

        /**
         * Null members add 0 at their step, so for example two RefData with only __typename set
         * hash to the same as __typename.hashCode() times 31 three times, plus zeros.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result =
                31 * result + (availableServiceTypes?.hashCode() ?: 0)
            result =
                31 * result + (customerDefaultDeliveryServiceLocation?.hashCode() ?: 0)
            result =
                31 * result + (deliveryServiceLocation?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Index 1 holds the list of service types, and indexes 2 and 3 hold the two nested
             * location objects. fromReader and the marshaller rely on this order.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false, null
            ),
                ResponseField.forList(
                    "availableServiceTypes",
                    "availableServiceTypes",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                    "customerDefaultDeliveryServiceLocation",
                    "customerDefaultDeliveryServiceLocation",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                "deliveryServiceLocation",
                "deliveryServiceLocation",
                null,
                true, null
            )
            )

            fun Mapper(): ResponseFieldMapper<RefData> = object : ResponseFieldMapper<RefData> {
                override fun map(reader: ResponseReader): RefData {
                    return fromReader(reader)
                }
            }

            /**
             * Nested objects are parsed only when present, and a null object stays null.
             */
            fun fromReader(reader: ResponseReader): RefData {
                val __typename: String = reader.readString(FIELDS[0])!!
                // Each list element goes straight to ServiceType.fromRawValue without a null
                // check, unlike the single serviceType fields, which test for null before
                // converting.
                val availableServiceTypes: List<ServiceType?>? =
                    reader.readList(
                        FIELDS[1]
                    ) { listItemReader -> ServiceType.fromRawValue(listItemReader.readString()) }
                // Built from its own FIELDS by CustomerDefaultDeliveryServiceLocation.fromReader.
                val customerDefaultDeliveryServiceLocation: CustomerDefaultDeliveryServiceLocation? =
                    reader.readObject(
                        FIELDS[2]
                    ) { reader ->
                        CustomerDefaultDeliveryServiceLocation.fromReader(reader)
                    }
                val deliveryServiceLocation: DeliveryServiceLocation? =
                    reader.readObject(
                        FIELDS[3]
                    ) { reader ->
                        DeliveryServiceLocation.fromReader(reader)
                    }
                return RefData(
                    __typename,
                    availableServiceTypes,
                    customerDefaultDeliveryServiceLocation,
                    deliveryServiceLocation
                )
            }

        }
    }

    /**
     * Default service location for the customer. Every member except __typename is optional.
     */
    data class CustomerDefaultDeliveryServiceLocation(
        val __typename: String,
        val serviceType: ServiceType?,
        val storeId: Int?,
        val city: String?,
        val zip: String?,
        val serviceLocationId: Int?,
        val clickAndCollect: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], serviceType?.rawValue)
                writer.writeInt(FIELDS[2], storeId)
                writer.writeString(FIELDS[3], city)
                writer.writeString(FIELDS[4], zip)
                writer.writeInt(FIELDS[5], serviceLocationId)
                writer.writeBoolean(FIELDS[6], clickAndCollect)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is CustomerDefaultDeliveryServiceLocation)) {
                return false
            }
            val that = (other as CustomerDefaultDeliveryServiceLocation?)!!
            return if (__typename != that.__typename) {
                false
            } else if (serviceType != that.serviceType) {
                false
            } else if (storeId != that.storeId) {
                false
            } else if (city != that.city) {
                false
            } else if (zip != that.zip) {
                false
            } else if (serviceLocationId != that.serviceLocationId) {
                false
            } else clickAndCollect == that.clickAndCollect
        }

        override fun toString(): String {
            return "CustomerDefaultDeliveryServiceLocation(__typename=$__typename, serviceType=$serviceType, storeId=$storeId, city=$city, zip=$zip, serviceLocationId=$serviceLocationId, clickAndCollect=$clickAndCollect)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (serviceType?.hashCode() ?: 0)
            result = 31 * result + (storeId?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (zip?.hashCode() ?: 0)
            result = 31 * result + (serviceLocationId?.hashCode() ?: 0)
            result = 31 * result + (clickAndCollect?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Seven entries, indexed 0 to 6, in the order the marshaller writes them. storeId and
             * serviceLocationId are integer entries, and clickAndCollect is a boolean entry.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false, null
            ),
                ResponseField.forEnum(
                    "serviceType",
                    "serviceType", null,
                    true, null
                ),
                ResponseField.forInt(
                    "storeId",
                    "storeId", null,
                    true, null
                ),
                ResponseField.forString(
                    "city",
                    "city",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "zip",
                    "zip",
                    null,
                    true, null
                ),
                ResponseField.forInt(
                    "serviceLocationId",
                    "serviceLocationId", null,
                    true, null
                ),
                ResponseField.forBoolean(
                "clickAndCollect",
                "clickAndCollect", null,
                true, null
            )
            )

            fun Mapper(): ResponseFieldMapper<CustomerDefaultDeliveryServiceLocation> =
                object : ResponseFieldMapper<CustomerDefaultDeliveryServiceLocation> {
                    override fun map(reader: ResponseReader): CustomerDefaultDeliveryServiceLocation {
                        return fromReader(reader)
                    }
                }

            fun fromReader(reader: ResponseReader): CustomerDefaultDeliveryServiceLocation {
                val __typename: String = reader.readString(FIELDS[0])!!
                // The raw string is null-checked before enum conversion, so an absent serviceType
                // stays null.
                val serviceType0: String? = reader.readString(FIELDS[1])
                val serviceType: ServiceType? =
                    if (serviceType0 != null) ServiceType.fromRawValue(
                        serviceType0
                    ) else null
                // Nullable integer, and absence stays null.
                val storeId: Int? = reader.readInt(FIELDS[2])
                val city: String? = reader.readString(FIELDS[3])
                val zip: String? = reader.readString(FIELDS[4])
                val serviceLocationId: Int? = reader.readInt(FIELDS[5])
                val clickAndCollect: Boolean? = reader.readBoolean(FIELDS[6])
                return CustomerDefaultDeliveryServiceLocation(
                    __typename,
                    serviceType,
                    storeId,
                    city,
                    zip,
                    serviceLocationId,
                    clickAndCollect
                )
            }

        }
    }

    /**
     * Service location whose fee amounts are nested as an object.
     */
    data class DeliveryServiceLocation(
        val __typename: String,
        val clickAndCollect: Boolean?,
        val serviceType: ServiceType?,
        val city: String?,
        val zip: String?,
        val serviceLocationId: Int?,
        val feeAmounts: FeeAmounts?,
        val storeNumber: String?,
        val priceZone: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeBoolean(FIELDS[1], clickAndCollect)
                writer.writeString(FIELDS[2], serviceType?.rawValue)
                writer.writeString(FIELDS[3], city)
                writer.writeString(FIELDS[4], zip)
                writer.writeInt(FIELDS[5], serviceLocationId)
                writer.writeObject(FIELDS[6], feeAmounts?.marshaller())
                writer.writeString(FIELDS[7], storeNumber)
                writer.writeInt(FIELDS[8], priceZone)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is DeliveryServiceLocation)) {
                return false
            }
            val that = (other as DeliveryServiceLocation?)!!
            return if (__typename != that.__typename) {
                false
            } else if (clickAndCollect != that.clickAndCollect) {
                false
            } else if (serviceType != that.serviceType) {
                false
            } else if (city != that.city) {
                false
            } else if (zip != that.zip) {
                false
            } else if (serviceLocationId != that.serviceLocationId) {
                false
            } else if (feeAmounts != that.feeAmounts) {
                false
            } else if (storeNumber != that.storeNumber) {
                false
            } else priceZone == that.priceZone
        }

        override fun toString(): String {
            return "DeliveryServiceLocation(__typename=$__typename, clickAndCollect=$clickAndCollect, serviceType=$serviceType, city=$city, zip=$zip, serviceLocationId=$serviceLocationId, feeAmounts=$feeAmounts, storeNumber=$storeNumber, priceZone=$priceZone)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (clickAndCollect?.hashCode() ?: 0)
            result = 31 * result + (serviceType?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (zip?.hashCode() ?: 0)
            result = 31 * result + (serviceLocationId?.hashCode() ?: 0)
            result = 31 * result + (feeAmounts?.hashCode() ?: 0)
            result = 31 * result + (storeNumber?.hashCode() ?: 0)
            result = 31 * result + (priceZone?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Nine entries. feeAmounts at index 6 is the only nested object, and every entry after
             * __typename is nullable.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forBoolean(
                "clickAndCollect",
                "clickAndCollect", null,
                true, null
            ),
                ResponseField.forEnum(
                    "serviceType",
                    "serviceType", null,
                    true, null
                ),
                ResponseField.forString(
                    "city",
                    "city",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "zip",
                    "zip",
                    null,
                    true, null
                ),
                ResponseField.forInt(
                    "serviceLocationId",
                    "serviceLocationId", null,
                    true, null
                ),
                ResponseField.forObject(
                    "feeAmounts",
                    "feeAmounts",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "storeNumber",
                    "storeNumber",
                    null,
                    true, null
                ),
                ResponseField.forInt(
                "priceZone",
                "priceZone", null,
                true, null
            )
            )

            fun Mapper(): ResponseFieldMapper<DeliveryServiceLocation> =
                object : ResponseFieldMapper<DeliveryServiceLocation> {
                    override fun map(reader: ResponseReader): DeliveryServiceLocation {
                        return fromReader(reader)
                    }
                }

            fun fromReader(reader: ResponseReader): DeliveryServiceLocation {
                val __typename: String = reader.readString(FIELDS[0])!!
                val clickAndCollect: Boolean? = reader.readBoolean(FIELDS[1])
                // Same null guard as the other serviceType reads before fromRawValue.
                val serviceType0: String? = reader.readString(FIELDS[2])
                val serviceType: ServiceType? = if (serviceType0 != null) ServiceType.fromRawValue(serviceType0) else null
                val city: String? = reader.readString(FIELDS[3])
                val zip: String? = reader.readString(FIELDS[4])
                val serviceLocationId: Int? = reader.readInt(FIELDS[5])
                // A null or missing feeAmounts object gives null rather than an empty FeeAmounts.
                val feeAmounts: FeeAmounts? = reader.readObject(
                    FIELDS[6]
                ) { reader -> FeeAmounts.fromReader(reader) }
                val storeNumber: String? = reader.readString(FIELDS[7])
                val priceZone: Int? = reader.readInt(FIELDS[8])
                return DeliveryServiceLocation(
                    __typename,
                    clickAndCollect,
                    serviceType,
                    city,
                    zip,
                    serviceLocationId,
                    feeAmounts,
                    storeNumber,
                    priceZone
                )
            }

        }
    }

    /**
     * Minimum order amounts for delivery and pickup. Either one may be null.
     */
    data class FeeAmounts(
        val __typename: String,
        val minimumDeliveryAmount: Int?,
        val minimumPickupAmount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], minimumDeliveryAmount)
                writer.writeInt(FIELDS[2], minimumPickupAmount)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is FeeAmounts)) {
                return false
            }
            val that = (other as FeeAmounts?)!!
            return if (__typename != that.__typename) {
                false
            } else if (minimumDeliveryAmount != that.minimumDeliveryAmount) {
                false
            } else minimumPickupAmount == that.minimumPickupAmount
        }

        override fun toString(): String {
            return "FeeAmounts(__typename=$__typename, minimumDeliveryAmount=$minimumDeliveryAmount, minimumPickupAmount=$minimumPickupAmount)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (minimumDeliveryAmount?.hashCode() ?: 0)
            result = 31 * result + (minimumPickupAmount?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Both amounts are nullable integers, with no unit or range applied here.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forInt(
                    "minimumDeliveryAmount",
                    "minimumDeliveryAmount", null,
                    true, null
                ),
                ResponseField.forInt(
                    "minimumPickupAmount",
                    "minimumPickupAmount", null,
                    true, null
                )
            )

            fun Mapper(): ResponseFieldMapper<FeeAmounts> = object : ResponseFieldMapper<FeeAmounts> {
                override fun map(reader: ResponseReader): FeeAmounts {
                    return fromReader(reader)
                }
            }

            /**
             * A missing amount becomes null, never 0, so callers can tell absent from zero.
             */
            fun fromReader(reader: ResponseReader): FeeAmounts {
                val __typename: String = reader.readString(FIELDS[0])!!
                val minimumDeliveryAmount: Int? = reader.readInt(FIELDS[1])
                val minimumPickupAmount: Int? = reader.readInt(FIELDS[2])
                return FeeAmounts(
                    __typename,
                    minimumDeliveryAmount,
                    minimumPickupAmount
                )
            }

        }
    }

    /**
     * Delivery address. Every member except __typename is nullable, including addressId.
     */
    data class DeliveryAddress(
        val addressId: Int?,
        val __typename: String,
        val firstName: String?,
        val lastName: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val phone: String?,
        val deliveryInstructions: String?,
        val unattendedDeliveryInstructions: String?
    ) {
        /**
         * Writes __typename first to follow FIELDS, even though the constructor declares addressId
         * first.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], addressId)
                writer.writeString(FIELDS[2], firstName)
                writer.writeString(FIELDS[3], lastName)
                writer.writeString(FIELDS[4], addressLine1)
                writer.writeString(FIELDS[5], addressLine2)
                writer.writeString(FIELDS[6], city)
                writer.writeString(FIELDS[7], state)
                writer.writeString(FIELDS[8], zip)
                writer.writeString(FIELDS[9], phone)
                writer.writeString(FIELDS[10], deliveryInstructions)
                writer.writeString(FIELDS[11], unattendedDeliveryInstructions)
            }
        }

        override fun toString(): String {
            return "DeliveryAddress(__typename=" + this.__typename + ", addressId=" + this.addressId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", city=" + this.city + ", state=" + this.state + ", zip=" + this.zip + ", phone=" + this.phone + ", deliveryInstructions=" + this.deliveryInstructions + ", unattendedDeliveryInstructions=" + this.unattendedDeliveryInstructions + ")"
        }

        /**
         * Starts from __typename and then folds in addressId. This is a different order from the
         * constructor but the same one equals uses.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (if (addressId == null) 0 else addressId.hashCode())
            result = result * 31 + (if (firstName == null) 0 else firstName.hashCode())
            result = result * 31 + (if (lastName == null) 0 else lastName.hashCode())
            result = result * 31 + (if (addressLine1 == null) 0 else addressLine1.hashCode())
            result = result * 31 + (if (addressLine2 == null) 0 else addressLine2.hashCode())
            result = result * 31 + (if (city == null) 0 else city.hashCode())
            result = result * 31 + (if (state == null) 0 else state.hashCode())
            result = result * 31 + (if (zip == null) 0 else zip.hashCode())
            result = result * 31 + (if (phone == null) 0 else phone.hashCode())
            result = result * 31 + (if (deliveryInstructions == null) 0 else deliveryInstructions.hashCode())
            result = result * 31 + (if (unattendedDeliveryInstructions == null) 0 else unattendedDeliveryInstructions.hashCode())
            return result
        }

        /**
         * Checks __typename before addressId, the same order hashCode uses.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is DeliveryAddress)) {
                return false
            }
            val that = (other as DeliveryAddress?)!!
            return if (this.__typename != that.__typename) {
                false
            } else if (this.addressId != that.addressId) {
                false
            } else if (this.firstName != that.firstName) {
                false
            } else if (this.lastName != that.lastName) {
                false
            } else if (this.addressLine1 != that.addressLine1) {
                false
            } else if (this.addressLine2 != that.addressLine2) {
                false
            } else if (this.city != that.city) {
                false
            } else if (this.state != that.state) {
                false
            } else if (this.zip != that.zip) {
                false
            } else if (this.phone != that.phone) {
                false
            } else if (this.deliveryInstructions != that.deliveryInstructions) {
                false
            } else if (this.unattendedDeliveryInstructions != that.unattendedDeliveryInstructions) {
                false
            } else true
        }

        companion object {
            /**
             * __typename is the only non-null entry. addressId at index 1 is an integer, and the
             * rest are nullable strings.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false, null
            ),
                ResponseField.forInt(
                    "addressId",
                    "addressId", null,
                    true, null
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
                ResponseField.forString(
                    "zip",
                    "zip",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "phone",
                    "phone",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "deliveryInstructions",
                    "deliveryInstructions",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "unattendedDeliveryInstructions",
                    "unattendedDeliveryInstructions",
                    null,
                    true, null
                )
            )

            fun Mapper(): ResponseFieldMapper<DeliveryAddress> =
                object : ResponseFieldMapper<DeliveryAddress> {
                    override fun map(reader: ResponseReader): DeliveryAddress {
                        return fromReader(reader)
                    }
                }

            /**
             * Reads in FIELDS order. The return then reorders the values to the constructor's
             * parameter order.
             */
            fun fromReader(reader: ResponseReader): DeliveryAddress {
                val __typename: String = reader.readString(FIELDS[0])!!
                val addressId: Int? = reader.readInt(FIELDS[1])
                val firstName: String? = reader.readString(FIELDS[2])
                val lastName: String? = reader.readString(FIELDS[3])
                val addressLine1: String? = reader.readString(FIELDS[4])
                val addressLine2: String? = reader.readString(FIELDS[5])
                val city: String? = reader.readString(FIELDS[6])
                val state: String? = reader.readString(FIELDS[7])
                val zip: String? = reader.readString(FIELDS[8])
                val phone: String? = reader.readString(FIELDS[9])
                val deliveryInstructions: String? = reader.readString(FIELDS[10])
                val unattendedDeliveryInstructions: String? = reader.readString(FIELDS[11])
                // The constructor takes addressId first and __typename second, while FIELDS and
                // the marshaller put __typename first. Arguments here follow the constructor's
                // order, not the FIELDS order, so reordering either list means checking both.
                return DeliveryAddress(
                    addressId,
                    __typename,
                    firstName,
                    lastName,
                    addressLine1,
                    addressLine2,
                    city,
                    state,
                    zip,
                    phone,
                    deliveryInstructions,
                    unattendedDeliveryInstructions
                )
            }

        }
    }

    companion object {
        /**
         * The text is minified once when the class loads. The selection set here must match every
         * FIELDS array, because responses are read only through those arrays.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
            "query getUserProfile {\n" +
                    "  userProfile {\n" +
                    "    __typename\n" +
                    "    firstName\n" +
                    "    lastName\n" +
                    "    hasEBT\n" +
                    "    email\n" +
                    "    handle\n" +
                    "    userId\n" +
                    "    buddyEmail\n" +
                    "    opco\n" +
                    "    userType\n" +
                    "    currentOrderId\n" +
                    "    cardNumber\n" +
                    "    addresses {\n" +
                    "      __typename\n" +
                    "      addressLine1\n" +
                    "      addressLine2\n" +
                    "    }\n" +
                    "    deliveryAddress {\n" +
                    "      __typename\n" +
                    "      addressId\n" +
                    "      firstName\n" +
                    "      lastName\n" +
                    "      addressLine1\n" +
                    "      addressLine2\n" +
                    "      city\n" +
                    "      state\n" +
                    "      zip\n" +
                    "      phone\n" +
                    "      deliveryInstructions\n" +
                    "      unattendedDeliveryInstructions\n" +
                    "    }\n" +
                    "    refData {\n" +
                    "      __typename\n" +
                    "      availableServiceTypes\n" +
                    "      customerDefaultDeliveryServiceLocation {\n" +
                    "        __typename\n" +
                    "        serviceType\n" +
                    "        storeId\n" +
                    "        city\n" +
                    "        zip\n" +
                    "        serviceLocationId\n" +
                    "        clickAndCollect\n" +
                    "      }\n" +
                    "      deliveryServiceLocation {\n" +
                    "        __typename\n" +
                    "        clickAndCollect\n" +
                    "        serviceType\n" +
                    "        city\n" +
                    "        zip\n" +
                    "        serviceLocationId\n" +
                    "        feeAmounts {\n" +
                    "          __typename\n" +
                    "          minimumDeliveryAmount\n" +
                    "          minimumPickupAmount\n" +
                    "        }\n" +
                    "        storeNumber\n" +
                    "        priceZone\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * Identifier sent when the full document is not, so it has to stay paired with
         * QUERY_DOCUMENT. Changing the query text without updating it leaves the two out of step.
         */
        const val OPERATION_ID: String =
            "4844e4e70ea51d2c89b9eef68f6009ab303f150694758de2c05c50312f46aa42"
        /**
         * Must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getUserProfile"
            }
        }
    }
}
