/*
 * Describes a GraphQL query that sends one card number and reads back the non-null string
 * fuelRewardsConnectionInfo. The cardNumber property feeds the variables object, and the FIELDS
 * argument map points the field's argument at that same variable name. Responses are read by
 * responseFieldMapper or Data.Mapper, which both force the value non-null. Because this is a data
 * class, equality and hashCode depend only on cardNumber.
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
import okio.ByteString

data class GetFuelRewardsConnectionInfoQuery(
  val cardNumber: String
) : AppQuery<GetFuelRewardsConnectionInfoQuery.Data, GetFuelRewardsConnectionInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("cardNumber", cardNumber)
    }

    // For example, cardNumber "1234" gives the map {"cardNumber": "1234"}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["cardNumber"] = cardNumber
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
    val fuelRewardsConnectionInfo: String
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], fuelRewardsConnectionInfo)
    }

    companion object {
      /**
       * The argument map marks cardNumber as taken from the variable of that name instead of a
       * literal. The false flag declares the field non-nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("fuelRewardsConnectionInfo",
          "fuelRewardsConnectionInfo", mapOf<String, Any>(
          "cardNumber" to mapOf<String, Any?>(
            "kind" to "Variable",
              "variableName" to "cardNumber")
          ), false, null)
      )

      /**
       * The !! throws NullPointerException if the response lacks the field or holds null.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        val fuelRewardsConnectionInfo = reader.readString(FIELDS[0])!!
        Data(
            fuelRewardsConnectionInfo = fuelRewardsConnectionInfo
        )
      }
    }
  }

  override fun operationId(): String = "6ddaafc9974ae16b1d51b6f43c434c77028bf706a6859816d939aab827451219"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes data through unchanged, with null staying null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument,
      autoPersist, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Duplicates Data.Mapper, including the !! that throws on a null or missing value.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    val fuelRewardsConnectionInfo = reader.readString(Data.FIELDS[0])!!
    Data(
        fuelRewardsConnectionInfo = fuelRewardsConnectionInfo
    )
  }

  companion object {
    /**
     * ${'$'} writes a literal dollar sign, because a bare $ in a Kotlin string would start a
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetFuelRewardsConnectionInfo(${'$'}cardNumber: String!) {
        |  fuelRewardsConnectionInfo(cardNumber: ${'$'}cardNumber)
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFuelRewardsConnectionInfo"
    }
  }
}
