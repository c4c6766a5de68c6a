/*
 * Defines a GraphQL mutation that sends a delivery address, an email and an optional marketing
 * flag, and reads back one allocateLoyaltyCard object holding its type name and a nullable result.
 * The constructor values reach the request through a variables object: its marshaller writes them
 * and its valueMap lists them, while composeRequestBody passes the whole operation to Apollo's
 * composer. Responses go through responseFieldMapper into Data, which reads the nested
 * AllocateLoyaltyCard by position in the FIELDS arrays. The marshallers write the data back out
 * using the same arrays, so the reader and the writer must use matching indices.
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
import com.welvozo.squishedpea.type.UserAddressInput
import okio.ByteString

public data class AllocateLoyaltyCardMutation (
  public val deliveryAddress: UserAddressInput,
  public val email: String,
  public val marketingSubscriptions: Input<Boolean>
) : AppMutation<AllocateLoyaltyCardMutation.Data, AllocateLoyaltyCardMutation.Data, Operation.Variables> {
  /**
   * Marks the backing field as JVM transient, so Java serialization skips this variables object.
   * It is built once per instance and reads the outer properties each time it is used.
   */
  @Transient
  private val variablesSource: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("deliveryAddress", this@AllocateLoyaltyCardMutation.deliveryAddress.marshaller())
      writer.writeString("email", this@AllocateLoyaltyCardMutation.email)
      // An undefined Input leaves marketingSubscriptions out of the request entirely. A defined
      // Input writes its value, which may be null, since the query declares this variable as an
      // optional Boolean.
      if (this@AllocateLoyaltyCardMutation.marketingSubscriptions.defined) {
        writer.writeBoolean("marketingSubscriptions", this@AllocateLoyaltyCardMutation.marketingSubscriptions.value)
      }
    }

    public override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map["deliveryAddress"] = this@AllocateLoyaltyCardMutation.deliveryAddress
      map["email"] = this@AllocateLoyaltyCardMutation.email
      // Mirrors the marshaller's check, so valueMap and the written request always carry the same
      // set of keys.
      if (this@AllocateLoyaltyCardMutation.marketingSubscriptions.defined) {
        map["marketingSubscriptions"] = this@AllocateLoyaltyCardMutation.marketingSubscriptions.value
      }
      return map
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the data unchanged, because this class uses the same Data type for both of its data
   * type parameters.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = variablesSource

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public data class AllocateLoyaltyCard(
    public val __typename: String,
    public val result: String?
  ) {
    // Writes each value under the FIELDS entry at the same index that invoke reads it from. Result
    // may be written as null, since its field is declared nullable.
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@AllocateLoyaltyCard.__typename)
      writer.writeString(FIELDS[1], this@AllocateLoyaltyCard.result)
    }

    public companion object {
      @JvmField
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("result", "result", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): AllocateLoyaltyCard = reader.run {
        // FIELDS declares __typename as non-null, so if the response omits it, the !! throws
        // instead of building the object. Result stays nullable.
        val __typename = readString(FIELDS[0])!!
        val result = readString(FIELDS[1])
        AllocateLoyaltyCard(__typename, result)
      }
    }
  }

  public data class Data(
    public val allocateLoyaltyCard: AllocateLoyaltyCard
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], allocateLoyaltyCard.marshaller())
    }

    public companion object {
      @JvmField
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allocateLoyaltyCard", "allocateLoyaltyCard", mapOf<String, Any?>(
          "deliveryAddress" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "deliveryAddress"
            ),
          "email" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "email"
            ),
          "marketingSubscriptions" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "marketingSubscriptions"
            )
        ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The mutation field is declared non-null, so a missing or null object throws here rather
        // than producing a Data.
        val allocateLoyaltyCard = readObject<AllocateLoyaltyCard>(FIELDS[0]) { AllocateLoyaltyCard(it) }!!
        Data(allocateLoyaltyCard)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "6e12d4aaeee23e19fe279b7977688895f6b325ea6cab8b9aae6acc5324035ec4"

    @JvmField
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "allocateLoyaltyCard"
    }

    /**
     * The document is minified once, when the companion is initialised, and queryDocument()
     * returns that same string. Each ${'$'} produces a literal dollar sign for a GraphQL variable.
     */
    @JvmField
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation allocateLoyaltyCard(${'$'}deliveryAddress: UserAddressInput!, ${'$'}email: String!, ${'$'}marketingSubscriptions: Boolean) {
        |  allocateLoyaltyCard(deliveryAddress: ${'$'}deliveryAddress, email: ${'$'}email, marketingSubscriptions: ${'$'}marketingSubscriptions) {
        |    __typename
        |    result
        |  }
        |}
        """.trimMargin()
      )
  }
}
