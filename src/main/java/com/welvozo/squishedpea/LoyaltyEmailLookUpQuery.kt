/*
 * Sends a GraphQL query that takes one email string and reads back a single nullable
 * loyaltyEmailUnique object holding __typename, msg and code. The email is exposed as a variable
 * map and through a marshaller, and Apollo's OperationRequestBodyComposer builds the request body
 * from this operation. Responses pass from responseFieldMapper into Data.invoke, which reads the
 * nested object through LoyaltyEmailUnique.invoke. Each marshaller writes its fields back in the
 * order of its FIELDS array. Equality and hashing depend only on email.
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
import kotlin.jvm.Transient
import okio.ByteString

class LoyaltyEmailLookUpQuery(
    public val email: String
) : AppQuery<LoyaltyEmailLookUpQuery.Data, LoyaltyEmailLookUpQuery.Data, Operation.Variables> {

  /**
   * Transient keeps this anonymous object out of JVM serialization; it reads email from the
   * enclosing query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller must both use the key "email", which matches the $email variable
    // declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["email"] = email
      return result
    }

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("email", email)
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is passed through unchanged because the data type and the wrapped type are both Data.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      public override fun map(reader: ResponseReader): Data = Data.invoke(reader)
    }
  }

  /**
   * The three flags go to the composer unchanged; this query adds no handling of its own.
   */
  public override fun composeRequestBody(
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
   * Two queries with the same email are equal, which matches hashCode hashing only email.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoyaltyEmailLookUpQuery) return false
    if (email != other.email) return false
    return true
  }

  public override fun hashCode(): Int = email.hashCode()

  public override fun toString(): String = "LoyaltyEmailLookUpQuery(email=" + email + ")"

  public data class Data(
    public val loyaltyEmailUnique: LoyaltyEmailUnique?
  ) : Operation.Data {
    /**
     * Writes null for FIELDS[0] when loyaltyEmailUnique is absent, which the optional flag on that
     * field allows.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0],loyaltyEmailUnique?.let{loyaltyEmailUnique.marshaller()})
    }

    public companion object {
      /**
       * The arguments map binds the field's email argument to the operation's email variable
       * rather than to a literal value; true marks the field optional.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("loyaltyEmailUnique", "loyaltyEmailUnique", mapOf<String,
              Any?>("email" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "email")),
              true, null)
          )

      public operator fun invoke(reader: ResponseReader): Data {
        return Data(loyaltyEmailUnique = reader.readObject<LoyaltyEmailUnique>(FIELDS[0])
            {reader -> LoyaltyEmailUnique.invoke(reader)})
      }
    }
  }

  public data class LoyaltyEmailUnique(
    public val __typename: String,
    public val msg: String?,
    public val code: String?
  ) {
    /**
     * The write order must match FIELDS indices 0 to 2, which invoke reads in the same order.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0],__typename)
      writer.writeString(FIELDS[1],msg)
      writer.writeString(FIELDS[2],code)
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forString("code", "code", null, true, null)
          )

      /**
       * __typename is declared non-optional, so the !! throws if the response omits it; msg and
       * code stay null when absent.
       */
      public operator fun invoke(reader: ResponseReader): LoyaltyEmailUnique {
        return LoyaltyEmailUnique(__typename = reader.readString(FIELDS[0])!!,
            msg = reader.readString(FIELDS[1]), code = reader.readString(FIELDS[2]))
      }
    }
  }

  public companion object {
    public val OPERATION_ID: String =
        "22cce5b7dce4bb570e3846923bb769918a8b46179c0beb3927510f05a9b6f311"

    /**
     * The companion initializes this once; ${'$'} yields a literal dollar sign so the GraphQL
     * variable $email survives the Kotlin string template.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query loyaltyEmailLookUp(${'$'}email: String!) {
      |  loyaltyEmailUnique(email: ${'$'}email) {
      |    __typename
      |    msg
      |    code
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must equal the operation name used in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "loyaltyEmailLookUp"
    }
  }
}
