/*
 * Defines a GraphQL mutation that redeems a loyalty special offer for a given card number and
 * offer id, and reads back the outcome. The two constructor values become the operation's
 * variables: the marshaller writes them into the request, and valueMap exposes them as a map.
 * composeRequestBody hands this operation, with QUERY_DOCUMENT and OPERATION_ID, to Apollo's
 * OperationRequestBodyComposer. The response is parsed top-down: Data reads the single
 * redeemLoyaltyOffer object, and RedeemLoyaltyOffer reads its four string fields by position in
 * its RESPONSE_FIELDS array.
 */
package com.welvozo.squishedpea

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
import okio.ByteString

data class RedeemLoyaltySpecialOfferMutation(val cardNumber: String, val offerId: String) : 
        AppMutation<RedeemLoyaltySpecialOfferMutation.Data, RedeemLoyaltySpecialOfferMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
          // These keys must match the $cardNumber and $offerId variable names declared in
          // QUERY_DOCUMENT, or the server will not bind them.
          writer.writeString("cardNumber", this@RedeemLoyaltySpecialOfferMutation.cardNumber)
          writer.writeString("offerId", this@RedeemLoyaltySpecialOfferMutation.offerId)
        }
      }
    }

    // Each call builds a new map holding the same two entries the marshaller writes.
    public override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["cardNumber"] = cardNumber
      result["offerId"] = offerId
      return result
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The two flags pass through unchanged, so the composer, not this class, decides whether the
    // query text and the operation id go into the body.
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersist,
        scalarTypeAdapters)
  }

  public override fun operationId(): String = OPERATION_ID

  /**
   * The response data and the wrapped data are the same type here, so the value passes through
   * unchanged, including null.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      /**
       * readObject yields null when the field is null, so the nested reader runs only for a
       * present object, and redeemLoyaltyOffer may be null.
       */
      public override fun map(reader: ResponseReader): Data {
        return reader.run {
          Data(
            redeemLoyaltyOffer = readObject(Data.RESPONSE_FIELDS[0]) { reader ->
              RedeemLoyaltyOffer.Companion.invoke(reader)
            }
          )
        }
      }
    }
  }

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The nullable property matches the optional flag (true) given to forObject in RESPONSE_FIELDS.
   */
  public data class Data(
    public val redeemLoyaltyOffer: RedeemLoyaltyOffer?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], redeemLoyaltyOffer?.marshaller())
      }
    }

    public companion object {
      /**
       * The argument entries name variables rather than literal values, so the field's arguments
       * are taken from this operation's variables, for example cardNumber "123" and offerId "A"
       * for a call made with those values.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "redeemLoyaltyOffer",
          "redeemLoyaltyOffer",
          mapOf<String, Any>(
            "cardNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "cardNumber"
            ),
            "offerId" to mapOf(
              "kind" to "Variable",
              "variableName" to "offerId"
            )
          ),
          true, null
        )
      )

      /**
       * Parses the same way as Mapper and responseFieldMapper(), so all three must change
       * together.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        return Data(
          redeemLoyaltyOffer = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
              RedeemLoyaltyOffer.Companion.invoke(reader)
            }
        )
      }

      public val Mapper: ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(reader: ResponseReader): Data {
          return reader.run {
            Data(
            redeemLoyaltyOffer = readObject(RESPONSE_FIELDS[0]) { reader ->
              RedeemLoyaltyOffer.Companion.invoke(reader)
            }
            )
          }
        }
      }
    }
  }

  public data class RedeemLoyaltyOffer(
    public val __typename: String,
    public val code: String?,
    public val msg: String?,
    public val result: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], code)
        writer.writeString(RESPONSE_FIELDS[2], msg)
        writer.writeString(RESPONSE_FIELDS[3], result)
      }
    }

    public companion object {
      /**
       * The marshaller and invoke both address these fields by index 0 to 3, so reordering this
       * array changes which value lands in which property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename",
            "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("result", "result", null, true, null)
      )

      /**
       * __typename is read with !!, so a response without it throws a NullPointerException, while
       * code, msg and result may be null.
       */
      public operator fun invoke(reader: ResponseReader): RedeemLoyaltyOffer {
        return RedeemLoyaltyOffer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          code = reader.readString(RESPONSE_FIELDS[1]),
          msg = reader.readString(RESPONSE_FIELDS[2]),
          result = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      public val Mapper: ResponseFieldMapper<RedeemLoyaltyOffer> = object :
          ResponseFieldMapper<RedeemLoyaltyOffer> {
        public override fun map(reader: ResponseReader): RedeemLoyaltyOffer {
          return reader.run {
            RedeemLoyaltyOffer(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            code = readString(RESPONSE_FIELDS[1]),
            msg = readString(RESPONSE_FIELDS[2]),
            result = readString(RESPONSE_FIELDS[3])
            )
          }
        }
      }
    }
  }

  public companion object {
    public val OPERATION_ID: String =
        "f39098c8eaf2fb0b51a34f8e23c37c3c3075b5ec3795eb58cb78218c27d5c4b7"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and minify compacts the text before
     * it is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation redeemLoyaltySpecialOffer(${'$'}cardNumber: String!, ${'$'}offerId: String!) {
      |  redeemLoyaltyOffer(cardNumber: ${'$'}cardNumber, offerId: ${'$'}offerId) {
      |    __typename
      |    code
      |    msg
      |    result
      |  }
      |}
      """.trimMargin()
      )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "redeemLoyaltySpecialOffer"
    }
  }
}
