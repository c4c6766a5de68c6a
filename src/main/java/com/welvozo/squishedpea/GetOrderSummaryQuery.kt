/*
 * Defines a GraphQL query that fetches the order summary for one basket and turns the response
 * into typed Kotlin objects. The basket id is the only variable: it is sent both as a value map
 * and through a marshaller that writes it as the ID custom scalar. When a response arrives,
 * responseFieldMapper calls Data(reader), which reads orderSummary, which in turn reads its line
 * items, result and per-vendor totals, each with a nested vendor. Every nested class keeps a
 * FIELDS array whose index order is shared by its invoke reader and its marshaller writer, so both
 * must stay in step with each other and with QUERY_DOCUMENT.
 */
package com.welvozo.squishedpea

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
import com.welvozo.squishedpea.type.SummaryItemType
import okio.ByteString

data class GetOrderSummaryQuery(
     val basketIdValue: String
) : AppQuery<GetOrderSummaryQuery.Data, GetOrderSummaryQuery.Data, Operation.Variables> {
    /**
     * Java serialization skips this field. Both members below read basketIdValue from the
     * enclosing query each time they are called, so they always reflect the query's constructor
     * argument.
     */
    @Transient
     private val variables = object : Operation.Variables() {
        // The key must match the $basketIdValue variable in QUERY_DOCUMENT and the variableName in
        // Data.FIELDS, or the server receives no value for the required ID! argument.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["basketIdValue"] = this@GetOrderSummaryQuery.basketIdValue
        }

        // writeCustom with CustomType.ID hands the string to whatever scalar adapter is registered
        // for ID, which decides its JSON form.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("basketIdValue", CustomType.ID, this@GetOrderSummaryQuery.basketIdValue)
        }
    }

    /**
     * Returns the same variables object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The library composer builds the request body; the two flags choose whether the document text
     * is included and whether persisted-query data is added.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Entry point for parsing: Data(it) calls Data's companion invoke, which reads every nested
     * object in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Identity, because this query uses Data as both its raw data type and its returned type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "178eb3c2eeab68e9a2c42e3e4c7e9d383b798d2b1c75a403919911ef572b6558"

    companion object {
         /**
          * Minifying only shortens the whitespace that is sent. Every field selected here has a
          * matching entry in some FIELDS array, and __typename is selected at each level because
          * every reader requires it with !!.
          */
         val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query GetOrderSummary(${'$'}basketIdValue: ID!) {
          orderSummary(basketId: ${'$'}basketIdValue) {
            __typename
            ebtAmountApplied
            ebtItemBottleDeposit
            ebtSavings
            ebtSubtotalPrice
            lineItems {
              __typename
              description
              summaryItemType
              amount
              type
              lineItemNo
              debitCreditFlag
            }
            totalSavings
            result {
              __typename
              result
              code
              msg
              field
            }
            vendorTotalsAndTax {
              __typename
              tax
              total
              vendor {
                __typename
                id
                name
              }
            }
          }
        }
        """.trimIndent()
        )

         /**
          * Must equal the name declared after the query keyword in QUERY_DOCUMENT.
          */
         val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetOrderSummary"
        }
    }

/**
 * Holds the orderSummary object. Only __typename is non-null; the server may omit any other field,
 * or send it as null.
 */
data class OrderSummary(
     val __typename: String,
     val ebtAmountApplied: Double?,
     val ebtItemBottleDeposit: Double?,
     val ebtSavings: Double?,
     val ebtSubtotalPrice: Double?,
     val lineItems: List<LineItem?>?,
     val totalSavings: Double?,
     val result: Result?,
     val vendorTotalsAndTax: List<VendorTotalsAndTax?>?
) {
     /**
      * Writes fields in the FIELDS index order. Nested objects and list elements delegate to their
      * own marshallers, so the output has the same shape as the query selection.
      */
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], ebtAmountApplied)
        writer.writeDouble(FIELDS[2], ebtItemBottleDeposit)
        writer.writeDouble(FIELDS[3], ebtSavings)
        writer.writeDouble(FIELDS[4], ebtSubtotalPrice)
        // When the list itself is null, the lambda writes nothing. A null element becomes
        // writeObject(null), so positions in the list are kept.
        writer.writeList(FIELDS[5], lineItems) { value, listItemWriter ->
            if (value != null)
            {
                for (item in value)
                {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
        writer.writeDouble(FIELDS[6], totalSavings)
        // A null result passes a null marshaller, which writes the field as null.
        writer.writeObject(FIELDS[7], result?.marshaller())
        writer.writeList(FIELDS[8], vendorTotalsAndTax) { value, listItemWriter ->
            if (value != null)
            {
                for (item in value)
                {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
    }

    companion object {
         /**
          * The third argument is the argument map (none here), and the fourth marks the field
          * optional. Only __typename is required. Indices 0 to 8 are hard-coded in marshaller and
          * invoke, so inserting or reordering an entry means updating both.
          */
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("ebtAmountApplied", "ebtAmountApplied", null, true, null),
                ResponseField.forDouble("ebtItemBottleDeposit", "ebtItemBottleDeposit", null, true, null),
                ResponseField.forDouble("ebtSavings", "ebtSavings", null, true, null),
                ResponseField.forDouble("ebtSubtotalPrice", "ebtSubtotalPrice", null, true, null),
                ResponseField.forList("lineItems", "lineItems", null, true, null),
                ResponseField.forDouble("totalSavings", "totalSavings", null, true, null),
                ResponseField.forObject("result", "result", null, true, null),
                ResponseField.forList("vendorTotalsAndTax", "vendorTotalsAndTax", null,
                true, null)
        )

         /**
          * Reads each field by its FIELDS entry. A missing or null __typename makes the !! throw a
          * NullPointerException, which aborts parsing of the whole response.
          */
         operator fun invoke(reader: ResponseReader): OrderSummary {
            val __typename = reader.readString(FIELDS[0])!!
            val ebtAmountApplied = reader.readDouble(FIELDS[1])
            val ebtItemBottleDeposit = reader.readDouble(FIELDS[2])
            val ebtSavings = reader.readDouble(FIELDS[3])
            val ebtSubtotalPrice = reader.readDouble(FIELDS[4])
            // The inner reader shadows the outer one and points at a single list element. Each
            // element is parsed by LineItem.invoke, and a null element stays null.
            val lineItems = reader.readList(FIELDS[5]) { reader -> reader.readObject<LineItem> {
                LineItem(it)
            } }
            val totalSavings = reader.readDouble(FIELDS[6])
            // The object reader is called only when result is present; otherwise result stays
            // null.
            val result = reader.readObject<Result>(FIELDS[7]) {
                Result(it)
            }
            val vendorTotalsAndTax = reader.readList(FIELDS[8]) { reader -> reader.readObject<VendorTotalsAndTax> {
                VendorTotalsAndTax(it)
            } }
            return OrderSummary(
            __typename = __typename,
            ebtAmountApplied = ebtAmountApplied,
            ebtItemBottleDeposit = ebtItemBottleDeposit,
            ebtSavings = ebtSavings,
            ebtSubtotalPrice = ebtSubtotalPrice,
            lineItems = lineItems,
            totalSavings = totalSavings,
            result = result,
            vendorTotalsAndTax = vendorTotalsAndTax
            )
        }

         /**
          * Wraps invoke as a ResponseFieldMapper so it can be passed where the library expects a
          * mapper.
          */
         fun Mapper(): ResponseFieldMapper<OrderSummary> = ResponseFieldMapper { invoke(it) }
    }

}
/**
 * One line of the summary, with an optional enum type, a description, an amount and numeric
 * fields.
 */
data class LineItem(
     val __typename: String,
     val description: String?,
     val summaryItemType: SummaryItemType?,
     val amount: Double?,
     val type: Int?,
     val lineItemNo: Int?,
     val debitCreditFlag: String?
) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], description)
        // Writes the enum as its rawValue string; UNKNOWN__ writes its own rawValue, not the
        // server's original text.
        writer.writeString(FIELDS[2], summaryItemType?.rawValue)
        writer.writeDouble(FIELDS[3], amount)
        writer.writeInt(FIELDS[4], type)
        writer.writeInt(FIELDS[5], lineItemNo)
        writer.writeString(FIELDS[6], debitCreditFlag)
    }

    companion object {
         /**
          * summaryItemType is declared with forEnum but read with readString, because the enum is
          * matched by rawValue in invoke.
          */
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forEnum("summaryItemType", "summaryItemType", null, true, null),
                ResponseField.forDouble("amount", "amount", null, true, null),
                ResponseField.forInt("type", "type", null, true, null),
                ResponseField.forInt("lineItemNo", "lineItemNo", null, true, null),
                ResponseField.forString("debitCreditFlag", "debitCreditFlag", null, true, null)
        )

         /**
          * Fields are read in FIELDS order. A null summaryItemType string stays null rather than
          * becoming UNKNOWN__.
          */
         operator fun invoke(reader: ResponseReader): LineItem {
            val __typename = reader.readString(FIELDS[0])!!
            val description = reader.readString(FIELDS[1])
            // Raw values with no matching constant map to UNKNOWN__
            val summaryItemType = reader.readString(FIELDS[2])?.let { rawValue ->
                SummaryItemType.values().firstOrNull { it.rawValue == rawValue } ?: SummaryItemType.UNKNOWN__
            }
            val amount = reader.readDouble(FIELDS[3])
            val type = reader.readInt(FIELDS[4])
            val lineItemNo = reader.readInt(FIELDS[5])
            val debitCreditFlag = reader.readString(FIELDS[6])
            return LineItem(
            __typename = __typename,
            description = description,
            summaryItemType = summaryItemType,
            amount = amount,
            type = type,
            lineItemNo = lineItemNo,
            debitCreditFlag = debitCreditFlag
            )
        }

         fun Mapper(): ResponseFieldMapper<LineItem> = ResponseFieldMapper { invoke(it) }
    }

}
/**
 * Holds the result object of the summary. The Kotlin property field_ corresponds to the GraphQL
 * field named field.
 */
data class Result(
     val __typename: String,
     val result: String?,
     val code: String?,
     val msg: String?,
     val field_: String?
) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], result)
        writer.writeString(FIELDS[2], code)
        writer.writeString(FIELDS[3], msg)
        // Written under the response name field from FIELDS[4], not under the property name.
        writer.writeString(FIELDS[4], field_)
    }

    companion object {
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("result", "result", null, true, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("field", "field", null, true, null)
        )

         /**
          * All fields except __typename may be null. For example, a response containing only
          * __typename and msg yields a Result whose result, code and field_ are null.
          */
         operator fun invoke(reader: ResponseReader): Result {
            val __typename = reader.readString(FIELDS[0])!!
            val result = reader.readString(FIELDS[1])
            val code = reader.readString(FIELDS[2])
            val msg = reader.readString(FIELDS[3])
            val field_ = reader.readString(FIELDS[4])
            return Result(
            __typename = __typename,
            result = result,
            code = code,
            msg = msg,
            field_ = field_
            )
        }

         fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }

}
/**
 * One entry of vendorTotalsAndTax: tax and total amounts plus an optional nested vendor.
 */
data class VendorTotalsAndTax(
     val __typename: String,
     val tax: Double?,
     val total: Double?,
     val vendor: Vendor?
) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], tax)
        writer.writeDouble(FIELDS[2], total)
        // A null vendor writes a null object instead of skipping the field.
        writer.writeObject(FIELDS[3], vendor?.marshaller())
    }

    companion object {
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("tax", "tax", null, true, null),
                ResponseField.forDouble("total", "total", null, true, null),
                ResponseField.forObject("vendor", "vendor", null, true, null)
        )

         operator fun invoke(reader: ResponseReader): VendorTotalsAndTax {
            val __typename = reader.readString(FIELDS[0])!!
            val tax = reader.readDouble(FIELDS[1])
            val total = reader.readDouble(FIELDS[2])
            // Vendor.invoke runs only when vendor is present in the response; otherwise vendor is
            // null.
            val vendor = reader.readObject<Vendor>(FIELDS[3]) {
                Vendor(it)
            }
            return VendorTotalsAndTax(
            __typename = __typename,
            tax = tax,
            total = total,
            vendor = vendor
            )
        }

         fun Mapper(): ResponseFieldMapper<VendorTotalsAndTax> = ResponseFieldMapper { invoke(it) }
    }

}
/**
 * Innermost object, with an integer id and a name; both may be null.
 */
data class Vendor(
     val __typename: String,
     val id: Int?,
     val name: String?
) {
     fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], id)
        writer.writeString(FIELDS[2], name)
    }

    companion object {
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
        )

         /**
          * Reads __typename, id and name in FIELDS order; only __typename is required.
          */
         operator fun invoke(reader: ResponseReader): Vendor {
            val __typename = reader.readString(FIELDS[0])!!
            val id = reader.readInt(FIELDS[1])
            val name = reader.readString(FIELDS[2])
            return Vendor(
            __typename = __typename,
            id = id,
            name = name
            )
        }

         fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { invoke(it) }
    }

}
/**
 * Root of the response. orderSummary is null when the server returns null for it.
 */
data class Data(
     val orderSummary: OrderSummary?
) : Operation.Data {
     override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], orderSummary?.marshaller())
    }

    companion object {
         /**
          * The argument map binds basketId to the operation variable basketIdValue instead of a
          * literal value, so the argument resolves from variables().
          */
         val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                "orderSummary", "orderSummary", mapOf("basketId" to mapOf("kind" to "Variable",
                "variableName" to "basketIdValue")), true, null)
        )

         /**
          * Reads the single root field. If orderSummary is present, OrderSummary.invoke parses it
          * together with every nested list and object.
          */
         operator fun invoke(reader: ResponseReader): Data {
            val orderSummary = reader.readObject<OrderSummary>(FIELDS[0]) {
                OrderSummary(it)
            }
            return Data(
            orderSummary = orderSummary
            )
        }

         /**
          * Mapper for parsing Data on its own; responseFieldMapper above builds the same Data from
          * the reader.
          */
         fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }

}

}
