/*
 * Describes the redeemGiftCard GraphQL mutation for an Apollo client. An instance holds the
 * amount, basket id and gift card number, exposes them as operation variables, and supplies the
 * minified query document, operation id and name used to compose the request body. A response
 * comes back through responseFieldMapper into Data.invoke, which reads the one nullable
 * redeemGiftCard object and passes its reader to RedeemGiftCard.invoke to read four string fields.
 * Each response class keeps a companion fields array, and invoke and marshaller both use its
 * indexes, so reading and writing a response visit fields in the same order.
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
import okio.ByteString

/**
 * Api to redeem gift card balance
 */
data class RedeemGiftCardMutation(
    val amount: Double,
    val basketId: String,
    val giftCardNumber: String
) : AppMutation<RedeemGiftCardMutation.Data, RedeemGiftCardMutation.Data, Operation.Variables> {

    /**
     * Root of the mutation's response, holding the single selected field; it is null when the
     * response carries no redeemGiftCard object.
     */
    class Data(
        /**
         * Api to redeem gift card balance
         */
        val redeemGiftCard: RedeemGiftCard?
    ) : Operation.Data {
        /**
         * Writes the response back in the same shape it was read from; a null redeemGiftCard
         * passes a null marshaller, so the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], redeemGiftCard?.marshaller())
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RedeemGiftCardMutation.Data) {
                return false
            }

            // Compares by RedeemGiftCard.equals, so two Data values match when all four nested
            // strings match.
            if (redeemGiftCard != other.redeemGiftCard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // Kotlin's nullable hashCode gives 0 for a null redeemGiftCard, so an empty Data
            // hashes to 0.
            result = 31 * result + redeemGiftCard.hashCode()
            return result
        }

        override fun toString(): String =
            "Data(redeemGiftCard=$redeemGiftCard)"

        /**
         * The fields array here and the one in RedeemGiftCard are read by index, so reordering an
         * entry means changing invoke and marshaller to match.
         */
        companion object {
            /**
             * Field declarations
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "redeemGiftCard",
                    "redeemGiftCard",
                    mapOf<String, Any>(
                        "amount" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "amount"
                        ),
                        "basketId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "basketId"
                        ),
                        "giftCardNumber" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "giftCardNumber"
                        )
                    ),
                    true, null
                )
            )

            /**
             * Builds Data from the response reader; the lambda hands the nested reader to
             * RedeemGiftCard.invoke to parse the inner object.
             */
            fun invoke(reader: ResponseReader): RedeemGiftCardMutation.Data = RedeemGiftCardMutation.Data(
                redeemGiftCard = reader.readObject(fields[0]) { r -> RedeemGiftCard.invoke(r) }

            )

            /**
             * Named mapper that gives the same result as responseFieldMapper below.
             */
            object Mapper : ResponseFieldMapper<RedeemGiftCardMutation.Data> {
                override fun map(reader: ResponseReader): RedeemGiftCardMutation.Data =
                    RedeemGiftCardMutation.Data.invoke(reader)

            }
        }
    }

    /**
     * The mutation's result object; only typename is required, and code, msg and result may each
     * be null.
     */
    class RedeemGiftCard(
        val typename: String,
        /**
         * Code for operation status
         */
        val code: String?,
        /**
         * Response message for operation status
         */
        val msg: String?,
        val result: String?
    ) {
        /**
         * Writes the four strings in the same index order as the fields array and invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], typename)
            writer.writeString(fields[1], code)
            writer.writeString(fields[2], msg)
            writer.writeString(fields[3], result)
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RedeemGiftCardMutation.RedeemGiftCard) {
                return false
            }

            if (typename != other.typename) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (msg != other.msg) {
                return false
            }
            if (result != other.result) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // The local named result shadows the property, which is why the last step reads
            // this.result.
            var result = 0
            result = 31 * result + typename.hashCode()
            // A null property adds 0, so code = null and code = "" give different hashes only when
            // the empty string's hash is non-zero.
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            result = 31 * result + (this.result?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "RedeemGiftCard(__typename=$typename, code=$code, msg=$msg, result=$result)"

        companion object {
            /**
             * Field declarations
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "code",
                    "code",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "msg",
                    "msg",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "result",
                    "result",
                    null,
                    true, null
                )
            )

            /**
             * Parses one redeemGiftCard object from the nested reader.
             */
            fun invoke(reader: ResponseReader): RedeemGiftCardMutation.RedeemGiftCard =
                RedeemGiftCardMutation.RedeemGiftCard(
                    typename = reader.readString(fields[0])!!,
                    code = reader.readString(fields[1]),
                    msg = reader.readString(fields[2]),
                    result = reader.readString(fields[3])
                )

            object Mapper : ResponseFieldMapper<RedeemGiftCardMutation.RedeemGiftCard> {
                override fun map(reader: ResponseReader): RedeemGiftCardMutation.RedeemGiftCard =
                    RedeemGiftCardMutation.RedeemGiftCard.invoke(reader)

            }
        }
    }

    /**
     * Marks the backing field transient for Java serialization; the anonymous object reads the
     * enclosing instance's properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so the map lists amount, basketId,
            // giftCardNumber in the same order the marshaller writes them.
            return LinkedHashMap<String, Any>().apply {
                put("amount", amount)
                put("basketId", basketId)
                put("giftCardNumber", giftCardNumber)
            }
        }


        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeDouble("amount", amount)
            writer.writeString("basketId", basketId)
            writer.writeString("giftCardNumber", giftCardNumber)
        }
    }

    /**
     * These three return companion constants, so every instance shares one id, document and name.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Throws a ClassCastException if data comes from another operation.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Delegates to Apollo's composer, passing this operation so its variables, document and name
     * are encoded together; both flags pass through unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument
    )

    override fun variables(): Operation.Variables = variables

    /**
     * Builds a new anonymous mapper on every call, each delegating to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<RedeemGiftCardMutation.Data> = object : ResponseFieldMapper<RedeemGiftCardMutation.Data> {
        override fun map(reader: ResponseReader): RedeemGiftCardMutation.Data = RedeemGiftCardMutation.Data.invoke(reader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RedeemGiftCardMutation) {
            return false
        }

        // Uses compareTo rather than == so NaN equals NaN and 0.0 differs from -0.0, keeping
        // equals in step with Double.hashCode below.
        if (amount.compareTo(other.amount) != 0) {
            return false
        }
        if (basketId != other.basketId) {
            return false
        }
        if (giftCardNumber != other.giftCardNumber) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Combines the three constructor values with multiplier 31; for example, two instances
        // that differ only in basketId almost always hash differently.
        result = 31 * result + amount.hashCode()
        result = 31 * result + basketId.hashCode()
        result = 31 * result + giftCardNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "RedeemGiftCardMutation(amount=$amount, basketId=$basketId, giftCardNumber=$giftCardNumber)"

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "redeemGiftCard"
        }

        const val OPERATION_ID: String = "eb92d3a4abfce6bc61f6337635bb39228a9d23245f684c2bdc9ac9f43dd8f9de"

        /**
         * Minified once when the companion is initialised. The ${'$'} escapes put a literal dollar
         * sign into the raw string so Kotlin does not interpolate the GraphQL variables, and
         * trimMargin strips everything up to each leading bar.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation redeemGiftCard(${'$'}amount: Float!, ${'$'}basketId: String!, ${'$'}giftCardNumber: String!) {
        |  redeemGiftCard(amount: ${'$'}amount, basketId: ${'$'}basketId, giftCardNumber: ${'$'}giftCardNumber) {
        |    __typename
        |    code
        |    msg
        |    result
        |  }
        |}
        """.trimMargin()
        )
    }
}
