/*
 * Builds a GraphQL mutation that empties the basket whose id is `basketIdValue`, and turns the
 * server's reply into typed objects. The outer class gives Apollo the query text, operation id,
 * name and variables, and `composeRequestBody` passes the whole instance to
 * `OperationRequestBodyComposer`. Replies flow from `responseFieldMapper` into `Data.invoke` and
 * then `EmptyCart.invoke`, each reading fields by index from its own `RESPONSE_FIELDS`. The
 * `marshaller` methods write the same fields back out in that order. All three classes compare and
 * hash by value.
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

class EmptyCartMutation(
    public val basketIdValue: String
) : AppMutation<EmptyCartMutation.Data, EmptyCartMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the `$basketIdValue` variable declared in `QUERY_DOCUMENT`, and the value
    // is written as the `ID` custom scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("basketIdValue", CustomType.ID, basketIdValue)
      }

    // Holds the raw string under the same key, so the map has exactly one entry.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any>().apply {
        put("basketIdValue", basketIdValue)    
      }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data.invoke(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The two flags decide whether the request carries the query text, the persisted-query hash, or
   * both; the scalar adapters convert the `ID` variable.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The mutation's wrapped type is `Data` itself, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Only `basketIdValue` is compared, so two mutations for the same basket are equal and share a
   * hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmptyCartMutation) return false
    return this.basketIdValue == other.basketIdValue
  }

  override fun hashCode(): Int = basketIdValue.hashCode()

  override fun toString(): String = "EmptyCartMutation(basketIdValue=$basketIdValue)"

  public class Data(
    public val emptyCart: EmptyCart?
  ) : Operation.Data {
    /**
     * When `emptyCart` is null, a null marshaller is passed, which the field allows because it is
     * declared nullable.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.emptyCart?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return    this.emptyCart == other.emptyCart    }

    override fun hashCode(): Int = (emptyCart?.hashCode() ?: 0)
      
    override fun toString(): String = "Data(emptyCart=$emptyCart)"
    
    public companion object {
      public operator fun invoke(reader: ResponseReader): Data {
        // The lambda runs with a reader scoped to the nested object, and the result is null when
        // the server returned null.
        val fieldValue0 = reader.readObject<EmptyCart>(RESPONSE_FIELDS[0]) {
            reader ->
          EmptyCart.invoke(reader)
        }
  return Data(fieldValue0
          
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }

      /**
       * Binds the `basketId` argument to the operation variable `basketIdValue` instead of a
       * literal; `true` marks the field nullable.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        // emptyCart
        ResponseField.forObject("emptyCart", "emptyCart", mapOf<String, Any>(
          "basketId" to mapOf<String, Any>(        
            "kind" to "Variable",        
            "variableName" to "basketIdValue"      
          )    
        ),
        true,
        null
        
        )
      )
    }
  }

  public class EmptyCart(
    public val __typename: String,
    public val code: String?,
    public val msg: String?,
    public val result: String?
  ) {
    /**
     * Writes follow the index order of `RESPONSE_FIELDS`, so reordering that array changes which
     * value goes to which field.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@EmptyCart.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@EmptyCart.code)
        writer.writeString(RESPONSE_FIELDS[2], this@EmptyCart.msg)
        writer.writeString(RESPONSE_FIELDS[3], this@EmptyCart.result)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EmptyCart) return false
      if (!(this.__typename == other.__typename)) return false
      if (!(this.code == other.code)) return false
      if (!(this.msg == other.msg)) return false
      if (!(this.result == other.result)) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the usual 31-multiplier combination, where each null field adds 0; for example, with
      // all three nullable fields null the hash equals `__typename.hashCode()` times 29791.
      var hash = __typename.hashCode()
      hash = 31 * hash + (code?.hashCode() ?: 0)
      hash = 31 * hash + (msg?.hashCode() ?: 0)
      hash = 31 * hash + (result?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String =
        "EmptyCart(__typename=$__typename, code=$code, msg=$msg, result=$result)"

    
    public companion object {
      public operator fun invoke(reader: ResponseReader): EmptyCart {
        // `__typename` is declared non-null, so `!!` throws if the reply lacks it, while the other
        // three fields may be null.
        val fieldValue0 = reader.readString(RESPONSE_FIELDS[0])!!
        val fieldValue1 = reader.readString(RESPONSE_FIELDS[1])
        val fieldValue2 = reader.readString(RESPONSE_FIELDS[2])
        val fieldValue3 = reader.readString(RESPONSE_FIELDS[3])
  return EmptyCart(fieldValue0, fieldValue1, fieldValue2, fieldValue3
          
        )
      }

      public fun Mapper(): ResponseFieldMapper<EmptyCart> = ResponseFieldMapper.invoke {
        invoke(it)
      }

      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("result", "result", null, true, null
        )
      )
    }
  }

  public companion object {
    /**
     * Fixed identifier sent in place of the query text when persisted queries are used.
     */
    public const val OPERATION_ID: String =
        "1b604da57ad2451add3e571d1ec5d1cc90693072ee7ed016819522b6509e4816"

    /**
     * Minifying strips the whitespace; `ID!` makes the variable required, matching the non-null
     * constructor parameter.
     */
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation emptyCart(\$basketIdValue: ID!) {\n  emptyCart(basketId:\$basketIdValue) {\n    __typename\n    code\n    msg\n    result\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name the query document gives the mutation.
      override fun name(): String = "emptyCart"
    }
  }
}
