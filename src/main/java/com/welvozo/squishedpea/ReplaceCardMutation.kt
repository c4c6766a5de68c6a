/*
 * Builds and parses one GraphQL mutation that asks the server to replace a loyalty card by its
 * card number, for the Apollo client. The card number goes into the request variables and is bound
 * by variable name as the argument of the replaceLoyaltyCard field. The request body is composed
 * from this object, the minified document and the operation id. On the way back, the Data mapper
 * reads the nullable replaceLoyaltyCard object, and ReplaceLoyaltyCard reads its three strings in
 * FIELDS order; the marshallers reuse the same indexes to write them out.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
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

class ReplaceCardMutation(
  val cardNumber: String
) : AppMutation<ReplaceCardMutation.Data, ReplaceCardMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The key "cardNumber" must match $cardNumber in OPERATION_DOCUMENT, or the server gets no
      // value for the required variable.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("cardNumber", cardNumber)
      }
    }

    // Uses the same single key as marshaller, so both views agree, e.g. {"cardNumber": "123"}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["cardNumber"] = cardNumber
      return result
    }
  }

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The flags decide whether the document text is sent along with the operation id.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  override fun variables(): Variables = variables

  /**
   * Reads FIELDS[0]; a null object in the response gives Data(null), otherwise the nested reader
   * builds a ReplaceLoyaltyCard.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader.readObject(Data.FIELDS[0]) { reader1 ->
      ReplaceLoyaltyCard.Companion(reader1)
    })
  }

  /**
   * The raw and wrapped data types are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Only cardNumber counts, so two mutations for the same card are equal and hash alike.
   */
  override fun hashCode(): Int {
    return cardNumber.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ReplaceCardMutation

    if (cardNumber != other.cardNumber) return false

    return true
  }

  override fun toString(): String = "ReplaceCardMutation(cardNumber=$cardNumber)"

  class Data(val replaceLoyaltyCard: ReplaceLoyaltyCard?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], replaceLoyaltyCard?.marshaller())
    }

    
    companion object {
      /**
       * The argument names a variable rather than a literal, so its value comes from cardNumber at
       * request time; true marks the field nullable.
       */
      val FIELDS = arrayOf(ResponseField.forObject("replaceLoyaltyCard", "replaceLoyaltyCard", mapOf("cardNumber" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "cardNumber"
            )), true, null))

      class Mapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0]) { reader1 ->
          ReplaceLoyaltyCard.Companion(reader1)
        })
      }
    }

    override fun hashCode(): Int {
      // Returning 0 for null matches equals, which treats two null cards as equal.
      return replaceLoyaltyCard?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as Data

      if (replaceLoyaltyCard != other.replaceLoyaltyCard) return false

      return true
    }

    override fun toString(): String = "Data(replaceLoyaltyCard=$replaceLoyaltyCard)"
  }

  
  class ReplaceLoyaltyCard(
    val typename: String,
    val msg: String?,
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // Indexes must follow FIELDS order: 0 typename, 1 msg, 2 code.
      writer.writeString(FIELDS[1], msg)
      writer.writeString(FIELDS[2], code)
    }

    
    companion object {
      val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("msg", "msg", null, true, null), ResponseField.Companion.forString("code", "code", null, true, null))

      /**
       * __typename is declared non-null in FIELDS, so it is read with !!; msg and code may be
       * absent and stay null.
       */
      operator fun invoke(reader: ResponseReader): ReplaceLoyaltyCard = ReplaceLoyaltyCard(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readString(FIELDS[2]))

      
      class Mapper : ResponseFieldMapper<ReplaceLoyaltyCard> {
        override fun map(reader: ResponseReader): ReplaceLoyaltyCard = ReplaceLoyaltyCard.Companion(reader)
      }
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Null parts add 0, e.g. typename hash h with msg and code null gives 31*31*h = 961h.
      result = 31 * result + (msg?.hashCode() ?: 0)
      result = 31 * result + (code?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ReplaceLoyaltyCard

      if (typename != other.typename) return false
      if (msg != other.msg) return false
      if (code != other.code) return false

      return true
    }

    override fun toString(): String = "ReplaceLoyaltyCard(__typename=$typename, msg=$msg, code=$code)"
  }

  companion object {
    /**
     * ${'$'} yields a literal $ in the document; minify strips extra whitespace before the text is
     * sent.
     */
    val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation replaceCard(${'$'}cardNumber: String!) {\n  replaceLoyaltyCard(cardNumber: ${'$'}cardNumber) {\n    __typename\n    msg\n    code\n  }\n}")

    /**
     * A fixed string returned by operationId().
     */
    const val OPERATION_ID = "e315e882841a2b8bfd9d6fe62c11e2139bfcb69ba31b525c8d7e1a0371b79be9"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name in OPERATION_DOCUMENT.
      override fun name(): String = "replaceCard"
    }
  }
}
