/*
 * Defines one GraphQL query that fetches a list of payment methods and converts each JSON object
 * of the reply into Kotlin objects, and back, through Apollo's reader and writer API. The root
 * Data holds the list; each item is a PaymentMethod with a required type name and three optional
 * typed views, AsEbtCard, AsPaymentCard and AsBankAccount, and for parsed data the type name fills
 * at most one. Both card views nest an address, each of its own class. Every model keeps a
 * companion FIELDS array whose indices its fromReader and marshaller share, so array, reads and
 * writes must change together.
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
import okio.ByteString
import com.welvozo.squishedpea.PaymentMethodQuery.Address
import com.welvozo.squishedpea.PaymentMethodQuery.Data

/**
 * Query with no variables whose parsed and wrapped data types are both Data; it holds no state,
 * and every method returns a constant or a fresh object, so one instance can serve any number of
 * requests.
 */
class PaymentMethodQuery : AppQuery<PaymentMethodQuery.Data, PaymentMethodQuery.Data, Operation.Variables> {
    /**
     * Shared constants that depend on no instance, so every PaymentMethodQuery sends the same text
     * and name.
     */
    companion object {
        /**
         * Full query text with one inline fragment per concrete type; address asks for __typename
         * because the Address and Address1 readers treat it as required. Each field here has to
         * match an entry in the FIELDS arrays below: a field that fromReader reads as required but
         * that is not selected here would be absent from the reply, and parsing would fail.
         */
        const val OPERATION_DEFINITION = "query paymentMethod {\n" +
            "  paymentMethods {\n" +
            "    __typename\n" +
            "    ... on EbtCard {\n" +
            "      active\n" +
            "      capsId\n" +
            "      paymentMethod\n" +
            "      primaryAccount\n" +
            "      maskedAccountNumber\n" +
            "      address {\n" +
            "        __typename\n" +
            "        firstName\n" +
            "        lastName\n" +
            "        addressLine1\n" +
            "        addressLine2\n" +
            "        city\n" +
            "        state\n" +
            "        zip\n" +
            "        phone\n" +
            "      }\n" +
            "    }\n" +
            "    ... on PaymentCard {\n" +
            "      capsId\n" +
            "      active\n" +
            "      cardType\n" +
            "      nickname\n" +
            "      creditCardIssuer\n" +
            "      maskedAccountNumber\n" +
            "      primaryAccount\n" +
            "      paymentMethod\n" +
            "      creditCardExpired\n" +
            "      creditCardExpiration\n" +
            "      nameOnCreditCard\n" +
            "      address {\n" +
            "        __typename\n" +
            "        firstName\n" +
            "        lastName\n" +
            "        addressLine1\n" +
            "        addressLine2\n" +
            "        city\n" +
            "        state\n" +
            "        zip\n" +
            "        phone\n" +
            "      }\n" +
            "    }\n" +
            "    ... on BankAccount {\n" +
            "      capsId\n" +
            "      active\n" +
            "      bankName\n" +
            "      maskedAccountNumber\n" +
            "      bankRoutingNumber\n" +
            "      primaryAccount\n" +
            "      paymentMethod\n" +
            "    }\n" +
            "  }\n" +
            "}"

        /**
         * Whitespace-collapsed form of OPERATION_DEFINITION, computed once; it is what
         * queryDocument returns and what the composer puts in the body when withQueryDocument is
         * true.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        /**
         * Name sent as operationName; it has to equal the name after query in
         * OPERATION_DEFINITION, because a GraphQL server uses this name to pick the operation to
         * run from the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "paymentMethod"
            }
        }
    }

    /**
     * Builds the JSON request body through Apollo's composer: autoPersistQueries adds the
     * persisted-query extension carrying operationId, and withQueryDocument decides whether the
     * QUERY_DOCUMENT text is included. With both false the body holds only the operation name and
     * the empty variables.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Fixed operation id; the composer places it in the persisted-query extension when automatic
     * persisted queries are requested, so it is paired with this exact query text.
     */
    override fun operationId(): String {
        return "954f8c239ccc0f00a0a0b9531bb78949aaa5f23bdf4b56b3a7cdfa0d96e03068"
    }

    /**
     * Returns the minified text rather than OPERATION_DEFINITION, so the body carries the compact
     * form.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Identity: the parsed Data instance reaches callers as is, and a null result stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns a new mapper on each call that parses the root exactly as Data.fromReader and
     * DataMapper do; the three must be changed together if the root fields change.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // paymentMethods is a required list, so a null or absent list fails at the !!,
                // while an element the reader yields as null stays a null entry; each other
                // element is parsed by PaymentMethod.fromReader.
                return Data(reader.readList(Data.FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { reader -> PaymentMethod.fromReader(reader) }
                }!!)
            }
        }
    }

    /**
     * The query declares no variables, so the shared empty set is returned and the composer writes
     * an empty variables object.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Root result: the paymentMethods list in the order the server sent it, possibly with null
     * entries. marshaller writes it back under the same Data.FIELDS entry the readers use.
     */
    class Data(
        val paymentMethods: List<PaymentMethod?>
    ) : Operation.Data {
        /**
         * Returns a marshaller that writes the list under Data.FIELDS[0]; each item's object is
         * assembled inline because PaymentMethod has no marshaller of its own.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(
                        Data.FIELDS[0],
                        paymentMethods
                    ) { list, listItemWriter ->
                        if (list != null) {
                            // Every entry becomes one object in the output list, so length and
                            // order survive a read and write round trip; a null entry is written
                            // as a null object.
                            for (value in list) {
                                listItemWriter.writeObject(
                                    if (value != null)
                                        object : ResponseFieldMarshaller {
                                            override fun marshal(writer: ResponseWriter) {
                                                // __typename comes first, as PaymentMethod.FIELDS[0]
                                                // is the item's only plain field; the fragments
                                                // below write into this same object rather than into
                                                // nested ones.
                                                writer.writeString(
                                                    PaymentMethod.FIELDS[0],
                                                    value.typeName
                                                )
                                                // writeFragment with a null marshaller writes
                                                // nothing, and for a PaymentMethod built by
                                                // fromReader at most one of the three views is
                                                // non-null, so only that view's fields are added.
                                                // Each view writes __typename again under the same
                                                // key with the same value.
                                                writer.writeFragment(
                                                    value.asEbtCard?.marshaller()
                                                )
                                                writer.writeFragment(
                                                    value.asPaymentCard?.marshaller()
                                                )
                                                writer.writeFragment(
                                                    value.asBankAccount?.marshaller()
                                                )
                                            }
                                        } else null
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same 31-multiplier scheme as the other classes; with one field it reduces to the list's
         * hash, so Data(emptyList()) hashes to 1, because an empty List hashes to 1.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + paymentMethods.hashCode()
            return result
        }

        /**
         * Equal when the lists are equal element by element, each PaymentMethod compared through
         * its own equals; the same single field feeds hashCode, keeping the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            val that : Data = other
            if (this.paymentMethods != that.paymentMethods) return false
            return true
        }

        override fun toString(): String {
            return "Data(paymentMethods=" + paymentMethods + ')'
        }

        companion object {
            /**
             * Single root field: response name and field name are both paymentMethods, there are
             * no arguments, optional is false so the list itself is required, and there are no
             * conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "paymentMethods",
                    "paymentMethods",
                    null,
                    false, null
                )
            )

            /**
             * Parses the root object; DataMapper takes this path, and it reads exactly what
             * responseFieldMapper reads.
             */
            fun fromReader(reader: ResponseReader): Data {
                return Data(reader.readList(
                        FIELDS[0]
                    ) { listItemReader ->
                        listItemReader.readObject { reader -> PaymentMethod.fromReader(reader) }
                    }!!)
            }
        }
    }

