/*
 * Sends a GraphQL mutation that sets whether one product may be substituted, and turns the reply
 * into typed objects. The two constructor values feed the variables object, which writes them both
 * when the request body is composed from the minified document, the operation name and those
 * variables. The reply passes through responseFieldMapper into Data, which reads the nested object
 * into SetProductSubstitutionPreference. Each class keeps a FIELDS array that its reader and its
 * marshaller both index by position, so reading and writing use the same field definitions.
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

data class SetProductSubstitutionPreferenceMutation(
  val productId: String,
  val shouldSubstitute: Boolean
) : AppMutation<SetProductSubstitutionPreferenceMutation.Data,SetProductSubstitutionPreferenceMutation.Data,Operation.Variables> {
  // Input variables sent with the mutation
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Writes productId, then shouldSubstitute; these keys must match the $productId and
    // $shouldSubstitute variable names declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
        writer.writeString("productId", this@SetProductSubstitutionPreferenceMutation.productId)
        writer.writeBoolean("shouldSubstitute", this@SetProductSubstitutionPreferenceMutation.shouldSubstitute)
    }

    // LinkedHashMap keeps insertion order, so the map lists the variables in the same order as the
    // marshaller above.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["productId"] = this@SetProductSubstitutionPreferenceMutation.productId
      this["shouldSubstitute"] = this@SetProductSubstitutionPreferenceMutation.shouldSubstitute
    }
  }

  override fun operationId(): String = "c15bec119146b13dcad0adbd21de91536dd35048d867340a4880c640ff5d1153"
  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }
  /**
   * Delegates to the library composer with this operation, passing the persisted-query and
   * document flags through untouched.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  override fun name(): OperationName = OPERATION_NAME
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Operation.Variables = variables
  data class Data(
    val setProductSubstitutionPreference: SetProductSubstitutionPreference?
  ) : Operation.Data {

    companion object {
      /**
       * The argument map points each argument at a variable of the same name, and the true flag
       * marks the object as optional, which is why the property is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "setProductSubstitutionPreference",
          "setProductSubstitutionPreference",
          mapOf(
            "productId" to mapOf(
              "kind" to "Variable",
              "variableName" to "productId"
            ), 
            "shouldSubstitute" to mapOf(
              "kind" to "Variable",
              "variableName" to "shouldSubstitute"
            )
          ),
          true, null
        )
      )

      /**
       * FIELDS.get(0) tells the reader which response key to read, and the nested reader it hands
       * to the lambda is used to build the child object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // Null passes through when the field is absent.
        val setProductSubstitutionPreference =
            reader.readObject(FIELDS.get(0)) { reader: ResponseReader ->
              SetProductSubstitutionPreference(reader)
            }
        return Data(setProductSubstitutionPreference = setProductSubstitutionPreference)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }

    /**
     * When the child is null, null is written for the field, mirroring how invoke reads it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeObject(FIELDS.get(0), setProductSubstitutionPreference?.marshaller())
    }
  }

  data class SetProductSubstitutionPreference(
    val __typename: String,
    val result: String?
  ) {
    /**
     * Writes __typename and result at indexes 0 and 1, matching the order in which invoke reads
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(FIELDS.get(0), this@SetProductSubstitutionPreference.__typename)
        writer.writeString(FIELDS.get(1), this@SetProductSubstitutionPreference.result)
    }

    companion object {
      /**
       * __typename is declared non-optional (false) and result optional (true), which matches the
       * nullability of the two properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("result", "result", null, true, null))

      operator fun invoke(reader: ResponseReader): SetProductSubstitutionPreference {
        // The !! throws a NullPointerException if a reply omits __typename, since the field is
        // declared non-optional.
        val __typename = reader.readString(FIELDS.get(0))!!
        val result = reader.readString(FIELDS.get(1))
        return SetProductSubstitutionPreference(__typename = __typename, result = result)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SetProductSubstitutionPreference> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template; trimMargin strips the leading | markers before minification.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation SetProductSubstitutionPreference(${'$'}productId: String!, ${'$'}shouldSubstitute: Boolean!) {
        |  setProductSubstitutionPreference(productId:${'$'}productId, shouldSubstitute: ${'$'}shouldSubstitute) {
        |    __typename
        |    result
        |  }
        |}
        """.trimMargin())

    /**
     * The returned name is the same one given to the mutation inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetProductSubstitutionPreference"
    }
  }
}
