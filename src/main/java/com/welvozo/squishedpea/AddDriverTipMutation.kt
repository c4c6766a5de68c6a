/*
 * Defines one GraphQL mutation that sends a basket id and a tip amount and reads back the updated
 * tip. The outer class supplies the query text, the operation id, the name and a variables object
 * built from its two constructor fields. composeRequestBody hands the whole operation to the
 * Apollo body composer. Responses come in through responseFieldMapper, which builds Data, and Data
 * reads the nested UpdateDriverTip from the same reader. In each nested type, one fields array
 * drives both reading and marshalling, so its entry order must match the indexes used.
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

data class AddDriverTipMutation(
  
  val basketId: String,
  
  val tipAmount: Double
) : AppMutation<AddDriverTipMutation.Data, AddDriverTipMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Marked transient, so this object, which captures the enclosing instance, stays out of Java
   * serialization; it reads basketId and tipAmount on each call, so both the map and the
   * marshaller reflect the data class's values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["basketId"] = basketId
      result["tipAmount"] = tipAmount
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("basketId", CustomType.ID, this@AddDriverTipMutation.basketId)
        writer.writeDouble("tipAmount", this@AddDriverTipMutation.tipAmount)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  data class Data(
    
    val updateDriverTip: UpdateDriverTip?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(fields[0], updateDriverTip?.marshaller())
      }
    }

    companion object {
      /**
       * The single entry binds the field's two arguments by name to operation variables rather
       * than literals; the true flag marks the result as nullable, matching the nullable
       * Data.updateDriverTip.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateDriverTip", "updateDriverTip", mapOf<String, Any>(
          "basketId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "basketId"
          ),
          "tipAmount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "tipAmount"
          )
        ), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null object here leaves updateDriverTip null; otherwise the nested reader is passed to
        // UpdateDriverTip's invoke.
        val updateDriverTip = readObject(fields[0]) { reader1: ResponseReader ->
          UpdateDriverTip(reader1)
        }

        Data(
          updateDriverTip = updateDriverTip)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class UpdateDriverTip(
    val __typename: String,
    
    val amount: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeDouble(fields[1], amount)
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forDouble("amount", "amount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateDriverTip = reader.run {
        // __typename is declared non-null in fields, and the !! enforces that: a missing value
        // throws a NullPointerException here.
        val __typename = readString(fields[0])!!
        // amount is nullable in both the field entry and the class, so a null passes through
        // unchanged.
        val amount = readDouble(fields[1])

        UpdateDriverTip(
          __typename = __typename,
          amount = amount)
        }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpdateDriverTip> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT at
     * runtime.
     */
    val OPERATION_ID: String =
        "3b017fffd420414b80913b1553f769ed1980c517f7881d497cc8b73d50c1f2ab"

    /**
     * The margin-stripped text is minified once at class load; each ${'$'} emits a literal dollar
     * sign for a GraphQL variable instead of starting a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation AddDriverTip(${'$'}basketId: ID!, ${'$'}tipAmount: Float!) {
        |  updateDriverTip(basketId: ${'$'}basketId, tipAmount: ${'$'}tipAmount) {
        |    __typename
        |    amount
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "AddDriverTip"
    }
  }
}
