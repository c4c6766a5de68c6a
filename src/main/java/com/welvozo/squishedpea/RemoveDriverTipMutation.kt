/*
 * Defines a GraphQL mutation that sends one basketId, written as an ID scalar, and reads back a
 * nullable removeDriverTip object holding a type name and an optional amount. Reading goes from a
 * ResponseReader through Data.fields[0] to RemoveDriverTipReader and then RemoveDriverTip's
 * companion invoke. Data's marshaller writes the same fields back in the same order, so both
 * directions depend on the shared fields arrays keeping their indexes.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString
import com.welvozo.squishedpea.RemoveDriverTipMutation.Data
import com.welvozo.squishedpea.RemoveDriverTipMutation.RemoveDriverTip

data class RemoveDriverTipMutation(
  val basketId: String
) : AppMutation<RemoveDriverTipMutation.Data, RemoveDriverTipMutation.Data, Operation.Variables> {
  /**
   * Marked transient for JVM serialization, and because it is not a constructor property, equals,
   * hashCode and copy ignore it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh single-entry map on every call, keyed by the same name the document declares
    // as its variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("basketId", basketId)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Matches the ID! type the query document declares for this variable.
        writer.writeCustom("basketId", CustomType.ID, basketId)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * A Data of another operation passed here throws ClassCastException, while
   * null passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the single top-level field, giving a null removeDriverTip when the response holds null
   * there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      val removeDriverTip: RemoveDriverTip? = reader.readObject<RemoveDriverTip>(Data.fields[0], RemoveDriverTipReader)
      return Data(removeDriverTip)
    }
  }

  /**
   * Delegates to Apollo's composer, whose flags decide whether the query document text goes into
   * the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  data class RemoveDriverTip(
    val __typename: String,
    val amount: Double?
  ) {
    companion object {
      /**
       * Index 0 is the required type name and index 1 the nullable amount; invoke and Data's
       * marshaller both rely on these positions.
       */
      val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("amount", "amount", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): RemoveDriverTip {
        // The !! throws NullPointerException when __typename is missing, in line with its non-null
        // declaration in fields.
        val __typename = reader.readString(fields[0])!!
        // Left null when the server returns no amount.
        val amount = reader.readDouble(fields[1])
        return RemoveDriverTip(
          __typename = __typename,
          amount = amount
        )
      }
    }
  }

  data class Data(
    val removeDriverTip: RemoveDriverTip?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null removeDriverTip writes a null object; otherwise both fields are written in the
        // order the reader expects.
        writer.writeObject(Data.fields[0], removeDriverTip?.let { removeDriverTip ->
                object : ResponseFieldMarshaller {
                  override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RemoveDriverTip.Companion.fields[0], removeDriverTip.__typename)
                    writer.writeDouble(RemoveDriverTip.Companion.fields[1], removeDriverTip.amount)
                  }
                }
              })
      }
    }

    companion object {
      /**
       * Declares removeDriverTip nullable and passes its basketId argument as a reference to the
       * operation variable, not as a literal value.
       */
      val fields: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
                "removeDriverTip", "removeDriverTip", mapOf<String, Any>(
                    "basketId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "basketId"
                    )
                ), true, listOf<ResponseField.Condition>()
            )
        )
    }
  }

  companion object {
    val OPERATION_ID: String =
        "b6b9649ca90ed0975c1c97ed16675f2acce65a4ebe7e3c47f2286e8ef3a592ae"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, and trimMargin strips each line
     * up to its leading bar before minifying.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""
        |mutation RemoveDriverTip(${'$'}basketId: ID!) {
        |  removeDriverTip(basketId: ${'$'}basketId) {
        |    __typename
        |    amount
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveDriverTip"
    }
  }

  /**
   * Repeats the reading logic of responseFieldMapper and can be used without an operation
   * instance.
   */
  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      val removeDriverTip: RemoveDriverTip? = reader.readObject<RemoveDriverTip>(Data.fields[0], RemoveDriverTipReader)
      return Data(removeDriverTip)
    }
  }
}
