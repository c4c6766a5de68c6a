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
import okio.ByteString

/**
 * Query with two required variables; field order in each fields array must match the reader and
 * marshaller indices used below.
 */
data class CharityDonationHistoryQuery(
        public val cardNumber: String,
        public val pastMonths: Int
) : AppQuery<CharityDonationHistoryQuery.Data, CharityDonationHistoryQuery.Data, Operation.Variables> {
    /**
     * The same minified document is shared by every instance, so it is built once in the
     * companion.
     */
    public override fun queryDocument(): String = Companion.queryDocument

    public override fun name(): OperationName = Companion.operationName

    /**
     * Data is returned unchanged because the query's data and wrapped types are the same class.
     */
    public override fun wrapData(data: Data?): Data? = data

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
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // Only one top-level field is read; a null charityDonationHistory leaves Data with a null
        // value rather than failing.
        public override fun map(reader: ResponseReader): Data = Data(
                charityDonationHistory = reader.readObject(Data.fields[0]) { reader ->
                    CharityDonationHistory(reader)
                }
        )
    }
    public override fun variables(): Operation.Variables = variables

    /**
     * Transient keeps the anonymous variables object out of Java serialization of this data class.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        public override fun marshaller(): InputFieldMarshaller =  object : InputFieldMarshaller {
            public override fun marshal(writer: InputFieldWriter) {
                writer.writeString("cardNumber", this@CharityDonationHistoryQuery.cardNumber)
                // pastMonths is written as an Int; cardNumber is written as a string, and both
                // names must match the $ variables declared in the query document.
                writer.a(this@CharityDonationHistoryQuery.pastMonths, "pastMonths")
            }
        }

        // LinkedHashMap keeps insertion order, so the map lists cardNumber before pastMonths like
        // the query declaration.
        public override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("cardNumber", this@CharityDonationHistoryQuery.cardNumber)
            put("pastMonths", this@CharityDonationHistoryQuery.pastMonths)
        }
    }

    /**
     * Fixed hash sent as the operation id; changing the query text without changing this id makes
     * them disagree.
     */
    override fun operationId(): String =
            "7d7ab72e1944b1808ade26115cd6827bb35e402fda6a7bb9b2983a04099c930d"

    /**
     * Totals and donations are nullable because the schema fields are declared nullable; only
     * typename is required.
     */
    data class CharityDonationHistory(
        public val typename: String,
        public val userTotal: Double?,
        public val programTotal: Double?,
        public val donations: List<Donation?>?
    ) {
        override public fun toString(): String =
                "CharityDonationHistory(__typename=$typename, userTotal=$userTotal, programTotal=$programTotal, donations=$donations)"

        override public fun equals(other: Any?): Boolean =
                (this === other || (other is CharityDonationHistory && this.typename == other.typename && this.userTotal == other.userTotal && this.programTotal == other.programTotal && this.donations == other.donations))

        /**
         * Combines fields with the usual 31 multiplier; null fields contribute 0, matching equals,
         * which treats two nulls as equal.
         */
        override public fun hashCode(): Int = ((typename.hashCode() * 31 + (userTotal?.hashCode() ?: 0)) * 31 + (programTotal?.hashCode() ?: 0)) * 31 + (donations?.hashCode() ?: 0)

        /**
         * Writes fields in the same order as the fields array; a null donation item is written as
         * null, not skipped.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = CharityDonationHistory.fields[0], value = typename)
            writer.writeDouble(field = CharityDonationHistory.fields[1], value = userTotal)
            writer.writeDouble(field = CharityDonationHistory.fields[2], value = programTotal)
            writer.writeList(field = CharityDonationHistory.fields[3], values = donations, block = { value, listItemWriter ->
                value?.forEach { __item -> listItemWriter.writeObject(__item?.marshaller()) }
            })
        }

        companion object {
            /**
             * The last argument marks each field nullable; __typename is the only non-null one.
             */
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("userTotal", "userTotal", null, true, null),
                    ResponseField.forDouble("programTotal", "programTotal", null, true, null),
                    ResponseField.forList("donations", "donations", null, true, null)
            )

            /**
             * The !! on typename throws if the response omits __typename, since the field is
             * declared non-null.
             */
            public operator fun invoke(reader: ResponseReader): CharityDonationHistory {
                return CharityDonationHistory(
                    typename = reader.readString(fields[0])!!,
                    userTotal = reader.readDouble(fields[1]),
                    programTotal = reader.readDouble(fields[2]),
                    donations = reader.readList(fields[3]) { reader ->
                        reader.readObject { reader -> Donation(reader) }
                    }
                )
            }
        }
    }

    /**
     * Root result of the query; charityDonationHistory is null when the server returns no history.
     */
    data class Data(
        public val charityDonationHistory: CharityDonationHistory?
    ) : Operation.Data {
        override public fun toString(): String =
                "Data(charityDonationHistory=$charityDonationHistory)"

        override public fun equals(other: Any?): Boolean =
                (this === other || (other is Data && this.charityDonationHistory == other.charityDonationHistory))

        override public fun hashCode(): Int = (charityDonationHistory?.hashCode() ?: 0)

        /**
         * A null history writes a null object for the field instead of omitting it.
         */
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(Data.fields[0], charityDonationHistory?.marshaller())
        }

        companion object {
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("charityDonationHistory", "charityDonationHistory", mapOf<String, Any?>(
                            "cardNumber" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "cardNumber"),
                            "pastMonths" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "pastMonths")), true, null)
            )
        }
    }

    /**
     * One period of donations; period and entries may each be absent.
     */
    data class Donation(
        public val typename: String,
        public val period: String?,
        public val entries: List<Entry?>?
    ) {
        override public fun toString(): String =
                "Donation(__typename=$typename, period=$period, entries=$entries)"

        override public fun equals(other: Any?): Boolean =
                (this === other || (other is Donation && this.typename == other.typename && this.period == other.period && this.entries == other.entries))

        override public fun hashCode(): Int = (typename.hashCode() * 31 + (period?.hashCode() ?: 0)) * 31 + (entries?.hashCode() ?: 0)

        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = Donation.fields[0], value = typename)
            writer.writeString(field = Donation.fields[1], value = period)
            writer.writeList(field = Donation.fields[2], values = entries, block = { value, listItemWriter ->
                value?.forEach { __item -> listItemWriter.writeObject(__item?.marshaller()) }
            })
        }

        companion object {
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("period", "period", null, true, null),
                    ResponseField.forList("entries", "entries", null, true, null)
            )

            /**
             * Reads entries as a nullable list of nullable Entry objects, the same way donations
             * are read above.
             */
            public operator fun invoke(reader: ResponseReader): Donation {
                return Donation(
                    typename = reader.readString(fields[0])!!,
                    period = reader.readString(fields[1]),
                    entries = reader.readList(fields[2]) { reader ->
                        reader.readObject { reader -> Entry(reader) }
                    }
                )
            }
        }
    }

    /**
     * Constructor order differs from the fields array, so always build Entry by name, not by
     * position.
     */
    data class Entry(
        public val amount: Double?,
        public val typename: String,
        public val title: String?,
        public val date: String?
    ) {
        override public fun toString(): String =
                "Entry(__typename=$typename, amount=$amount, title=$title, date=$date)"

        override public fun equals(other: Any?): Boolean =
                (this === other || (other is Entry && this.typename == other.typename && this.amount == other.amount && this.title == other.title && this.date == other.date))

        /**
         * Hash starts from typename although amount is listed first, matching the order of equals.
         */
        override public fun hashCode(): Int = ((typename.hashCode() * 31 + (amount?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 + (date?.hashCode() ?: 0)

        /**
         * The marshaller writes in fields array order, typename first, not in constructor order.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = Entry.fields[0], value = typename)
            writer.writeDouble(field = Entry.fields[1], value = amount)
            writer.writeString(field = Entry.fields[2], value = title)
            writer.writeString(field = Entry.fields[3], value = date)
        }

        companion object {
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, true, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("date", "date", null, true, null)
            )

            public operator fun invoke(reader: ResponseReader): Entry {
                return Entry(
                    typename = reader.readString(fields[0])!!,
                    amount = reader.readDouble(fields[1]),
                    title = reader.readString(fields[2]),
                    date = reader.readString(fields[3])
                )
            }
        }
    }

    /**
     * Holds the name and minified document shared by all instances of this query.
     */
    public companion object {
        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "charityDonationHistory"
        }

        /**
         * trimMargin strips the leading bar characters before minifying; the $ is escaped so
         * Kotlin does not treat the variables as string templates.
         */
        public val queryDocument: String =
                QueryDocumentMinifier.minify("""
      |query charityDonationHistory(${'$'}cardNumber: String!, ${'$'}pastMonths: Int!) {
      |  charityDonationHistory(cardNumber: ${'$'}cardNumber, pastMonths: ${'$'}pastMonths) {
      |    __typename
      |    userTotal
      |    programTotal
      |    donations {
      |      __typename
      |      period
      |      entries {
      |        __typename
      |        amount
      |        title
      |        date
      |      }
      |    }
      |  }
      |}
    """.trimMargin())
    }

    class DataMapper : ResponseFieldMapper<CharityDonationHistoryQuery.Data> {
        /**
         * Same mapping as responseFieldMapper in the query, kept for use without a query instance.
         */
        public override fun map(reader: ResponseReader): CharityDonationHistoryQuery.Data = CharityDonationHistoryQuery.Data(
                charityDonationHistory = reader.readObject(CharityDonationHistoryQuery.Data.fields[0]) { reader ->
                    CharityDonationHistoryQuery.CharityDonationHistory(reader)
                }
        )
    }
}
