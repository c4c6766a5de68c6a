/*
 * Defines one GraphQL mutation for the Apollo client: it sends a single integer variable, capsId,
 * and reads back the removePaymentOption result with its __typename, code and msg. The client
 * builds the request body through composeRequestBody, which takes the capsId value from the
 * variables object. The response is parsed by responseFieldMapper into Data, which hands the
 * nested object to RemovePaymentOption. Each response class keeps a RESPONSE_FIELDS array that its
 * reader and marshaller share by index, so the order of fields must stay the same in both.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation

/**
 * capsId is the only input, so two instances with the same capsId are equal as data classes.
 */
data class RemovePaymentMethodMutation(
    @kotlin.jvm.JvmField
    val capsId: kotlin.Int
) : AppMutation<com.welvozo.squishedpea.RemovePaymentMethodMutation.Data, com.welvozo.squishedpea.RemovePaymentMethodMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  override fun operationId(): kotlin.String = OPERATION_ID

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  /**
   * Both type parameters are Data, so the parsed result is returned unchanged.
   */
  override fun wrapData(data: Data?) = data

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
      com.apollographql.apollo.api.internal.ResponseFieldMapper {
    Data(it)
  }

  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString {
    // The two flags decide whether the body carries the full query text, the operation id, or
    // both.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
      operation = this,
      scalarTypeAdapters = scalarTypeAdapters,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument
    )
  }

  /**
   * Transient, so Java serialization of the mutation skips this field; the object reads capsId
   * from the enclosing instance whenever it is called.
   */
  @kotlin.jvm.Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables =
      object : com.apollographql.apollo.api.Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller =
        com.apollographql.apollo.api.internal.InputFieldMarshaller {
      writer ->
      writer.writeInt("capsId", this@RemovePaymentMethodMutation.capsId)
    }

    // Builds the same content as the marshaller as a plain map; for example, capsId 42 gives
    // {"capsId": 42}.
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any> {
      val result = mutableMapOf<kotlin.String, kotlin.Any>()
      result["capsId"] = capsId
      return result
    }
  }

  data class Data(
    @kotlin.jvm.JvmField
    val removePaymentOption: RemovePaymentOption?
  ) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.removePaymentOption?.marshaller())
    }

    companion object {
      /**
       * The argument map makes the field take capsId from the operation variables rather than a
       * literal; true marks the field nullable.
       */
      private val RESPONSE_FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forObject("removePaymentOption", "removePaymentOption",
              mapOf(
          "capsId" to kotlin.collections.mapOf(
          "kind" to "Variable",
          "variableName" to "capsId"
          )
          ), true, null)
          )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        // The lambda builds RemovePaymentOption from the nested reader and runs only when the
        // field holds an object.
        val removePaymentOption = reader.readObject<RemovePaymentOption>(RESPONSE_FIELDS[0]) { reader ->
            RemovePaymentOption(reader)
          }
        return Data(
          removePaymentOption = removePaymentOption
        )
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
          com.apollographql.apollo.api.internal.ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class RemovePaymentOption(
    @kotlin.jvm.JvmField
    val __typename: kotlin.String,
    @kotlin.jvm.JvmField
    val code: kotlin.String?,
    @kotlin.jvm.JvmField
    val msg: kotlin.String?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RemovePaymentOption.__typename)
      // Writes follow the same index order that invoke reads.
      writer.writeString(RESPONSE_FIELDS[1], this@RemovePaymentOption.code)
      writer.writeString(RESPONSE_FIELDS[2], this@RemovePaymentOption.msg)
    }

    companion object {
      /**
       * __typename is declared non-null (false); code and msg are nullable (true).
       */
      private val RESPONSE_FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString(
        "__typename", "__typename", null, false, null
        ),
          com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, null),
          com.apollographql.apollo.api.ResponseField.forString("msg", "msg", null, true, null)
          )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
          RemovePaymentOption {
        // The !! throws if __typename is absent, which keeps the non-null property type true.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])
        val msg = reader.readString(RESPONSE_FIELDS[2])
        return RemovePaymentOption(
          __typename = __typename,
          code = code,
          msg = msg
        )
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<RemovePaymentOption> =
          com.apollographql.apollo.api.internal.ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, which identifies the document when persisted queries send
     * the id instead of the text.
     */
    const val OPERATION_ID: kotlin.String =
        "6160db8b4d4544817a1794e79318fddec0f42e357084b28d3e8335407898d23f"

    /**
     * ${'$'} puts a literal dollar sign into the raw string; trimMargin strips the | margins
     * before minify compacts the text once, when the class loads.
     */
    val QUERY_DOCUMENT: kotlin.String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
          """
        |mutation removePaymentMethod(${'$'}capsId: Int!) {
        |  removePaymentOption(capsId: ${'$'}capsId) {
        |    __typename
        |    code
        |    msg
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: com.apollographql.apollo.api.OperationName =
        object : com.apollographql.apollo.api.OperationName {
      // This name matches the mutation name declared in QUERY_DOCUMENT.
      override fun name(): kotlin.String = "removePaymentMethod"
    }
  }
}
