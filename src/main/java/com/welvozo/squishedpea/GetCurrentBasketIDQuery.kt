/*
 * Describes a GraphQL query that takes no variables and asks for one nullable field,
 * currentBasketId, through Apollo's runtime. Outgoing requests are built by
 * OperationRequestBodyComposer from this object's operationId, QUERY_DOCUMENT, name and empty
 * variables. Responses come back through responseFieldMapper, which reads the field via
 * Data.FIELDS[0] into Data. Data.marshaller writes that value back using the same descriptor.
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
import okio.ByteString

class GetCurrentBasketIDQuery() : AppQuery<GetCurrentBasketIDQuery.Data, GetCurrentBasketIDQuery.Data, Operation.Variables> {
  data class Data(
    val currentBasketId: String?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], currentBasketId)
    }

    companion object {
      /**
       * Index 0 is shared by the marshaller and both mappers, so reordering this array breaks all
       * three. The true nullability flag lets a missing or null value become a null
       * currentBasketId.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("currentBasketId", "currentBasketId", null, true, null)
      )

      /**
       * Performs the same read as responseFieldMapper below, so a change to one needs the same
       * change in the other.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        val currentBasketId = reader.readString(FIELDS[0])
        Data(
            currentBasketId = currentBasketId
        )
      }
    }
  }

  /**
   * Fixed identifier handed to the request composer together with QUERY_DOCUMENT, so edits to the
   * query text need a matching identifier.
   */
  override fun operationId(): String = "b0aec294da6f4538e3761edfa004fb6802dec1ca04a93ed0eeb39cc7a0f6c979"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged, and null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument,
      autoPersist, scalarTypeAdapters)

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    val currentBasketId = reader.readString(Data.FIELDS[0])
    Data(
        currentBasketId = currentBasketId
    )
  }

  companion object {
    /**
     * trimMargin strips the leading '|' margins before minify compacts the text, once per class
     * load.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query getCurrentBasketID {
        |  currentBasketId
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getCurrentBasketID"
    }
  }
}
