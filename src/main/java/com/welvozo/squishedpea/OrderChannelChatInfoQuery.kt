/*
 * Defines a GraphQL query that fetches chat channel details for one order, identified by a pup ID
 * and an order ID that are both sent as ID custom scalars. The query object gives the caller its
 * variables, its minified document, its operation id and its name, and composeRequestBody hands
 * all of them to OperationRequestBodyComposer. On a response, Data.Mapper reads the single
 * optional orderChannelChatInfo field and passes the nested object to OrderChannelChatInfo.read,
 * which reads three strings by their position in FIELDS. The marshallers walk the same path in
 * reverse, writing the same fields through the same ResponseField descriptors.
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

class OrderChannelChatInfoQuery(
  val pupID: String,
  val orderID: String
) : AppQuery<OrderChannelChatInfoQuery.Data, OrderChannelChatInfoQuery.Data, Operation.Variables>
{
  /**
   * Captures pupID and orderID from this instance. The marshaller writes them under the exact
   * variable names that QUERY_DOCUMENT declares, and valueMap exposes the same two entries as a
   * plain map.
   */
  @Transient
  private val variables = object : Operation.Variables() 
  {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { 
        writer ->
        writer.writeCustom("pupID", CustomType.ID, pupID)
        writer.writeCustom("orderID", CustomType.ID, orderID)
      }
    }

    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("pupID", pupID)
      put("orderID", orderID)
    }
  }

  override fun name() = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in this query's type parameters, so the data is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper() = Data.Mapper()

  /**
   * Passes the two flags and the scalar adapters straight through; the composer builds the body
   * from this query's document, id and variables.
   */
  override fun composeRequestBody(sendQueryDocument: Boolean, autoPersistQuery: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString  {
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQuery, scalarTypeAdapters)
  }

  override fun variables() = variables

  /**
   * Equality depends only on the two IDs, so two query objects built with the same pupID and
   * orderID are equal.
   */
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other !is OrderChannelChatInfoQuery) return false
    if (pupID != other.pupID) return false
    if (orderID != other.orderID) return false

    return true
  }

  /**
   * Uses the same two fields as equals with the usual 31 multiplier, so equal queries hash alike.
   */
  override fun hashCode(): Int  {
    var result = pupID.hashCode()
    result = 31 * result + orderID.hashCode()
    return result
  }

  override fun toString(): String  {
    return "OrderChannelChatInfoQuery(pupID=$pupID, orderID=$orderID)"
  }

  class Data(
    val orderChannelChatInfo: OrderChannelChatInfo?
  ) : Operation.Data 
  {
    override fun marshaller(): ResponseFieldMarshaller  {
      return ResponseFieldMarshaller { 
        writer ->
        writer.writeObject(FIELDS[0], orderChannelChatInfo?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean  {
      if (this === other) return true
      if (other !is Data) return false
      if (orderChannelChatInfo != other.orderChannelChatInfo) return false

      return true
    }

    override fun hashCode(): Int  {
      return orderChannelChatInfo?.hashCode() ?: 0
    }

    override fun toString(): String  {
      return "Data(orderChannelChatInfo=$orderChannelChatInfo)"
    }

    companion object
    {
      // The argument keys are the server argument names pupId and orderId, while the variableName
      // values pupID and orderID point at this operation's variables. Those values must match the
      // names written by the variables marshaller. optional = true lets the whole field come back
      // null.
      private val FIELDS = arrayOf(
          ResponseField.forObject
          (
              responseName = "orderChannelChatInfo",
              fieldName = "orderChannelChatInfo",
              arguments = mapOf<String, Any>
              (
                  "pupId" to mapOf<String, Any>
                  (
                      "kind" to "Variable",
                      "variableName" to "pupID"
                  ),
                  "orderId" to mapOf<String, Any>
                  (
                      "kind" to "Variable",
                      "variableName" to "orderID"
                  )
              ),
              optional = true, conditions = null
          )
      )
    }

    class Mapper : ResponseFieldMapper<Data>
    {
      /**
       * When the response holds null for orderChannelChatInfo, the read yields null and the lambda
       * is not run.
       */
      override fun map(reader: ResponseReader): Data  = Data(
          orderChannelChatInfo = reader.readObject<OrderChannelChatInfo>(FIELDS[0])
            {
            input ->
            OrderChannelChatInfo.read(input)
          }
      )
    }
  }

  class OrderChannelChatInfo(
    val typename: String,
    val applicationId: String?,
    val channelUrl: String?
  )
  {
    fun marshaller(): ResponseFieldMarshaller  {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(FIELDS[0], typename)
        writer.writeString(FIELDS[1], applicationId)
        writer.writeString(FIELDS[2], channelUrl)
      }
    }

    companion object
    {
      // The read and marshaller methods index this array by position: 0 is the required
      // __typename, and 1 and 2 are the optional strings. Reordering it would swap values between
      // fields.
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString
          (
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false, conditions = null
        ),
          ResponseField.forString
          (
              responseName = "applicationId",
              fieldName = "applicationId",
              arguments = null,
              optional = true, conditions = null
          ),
          ResponseField.forString
          (
              responseName = "channelUrl",
              fieldName = "channelUrl",
              arguments = null,
              optional = true, conditions = null
          )
      )

      fun read(reader: ResponseReader): OrderChannelChatInfo  {
        // The !! throws NullPointerException when __typename is absent, which matches optional =
        // false for FIELDS[0].
        val typename = reader.readString(FIELDS[0])!!
        val applicationId = reader.readString(FIELDS[1])
        val channelUrl = reader.readString(FIELDS[2])

        return OrderChannelChatInfo(
          typename = typename,
          applicationId = applicationId,
          channelUrl = channelUrl
        )
      }
    }

    override fun equals(other: Any?): Boolean  {
      if (this === other) return true
      if (other !is OrderChannelChatInfo) return false
      if (typename != other.typename) return false
      if (applicationId != other.applicationId) return false
      if (channelUrl != other.channelUrl) return false

      return true
    }

    override fun hashCode(): Int  {
      var result = typename.hashCode()
      // A null applicationId or channelUrl contributes 0. For example, two objects with the same
      // typename and both strings null hash alike.
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + (channelUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String  {
      return "OrderChannelChatInfo(__typename=$typename, applicationId=$applicationId, channelUrl=$channelUrl)"
    }

    class Mapper : ResponseFieldMapper<OrderChannelChatInfo>
    {
      override fun map(reader: ResponseReader): OrderChannelChatInfo  {
        return OrderChannelChatInfo.read(reader)
      }
    }
  }

  companion object
  {
    const val OPERATION_ID: String =
        "ec9b324a9123a914ca269894782eba62597d27a96a3f7c9e0bd56b56a7ff6c94"

    // ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up to
    // each leading bar, and the minifier then compacts the whitespace.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query OrderChannelChatInfo(${'$'}pupID: ID!, ${'$'}orderID: ID!) {
        |  orderChannelChatInfo(pupId: ${'$'}pupID, orderId: ${'$'}orderID) {
        |    __typename
        |    applicationId
        |    channelUrl
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName 
    {
      // Matches the operation name written after the query keyword in QUERY_DOCUMENT.
      override fun name() = "OrderChannelChatInfo"
    }
  }
}
