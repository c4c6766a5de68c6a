/*
 * Builds a GraphQL mutation that asks the server to make one basket the primary one, then turns
 * the server's reply back into objects. The basket ID passed to the constructor becomes the single
 * variable "basketIdValue". That variable is sent with either the minified query document or the
 * operation ID when OperationRequestBodyComposer builds the request. Replies are read through
 * Data.FIELDS and SetPrimaryBasket.FIELDS, and the index order of those arrays must match both the
 * reads in fromReader and the writes in each marshaller. Equality and hashing depend only on the
 * basket ID.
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

/**
 * This mutation sets the primary basket
 */
class SetPrimaryBasketMutation(
  basketIdValue: String
) : AppMutation<SetPrimaryBasketMutation.Data, SetPrimaryBasketMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // basketId is declared after this object, but it is read only when valueMap runs, which is
    // after construction has finished, so the value is already set.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["basketIdValue"] = basketId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The ID is written as the CustomType.ID scalar, so the ScalarTypeAdapters passed to
      // composeRequestBody decide how it is encoded.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("basketIdValue", CustomType.ID, this@SetPrimaryBasketMutation.basketId)
      }
    }
  }

  val basketId = basketIdValue 

  override fun operationId(): String = "6d696827d5db66db1d7ada861b647765d784516d3e59efb8c21c78a2b749b874"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the one nullable object at Data.FIELDS[0] and builds it with
   * SetPrimaryBasket.fromReader, following the same path as Data.Mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader -> Data(reader.readObject<SetPrimaryBasket>(Data.FIELDS[0]) { reader ->
        SetPrimaryBasket.fromReader(reader)
        })
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this@SetPrimaryBasketMutation,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String =
      "SetPrimaryBasketMutation(basketIdValue=$basketId)"

  /**
   * Two mutations are equal when they target the same basket ID, which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is SetPrimaryBasketMutation) {
        return this.basketId == other.basketId
    }
    return false
  }

  override fun hashCode(): Int = basketId.hashCode()

  class Data(
    val setPrimaryBasket: SetPrimaryBasket?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], setPrimaryBasket?.marshaller())
      }
    }

    override fun toString(): String = "Data(setPrimaryBasket=$setPrimaryBasket)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        return this.setPrimaryBasket == other.setPrimaryBasket
      }
      return false
    }

    // A missing setPrimaryBasket result hashes to 0.
    override fun hashCode(): Int = setPrimaryBasket?.hashCode() ?: 0

    companion object {
      /**
       * The argument map binds the field's basketId argument to the operation variable
       * basketIdValue, and true marks the object as optional, so a null reply is allowed.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("setPrimaryBasket", "setPrimaryBasket", mapOf("basketId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "basketIdValue"
                )), true, null)
      )
    }

    class Mapper: ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data {
        return Data(reader.readObject<SetPrimaryBasket>(FIELDS[0]) { reader ->                                                   
          SetPrimaryBasket.fromReader(reader)
          })
      }
    }
  }

  class SetPrimaryBasket(
    val typename: String,
    val code: String?,
    val result: String?,
    val msg: String?
  ) {
    /**
     * Each write uses the FIELDS index that fromReader reads from, so a marshalled object reads
     * back into equal values.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@SetPrimaryBasket.typename)
      writer.writeString(FIELDS[1], this@SetPrimaryBasket.code)
      writer.writeString(FIELDS[2], this@SetPrimaryBasket.result)
      writer.writeString(FIELDS[3], this@SetPrimaryBasket.msg)
    }

    override fun toString(): String = "SetPrimaryBasket(__typename=$typename, code=$code, result=$result, msg=$msg)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is SetPrimaryBasket) {
        if (this.typename == other.typename) {
        if (this.code == other.code) {
        if (this.result == other.result) {
        if (this.msg == other.msg) {
        return true
        }
        }
        }
        }
      }
      return false
    }

    /**
     * Combines the four values with multiplier 31, and a null nullable string hashes to 0. For
     * example, if code, result and msg are all null, the hash is typename.hashCode() * 29791.
     */
    override fun hashCode(): Int {
      var h = this.typename.hashCode()
      h = 31 * h + this@SetPrimaryBasket.code.hashCode()
      h = 31 * h + this@SetPrimaryBasket.result.hashCode()
      h = 31 * h + this@SetPrimaryBasket.msg.hashCode()
      return h
    }

    companion object {
      /**
       * Only __typename is declared non-optional, while code, result and msg may be absent or
       * null.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("result", "result", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * The !! throws if the reader returns no __typename, which the non-optional field declares
       * cannot happen.
       */
      fun fromReader(reader: ResponseReader): SetPrimaryBasket {
        return SetPrimaryBasket(
          typename = reader.readString(FIELDS[0])!!, 
          code = reader.readString(FIELDS[1]),
          result = reader.readString(FIELDS[2]),
          msg = reader.readString(FIELDS[3])
        )
      }
    }
  
    class Mapper: ResponseFieldMapper<SetPrimaryBasket> {
      override fun map(reader: ResponseReader): SetPrimaryBasket {
        return fromReader(reader)
      }
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin removes the "|" prefixes,
     * and minify then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation setPrimaryBasket(${'$'}basketIdValue: ID!) {
        |  setPrimaryBasket(basketId:${'$'}basketIdValue) {
        |    __typename
        |    code
        |    result
        |    msg
        |  }
        |}
        """
        .trimMargin()
    )

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "setPrimaryBasket"
    }
  }
}