    /**
     * One item of paymentMethods. typeName is always set; each As property is filled only when
     * typeName matches that fragment's type condition. An item whose typeName is none of EbtCard,
     * PaymentCard or BankAccount still parses, with all three views null.
     */
    class PaymentMethod(
        val typeName: String,
        val asEbtCard: AsEbtCard?,
        val asPaymentCard: AsPaymentCard?,
        val asBankAccount: AsBankAccount?
    ) {
        /**
         * Combines the four properties in declaration order, using 0 for an absent view: with
         * typeName hash h and only asBankAccount present with hash b, the result is
         * ((h*31+0)*31+0)*31+b, wrapped to Int.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
            result = result * 31 + (asEbtCard?.hashCode() ?: 0)
            result = result * 31 + (asPaymentCard?.hashCode() ?: 0)
            result = result * 31 + (asBankAccount?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares the same four properties hashCode uses; views compare through their own equals,
         * and a null view matches only a null view.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentMethod) return false
            val that : PaymentMethod = other
            if (this.typeName != that.typeName) return false
            if (this.asEbtCard != that.asEbtCard) return false
            if (this.asPaymentCard != that.asPaymentCard) return false
            if (this.asBankAccount != that.asBankAccount) return false
            return true
        }

        /**
         * Labels the type name as __typename, the response key, rather than the property name.
         */
        override fun toString(): String {
            return "PaymentMethod(__typename=" + typeName + ", asEbtCard=" + asEbtCard + ", asPaymentCard=" + asPaymentCard + ", asBankAccount=" + asBankAccount + ')'
        }

        companion object {
            /**
             * Index 0 is the required __typename; entries 1 to 3 are fragment fields, each with a
             * type condition naming exactly one concrete type. Their response name is __typename,
             * so the reader resolves the item's type name for them and compares it with the
             * condition.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("EbtCard")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("PaymentCard")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("BankAccount")
                        )
                    )
                )
            )

            /**
             * Reads __typename first and then tries each fragment; a fragment whose condition does
             * not match yields null, so for one item at most one view is built. A missing
             * __typename fails at the !!.
             */
            fun fromReader(reader: ResponseReader): PaymentMethod {
                val __typename: String = reader.readString(
                    FIELDS[0]
                )!!
                val asEbtCard: AsEbtCard? = reader.readFragment(
                    FIELDS[1]
                ) { reader -> AsEbtCard.fromReader(reader) }
                val asPaymentCard: AsPaymentCard? = reader.readFragment(
                    FIELDS[2]
                ) { reader -> AsPaymentCard.fromReader(reader) }
                val asBankAccount: AsBankAccount? = reader.readFragment(
                    FIELDS[3]
                ) { reader -> AsBankAccount.fromReader(reader) }
                return PaymentMethod(
                    __typename,
                    asEbtCard,
                    asPaymentCard,
                    asBankAccount
                )
            }
        }
    }

