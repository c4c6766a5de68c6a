/*
 * Defines the GraphQL mutation that sends a username reset email for one address, together with
 * its response model. The client takes operationId, queryDocument, name and variables to compose
 * the request body. The response goes through responseFieldMapper into Data, whose companion
 * invoke reads the nullable sendUsernameEmail object through SendUsernameEmailReader. Each model's
 * marshaller writes fields in the same RESPONSE_FIELDS order its invoke reads them. Equality and
 * hashing use field values only, so two mutations with the same email compare equal.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class SendUsernameResetEmailMutation(
    public val email: String
) : AppMutation<SendUsernameResetEmailMutation.Data, SendUsernameResetEmailMutation.Data,
    Operation.Variables>  {
  /**
   * Excluded from Java serialization; the variables object keeps a reference to this mutation and
   * reads email from it each time it is marshalled.
   */
  @Transient
  private val variables: Operation.Variables = SendUsernameResetEmailVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates entirely to OperationRequestBodyComposer, passing this operation and both flags
   * through unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * A non-null Operation.Data of another type throws ClassCastException, null
   * passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data(reader) resolves to the companion invoke operator, not the constructor, because the
   * constructor takes a SendUsernameEmail?.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun variables(): Operation.Variables = variables

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendUsernameResetEmailMutation) {
      return false
    }
    val o = other as SendUsernameResetEmailMutation?
    if (this.email != o!!.email) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return email.hashCode()
  }

  public override fun toString(): String {
    val sb: StringBuilder = StringBuilder()
    sb.append("SendUsernameResetEmailMutation(email=")
    sb.append(email)
    sb.append(")")
    return sb.toString()
  }

  /**
   * Root of the response; sendUsernameEmail is null when the server returns null for that field,
   * which RESPONSE_FIELDS declares optional.
   */
  public class Data(
    public val sendUsernameEmail: SendUsernameEmail?
  ) : Operation.Data  {
    /**
     * Writes the nested object through its own marshaller, or writes a null object when the field
     * is absent.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sendUsernameEmail?.let { it.marshaller() })
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SendUsernameResetEmailMutation.Data) {
        return false
      }
      val o = other as SendUsernameResetEmailMutation.Data?
      if (this.sendUsernameEmail != o!!.sendUsernameEmail) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return sendUsernameEmail?.hashCode() ?: 0
    }

    public override fun toString(): String {
      val sb: StringBuilder = StringBuilder()
      sb.append("Data(sendUsernameEmail=")
      sb.append(sendUsernameEmail)
      sb.append(")")
      return sb.toString()
    }

    public companion object {
      /**
       * A single object field whose argument map tells the reader that the email argument comes
       * from the operation variable named email; the true flag marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("sendUsernameEmail", "sendUsernameEmail", mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email")),
          true, null))

      public operator fun invoke(reader: ResponseReader): Data {
        val sendUsernameEmail: SendUsernameEmail? =
            reader.readObject(RESPONSE_FIELDS[0], SendUsernameEmailReader)
        return Data(sendUsernameEmail
        )
      }
    }
  }

  /**
   * Result of the mutation; __typename is required by the schema, while result may be null.
   */
  public class SendUsernameEmail(
    public val __typename: String,
    public val result: String?
  ) {
    /**
     * Index order matches invoke: 0 is __typename and 1 is result.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], result)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SendUsernameResetEmailMutation.SendUsernameEmail) {
        return false
      }
      val o = other as SendUsernameResetEmailMutation.SendUsernameEmail?
      if (this.__typename != o!!.__typename) {
        return false
      }
      if (this.result != o.result) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Combines the two hashes with a multiplier of 31. If __typename hashes to 5 and result to
      // 2, the hash is 5*31+2 = 157; a null result contributes 0, giving 155.
      var result = __typename.hashCode()
      result = result * 31 + (this.result?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      val sb: StringBuilder = StringBuilder()
      sb.append("SendUsernameEmail(__typename=")
      sb.append(__typename)
      sb.append(", result=")
      sb.append(result)
      sb.append(")")
      return sb.toString()
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("result", "result", null, true, null))

      public operator fun invoke(reader: ResponseReader): SendUsernameEmail {
        // The !! throws NullPointerException if the reader yields null for the non-optional
        // __typename, instead of building an object without it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val result = reader.readString(RESPONSE_FIELDS[1])
        return SendUsernameEmail(__typename, result
        )
      }
    }
  }

  public companion object {
    @JvmField
    public val OPERATION_ID: String =
        "623fa31a12813466dc071641355af0a31f75c1eeef0345bdc050004ebbf3de42"

    /**
     * ${'$'} emits a literal dollar sign inside the raw string, since $email alone would be a
     * Kotlin template; trimIndent removes the shared indentation before minifying.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation sendUsernameResetEmail(${'$'}email: String!) {
          sendUsernameEmail(email:${'$'}email) {
            __typename
            result
          }
        }
        """.trimIndent())

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "sendUsernameResetEmail"
    }
  }

  /**
   * Adapter that builds Data from a concrete ResponseReader by delegating to Data.invoke.
   */
  private class DataMapper : ResponseFieldMapper<SendUsernameResetEmailMutation.Data> {
    public override fun map(reader: ResponseReader): SendUsernameResetEmailMutation.Data {
      return SendUsernameResetEmailMutation.Data.invoke(reader)
    }
  }
}
