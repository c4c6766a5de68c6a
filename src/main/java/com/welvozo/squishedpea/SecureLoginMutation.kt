/*
 * Defines a GraphQL login mutation that sends a login name and password as variables and parses a
 * reply holding one optional secureLoginV2 object. The variables go out through the marshaller and
 * valueMap under the keys that Data.FIELDS references. Replies come back through
 * responseFieldMapper into Data, then SecureLoginV2.read. Each result class has a marshaller that
 * writes its fields back in FIELDS order.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier")
public class SecureLoginMutation(
  public val loginName: String,
  public val password: String
) : AppMutation<SecureLoginMutation.Data, SecureLoginMutation.Data, Operation.Variables> {
  /**
   * The same fixed identifier is returned for every instance, whatever the variables hold.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Built once per instance and skipped by Java serialization; its methods read the outer
   * loginName and password when they are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These key names must match the variable names in QUERY_DOCUMENT and in Data.FIELDS, or the
    // arguments cannot be bound.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("loginName", loginName)
      writer.writeString("password", password)
    }

    // A new map is built on each call, so a caller that edits it does not change the mutation.
    public override fun valueMap(): Map<String, Any?> {
      val __result = mutableMapOf<String, Any?>()
      __result["loginName"] = loginName
      __result["password"] = password
      return __result
    }
  }

  public override fun variables(): Operation.Variables = variables

  /**
   * Parses the same way as SecureLoginDataMapper; the cast keeps an absent object as a null
   * secureLoginV2.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader -> Data(reader.readObject(Data.FIELDS[0], SecureLoginV2Reader) as SecureLoginV2?) }

  public override fun wrapData(`data`: Data?): Data? = data

  /**
   * The operation and all three flags are passed unchanged to Apollo's composer.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Two mutations with the same login name and password compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecureLoginMutation) return false
    if (loginName != other.loginName) return false
    if (password != other.password) return false
    return true
  }

  /**
   * Combines the hashes with a multiplier of 31: field hashes 2 and 5 give 31*2+5 = 67.
   */
  public override fun hashCode(): Int {
    var result = loginName.hashCode()
    result = 31 * result + password.hashCode()
    return result
  }

  public override fun toString(): String = "SecureLoginMutation(loginName=$loginName, password=$password)"

  public data class Data(
    public val secureLoginV2: SecureLoginV2?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(FIELDS[0], secureLoginV2?.let { it.marshaller() })
    }

    public companion object {
      /**
       * Each argument is bound to the operation variable of the same name, and the true flag marks
       * the field as nullable.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("secureLoginV2", "secureLoginV2", mapOf(
            "loginName" to mapOf(
              "kind" to "Variable",
              "variableName" to "loginName"
            ),
            "password" to mapOf(
              "kind" to "Variable",
              "variableName" to "password"
            )
          ), true, null)
      )
    }
  }

  public data class SecureLoginV2(
    public val __typename: String,
    public val msg: String?,
    public val cookieAdapterToken: String?
  ) {
    /**
     * Writes in FIELDS order, so these indices must stay aligned with read.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], msg)
      writer.writeString(FIELDS[2], cookieAdapterToken)
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forString("cookieAdapterToken", "cookieAdapterToken", null, true, null)
      )

      /**
       * __typename is declared non-null, so a missing value throws at the !!; msg and
       * cookieAdapterToken may each be null.
       */
      public fun read(reader: ResponseReader): SecureLoginV2 {
        val __typename = reader.readString(FIELDS[0])!!
        val msg = reader.readString(FIELDS[1])
        val cookieAdapterToken = reader.readString(FIELDS[2])
        return SecureLoginV2(__typename, msg, cookieAdapterToken)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "9414835db4b843fb0168f7fe7df6987f036f15eec62e93c0b0ef666b15319981"

    /**
     * The ${'$'} escapes keep literal $ signs, and the text is minified once when the companion
     * loads.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation secureLogin(${'$'}loginName: String!, ${'$'}password: String!) {
        |  secureLoginV2(loginName:${'$'}loginName, password: ${'$'}password) {
        |    __typename
        |    msg
        |    cookieAdapterToken
        |  }
        |}
        """.trimMargin()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "secureLogin"
    }
  }
}
