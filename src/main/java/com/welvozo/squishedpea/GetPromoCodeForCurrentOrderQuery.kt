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
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import okio.ByteString

/**
 * Apollo query for the promo-code order adjustment of a basket; equality and hash depend only on
 * basketId, so two instances with equal inputs are interchangeable.
 */
class GetPromoCodeForCurrentOrderQuery(val basketId: Input<String>) : AppQuery<GetPromoCodeForCurrentOrderQuery.Data, GetPromoCodeForCurrentOrderQuery.Data, Operation.Variables>
{
    /**
     * Transient keeps the variables holder out of Java serialization of the query object.
     */
    @Transient
    private val variablesHolder = object : Operation.Variables()
    {
        // The basket id is only sent when the input has been set.
        override fun marshaller() = InputFieldMarshaller {
            if (basketId.defined)
            {
                it.writeCustom(
                    "basketId",
                    CustomType.ID,
                    basketId.value
                )
            }
        }

        // Mirrors the marshaller above: an unset basketId yields an empty map rather than a null
        // entry, so both stay in step.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            if (basketId.defined)
            {
                put("basketId", basketId.value)
            }
        }
    }

    /**
     * Reads the single root field with DataOrderAdjustmentReader; a null orderAdjustment in the
     * response stays null in Data.
     */
    override fun responseFieldMapper() = ResponseFieldMapper { Data(it.e(Data.FIELDS[0], DataOrderAdjustmentReader)) }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(persistQuery: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, persistQuery, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is returned unchanged, since the query wraps nothing.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun equals(other: Any?) = when
    {
        this === other -> true
        other !is GetPromoCodeForCurrentOrderQuery -> false
        else -> basketId == other.basketId
    }

    override fun variables() = variablesHolder

    override fun hashCode(): Int = basketId.hashCode()

    override fun name(): OperationName = operationName

    override fun toString(): String = "GetPromoCodeForCurrentOrderQuery(basketId=$basketId)"

    data class Data(
        val orderAdjustment: OrderAdjustment?
    ) : Operation.Data
    {
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(FIELDS[0], orderAdjustment?.marshaller())
        }

        companion object
        {
            // The argument map ties orderAdjustment to the fixed PromoCode type and to the
            // basketId variable, matching QUERY_DOCUMENT; both must change together.
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "orderAdjustment",
                    "orderAdjustment",
                    mapOf<String, Any>(
                        "adjustmentType" to "PromoCode",
                        "basketId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "basketId"
                        )
                    ),
                    true, null
                )
            )
        }
    }

    data class OrderAdjustment(
        val __typename: String,
        val adjustments: List<Adjustment?>?,
        val code: OrderAdjustmentCode?
    )
    {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // A null adjustments list writes nothing per item, and null items are written as null
            // entries, keeping list positions.
            it.writeList(FIELDS[1], adjustments) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
            // The enum is written back as its raw string so it round-trips through fromRawValue.
            it.writeString(FIELDS[2], code?.rawValue)
        }

        companion object
        {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("adjustments", "adjustments", null, true, null),
                ResponseField.forEnum("code", "code", null, true, null)
            )

            // __typename is non-null in FIELDS, so a missing value throws here instead of building
            // a partial object.
            operator fun invoke(reader: ResponseReader) = OrderAdjustment(
                __typename = reader.readString(FIELDS[0])!!,
                adjustments = reader.h(FIELDS[1], AdjustmentListReader),
                code = reader.readString(FIELDS[2])?.let { OrderAdjustmentCode.fromRawValue(it) }
            )
        }
    }

    /**
     * All fields but __typename are optional and stay null when the server omits them.
     */
    data class Adjustment(
        val __typename: String,
        val displayText: String?,
        val value: Double?,
        val redeemCode: String?,
        val isUserPromo: Boolean?
    )
    {
        companion object
        {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayText", "displayText", null, true, null),
                ResponseField.forDouble("value", "value", null, true, null),
                ResponseField.forString("redeemCode", "redeemCode", null, true, null),
                ResponseField.forBoolean("isUserPromo", "isUserPromo", null, true, null)
            )

            // Reader order follows FIELDS indices; reordering FIELDS without updating these
            // indices mismatches fields.
            operator fun invoke(reader: ResponseReader) = Adjustment(
                __typename = reader.readString(FIELDS[0])!!,
                displayText = reader.readString(FIELDS[1]),
                value = reader.readDouble(FIELDS[2]),
                redeemCode = reader.readString(FIELDS[3]),
                isUserPromo = reader.readBoolean(FIELDS[4])
            )
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], displayText)
            it.writeDouble(FIELDS[2], value)
            it.writeString(FIELDS[3], redeemCode)
            it.writeBoolean(FIELDS[4], isUserPromo)
        }
    }

    companion object
    {
        // Sent as the persisted-query id; it must match QUERY_DOCUMENT, so editing the document
        // requires a new id.
        const val OPERATION_ID = "e8b8365a094b54a1c5909c29a216331b72f5f6f372913c6ec3528f562758a369"

        // The minifier strips the indentation and newlines before the text is sent.
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("" +
                "query GetPromoCodeForCurrentOrder(\$basketId: ID) {\n  " +
                "orderAdjustment(adjustmentType: PromoCode, basketId: \$basketId) {\n    " +
                "__typename\n    " +
                "adjustments {\n      __typename\n      " +
                "displayText\n      " +
                "value\n      " +
                "redeemCode\n      " +
                "isUserPromo\n    }\n    " +
                "code\n  }\n}")

        val operationName = object : OperationName
        {
            override fun name() = "GetPromoCodeForCurrentOrder"
        }
    }

    /**
     * Same mapping as the query's own mapper: the root orderAdjustment field, read via
     * DataOrderAdjustmentReader.
     */
    class DataMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.Data>
    {
        override fun map(reader: ResponseReader): GetPromoCodeForCurrentOrderQuery.Data =
            GetPromoCodeForCurrentOrderQuery.Data(reader.e(GetPromoCodeForCurrentOrderQuery.Data.FIELDS[0], DataOrderAdjustmentReader))
    }
}
