/*
 * Defines a GraphQL mutation that applies a promo-code adjustment to a basket and reads back the
 * adjustment's typename and code. The two inputs travel through the variables object, which emits
 * only defined inputs both when writing the request and when building a plain value map.
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which can draw on the
 * query document, operation id and variables. Responses are parsed by Data.Mapper, which reads the
 * updateOrderAdjustment object through UpdateOrderAdjustment.invoke. Each fields array's order
 * ties its marshaller to its reader, so index 0 and 1 must stay aligned.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import okio.ByteString

/**
 * Both inputs are Input wrappers, so an absent input is omitted from the request entirely, while a
 * defined input whose value is null is still written, as null.
 */
class AddNormalPromoCodeMutation(
  val orderAdjustmentType: Input<Any?>,
  val basketId: Input<String?>
) : AppMutation<AddNormalPromoCodeMutation.Data, AddNormalPromoCodeMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Only inputs that were explicitly set are written
          if (orderAdjustmentType.defined) {
            // The CustomType constant selects which scalar adapter turns the value into its wire
            // form.
            writer.writeCustom("orderAdjustmentType", CustomType.ORDERADJUSTMENTTYPE,
                orderAdjustmentType.value)
          }
          if (basketId.defined) {
            writer.writeCustom("basketId", CustomType.ID, basketId.value)
          }
        }
      }
    }

    // Mirrors the marshaller: the keys match the $orderAdjustmentType and $basketId variable names
    // in QUERY_DOCUMENT, and undefined inputs get no key at all.
    override fun valueMap(): Map<String, Any?> {
      val valueMap: MutableMap<String, Any?> = mutableMapOf()
      if (orderAdjustmentType.defined) {
        valueMap["orderAdjustmentType"] = orderAdjustmentType.value
      }
      if (basketId.defined) {
        valueMap["basketId"] = basketId.value
      }
      return valueMap
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data is used for both type parameters, so the response data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddNormalPromoCodeMutation) {
      return false
    }
    // Two mutations are equal when both Input wrappers are equal, which makes identical requests
    // interchangeable as map keys.
    return orderAdjustmentType == other.orderAdjustmentType && basketId == other.basketId
  }

  override fun hashCode(): Int {
    return orderAdjustmentType.hashCode() * 31 + basketId.hashCode()
  }

  override fun toString(): String {
    return "AddNormalPromoCodeMutation(orderAdjustmentType=$orderAdjustmentType, basketId=$basketId)"
  }

  data class Data(
    val updateOrderAdjustment: UpdateOrderAdjustment?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null updateOrderAdjustment is passed as a null marshaller, so the object is written
          // as null rather than skipped.
          writer.writeObject(fields[0], updateOrderAdjustment?.marshaller())
        }
      }
    }
    companion object {
      /**
       * The argument map fixes adjustmentType to the literal PromoCode and binds the other two
       * arguments to variables by name. The true flag declares the field nullable.
       */
      val fields: Array<ResponseField> = arrayOf(
      ResponseField.forObject("updateOrderAdjustment", "updateOrderAdjustment", mapOf(Pair("adjustmentType",
          "PromoCode"),
          Pair("adjustmentData", mapOf(Pair("kind", "Variable"),
          Pair("variableName", "orderAdjustmentType"))), Pair("basketId", mapOf(Pair("kind",
          "Variable"), Pair("variableName", "basketId")))), true, null))

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
          // The lambda builds the nested object from its own reader, and the result is null when
          // the response holds null for this field.
          val updateOrderAdjustment = reader.readObject<UpdateOrderAdjustment>(fields[0]) { reader ->
            UpdateOrderAdjustment.invoke(reader)
          }
          return Data(updateOrderAdjustment = updateOrderAdjustment)
        }
      }
    }
  }

  data class UpdateOrderAdjustment(
    val __typename: String,
    val code: OrderAdjustmentCode?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], code?.rawValue)
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("code", "code", null, true, null))

      operator fun invoke(reader: ResponseReader): UpdateOrderAdjustment {
        // __typename is declared non-null in fields, so a missing value fails here with a
        // NullPointerException.
        val __typename = reader.readString(fields[0])!!
        val code = reader.readString(fields[1])
        // The raw string is mapped to the enum only when present. A null code stays null.
        return UpdateOrderAdjustment(__typename = __typename, code = code?.let{OrderAdjustmentCode.safeValueOf(it)}
        )
      }

      /**
       * Delegates to invoke, so the operator and the mapper parse the object identically.
       */
      fun Mapper(): ResponseFieldMapper<UpdateOrderAdjustment> =
          object : ResponseFieldMapper<UpdateOrderAdjustment> {
        override fun map(reader: ResponseReader): UpdateOrderAdjustment {
          return invoke(reader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e35bd37da1f64faedfaed0e361df0fb0b45fada983994dd77a0f44acae3e203e"

    /**
     * trimMargin strips the leading '|' from each line, ${'$'} yields a literal dollar sign, and
     * the minifier compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation AddNormalPromoCode(${'$'}orderAdjustmentType: OrderAdjustmentType, ${'$'}basketId: ID) {
        |  updateOrderAdjustment(adjustmentType: PromoCode, adjustmentData: ${'$'}orderAdjustmentType, basketId: ${'$'}basketId) {
        |    __typename
        |    code
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the operation name exactly as declared after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AddNormalPromoCode"
      }
    }
  }
}
