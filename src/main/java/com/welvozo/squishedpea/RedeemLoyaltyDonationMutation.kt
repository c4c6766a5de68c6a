/*
 * Defines the RedeemLoyaltyDonation GraphQL mutation, which sends a card number and a point count
 * and gets back an optional object holding __typename, code, msg and result. The request is built
 * from the minified QUERY_DOCUMENT, OPERATION_ID, the name and the variables. Responses pass
 * through RedeemLoyaltyDonationDataMapper into RedeemLoyaltyDonation.read, and Data.marshaller
 * writes the same shape back, so both sides share the FIELDS arrays by index.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * Only constructor properties take part in the data-class equals and hashCode, so two mutations
 * with the same cardNo and points are equal and the variables object is left out.
 */
public data class RedeemLoyaltyDonationMutation(
  public val cardNo: String,
  public val points: Int
) : AppMutation<RedeemLoyaltyDonationMutation.Data, RedeemLoyaltyDonationMutation.Data, Operation.Variables>
{
  /**
   * Java serialization skips this field, and the object reads cardNo and points from the enclosing
   * instance each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      public override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        // These keys must match the $cardNo and $points names in QUERY_DOCUMENT, not the schema
        // argument cardNumber.
        result["cardNo"] = cardNo
        result["points"] = points
        return result
      }

      public override fun marshaller(): InputFieldMarshaller {
        // Writes the same two values as valueMap, each through its typed writer.
        return InputFieldMarshaller {
          writer -> 
          writer.writeString("cardNo", cardNo)
          writer.writeInt("points", points)

        } 
        }
    
  }
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so the parsed value passes through unchanged, null
   * included.
   */
  public override fun wrapData(`data`: Data?): Data? = data
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      RedeemLoyaltyDonationDataMapper()

  public override fun name(): OperationName = OPERATION_NAME

  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  public override fun variables(): Operation.Variables = variables

  public data class Data(
    public val redeemLoyaltyDonation: RedeemLoyaltyDonation?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        
        val redeemLoyaltyDonation = this@Data.redeemLoyaltyDonation
        // A null redeemLoyaltyDonation is written as a null object; otherwise its four strings are
        // written in FIELDS order, which is the order read consumes them in.
        writer.writeObject(FIELDS[0], if (redeemLoyaltyDonation != null) object: ResponseFieldMarshaller {
          public override fun marshal(writer: ResponseWriter) {
            val redeemLoyaltyDonation: RedeemLoyaltyDonation = redeemLoyaltyDonation
            writer.writeString(RedeemLoyaltyDonation.FIELDS[0], redeemLoyaltyDonation.__typename)
            writer.writeString(RedeemLoyaltyDonation.FIELDS[1], redeemLoyaltyDonation.code)
            writer.writeString(RedeemLoyaltyDonation.FIELDS[2], redeemLoyaltyDonation.msg)
            writer.writeString(RedeemLoyaltyDonation.FIELDS[3], redeemLoyaltyDonation.result)
          }
        } else null)

        }
      
    }

    public companion object {
      /**
       * The key cardNumber is the schema argument and is bound to the cardNo variable; the true
       * flag marks the object optional, to match the nullable property.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "redeemLoyaltyDonation",
          "redeemLoyaltyDonation",
          mapOf<String, Any>(
            "cardNumber" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "cardNo"
          ),
            "points" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "points"
          )
          ),
          true, null
        )
          )
    }
  }

  public data class RedeemLoyaltyDonation(
    public val __typename: String,
    public val code: String?,
    public val msg: String?,
    public val result: String?
  ) {
    public companion object {
      public fun read(reader: ResponseReader): RedeemLoyaltyDonation {
        // __typename is non-optional, so a missing value makes !! throw NullPointerException,
        // while the other three fields may come back null.
        val typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        val message = reader.readString(FIELDS[2])
        val result = reader.readString(FIELDS[3])
        return RedeemLoyaltyDonation(
          __typename = typename, 
          code = code, 
          msg = message, 
          result = result
          )
      }

      /**
       * read and Data.marshaller use indices 0 to 3 by position, so reordering these entries would
       * swap fields.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
          ResponseField.forString(
          "code",
          "code",
          null,
          true, null
        ),
          ResponseField.forString(
          "msg",
          "msg",
          null,
          true, null
        ),
          ResponseField.forString(
          "result",
          "result",
          null,
          true, null
        )
          )
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "c73215b2d63d28a03cfc7a646f201dc34f0bc6f97e8c1ba23959e625e46889fe"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin removes everything up to
     * each leading |, and minify then compacts the text.
     */
    public val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
        """
        |mutation RedeemLoyaltyDonation(${'$'}cardNo: String!, ${'$'}points: Int!) {
        |  redeemLoyaltyDonation(cardNumber: ${'$'}cardNo, points: ${'$'}points) {
        |    __typename
        |    code
        |    msg
        |    result
        |  }
        |}
        """.trimMargin()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "RedeemLoyaltyDonation"
    }

  }
}
