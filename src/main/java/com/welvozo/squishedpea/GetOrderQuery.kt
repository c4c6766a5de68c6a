/*
 * Builds and parses one GraphQL operation that fetches an order by an optional basket ID, using
 * the Apollo Android runtime. GetOrderQuery supplies the minified query text, the operation name,
 * a hash id and its variables, and composeRequestBody hands the whole object to Apollo's composer,
 * which reads these. When a response arrives, responseFieldMapper drives Data.invoke, which reads
 * the order. The order's reader in turn reads the preferred payment option and, through
 * type-conditioned fragments, either a payment card or a bank account. Each nested class keeps a
 * RESPONSE_FIELDS array whose index order both its invoke and its marshaller rely on, and
 * marshaller writes the same fields back out in that order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.type.ShortCustomerType
import okio.ByteString

/**
 * Equality and hashing cover only basketId, so two queries with equal Input values compare equal.
 * Input tells an absent argument apart from an explicit null one, and the variables object below
 * acts on that difference.
 */
data class GetOrderQuery(
    public val basketId: Input<String>
) : AppQuery<GetOrderQuery.Data, GetOrderQuery.Data, Operation.Variables> {
    /**
     * Fixed hash identifier for this operation. Apollo uses it as the persisted-query id when
     * autoPersistQueries is set, so it has to stay in step with QUERY_DOCUMENT.
     */
    public override fun operationId(): String =
            "6470e1e3af7f49cfff2dce7e6dcbe0b6348f787bdb76b6a1f37e2a678db2e451"

    public override fun queryDocument(): String = QUERY_DOCUMENT

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds a new mapper on each call that passes the reader to Data.invoke, the same as
     * Data.Mapper().
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper.invoke<Data> { reader -> Data.invoke(reader) }

    public override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    public override fun wrapData(data: Data?): Data? = data

    /**
     * The composer pulls name(), variables() and, depending on the two flags, queryDocument() and
     * operationId() back out of this object to build the body bytes.
     */
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Only a defined Input adds the key. An absent Input leaves basketId out of the map,
            // while a defined Input holding null still puts basketId mapped to null.
            if (basketId.defined) {
                put("basketId", basketId.value)
            }
        }

        // Applies the same defined check when writing the request, and encodes the value through
        // whatever adapter the scalar adapters hold for CustomType.ID.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            if (basketId.defined) {
                it.writeCustom("basketId", CustomType.ID, basketId.value)
            }
        }
    }

    /**
     * Root of the response. order is null whenever the server returns null for it, which
     * RESPONSE_FIELDS allows by marking the field optional.
     */
    class Data(
        val order: Order?
    ) : Operation.Data {
        /**
         * Writes order under the same ResponseField used for reading. A null order writes null
         * without calling Order.marshaller.
         */
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeObject(Data.RESPONSE_FIELDS[0], this.order?.let { it.marshaller() })
        })

        public override fun toString(): String = "Data(order=$order)"

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (order != other.order) {
                return false
            }
            return true
        }

        /**
         * A null order hashes to 0 through Kotlin's nullable hashCode, which stays consistent with
         * equals treating two null orders as equal.
         */
        public override fun hashCode(): Int {
            return order.hashCode()
        }
        public companion object {
            /**
             * The argument map tells Apollo to fill the order field's basketId argument from the
             * basketId variable rather than from a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("order", "order", mapOf(
                        "basketId" to mapOf(
                    "kind" to "Variable",
                            "variableName" to "basketId"
                    )
                    ), true, null)
            )

            /**
             * Reads the single order field. readObject calls Order.invoke with a nested reader
             * only when the object is present and otherwise yields null.
             */
            public operator fun invoke(reader: ResponseReader): Data = reader.run {
                val order =
                        readObject<Order>(RESPONSE_FIELDS[0]) { reader -> Order.invoke(reader) }
                Data(order)
            }

            public fun Mapper(): ResponseFieldMapper<Data> =
                    ResponseFieldMapper.invoke<Data> { reader -> Data.invoke(reader) }
        }
    }

    /**
     * One order as selected in the query. __typename, hasAlcohol, unattendedAgreementAccepted,
     * userType and isUnattended are non-null, and invoke throws if any of them arrives null.
     */
    data class Order(
        val __typename: String,
        val messageKeys: List<String?>?,
        val paymentMethod: PaymentMethod?,
        val hasAlcohol: Boolean,
        val instructions: String?,
        val unattendedAgreementAccepted: Boolean,
        val userType: ShortCustomerType,
        val tip: Double?,
        val isUnattended: Boolean,
        val preferredPaymentOption: PreferredPaymentOption?
    ) {
        /**
         * The write order mirrors RESPONSE_FIELDS. Enum fields are written as their rawValue
         * strings, so a round trip through invoke and marshaller keeps the server's string form.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(Order.RESPONSE_FIELDS[0], this.__typename)
            // For a null list, it is null and nothing goes through listItemWriter. Otherwise each
            // element is written in turn, null elements included.
            writer.writeList(Order.RESPONSE_FIELDS[1], this.messageKeys) { it, listItemWriter ->
                it?.forEach {
                    listItemWriter.writeString(it)
                }
            }
            writer.writeString(Order.RESPONSE_FIELDS[2], this.paymentMethod?.rawValue)
            writer.writeBoolean(Order.RESPONSE_FIELDS[3], this.hasAlcohol)
            writer.writeString(Order.RESPONSE_FIELDS[4], this.instructions)
            writer.writeBoolean(Order.RESPONSE_FIELDS[5], this.unattendedAgreementAccepted)
            writer.writeString(Order.RESPONSE_FIELDS[6], this.userType.rawValue)
            writer.writeDouble(Order.RESPONSE_FIELDS[7], this.tip)
            writer.writeBoolean(Order.RESPONSE_FIELDS[8], this.isUnattended)
            writer.writeObject(Order.RESPONSE_FIELDS[9], this.preferredPaymentOption?.let { it.marshaller() })
        })

        public companion object {
            // Index positions matter here, because invoke and marshaller both address fields by
            // index. Inserting an entry means renumbering both. Enum fields are declared with
            // forEnum but are read and written as strings.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("messageKeys", "messageKeys", null, true, null),
                    ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
                    ResponseField.forBoolean("hasAlcohol", "hasAlcohol", null, false, null),
                    ResponseField.forString("instructions", "instructions", null, true, null),
                    ResponseField.forBoolean("unattendedAgreementAccepted", "unattendedAgreementAccepted", null, false, null),
                    ResponseField.forEnum("userType", "userType", null, false, null),
                    ResponseField.forDouble("tip", "tip", null, true, null),
                    ResponseField.forBoolean("isUnattended", "isUnattended", null, false, null),
                    ResponseField.forObject("preferredPaymentOption", "preferredPaymentOption", null, true, null)
            )

            // Fields are read in RESPONSE_FIELDS order. Each !! turns a missing required value
            // into a NullPointerException that aborts the whole parse.
            public operator fun invoke(reader: ResponseReader): Order = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Elements may be null, which gives List<String?>. The list itself is null when
                // messageKeys is null.
                val messageKeys = readList<String>(RESPONSE_FIELDS[1]) { reader -> reader.readString() }
                // paymentMethod is optional, so safeValueOf runs only on a present string.
                // userType further down is required, and its !! throws before safeValueOf can run.
                val paymentMethod = readString(RESPONSE_FIELDS[2])?.let { PaymentMethod.safeValueOf(it) }
                val hasAlcohol = readBoolean(RESPONSE_FIELDS[3])!!
                val instructions = readString(RESPONSE_FIELDS[4])
                val unattendedAgreementAccepted = readBoolean(RESPONSE_FIELDS[5])!!
                val userType = ShortCustomerType.safeValueOf(readString(RESPONSE_FIELDS[6])!!)
                // A missing tip stays null here rather than being replaced by a number.
                val tip = readDouble(RESPONSE_FIELDS[7])
                val isUnattended = readBoolean(RESPONSE_FIELDS[8])!!
                val preferredPaymentOption =
                        readObject<PreferredPaymentOption>(RESPONSE_FIELDS[9]) { reader ->
                            PreferredPaymentOption.invoke(reader)
                        }
                Order(
                __typename = __typename,
                        messageKeys = messageKeys,
                        paymentMethod = paymentMethod,
                        hasAlcohol = hasAlcohol,
                        instructions = instructions,
                        unattendedAgreementAccepted = unattendedAgreementAccepted,
                        userType = userType,
                        tip = tip,
                        isUnattended = isUnattended,
                        preferredPaymentOption = preferredPaymentOption
                )
            }

            public fun Mapper(): ResponseFieldMapper<Order> =
                    ResponseFieldMapper.invoke<Order> { reader -> Order.invoke(reader) }
        }
    }

    /**
     * Holds the polymorphic payment option. A __typename of PaymentCard fills only asPaymentCard,
     * and BankAccount fills only asBankAccount. Any other type leaves both null with just
     * __typename set.
     */
    data class PreferredPaymentOption(
        val __typename: String,
        val asPaymentCard: AsPaymentCard?,
        val asBankAccount: AsBankAccount?
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(PreferredPaymentOption.RESPONSE_FIELDS[0], this.__typename)
            // A null marshaller passed to writeFragment writes nothing, so only the variant that
            // is present adds its fields next to __typename.
            val __asPaymentCard = this.asPaymentCard?.marshaller()
            writer.writeFragment(__asPaymentCard)
            val __asBankAccount = this.asBankAccount?.marshaller()
            writer.writeFragment(__asBankAccount)
        })

        public companion object {
            // Both fragment entries reuse the __typename key. The type condition, not the name,
            // decides which branch a reader fills.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("PaymentCard"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("BankAccount"))
                    ))
            )

            public operator fun invoke(reader: ResponseReader): PreferredPaymentOption = reader.run {
                // __typename is required and read first. readFragment then compares it against
                // each type condition before calling the nested invoke.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The nested reader reads from the same JSON object, so AsPaymentCard sees
                // __typename and its own fields at the level of preferredPaymentOption.
                val asPaymentCard = readFragment<AsPaymentCard>(RESPONSE_FIELDS[1]) { reader ->
                    AsPaymentCard.invoke(reader)
                }
                val asBankAccount = readFragment<AsBankAccount>(RESPONSE_FIELDS[2]) { reader ->
                    AsBankAccount.invoke(reader)
                }
                PreferredPaymentOption(
                __typename = __typename, 
                        asPaymentCard = asPaymentCard,
                        asBankAccount = asBankAccount
                )
            }

            public fun Mapper(): ResponseFieldMapper<PreferredPaymentOption> =
                    ResponseFieldMapper.invoke<PreferredPaymentOption> { reader ->
                        PreferredPaymentOption.invoke(reader)
                    }
        }
    }

    /**
     * Card variant of the payment option. It implements the marker interface shared with
     * AsBankAccount. capsId is a non-null Int, and the expiration is kept as the server's string.
     */
    data class AsPaymentCard(
        val __typename: String,
        val active: Boolean,
        val capsId: Int,
        val cardType: String?,
        val creditCardExpired: Boolean,
        val creditCardExpiration: String,
        val creditCardIssuer: String,
        val maskedAccountNumber: String,
        val nickname: String?,
        val primaryAccount: Boolean,
        val paymentMethod: PaymentMethod
    ) : PreferredPaymentOptionPaymentOption {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[0], this.__typename)
            writer.writeBoolean(AsPaymentCard.RESPONSE_FIELDS[1], this.active)
            writer.writeInt(AsPaymentCard.RESPONSE_FIELDS[2], this.capsId)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[3], this.cardType)
            writer.writeBoolean(AsPaymentCard.RESPONSE_FIELDS[4], this.creditCardExpired)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[5], this.creditCardExpiration)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[6], this.creditCardIssuer)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[7], this.maskedAccountNumber)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[8], this.nickname)
            writer.writeBoolean(AsPaymentCard.RESPONSE_FIELDS[9], this.primaryAccount)
            writer.writeString(AsPaymentCard.RESPONSE_FIELDS[10], this.paymentMethod.rawValue)
        })

        public companion object {
            // Eleven entries, matched by index in invoke and marshaller. Here paymentMethod is
            // required, unlike Order.paymentMethod.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("active", "active", null, false, null),
                    ResponseField.forInt("capsId", "capsId", null, false, null),
                    ResponseField.forString("cardType", "cardType", null, true, null),
                    ResponseField.forBoolean("creditCardExpired", "creditCardExpired", null, false, null),
                    ResponseField.forString("creditCardExpiration", "creditCardExpiration", null, false, null),
                    ResponseField.forString("creditCardIssuer", "creditCardIssuer", null, false, null),
                    ResponseField.forString("maskedAccountNumber", "maskedAccountNumber", null, false, null),
                    ResponseField.forString("nickname", "nickname", null, true, null),
                    ResponseField.forBoolean("primaryAccount", "primaryAccount", null, false, null),
                    ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null)
            )

            // Reads every field in array order. Only cardType and nickname may be null; every
            // other field is forced with !! and throws when it is missing.
            public operator fun invoke(reader: ResponseReader): AsPaymentCard = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val active = readBoolean(RESPONSE_FIELDS[1])!!
                val capsId = readInt(RESPONSE_FIELDS[2])!!
                val cardType = readString(RESPONSE_FIELDS[3])
                val creditCardExpired = readBoolean(RESPONSE_FIELDS[4])!!
                val creditCardExpiration = readString(RESPONSE_FIELDS[5])!!
                val creditCardIssuer = readString(RESPONSE_FIELDS[6])!!
                val maskedAccountNumber = readString(RESPONSE_FIELDS[7])!!
                val nickname = readString(RESPONSE_FIELDS[8])
                val primaryAccount = readBoolean(RESPONSE_FIELDS[9])!!
                // The card's own paymentMethod must be present, since the !! throws on null before
                // safeValueOf runs.
                val paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[10])!!)
                AsPaymentCard(
                __typename = __typename,
                        active = active,
                        capsId = capsId,
                        cardType = cardType,
                        creditCardExpired = creditCardExpired,
                        creditCardExpiration = creditCardExpiration,
                        creditCardIssuer = creditCardIssuer,
                        maskedAccountNumber = maskedAccountNumber,
                        nickname = nickname,
                        primaryAccount = primaryAccount,
                        paymentMethod = paymentMethod
                )
            }

            public fun Mapper(): ResponseFieldMapper<AsPaymentCard> =
                    ResponseFieldMapper.invoke<AsPaymentCard> { reader -> AsPaymentCard.invoke(reader) }
        }
    }

    /**
     * Bank variant. It shares active, capsId, maskedAccountNumber, primaryAccount and
     * paymentMethod with AsPaymentCard, and bankName is its only nullable field.
     */
    data class AsBankAccount(
        val __typename: String,
        val active: Boolean,
        val capsId: Int,
        val bankName: String?,
        val bankRoutingNumber: String,
        val maskedAccountNumber: String,
        val primaryAccount: Boolean,
        val paymentMethod: PaymentMethod
    ) : PreferredPaymentOptionPaymentOption {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(AsBankAccount.RESPONSE_FIELDS[0], this.__typename)
            writer.writeBoolean(AsBankAccount.RESPONSE_FIELDS[1], this.active)
            writer.writeInt(AsBankAccount.RESPONSE_FIELDS[2], this.capsId)
            writer.writeString(AsBankAccount.RESPONSE_FIELDS[3], this.bankName)
            writer.writeString(AsBankAccount.RESPONSE_FIELDS[4], this.bankRoutingNumber)
            writer.writeString(AsBankAccount.RESPONSE_FIELDS[5], this.maskedAccountNumber)
            writer.writeBoolean(AsBankAccount.RESPONSE_FIELDS[6], this.primaryAccount)
            writer.writeString(AsBankAccount.RESPONSE_FIELDS[7], this.paymentMethod.rawValue)
        })

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("active", "active", null, false, null),
                    ResponseField.forInt("capsId", "capsId", null, false, null),
                    ResponseField.forString("bankName", "bankName", null, true, null),
                    ResponseField.forString("bankRoutingNumber", "bankRoutingNumber", null, false, null),
                    ResponseField.forString("maskedAccountNumber", "maskedAccountNumber", null, false, null),
                    ResponseField.forBoolean("primaryAccount", "primaryAccount", null, false, null),
                    ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null)
            )

            // Reads by the same indexes as RESPONSE_FIELDS. A null in any required field makes its
            // !! throw, which aborts the enclosing PreferredPaymentOption and Order parse.
            public operator fun invoke(reader: ResponseReader): AsBankAccount = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val active = readBoolean(RESPONSE_FIELDS[1])!!
                val capsId = readInt(RESPONSE_FIELDS[2])!!
                val bankName = readString(RESPONSE_FIELDS[3])
                val bankRoutingNumber = readString(RESPONSE_FIELDS[4])!!
                val maskedAccountNumber = readString(RESPONSE_FIELDS[5])!!
                val primaryAccount = readBoolean(RESPONSE_FIELDS[6])!!
                val paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
                AsBankAccount(
                __typename = __typename,
                        active = active,
                        capsId = capsId,
                        bankName = bankName,
                        bankRoutingNumber = bankRoutingNumber,
                        maskedAccountNumber = maskedAccountNumber,
                        primaryAccount = primaryAccount,
                        paymentMethod = paymentMethod
                )
            }

            public fun Mapper(): ResponseFieldMapper<AsBankAccount> =
                    ResponseFieldMapper.invoke<AsBankAccount> { reader -> AsBankAccount.invoke(reader) }
        }
    }

    /**
     * Marker interface with no members. Both fragment classes implement it, but
     * PreferredPaymentOption stores them in separately typed properties.
     */
    interface PreferredPaymentOptionPaymentOption

    companion object {
        /**
         * Minified once, when the companion is initialised. ${'$'} produces a literal dollar sign
         * so Kotlin does not treat $basketId as string interpolation. Every selected field here
         * has a matching RESPONSE_FIELDS entry, so adding a field means changing both places and
         * the operationId.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query GetOrder(${'$'}basketId: ID) {
          order(basketId: ${'$'}basketId) {
            __typename
            messageKeys
            paymentMethod
            hasAlcohol
            instructions
            unattendedAgreementAccepted
            userType
            tip
            isUnattended
            preferredPaymentOption {
              __typename
              ... on PaymentCard {
                active
                capsId
                cardType
                creditCardExpired
                creditCardExpiration
                creditCardIssuer
                maskedAccountNumber
                nickname
                primaryAccount
                paymentMethod
              }
              ... on BankAccount {
                active
                capsId
                bankName
                bankRoutingNumber
                maskedAccountNumber
                primaryAccount
                paymentMethod
              }
            }
          }
        }
        """.trimIndent()
        )

        /**
         * Returns GetOrder, the same operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "GetOrder"
        }
    }
}