    /**
     * EBT card view, read from the same JSON object as its PaymentMethod. Every property except
     * address is required, so a reply missing one fails in fromReader instead of producing a
     * partial object.
     */
    class AsEbtCard(
        val typeName: String,
        val active: Boolean,
        val capsId: Int,
        val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod,
        val primaryAccount: Boolean,
        val maskedAccountNumber: String,
        val address: Address?
    ) : PaymentMethodPaymentOption {
        /**
         * Writes every property at the FIELDS index fromReader reads it from; shifting an entry in
         * FIELDS without updating both methods breaks the round trip.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], typeName)
                    writer.writeBoolean(FIELDS[1], active)
                    writer.writeInt(FIELDS[2], capsId)
                    // paymentMethod goes out as its rawValue string, the same form fromReader
                    // hands to safeValueOf on the way back in.
                    writer.writeString(FIELDS[3], paymentMethod.rawValue)
                    writer.writeBoolean(FIELDS[4], primaryAccount)
                    writer.writeString(FIELDS[5], maskedAccountNumber)
                    // With no address the marshaller is null, and a null value is written under
                    // the address key.
                    writer.writeObject(FIELDS[6], address?.marshaller())
                }
            }
        }

        /**
         * Booleans add 1 or 0 and capsId adds its own value, since an Int hashes to itself; if
         * typeName's hash were 0, active true and capsId 7 would give (0*31+1)*31+7 = 38 after the
         * third step.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
            result = result * 31 + (if (active) 1 else 0)
            result = result * 31 + capsId.hashCode()
            result = result * 31 + paymentMethod.hashCode()
            result = result * 31 + (if (primaryAccount) 1 else 0)
            result = result * 31 + maskedAccountNumber.hashCode()
            result = result * 31 + (address?.hashCode() ?: 0)
            return result
        }

        /**
         * Field-by-field equality over the seven properties hashCode combines; address compares
         * through Address.equals, so an Address1 with identical strings never matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsEbtCard) return false
            val that : AsEbtCard = other
            if (this.typeName != that.typeName) return false
            if (this.active != that.active) return false
            if (this.capsId != that.capsId) return false
            if (this.paymentMethod != that.paymentMethod) return false
            if (this.primaryAccount != that.primaryAccount) return false
            if (this.maskedAccountNumber != that.maskedAccountNumber) return false
            if (this.address != that.address) return false
            return true
        }

        override fun toString(): String {
            return "AsEbtCard(__typename=" + typeName + ", active=" + active + ", capsId=" + capsId + ", paymentMethod=" + paymentMethod + ", primaryAccount=" + primaryAccount + ", maskedAccountNumber=" + maskedAccountNumber + ", address=" + address + ')'
        }

        companion object {
            /**
             * Index order here is the order the marshaller writes and fromReader reads; only
             * address, index 6, is optional, and the paymentMethod enum travels as a string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "active",
                    "active", null,
                    false, null
                ),
                ResponseField.forInt(
                    "capsId",
                    "capsId", null,
                    false, null
                ),
                ResponseField.forEnum(
                    "paymentMethod",
                    "paymentMethod", null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "primaryAccount",
                    "primaryAccount", null,
                    false, null
                ),
                ResponseField.forString(
                    "maskedAccountNumber",
                    "maskedAccountNumber",
                    null,
                    false, null
                ),
                ResponseField.forObject(
                    "address",
                    "address",
                    null,
                    true, null
                )
            )

            /**
             * Builds the view from the current object: every !! turns a missing required value
             * into an exception, and the enum string goes through safeValueOf.
             */
            fun fromReader(reader: ResponseReader): AsEbtCard {
                val __typename: String = reader.readString(
                    FIELDS[0]
                )!!
                // reads a required boolean field
                val active: Boolean = reader.readBoolean(
                    FIELDS[1]
                )!!
                val capsId: Int = reader.readInt(
                    FIELDS[2]
                )!!
                // The raw string is required; turning it into the enum is left to safeValueOf, so
                // that function decides how an unfamiliar value is handled.
                val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod =
                    com.welvozo.squishedpea.type.PaymentMethod.safeValueOf(reader.readString(FIELDS[3])!!)
                val primaryAccount: Boolean = reader.readBoolean(
                    FIELDS[4]
                )!!
                val maskedAccountNumber: String = reader.readString(
                    FIELDS[5]
                )!!
                // address is optional: readObject gives null for a null address, otherwise
                // Address.fromReader parses the nested object, whose own __typename is required.
                val address: Address? = reader.readObject(
                    FIELDS[6]
                ) { reader -> Address.fromReader(reader) }
                // Arguments follow the constructor order, which for this class matches the FIELDS
                // order.
                return AsEbtCard(
                    __typename,
                    active,
                    capsId,
                    paymentMethod,
                    primaryAccount,
                    maskedAccountNumber,
                    address
                )
            }
        }
    }

    /**
     * Card view of a payment method. Besides address, cardType, nickname and nameOnCreditCard may
     * be null; creditCardExpiration is kept as the raw string from the reply, next to the separate
     * creditCardExpired flag.
     */
    class AsPaymentCard(
        val typeName: String,
        val capsId: Int,
        val active: Boolean,
        val cardType: String?,
        val nickname: String?,
        val creditCardIssuer: String,
        val maskedAccountNumber: String,
        val primaryAccount: Boolean,
        val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod,
        val creditCardExpired: Boolean,
        val creditCardExpiration: String,
        val nameOnCreditCard: String?,
        val address: Address1?
    ) : PaymentMethodPaymentOption {
        /**
         * Writes the thirteen properties at the indices fromReader reads them from; nullable
         * strings are written as null values, not skipped.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], typeName)
                    writer.writeInt(FIELDS[1], capsId)
                    writer.writeBoolean(FIELDS[2], active)
                    writer.writeString(FIELDS[3], cardType)
                    writer.writeString(FIELDS[4], nickname)
                    writer.writeString(FIELDS[5], creditCardIssuer)
                    writer.writeString(FIELDS[6], maskedAccountNumber)
                    writer.writeBoolean(FIELDS[7], primaryAccount)
                    writer.writeString(FIELDS[8], paymentMethod.rawValue)
                    writer.writeBoolean(FIELDS[9], creditCardExpired)
                    writer.writeString(FIELDS[10], creditCardExpiration)
                    writer.writeString(FIELDS[11], nameOnCreditCard)
                    // Uses Address1's marshaller, since this view holds the card-side address
                    // class.
                    writer.writeObject(FIELDS[12], address?.marshaller())
                }
            }
        }

        /**
         * Thirteen-term hash in constructor order; an absent nullable string or address adds 0, so
         * a card with no nickname and one whose nickname hashes to 0 can share a hash while equals
         * still tells them apart.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
            result = result * 31 + capsId.hashCode()
            result = result * 31 + (if (active) 1 else 0)
            result = result * 31 + (cardType?.hashCode() ?: 0)
            result = result * 31 + (nickname?.hashCode() ?: 0)
            result = result * 31 + creditCardIssuer.hashCode()
            result = result * 31 + maskedAccountNumber.hashCode()
            result = result * 31 + (if (primaryAccount) 1 else 0)
            result = result * 31 + paymentMethod.hashCode()
            result = result * 31 + (if (creditCardExpired) 1 else 0)
            result = result * 31 + creditCardExpiration.hashCode()
            result = result * 31 + (nameOnCreditCard?.hashCode() ?: 0)
            result = result * 31 + (address?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares all thirteen properties in hashCode order; any difference, including a null
         * against a non-null nickname, makes two cards unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsPaymentCard) return false
            val that : AsPaymentCard = other
            if (this.typeName != that.typeName) return false
            if (this.capsId != that.capsId) return false
            if (this.active != that.active) return false
            if (this.cardType != that.cardType) return false
            if (this.nickname != that.nickname) return false
            if (this.creditCardIssuer != that.creditCardIssuer) return false
            if (this.maskedAccountNumber != that.maskedAccountNumber) return false
            if (this.primaryAccount != that.primaryAccount) return false
            if (this.paymentMethod != that.paymentMethod) return false
            if (this.creditCardExpired != that.creditCardExpired) return false
            if (this.creditCardExpiration != that.creditCardExpiration) return false
            if (this.nameOnCreditCard != that.nameOnCreditCard) return false
            if (this.address != that.address) return false
            return true
        }

        override fun toString(): String {
            return "AsPaymentCard(__typename=" + typeName + ", capsId=" + capsId + ", active=" + active + ", cardType=" + cardType + ", nickname=" + nickname + ", creditCardIssuer=" + creditCardIssuer + ", maskedAccountNumber=" + maskedAccountNumber + ", primaryAccount=" + primaryAccount + ", paymentMethod=" + paymentMethod + ", creditCardExpired=" + creditCardExpired + ", creditCardExpiration=" + creditCardExpiration + ", nameOnCreditCard=" + nameOnCreditCard + ", address=" + address + ')'
        }

        companion object {
            /**
             * Optional entries are cardType at 3, nickname at 4, nameOnCreditCard at 11 and
             * address at 12; every other entry is required and matched by a !! in fromReader.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forInt(
                    "capsId",
                    "capsId", null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "active",
                    "active", null,
                    false, null
                ),
                ResponseField.forString(
                    "cardType",
                    "cardType",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "nickname",
                    "nickname",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "creditCardIssuer",
                    "creditCardIssuer",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "maskedAccountNumber",
                    "maskedAccountNumber",
                    null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "primaryAccount",
                    "primaryAccount", null,
                    false, null
                ),
                ResponseField.forEnum(
                    "paymentMethod",
                    "paymentMethod", null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "creditCardExpired",
                    "creditCardExpired", null,
                    false, null
                ),
                ResponseField.forString(
                    "creditCardExpiration",
                    "creditCardExpiration",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "nameOnCreditCard",
                    "nameOnCreditCard",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                    "address",
                    "address",
                    null,
                    true, null
                )
            )

            /**
             * Reads the card fields in FIELDS order; a required value that comes back null stops
             * parsing at its !!, while the nullable ones pass through as null.
             */
            fun fromReader(reader: ResponseReader): AsPaymentCard {
                val __typename: String = reader.readString(
                    FIELDS[0]
                )!!
                val capsId: Int = reader.readInt(
                    FIELDS[1]
                )!!
                // reads a required boolean field
                val active: Boolean = reader.readBoolean(
                    FIELDS[2]
                )!!
                val cardType: String? = reader.readString(
                    FIELDS[3]
                )
                val nickname: String? = reader.readString(
                    FIELDS[4]
                )
                val creditCardIssuer: String = reader.readString(
                    FIELDS[5]
                )!!
                val maskedAccountNumber: String = reader.readString(
                    FIELDS[6]
                )!!
                val primaryAccount: Boolean = reader.readBoolean(
                    FIELDS[7]
                )!!
                // Same enum handling as the EBT view: the string must be present, and safeValueOf
                // turns it into the enum.
                val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod =
                    com.welvozo.squishedpea.type.PaymentMethod.safeValueOf(reader.readString(FIELDS[8])!!)
                val creditCardExpired: Boolean = reader.readBoolean(
                    FIELDS[9]
                )!!
                val creditCardExpiration: String = reader.readString(
                    FIELDS[10]
                )!!
                val nameOnCreditCard: String? = reader.readString(
                    FIELDS[11]
                )
                // The nested address is parsed with Address1.fromReader, the card-side address
                // class.
                val address: Address1? = reader.readObject(
                    FIELDS[12]
                ) { reader -> Address1.fromReader(reader) }
                // Constructor order and FIELDS order agree here, so the arguments line up with the
                // reads above.
                return AsPaymentCard(
                    __typename,
                    capsId,
                    active,
                    cardType,
                    nickname,
                    creditCardIssuer,
                    maskedAccountNumber,
                    primaryAccount,
                    paymentMethod,
                    creditCardExpired,
                    creditCardExpiration,
                    nameOnCreditCard,
                    address
                )
            }
        }
    }

    /**
     * Address of the EBT view. Only typeName is required, because the query selects __typename
     * inside address; every other part may be null.
     */
    class Address(
        val typeName: String,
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
         * Writes all nine parts at the indices fromReader reads, null parts included.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], typeName)
                    writer.writeString(FIELDS[1], firstName)
                    writer.writeString(FIELDS[2], lastName)
                    writer.writeString(FIELDS[3], addressLine1)
                    writer.writeString(FIELDS[4], addressLine2)
                    writer.writeString(FIELDS[5], city)
                    writer.writeString(FIELDS[6], state)
                    writer.writeString(FIELDS[7], zip)
                    writer.writeString(FIELDS[8], phone)
                }
            }
        }

        /**
         * Nine-term hash where only typeName is guaranteed; with every other part null the result
         * is typeName's hash times 31 to the eighth power, wrapped to Int.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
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

        /**
         * Exact string equality per part; an Address1 never equals an Address, whatever its
         * values, because of the type check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            val that : Address = other
            if (this.typeName != that.typeName) return false
            if (this.firstName != that.firstName) return false
            if (this.lastName != that.lastName) return false
            if (this.addressLine1 != that.addressLine1) return false
            if (this.addressLine2 != that.addressLine2) return false
            if (this.city != that.city) return false
            if (this.state != that.state) return false
            if (this.zip != that.zip) return false
            if (this.phone != that.phone) return false
            return true
        }

        override fun toString(): String {
            return "Address(__typename=" + typeName + ", firstName=" + firstName + ", lastName=" + lastName + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", city=" + city + ", state=" + state + ", zip=" + zip + ", phone=" + phone + ')'
        }

        companion object {
            /**
             * The nine entries use the same string for response name and field name; only index 0
             * is required.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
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
                )
            )

            /**
             * Constructor arguments are evaluated left to right, so the nine reads happen in
             * FIELDS order; only the typeName read is forced non-null.
             */
            fun fromReader(reader: ResponseReader): Address {
                return Address(
                    reader.readString(
                        FIELDS[0]
                    )!!,
                    reader.readString(
                        FIELDS[1]
                    ),
                    reader.readString(
                        FIELDS[2]
                    ),
                    reader.readString(
                        FIELDS[3]
                    ),
                    reader.readString(
                        FIELDS[4]
                    ),
                    reader.readString(
                        FIELDS[5]
                    ),
                    reader.readString(
                        FIELDS[6]
                    ),
                    reader.readString(
                        FIELDS[7]
                    ),
                    reader.readString(
                        FIELDS[8]
                    )
                )
            }
        }
    }

    /**
     * Address of the card view, with the same parts and rules as Address; AsPaymentCard and
     * PaymentCardAddressMapper use it.
     */
    class Address1(
        val typeName: String,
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
         * Same nine writes as Address.marshaller, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], typeName)
                    writer.writeString(FIELDS[1], firstName)
                    writer.writeString(FIELDS[2], lastName)
                    writer.writeString(FIELDS[3], addressLine1)
                    writer.writeString(FIELDS[4], addressLine2)
                    writer.writeString(FIELDS[5], city)
                    writer.writeString(FIELDS[6], state)
                    writer.writeString(FIELDS[7], zip)
                    writer.writeString(FIELDS[8], phone)
                }
            }
        }

        /**
         * Same hash scheme as Address, so the two classes produce equal hashes for equal parts
         * even though equals tells them apart.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address1) return false
            val that : Address1 = other
            if (this.typeName != that.typeName) return false
            if (this.firstName != that.firstName) return false
            if (this.lastName != that.lastName) return false
            if (this.addressLine1 != that.addressLine1) return false
            if (this.addressLine2 != that.addressLine2) return false
            if (this.city != that.city) return false
            if (this.state != that.state) return false
            if (this.zip != that.zip) return false
            if (this.phone != that.phone) return false
            return true
        }

        override fun toString(): String {
            return "Address1(__typename=" + typeName + ", firstName=" + firstName + ", lastName=" + lastName + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", city=" + city + ", state=" + state + ", zip=" + zip + ", phone=" + phone + ')'
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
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
                )
            )

            /**
             * Reads the nine parts in argument order; a null __typename throws at the !!, and
             * every other part may come back null.
             */
            fun fromReader(reader: ResponseReader): Address1 {
                return Address1(
                    reader.readString(
                        FIELDS[0]
                    )!!,
                    reader.readString(
                        FIELDS[1]
                    ),
                    reader.readString(
                        FIELDS[2]
                    ),
                    reader.readString(
                        FIELDS[3]
                    ),
                    reader.readString(
                        FIELDS[4]
                    ),
                    reader.readString(
                        FIELDS[5]
                    ),
                    reader.readString(
                        FIELDS[6]
                    ),
                    reader.readString(
                        FIELDS[7]
                    ),
                    reader.readString(
                        FIELDS[8]
                    )
                )
            }
        }
    }

    /**
     * Bank account view with no address. Its constructor starts with capsId and paymentMethod
     * while FIELDS starts with __typename, so positional arguments must follow the constructor,
     * not FIELDS; only bankName may be null.
     */
    class AsBankAccount(
        val capsId: Int,
        val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod,
        val typeName: String,
        val bankName: String?,
        val maskedAccountNumber: String,
        val bankRoutingNumber: String,
        val active: Boolean,
        val primaryAccount: Boolean
    ) : PaymentMethodPaymentOption {
        /**
         * Writes in FIELDS order, not constructor order: index 0 is typeName, 1 is capsId and 7 is
         * the enum's rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], typeName)
                    writer.writeInt(FIELDS[1], capsId)
                    writer.writeBoolean(FIELDS[2], active)
                    writer.writeString(FIELDS[3], bankName)
                    writer.writeString(FIELDS[4], maskedAccountNumber)
                    writer.writeString(FIELDS[5], bankRoutingNumber)
                    writer.writeBoolean(FIELDS[6], primaryAccount)
                    writer.writeString(FIELDS[7], paymentMethod.rawValue)
                }
            }
        }

        /**
         * Hash terms follow FIELDS order rather than constructor order; the order changes the
         * value but not its agreement with equals, which checks the same eight properties.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = result * 31 + typeName.hashCode()
            result = result * 31 + capsId.hashCode()
            result = result * 31 + (if (active) 1 else 0)
            result = result * 31 + (bankName?.hashCode() ?: 0)
            result = result * 31 + maskedAccountNumber.hashCode()
            result = result * 31 + bankRoutingNumber.hashCode()
            result = result * 31 + (if (primaryAccount) 1 else 0)
            result = result * 31 + paymentMethod.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsBankAccount) return false
            val that :AsBankAccount = other
            if (this.typeName != that.typeName) return false
            if (this.capsId != that.capsId) return false
            if (this.active != that.active) return false
            if (this.bankName != that.bankName) return false
            if (this.maskedAccountNumber != that.maskedAccountNumber) return false
            if (this.bankRoutingNumber != that.bankRoutingNumber) return false
            if (this.primaryAccount != that.primaryAccount) return false
            if (this.paymentMethod != that.paymentMethod) return false
            return true
        }

        override fun toString(): String {
            return "AsBankAccount(__typename=" + typeName + ", capsId=" + capsId + ", active=" + active + ", bankName=" + bankName + ", maskedAccountNumber=" + maskedAccountNumber + ", bankRoutingNumber=" + bankRoutingNumber + ", primaryAccount=" + primaryAccount + ", paymentMethod=" + paymentMethod + ')'
        }

        companion object {
            /**
             * Only bankName, index 3, is optional; this view selects no address.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forInt(
                    "capsId",
                    "capsId", null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "active",
                    "active", null,
                    false, null
                ),
                ResponseField.forString(
                    "bankName",
                    "bankName",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "maskedAccountNumber",
                    "maskedAccountNumber",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "bankRoutingNumber",
                    "bankRoutingNumber",
                    null,
                    false, null
                ),
                ResponseField.forBoolean(
                    "primaryAccount",
                    "primaryAccount", null,
                    false, null
                ),
                ResponseField.forEnum(
                    "paymentMethod",
                    "paymentMethod", null,
                    false, null
                )
            )

            /**
             * Values are read into locals in FIELDS order and then passed in constructor order,
             * which differs for this class.
             */
            fun fromReader(reader: ResponseReader): AsBankAccount {
                val __typename: String = reader.readString(
                    FIELDS[0]
                )!!
                val capsId: Int = reader.readInt(
                    FIELDS[1]
                )!!
                // reads a required boolean field
                val active: Boolean = reader.readBoolean(
                    FIELDS[2]
                )!!
                val bankName: String? = reader.readString(
                    FIELDS[3]
                )
                val maskedAccountNumber: String = reader.readString(
                    FIELDS[4]
                )!!
                val bankRoutingNumber: String = reader.readString(
                    FIELDS[5]
                )!!
                val primaryAccount: Boolean = reader.readBoolean(
                    FIELDS[6]
                )!!
                // The enum string is read last, matching its index 7, and goes through safeValueOf
                // like the other views.
                val paymentMethod: com.welvozo.squishedpea.type.PaymentMethod =
                    com.welvozo.squishedpea.type.PaymentMethod.safeValueOf(reader.readString(FIELDS[7])!!)
                // Passing the locals in read order would not compile, since the first parameter is
                // an Int and __typename a String; swapping two same-typed arguments such as active
                // and primaryAccount would compile and silently mix them up.
                return AsBankAccount(
                    capsId,
                    paymentMethod,
                    __typename,
                    bankName,
                    maskedAccountNumber,
                    bankRoutingNumber,
                    active,
                    primaryAccount
                )
            }
        }
    }

    /**
     * Marker interface with no members, implemented by AsEbtCard, AsPaymentCard and AsBankAccount
     * so any of the views can be held under one type.
     */
    interface PaymentMethodPaymentOption

    /**
     * Mapper for the EBT-side Address, delegating to Address.fromReader.
     */
    class AddressMapper : ResponseFieldMapper<Address> {
        override fun map(reader: ResponseReader): Address {
            return Address.fromReader(reader)
        }
    }

    /**
     * Mapper for the root Data, giving the same result as the mapper from responseFieldMapper.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data.fromReader(reader)
        }
    }
}
