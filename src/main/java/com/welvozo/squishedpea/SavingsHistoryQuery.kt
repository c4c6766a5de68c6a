/*
 * Defines a GraphQL query that fetches a card's savings history for one period, with optional
 * pagination, and parses the reply into nested immutable data classes. A request is built from the
 * three constructor values: the variables object supplies them as a map and writes them into the
 * request, and composeRequestBody passes the query itself, including its document and name, to
 * Apollo's composer. On the reply, responseFieldMapper starts at Data.fromResponse, which descends
 * through SavingsHistory, SavingsSummary, TripsHistory and Result. Each class reads, and writes
 * back in its marshaller, through the same private fields array in its companion, so field indices
 * must stay aligned across the array, fromResponse and marshaller. The companion's minified query
 * text and operation name are shared by every instance.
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
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.TripsPeriod
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy cover only the three constructor values; the
 * variables object below is derived from them and is not part of that contract.
 */
data class SavingsHistoryQuery(
    val cardNumber: String,
    val period: TripsPeriod,
    val pagination: Input<PaginationInput>
) : AppQuery<SavingsHistoryQuery.Data, SavingsHistoryQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Variable values keyed by name
        override fun valueMap(): Map<String, Any?> {
            // pagination gets a key only when its Input is defined. An absent Input gives a
            // two-entry map, and a defined Input holding null gives three entries with a null
            // pagination value.
            val result = mutableMapOf<String, Any?>()
            result["cardNumber"] = cardNumber
            // The map holds the TripsPeriod value itself, while the marshaller below sends its
            // rawValue string.
            result["period"] = period
            if (pagination.defined) {
                result["pagination"] = pagination.value
            }
            return result
        }

        // Writes the variables into the request
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("cardNumber", cardNumber)
                // Only the enum's raw string goes into the request, matching the TripsPeriod!
                // variable type declared in queryDocument.
                writer.writeString("period", period.rawValue)
                if (pagination.defined) {
                    // The nested PaginationInput writes its own fields through its marshaller;
                    // this is skipped entirely when the Input is undefined.
                    writer.writeObject("pagination", pagination.value?.marshaller())
                }
            }
        }
    }

    // Operation variables
    override fun variables(): Operation.Variables = variables

    // Query document
    override fun queryDocument(): String = queryDocument

    // Wraps the parsed data
    override fun wrapData(data: Data?): Data? = data

    // Parses the response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Entry point used to parse a response; it delegates to the same logic as Data.Mapper.
        return ResponseFieldMapper { Data.fromResponse(it) }
    }

    // Builds the request body
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags and scalar adapters are passed through unchanged, and passing this lets the
        // composer read the variables, document and name from this query.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    // Operation id
    override fun operationId(): String {
        return "f017e592b8d490c14b8811c2ec429d7aa4c0b470a6e313147a9f44ffb2c8a9dd"
    }

    override fun name(): OperationName = operationName

    /**
     * Root of the parsed reply. savingsHistory is null when the server returns null for that
     * field.
     */
    data class Data(
        val savingsHistory: SavingsHistory?
    ) : Operation.Data {
        // Writes this data back into a response
        override fun marshaller(): ResponseFieldMarshaller {
            // A null savingsHistory gives a null marshaller, so the field is written as null.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(fields[0], savingsHistory?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map ties each field argument to a variable by name, so these names must
             * match the valueMap keys and the variable names in queryDocument. The true marks the
             * field as nullable.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "savingsHistory",
                    "savingsHistory",
                    mapOf(
                        Pair("cardNumber", mapOf("kind" to "Variable", "variableName" to "cardNumber")),
                        Pair("period", mapOf("kind" to "Variable", "variableName" to "period")),
                        Pair("pagination", mapOf("kind" to "Variable", "variableName" to "pagination"))
                    ),
                    true, null,
                )
            )

            fun fromResponse(reader: ResponseReader): Data {
                // The lambda receives a nested reader positioned on the savingsHistory object, and
                // readObject yields null when the field is null.
                val savingsHistory = reader.readObject<SavingsHistory>(fields[0]) { SavingsHistory.fromResponse(it) }
                return Data(savingsHistory)
            }

            /**
             * Same parsing as responseFieldMapper, exposed for callers that only hold the Data
             * type.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { fromResponse(it) }
            }
        }
    }

    companion object {
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "savingsHistory"
        }

        /**
         * Minified once when the companion is initialized. cardNumber and period are declared
         * non-null (!), while pagination is nullable, matching the Input wrapper on the
         * constructor parameter. __typename is requested at every level because each class below
         * requires it.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
            "query savingsHistory(\$cardNumber: String!, \$period: TripsPeriod!, \$pagination: PaginationInput) {\n" +
                "  savingsHistory(cardNumber: \$cardNumber, period: \$period, pagination: \$pagination) {\n" +
                "    __typename\n" +
                "    savingsSummary {\n" +
                "      __typename\n" +
                "      couponSavings\n" +
                "      mvpSavings\n" +
                "      rewardsProgramSavings\n" +
                "      totalSavings\n" +
                "    }\n" +
                "    tripsHistory {\n" +
                "      __typename\n" +
                "      result {\n" +
                "        __typename\n" +
                "        date\n" +
                "        totalSavings\n" +
                "        orderType\n" +
                "        orderId\n" +
                "        mvpSavings\n" +
                "        couponSavings\n" +
                "        rewardsProgramSavings\n" +
                "      }\n" +
                "      start\n" +
                "      total\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

    /**
     * Holds the two optional sections of the reply; __typename is required.
     */
    data class SavingsHistory(
        val __typename: String,
        val savingsSummary: SavingsSummary?,
        val tripsHistory: TripsHistory?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], savingsSummary?.marshaller())
                writer.writeObject(fields[2], tripsHistory?.marshaller())
            }
        }

        companion object {
            fun fromResponse(reader: ResponseReader): SavingsHistory {
                // The !! throws NullPointerException if __typename is missing, matching its
                // non-optional declaration in fields.
                val __typename = reader.readString(fields[0])!!
                val savingsSummary = reader.readObject<SavingsSummary>(fields[1]) { SavingsSummary.fromResponse(it) }
                val tripsHistory = reader.readObject<TripsHistory>(fields[2]) { TripsHistory.fromResponse(it) }
                return SavingsHistory(__typename, savingsSummary, tripsHistory)
            }

            fun Mapper(): ResponseFieldMapper<SavingsHistory> {
                return ResponseFieldMapper { fromResponse(it) }
            }

            /**
             * Index order is __typename, savingsSummary, tripsHistory, and both fromResponse and
             * marshaller address the entries by these positions.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("savingsSummary", "savingsSummary", null, true, null),
                ResponseField.forObject("tripsHistory", "tripsHistory", null, true, null)
            )
        }
    }

    /**
     * Savings totals for the period. Every amount is a nullable Double, so a missing value stays
     * null rather than becoming zero.
     */
    data class SavingsSummary(
        val __typename: String,
        val couponSavings: Double?,
        val mvpSavings: Double?,
        val rewardsProgramSavings: Double?,
        val totalSavings: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeDouble(fields[1], couponSavings)
                writer.writeDouble(fields[2], mvpSavings)
                writer.writeDouble(fields[3], rewardsProgramSavings)
                writer.writeDouble(fields[4], totalSavings)
            }
        }

        companion object {
            fun fromResponse(reader: ResponseReader): SavingsSummary {
                val __typename = reader.readString(fields[0])!!
                // Positional arguments follow the constructor order coupon, mvp, rewardsProgram,
                // total, which is also the order of fields 1 to 4. Reordering either one silently
                // swaps amounts.
                return SavingsSummary(
                    __typename, reader.readDouble(fields[1]), reader.readDouble(fields[2]), reader.readDouble(fields[3]), reader.readDouble(fields[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<SavingsSummary> {
                return ResponseFieldMapper { fromResponse(it) }
            }

            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("couponSavings", "couponSavings", null, true, null),
                ResponseField.forDouble("mvpSavings", "mvpSavings", null, true, null),
                ResponseField.forDouble("rewardsProgramSavings", "rewardsProgramSavings", null, true, null),
                ResponseField.forDouble("totalSavings", "totalSavings", null, true, null)
            )
        }
    }

    /**
     * Holds the page of trip entries plus the start and total integers, all nullable.
     */
    data class TripsHistory(
        val __typename: String,
        val result: List<Result?>?,
        val start: Int?,
        val total: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // A null result list reaches the lambda as null, so forEach is skipped. Null
                // elements inside the list are written as null objects.
                writer.writeList(
                    fields[1],
                    result
                ) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
                writer.writeInt(fields[2], start)
                writer.writeInt(fields[3], total)
            }
        }

        companion object {
            fun fromResponse(reader: ResponseReader): TripsHistory {
                val __typename = reader.readString(fields[0])!!
                // Each list element is parsed as a Result object. Elements may be null, and the
                // whole list is null when the field is null.
                val result = reader.readList(fields[1]) { listItemReader ->
                    listItemReader.readObject { Result.fromResponse(it) }
                }
                val start = reader.readInt(fields[2])
                val total = reader.readInt(fields[3])
                return TripsHistory(__typename, result, start, total)
            }

            fun Mapper(): ResponseFieldMapper<TripsHistory> {
                return ResponseFieldMapper { fromResponse(it) }
            }

            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("result", "result", null, true, null),
                ResponseField.forInt("start", "start", null, true, null),
                ResponseField.forInt("total", "total", null, true, null)
            )
        }
    }

    /**
     * One trip entry. Apart from __typename, every value may be null.
     */
    data class Result(
        val __typename: String,
        val date: String?,
        val totalSavings: Double?,
        val orderType: String?,
        val orderId: String?,
        val mvpSavings: Double?,
        val couponSavings: Double?,
        val rewardsProgramSavings: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], date)
                writer.writeDouble(fields[2], totalSavings)
                writer.writeString(fields[3], orderType)
                writer.writeString(fields[4], orderId)
                writer.writeDouble(fields[5], mvpSavings)
                writer.writeDouble(fields[6], couponSavings)
                writer.writeDouble(fields[7], rewardsProgramSavings)
            }
        }

        companion object {
            fun fromResponse(reader: ResponseReader): Result {
                val __typename = reader.readString(fields[0])!!
                // Argument order date, totalSavings, orderType, orderId, mvpSavings,
                // couponSavings, rewardsProgramSavings matches both the constructor and fields 1
                // to 7. Strings and doubles alternate here, so a shifted index would fail on type
                // rather than just on value.
                return Result(
                    __typename, reader.readString(fields[1]), reader.readDouble(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readDouble(fields[5]), reader.readDouble(fields[6]), reader.readDouble(fields[7]),
                )
            }

            fun Mapper(): ResponseFieldMapper<Result> {
                return ResponseFieldMapper { fromResponse(it) }
            }

            /**
             * Index positions here are what fromResponse and marshaller rely on, and the order
             * follows the selection set in queryDocument.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("date", "date", null, true, null),
                ResponseField.forDouble("totalSavings", "totalSavings", null, true, null),
                ResponseField.forString("orderType", "orderType", null, true, null),
                ResponseField.forString("orderId", "orderId", null, true, null),
                ResponseField.forDouble("mvpSavings", "mvpSavings", null, true, null),
                ResponseField.forDouble("couponSavings", "couponSavings", null, true, null),
                ResponseField.forDouble("rewardsProgramSavings", "rewardsProgramSavings", null, true, null)
            )
        }
    }
}
