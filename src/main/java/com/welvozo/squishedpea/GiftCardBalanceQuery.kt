/*
 * Defines a GraphQL query that fetches a gift card's balance by card number, and the data classes
 * its response maps into. The request path runs from the variables object, which supplies
 * giftCardNumber both as a map and through a marshaller, to composeRequestBody, which passes the
 * whole operation to the Apollo body composer. The response path runs through responseFieldMapper,
 * which reads the giftCardBalance object through a reader object that calls GiftCardBalance.read.
 * Reading and marshalling both index the RESPONSE_FIELDS arrays by position, so the two depend on
 * the same field order.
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
import okio.ByteString

data class GiftCardBalanceQuery(
  val giftCardNumber: String
) : AppQuery<GiftCardBalanceQuery.Data, GiftCardBalanceQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap() =
        mutableMapOf<String, Any?>().apply {
      put("giftCardNumber", giftCardNumber)
    }

    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeString("giftCardNumber", giftCardNumber)
    }
  }

  /**
   * A fixed identifier that stays the same whatever giftCardNumber holds.
   */
  override fun operationId(): String = "cf55dd31583259b229b1c662e02cf95f34358c624d646bbbd207cfc268688c53"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the response type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Reads only the giftCardBalance field, at index 0. A null object in the response gives Data
   * with a null balance.
   */
  override fun responseFieldMapper() = ResponseFieldMapper { reader ->
    Data(
        giftCardBalance = reader.readObject<GiftCardBalance>(Data.RESPONSE_FIELDS[0],
            GiftCardBalanceQueryDataGiftCardBalanceReader)
    )
  }

  data class Data(
    val giftCardBalance: GiftCardBalance?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], giftCardBalance?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's giftCardNumber argument to the giftCardNumber variable,
       * so the value comes from variables() when the request is built. The true flag marks the
       * field as nullable.
       */
      val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("giftCardBalance", "giftCardBalance", mapOf(
          "giftCardNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "giftCardNumber"
          )
      ), true, null))
    }
  }

  data class GiftCardBalance(
    val __typename: String,
    val amount: Double?,
    val cardNumber: String?,
    val userId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], cardNumber)
      // The cast is needed because userId was declared with forCustomType as an ID scalar, so it
      // is written through the custom type adapter and not as a plain string.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, userId)
    }

    companion object {
      /**
       * The positions are fixed: 0 is __typename (non-null), 1 is amount, 2 is cardNumber and 3 is
       * userId as a custom ID. Both marshaller and read index into this array, so reordering it
       * would mix up the fields.
       */
      val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, true, null), ResponseField.forString("cardNumber",
          "cardNumber", null, true, null), ResponseField.forCustomType("userId", "userId", null,
          true, CustomType.ID, null))

      fun read(reader: ResponseReader): GiftCardBalance {
        // The !! matches __typename being declared non-nullable, so a missing value throws instead
        // of building an object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])
        val cardNumber = reader.readString(RESPONSE_FIELDS[2])
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return GiftCardBalance(
            __typename = __typename,
            amount = amount,
            cardNumber = cardNumber,
            userId = userId
        )
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion object is initialized, and then shared by every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GiftCardBalance(\$giftCardNumber: String!) {\n  giftCardBalance(giftCardNumber: \$giftCardNumber) {\n    __typename\n    amount\n    cardNumber\n    userId\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GiftCardBalance"
    }
  }
}
