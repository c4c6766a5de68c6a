/*
 * Builds a GraphQL mutation through the Apollo client API. The mutation sends a
 * DeliveryInstructions order adjustment for a basket and reads back the result's typename and an
 * optional code. The constructor inputs feed the variables object, which writes them out with
 * custom scalar types and also exposes them as a map. composeRequestBody passes the whole
 * operation to the body composer. The response is mapped into Data and then UpdateOrderAdjustment,
 * and Data's marshaller writes those fields back out. Every reader and writer indexes
 * RESPONSE_FIELDS by position, so the field arrays, reads and writes must stay in the same order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import okio.ByteString

/**
 * Both arguments are Apollo Input wrappers. An undefined input is left out of the variables, while
 * a defined null still appears as a key with a null value.
 */
class UpdateDeliveryInstructionsMutation(
  val adjustmentData: Input<Any?>,
  val basketId: Input<Any?>
) : AppMutation<UpdateDeliveryInstructionsMutation.Data, UpdateDeliveryInstructionsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (adjustmentData.defined) {
        // adjustmentData goes through the ORDERADJUSTMENTTYPE custom scalar, so the scalar
        // adapters supplied when the request is composed decide how it is written.
        writer.writeCustom("adjustmentData", CustomType.ORDERADJUSTMENTTYPE,
            adjustmentData.value)
      }
      if (basketId.defined) {
        writer.writeCustom("basketId", CustomType.ID, basketId.value)
      }
    }

    // This repeats the marshaller's defined checks. For example, with only basketId defined, the
    // map holds just the basketId key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (adjustmentData.defined) {
        result["adjustmentData"] = adjustmentData.value
      }
      if (basketId.defined) {
        result["basketId"] = basketId.value
      }
      return result
    }
  }

  /**
   * This reads the single root field at index 0. That field is declared optional, so a missing
   * object yields a Data with a null updateOrderAdjustment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader.readObject<UpdateOrderAdjustment>(Data.RESPONSE_FIELDS[0]) { reader ->
      UpdateOrderAdjustment.fromReader(reader)
    })
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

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
   * The data is returned unchanged because the raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateDeliveryInstructionsMutation) return false

    if (adjustmentData != other.adjustmentData) return false
    if (basketId != other.basketId) return false

    return true
  }

  /**
   * The two inputs are combined with the usual 31 multiplier, matching the fields compared in
   * equals.
   */
  override fun hashCode(): Int {
    var result = adjustmentData.hashCode()
    result = 31 * result + basketId.hashCode()
    return result
  }

  override fun toString(): String =
      "UpdateDeliveryInstructionsMutation(adjustmentData=$adjustmentData, basketId=$basketId)"

  class Data(val updateOrderAdjustment: UpdateOrderAdjustment?) : Operation.Data {
    /**
     * When updateOrderAdjustment is null, the writer receives null instead of a nested marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateOrderAdjustment?.let { updateOrderAdjustment ->
        ResponseFieldMarshaller { writer ->
          val RESPONSE_FIELDS =
          UpdateOrderAdjustment.RESPONSE_FIELDS
          writer.writeString(RESPONSE_FIELDS[0], updateOrderAdjustment.typename)
          // The enum is written as its raw string, the same form fromReader parses back.
          writer.writeString(RESPONSE_FIELDS[1], updateOrderAdjustment.code?.rawValue)
        }
      })
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (updateOrderAdjustment != other.updateOrderAdjustment) return false

      return true
    }

    override fun hashCode(): Int = updateOrderAdjustment?.hashCode() ?: 0

    override fun toString(): String = "Data(updateOrderAdjustment=$updateOrderAdjustment)"

    companion object {
      /**
       * adjustmentType is passed as a literal, while adjustmentData and basketId refer to
       * operation variables by name. The true marks the field as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("updateOrderAdjustment", "updateOrderAdjustment", mapOf(
              "adjustmentType" to "DeliveryInstructions",
              "adjustmentData" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "adjustmentData"),
              "basketId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "basketId")), true, null)
      )

      /**
       * This performs the same mapping as the mutation's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        val updateOrderAdjustment = reader.readObject<UpdateOrderAdjustment>(RESPONSE_FIELDS[0]) { reader ->
          UpdateOrderAdjustment.fromReader(reader)
        }
        Data(updateOrderAdjustment = updateOrderAdjustment)
      }
    }
  }

  class UpdateOrderAdjustment(
    val typename: String,
    val code: OrderAdjustmentCode?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateOrderAdjustment) return false

      if (typename != other.typename) return false
      if (code != other.code) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (code?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "UpdateOrderAdjustment(__typename=$typename, code=$code)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, true, null)
      )

      fun fromReader(reader: ResponseReader): UpdateOrderAdjustment = reader.run {
        // __typename is declared non-null, so the !! throws if the reader returns null for it.
        val typename = readString(RESPONSE_FIELDS[0])!!
        // A null code stays null; any other string is converted by
        // OrderAdjustmentCode.safeValueOf.
        val code = readString(RESPONSE_FIELDS[1])?.let { OrderAdjustmentCode.safeValueOf(it) }
        UpdateOrderAdjustment(
          typename = typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateOrderAdjustment> = ResponseFieldMapper { reader ->
        fromReader(reader)
      }
    }
  }

  companion object {
    val OPERATION_ID: String = "279efbff810f5b77cf7868bb444e4e90f819d060be15f8d2da9491ee73272694"

    /**
     * trimMargin strips the leading pipe margins before minification, and each ${'$'} produces a
     * literal dollar sign for a GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation UpdateDeliveryInstructions(${'$'}adjustmentData: OrderAdjustmentType, ${'$'}basketId: ID) {
        |  updateOrderAdjustment(adjustmentType: DeliveryInstructions, adjustmentData: ${'$'}adjustmentData, basketId: ${'$'}basketId) {
        |    __typename
        |    code
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This is the same name as the mutation declared in QUERY_DOCUMENT.
      override fun name(): String = "UpdateDeliveryInstructions"
    }
  }
}
