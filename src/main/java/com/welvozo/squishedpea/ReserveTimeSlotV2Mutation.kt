/*
 * Wraps a GraphQL mutation that reserves a time slot, taking five ID strings and sending them as
 * variables to the reserveTimeSlotV2 field. The outer class supplies the operation ID, the
 * minified query document, the name and the variables, and OperationRequestBodyComposer reads
 * these to build the request body. A response is parsed by Data's invoke, which reads one nullable
 * object and passes its reader to ReserveTimeSlotV2. The marshallers write the same fields back in
 * the same FIELDS order.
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy cover only the five constructor IDs; the variables
 * object is declared in the body, so it is left out of them.
 */
data class ReserveTimeSlotV2Mutation(val serviceLocationId: kotlin.String, val userId: kotlin.String, val orderId: kotlin.String, val slotId: kotlin.String, val basketId: kotlin.String) : AppMutation<ReserveTimeSlotV2Mutation.Data, ReserveTimeSlotV2Mutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped type are the same class, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: ReserveTimeSlotV2Mutation.Data?): ReserveTimeSlotV2Mutation.Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The composer reads the operation ID, query document, name and variables from this instance;
   * the two flags are passed through unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation
      = this, scalarTypeAdapters = scalarTypeAdapters, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument)

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  data class Data(val reserveTimeSlotV2: ReserveTimeSlotV2?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // When reserveTimeSlotV2 is null, the safe call yields a null marshaller, so a null object
      // is written.
      it.writeObject(FIELDS[0], reserveTimeSlotV2?.marshaller())
    }

    companion object {
      /**
       * Each argument refers to a variable by name, so actual values come from variables() rather
       * than this array; the true flag marks the field nullable, matching the property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("reserveTimeSlotV2", "reserveTimeSlotV2", mapOf<String, Any>("serviceLocationId"
            to mapOf("kind" to "Variable", "variableName" to "serviceLocationId"), "userId" to mapOf(
            "kind" to "Variable", "variableName" to "userId"), "orderId" to mapOf("kind" to "Variable",
            "variableName" to "orderId"), "slotId" to mapOf("kind" to "Variable", "variableName" to
            "slotId"), "basketId" to mapOf("kind" to "Variable", "variableName" to "basketId")),
          true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null object in the response skips the lambda and leaves reserveTimeSlotV2 null.
        val reserveTimeSlotV2 = reader.readObject<ReserveTimeSlotV2>(FIELDS[0]) { reader ->
          ReserveTimeSlotV2(reader)
        }
        return Data(reserveTimeSlotV2)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  data class ReserveTimeSlotV2(val __typename: String, val code: String?, val result: String?,
      val cookieAdapterToken: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], code)
      it.writeString(FIELDS[2], result)
      it.writeString(FIELDS[3], cookieAdapterToken)
    }

    companion object {
      /**
       * invoke and marshaller both index into this array, so reordering entries would mismatch
       * fields; only __typename is declared non-null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("result", "result", null, true, null),
        ResponseField.forString("cookieAdapterToken", "cookieAdapterToken", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReserveTimeSlotV2 {
        // The !! throws NullPointerException if __typename comes back null, consistent with its
        // non-null declaration above.
        val __typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        val result = reader.readString(FIELDS[2])
        val cookieAdapterToken = reader.readString(FIELDS[3])
        return ReserveTimeSlotV2(__typename, code, result, cookieAdapterToken)
      }

      fun Mapper(): ResponseFieldMapper<ReserveTimeSlotV2> = ResponseFieldMapper { ReserveTimeSlotV2(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e7c0d2de40d4ecaa2c7fcba7cfa6e2fd786b35da2bb378fad8de3704cb349655"

    /**
     * Minified once when the companion loads; trimMargin strips the '|' margins, and each ${'$'}
     * emits a literal dollar sign so the GraphQL variables are not treated as Kotlin templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation reserveTimeSlotV2(${'$'}serviceLocationId: ID!, ${'$'}userId: ID!, ${'$'}orderId: ID!, ${'$'}slotId: ID!, ${'$'}basketId: ID!) {
      |  reserveTimeSlotV2(serviceLocationId: ${'$'}serviceLocationId, userId: ${'$'}userId, orderId: ${'$'}orderId, slotId: ${'$'}slotId, basketId: ${'$'}basketId) {
      |    __typename
      |    code
      |    result
      |    cookieAdapterToken
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "reserveTimeSlotV2"
    }
  }

  /**
   * Marked transient so JVM serialization skips it; it reads the enclosing instance's properties,
   * so values always reflect the constructor arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call; its keys match the variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("serviceLocationId", serviceLocationId)
      put("userId", userId)
      put("orderId", orderId)
      put("slotId", slotId)
      put("basketId", basketId)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
        writer.writeCustom("userId", CustomType.ID, userId)
        writer.writeCustom("orderId", CustomType.ID, orderId)
        writer.writeCustom("slotId", CustomType.ID, slotId)
        writer.writeCustom("basketId", CustomType.ID, basketId)
      }
    }
  }
}
