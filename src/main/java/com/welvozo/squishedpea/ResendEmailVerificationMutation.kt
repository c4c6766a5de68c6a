/*
 * Describes a GraphQL mutation that resends email verification for one registration attempt id and
 * maps the reply into typed objects. registrationAttemptId is the only variable: the Variables
 * marshaller writes it, valueMap lists it, and equals and hashCode compare it. composeRequestBody
 * passes this operation to OperationRequestBodyComposer. Replies are read by responseFieldMapper,
 * and Data.marshaller writes them back by index, so each marshaller must match its fields array.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

class ResendEmailVerificationMutation(
  val registrationAttemptId: String
) : AppMutation<ResendEmailVerificationMutation.Data, ResendEmailVerificationMutation.Data, Operation.Variables> {
  /**
   * Data.fields[0] holds the field name and its argument binding, and
   * ResendEmailVerificationReader builds the nested object from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader ->
        Data(reader.readObject(Data.fields[0], ResendEmailVerificationReader))
      }

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("registrationAttemptId", registrationAttemptId)
      }
    }

    // A new map is built on every call, so a caller that changes it leaves the mutation unchanged.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["registrationAttemptId"] = registrationAttemptId
      return result
    }
  }


  override fun queryDocument(): String = queryDocument

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Only registrationAttemptId counts here, matching hashCode, so two mutations with the same id
   * are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResendEmailVerificationMutation) return false
    if (registrationAttemptId != other.registrationAttemptId) return false
    return true
  }

  override fun hashCode(): Int {
    return registrationAttemptId.hashCode()
  }

  override fun toString(): String {
    return "ResendEmailVerificationMutation(registrationAttemptId=$registrationAttemptId)"
  }

  data class Data(
    val resendEmailVerification: ResendEmailVerification?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        val `$fields` = Data.fields
        // If resendEmailVerification is null, let yields null and field 0 is written with no
        // marshaller.
        writer.writeObject(
                `$fields`[0],
                resendEmailVerification?.let {
                  object : ResponseFieldMarshaller {
                    override fun marshal(`writer`: ResponseWriter) {
                      val `$fields` = ResendEmailVerification.fields
                      // Writes go by index, so this order must stay __typename, code, msg, result,
                      // as in ResendEmailVerification.fields.
                      `writer`.writeString(`$fields`[0], it.__typename)
                      `writer`.writeString(`$fields`[1], it.code)
                      `writer`.writeString(`$fields`[2], it.msg)
                      `writer`.writeString(`$fields`[3], it.result)
                    }
                  }
                }
        )
      }
    }
    companion object {
      /**
       * The arguments map binds the field's registrationAttemptId argument to the operation
       * variable of that name rather than to a literal, and true marks the field optional.
       */
      val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forObject("resendEmailVerification", "resendEmailVerification", mapOf("registrationAttemptId" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "registrationAttemptId")), true, null))
    }
  }

  data class ResendEmailVerification(
    val __typename: String,
    val code: String?,
    val msg: String?,
    val result: String?
  ) {
    companion object {
      /**
       * __typename is the one required field, and code, msg and result are optional, matching the
       * nullable properties.
       */
      val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("code", "code", null, true, null), ResponseField.forString("msg", "msg",
          null, true, null), ResponseField.forString("result", "result", null, true, null))

      /**
       * Reads in array order. The !! throws if __typename comes back null, while a null code, msg
       * or result stays null.
       */
      operator fun invoke(reader: ResponseReader): ResendEmailVerification {
        return ResendEmailVerification(reader.readString(fields[0])!!, reader.readString(fields[1]),
            reader.readString(fields[2]), reader.readString(fields[3]))
      }
    }
  }

  companion object {
    /**
     * trimMargin removes the leading bars before minifying, and ${'$'} puts a literal dollar sign
     * into the raw string.
     */
    val queryDocument: String = QueryDocumentMinifier.minify("""
        |mutation resendEmailVerification(${'$'}registrationAttemptId: String!) {
        |  resendEmailVerification(registrationAttemptId: ${'$'}registrationAttemptId) {
        |    __typename
        |    code
        |    msg
        |    result
        |  }
        |}
        """.trimMargin())

    val OPERATION_ID: String = "964b444d7e2f61574375fbcec648140b020c202bbea561319ba62e527f4c9139"

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "resendEmailVerification"
      }
  }
}
