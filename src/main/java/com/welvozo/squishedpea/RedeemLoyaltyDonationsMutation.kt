/*
 * Builds a GraphQL mutation that redeems loyalty points as a donation for one card, and parses the
 * server's reply with Apollo's response readers. The constructor values go out twice: as a
 * variables map, and through an input marshaller when the request body is composed. A reply is
 * read through Data.RESPONSE_FIELDS into an optional RedeemLoyaltyDonation holding four strings.
 * Every reader and writer reaches the fields by array index, so each RESPONSE_FIELDS array, its
 * marshaller and its reader must keep the same order.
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

/**
 * Two instances with equal cardNumber and points are equal and hash alike, so they can be used as
 * interchangeable keys.
 */
@Suppress("RedundantVisibilityModifier") public class RedeemLoyaltyDonationsMutation(
  public val cardNumber: String,
  public val points: Int,
) : AppMutation<RedeemLoyaltyDonationsMutation.Data, RedeemLoyaltyDonationsMutation.Data, Operation.Variables> {
  /**
   * Each call builds a new mapper, which reads the "redeemLoyaltyDonation" object and wraps it in
   * Data.
   */
  public override fun `responseFieldMapper`(): ResponseFieldMapper<Data> = Companion.ResponseFieldMapper()

  public override fun `queryDocument`(): String = QUERY_DOCUMENT

  /**
   * The flags and adapters are passed on unchanged, and the composer reads the operation itself
   * through this, including its document, id, name and variables.
   */
  public override fun `composeRequestBody`(
     includeBooleanFields: Boolean,
     prettifyOutput: Boolean,
     scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    includeBooleanFields,
    prettifyOutput,
    scalarTypeAdapters,
  )

  /**
   * Returns the fixed companion constant and does not depend on the variables.
   */
  public override fun `operationId`(): String = OPERATION_ID

  /**
   * A Data of any other operation type fails here with ClassCastException, while
   * null passes through as null.
   */
  public override fun `wrapData`(`data`: Data?): Data? = data

  public override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The marshaller writes the same two values that valueMap returns, so the request body and the
    // variables map agree.
    public override fun marshaller(): InputFieldMarshaller = Companion.InputFieldsMarshaller(this@RedeemLoyaltyDonationsMutation)

    public override fun valueMap(): Map<String, Any?> {
      // A new mutable map is built on every call, so a caller that changes it does not affect
      // later calls. Its keys must match the variable names in QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any?>()
      result["cardNumber"] = cardNumber
      result["points"] = points
      return result
    }
  }

  public override fun variables(): Operation.Variables = variables

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RedeemLoyaltyDonationsMutation) return false

    return this.cardNumber == other.cardNumber &&
        this.points == other.points
  }

  public override fun hashCode(): Int {
    var __result = 0
    // Standard 31-multiplier combination: for cardNumber "A" (hash 65) and points 5, the result is
    // 31*(31*0+65)+5 = 2020.
    __result = 31 * __result + this.cardNumber.hashCode()
    __result = 31 * __result + this.points.hashCode()
    return __result
  }

  public override fun toString(): String = "RedeemLoyaltyDonationsMutation(cardNumber=${ cardNumber }, points=${
      points })"

  /**
   * A null redeemLoyaltyDonation is allowed because the field is declared optional in
   * RESPONSE_FIELDS.
   */
  public class Data(
    public val redeemLoyaltyDonation: RedeemLoyaltyDonation?,
  ) : Operation.Data {
    /**
     * Writes the nested object at index 0, or writes null when it is absent.
     */
    public override fun `marshaller`(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], redeemLoyaltyDonation?.marshaller())
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return this.redeemLoyaltyDonation == other.redeemLoyaltyDonation
    }

    /**
     * When the object is absent, Kotlin's nullable hashCode gives 0.
     */
    public override fun hashCode(): Int = redeemLoyaltyDonation.hashCode()

    public override fun toString(): String = "Data(redeemLoyaltyDonation=${redeemLoyaltyDonation})"

    public companion object {
      /**
       * Each "Variable" argument points to a variable by name, so that name must match a key of
       * valueMap and a variable of QUERY_DOCUMENT.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "redeemLoyaltyDonation",
          "redeemLoyaltyDonation",
          mapOf(
            "cardNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "cardNumber"
            ),
            "points" to mapOf(
              "kind" to "Variable",
              "variableName" to "points"
            )
          ),
          true, null
        )
      )
    }
  }

  public class RedeemLoyaltyDonation(
    public val __typename: String,
    public val msg: String?,
    public val code: String?,
    public val result: String?,
  ) {
    /**
     * Writes at indices 0 to 3 in the same order in which invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], msg)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], result)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RedeemLoyaltyDonation) return false

      return this.__typename == other.__typename &&
          this.msg == other.msg &&
          this.code == other.code &&
          this.result == other.result
    }

    public override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      // msg, code and result may be null, and a null value adds 0 to the hash.
      __result = 31 * __result + msg.hashCode()
      __result = 31 * __result + code.hashCode()
      __result = 31 * __result + result.hashCode()
      return __result
    }

    public override fun toString(): String =
        "RedeemLoyaltyDonation(__typename=${ __typename }, msg=${ msg }, code=${ code }, result=${ result })"

    public companion object {
      /**
       * Only __typename is marked non-optional. The other three may come back as null.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "msg",
          "msg",
          null,
          true, null
        ),
        ResponseField.forString(
          "code",
          "code",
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

      public operator fun invoke(reader: ResponseReader): RedeemLoyaltyDonation {
        // The !! turns a missing __typename into a NullPointerException instead of building an
        // object without one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val msg = reader.readString(RESPONSE_FIELDS[1])
        val code = reader.readString(RESPONSE_FIELDS[2])
        val result = reader.readString(RESPONSE_FIELDS[3])
        return RedeemLoyaltyDonation(
          __typename = __typename,
          msg = msg,
          code = code,
          result = result
        )
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "e333d264ca1c4099332aa1c6e364e5df7c342ea2c6dc2c7b4daaaa9041606859"

    /**
     * ${'$'} emits a literal dollar sign inside the raw string, trimMargin strips everything up to
     * each '|', and the minifier then compacts the text once when the companion is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation redeemLoyaltyDonations(${'$'}cardNumber: String!, ${'$'}points: Int!) {
      |  redeemLoyaltyDonation(cardNumber: ${'$'}cardNumber, points: ${'$'}points) {
      |    __typename
      |    msg
      |    code
      |    result
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name matches the mutation name in QUERY_DOCUMENT, not the plural-less field name
     * "redeemLoyaltyDonation".
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "redeemLoyaltyDonations"
    }

    /**
     * Writes cardNumber as a string and points as an int, matching the String! and Int! types
     * declared in the document.
     */
    private fun InputFieldsMarshaller(_argument: RedeemLoyaltyDonationsMutation): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("cardNumber", _argument.cardNumber)
      writer.writeInt("points", _argument.points)
    }

    /**
     * The nested reader calls RedeemLoyaltyDonation.invoke, so parsing follows that class's field
     * order.
     */
    private fun ResponseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
      val redeemLoyaltyDonation = reader.readObject<RedeemLoyaltyDonation>(Data.RESPONSE_FIELDS[0]) { reader ->
        RedeemLoyaltyDonation(reader)
      }

      Data(
        redeemLoyaltyDonation = redeemLoyaltyDonation
      )
    }
  }

  /**
   * A class form of the companion's mapper. It reads the same field but passes a
   * RedeemLoyaltyDonationReader as the nested reader, so the Data it builds is the same.
   */
  public class DataMapper() : ResponseFieldMapper<RedeemLoyaltyDonationsMutation.Data> {

      override fun `map`(reader: ResponseReader): RedeemLoyaltyDonationsMutation.Data {
          val redeemLoyaltyDonation = reader.readObject<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation>(RedeemLoyaltyDonationsMutation.Data.RESPONSE_FIELDS[0], RedeemLoyaltyDonationReader())

          return RedeemLoyaltyDonationsMutation.Data(
                  redeemLoyaltyDonation = redeemLoyaltyDonation
          )
      }
  }

  /**
   * Delegates to RedeemLoyaltyDonation.invoke, so a missing __typename fails here in the same way.
   */
  public class RedeemLoyaltyDonationMapper() :
    ResponseFieldMapper<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation> {

    override fun `map`(reader: ResponseReader): RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation =
        RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation(reader)
  }

  /**
   * Implements Function1 so that an instance can be passed wherever readObject expects a reader
   * function, as DataMapper does.
   */
  public class RedeemLoyaltyDonationReader() : Function1<ResponseReader,
      RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation> {
    public override fun invoke(reader: ResponseReader): RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation =
        RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation(reader)
  }
}
