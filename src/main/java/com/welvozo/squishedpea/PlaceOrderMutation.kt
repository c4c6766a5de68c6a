/*
 * Defines a GraphQL mutation for the Apollo runtime that sends order-placement arguments to the
 * checkoutV3 field and turns the reply into typed objects. The constructor values become request
 * variables through the private variables object, and composeRequestBody puts them into the
 * request body together with the minified QUERY_DOCUMENT or OPERATION_ID. The reply is read by
 * responseFieldMapper, which uses CheckoutV3.Mapper to build a Data instance. Each RESPONSE_FIELDS
 * array is read by position, so its order must match both the mapper and the marshaller that use
 * it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.ShortCustomerType
import okio.ByteString

/**
 * Input-wrapped parameters may be left undefined and are then left out of the variables entirely.
 * Plain parameters are always sent, matching the non-null variable types (ID!, Boolean!,
 * ShortCustomerType!) in the query document.
 */
data class PlaceOrderMutation(
    val serviceLocationId: String,
    val alcoholCheck: Input<Boolean?>,
    val capsId: Input<String?>,
    val ebtAccountBalance: Input<Double?>,
    val unattendedAgreement: Input<Boolean?>,
    val orderInstructions: Input<String?>,
    val vendorCheck: Input<Boolean?>,
    val basketId: String,
    val initialCheckout: Boolean,
    val userType: ShortCustomerType
) : AppMutation<PlaceOrderMutation.Data, PlaceOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The library decides from the two flags whether the body carries the document text, and it uses
   * scalarTypeAdapters to encode the ID custom values written by the variables marshaller.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This builds the same result as Data.Mapper. Because checkoutV3 is declared optional, a null
   * checkoutV3 in the reply gives Data(null) instead of an error.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(
        it.readObject<CheckoutV3>(Data.RESPONSE_FIELDS[0])
          { reader ->
            CheckoutV3.Mapper.map(reader)
          }
      )
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The reply object of the checkoutV3 field. Only __typename is required, and every other field
   * may come back null.
   */
  data class CheckoutV3(
    val __typename: String,
    val msg: String?,
    val code: String?,
    val result: String?,
    val basketId: String?
  ) {
    /**
     * This writes the fields in the same order as RESPONSE_FIELDS. basketId goes through
     * writeCustom so that the ID scalar adapter is applied on the way out, just as readCustomType
     * applies it on the way in.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeString(RESPONSE_FIELDS[1], this.msg)
      it.writeString(RESPONSE_FIELDS[2], this.code)
      it.writeString(RESPONSE_FIELDS[3], this.result)
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this.basketId)
    }

    companion object {
      /**
       * The Mapper and the marshaller both index this array from 0 to 4. The casts at index 4
       * depend on that entry being created by forCustomType.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forString("result", "result", null, true, null),
          ResponseField.forCustomType("basketId", "basketId", null, true, CustomType.ID, null)
      )

      @JvmField
      val Mapper: ResponseFieldMapper<CheckoutV3> = ResponseFieldMapper { reader ->
        reader.run {
          CheckoutV3(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            msg = readString(RESPONSE_FIELDS[1]),
            code = readString(RESPONSE_FIELDS[2]),
            result = readString(RESPONSE_FIELDS[3]),
            basketId = readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
          )
        }
      }
    }
  }

  /**
   * The root of the mutation reply. It holds the single checkoutV3 result, which may be null.
   */
  data class Data(
    val checkoutV3: CheckoutV3?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], checkoutV3?.marshaller())
    }

    companion object {
      /**
       * Each checkoutV3 argument is tied to the variable of the same name. The library resolves
       * these against the variables' valueMap, so these names must match the keys that valueMap
       * puts in.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("checkoutV3", "checkoutV3", mapOf<String, Any>(
            "serviceLocationId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "serviceLocationId"
            ),
            "alcoholCheck" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "alcoholCheck"
            ),
            "capsId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "capsId"
            ),
            "ebtAccountBalance" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "ebtAccountBalance"
            ),
            "unattendedAgreement" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "unattendedAgreement"
            ),
            "orderInstructions" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "orderInstructions"
            ),
            "vendorCheck" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "vendorCheck"
            ),
            "initialCheckout" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "initialCheckout"
            ),
            "basketId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "basketId"
            ),
            "userType" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "userType"
            )
          ), true, null)
      )

      /**
       * This is the same reading logic as responseFieldMapper, kept here so the Data type can be
       * mapped on its own.
       */
      @JvmField
      val Mapper: ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(
            it.readObject<CheckoutV3>(RESPONSE_FIELDS[0])
              { reader ->
                CheckoutV3.Mapper.map(reader)
              }
          )
      }
    }
  }

  /**
   * The ${"$"} pieces in QUERY_DOCUMENT insert literal dollar signs into the raw string, and
   * trimMargin strips the leading "|" margins before minify compacts the text.
   */
  companion object {
    /**
     * A fixed identifier returned by operationId(), which can stand in for the document when the
     * body is built without the document text.
     */
    const val OPERATION_ID: String =
        "44e80dd0a37027f8490169aaa74ba386e16ab2806d69afcb0ec28308bc728aac"

    /**
     * The minified version of the query document.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation placeOrder(${"$"}serviceLocationId:ID!, ${"$"}alcoholCheck: Boolean, ${"$"}capsId: ID, ${"$"}ebtAccountBalance: Float, ${"$"}unattendedAgreement: Boolean, ${"$"}orderInstructions: String, ${"$"}vendorCheck: Boolean, ${"$"}basketId:ID!, ${"$"}initialCheckout: Boolean!, ${"$"}userType: ShortCustomerType!) {
        |  checkoutV3(serviceLocationId:${"$"}serviceLocationId, alcoholCheck: ${"$"}alcoholCheck, capsId: ${"$"}capsId, ebtAccountBalance: ${"$"}ebtAccountBalance, unattendedAgreement: ${"$"}unattendedAgreement, orderInstructions: ${"$"}orderInstructions, vendorCheck: ${"$"}vendorCheck, initialCheckout: ${"$"}initialCheckout, basketId: ${"$"}basketId, userType: ${"$"}userType) {
        |    __typename
        |    msg
        |    code
        |    result
        |    basketId
        |  }
        |}
        """.trimMargin())

    /**
     * The name must equal the operation name "placeOrder" in QUERY_DOCUMENT.
     */
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "placeOrder"
    }
  }

  /**
   * This object reads the constructor properties each time it is called. It is not a
   * primary-constructor property, so it plays no part in the data class's equals, hashCode or
   * copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The ID values use writeCustom so the ID adapter encodes them. userType is sent as its
      // rawValue string.
      return InputFieldMarshaller {
        it.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
        // Each optional variable follows the same rule. When an Input is undefined, for example
        // when alcoholCheck is absent, no "alcoholCheck" key is written, so the server treats the
        // argument as not given.
        if (alcoholCheck.defined) {
          it.writeBoolean("alcoholCheck", alcoholCheck.value)
        }
        if (capsId.defined) {
          it.writeCustom("capsId", CustomType.ID, capsId.value)
        }
        if (ebtAccountBalance.defined) {
          it.writeDouble("ebtAccountBalance", ebtAccountBalance.value)
        }
        if (unattendedAgreement.defined) {
          it.writeBoolean("unattendedAgreement", unattendedAgreement.value)
        }
        if (orderInstructions.defined) {
          it.writeString("orderInstructions", orderInstructions.value)
        }
        if (vendorCheck.defined) {
          it.writeBoolean("vendorCheck", vendorCheck.value)
        }
        // The three required variables are written without any check, so every request carries
        // basketId, initialCheckout and userType.
        it.writeCustom("basketId", CustomType.ID, basketId)
        it.writeBoolean("initialCheckout", initialCheckout)
        it.writeString("userType", userType.rawValue)
      }
    }

    // This holds the same keys as the marshaller under the same defined checks, but keeps the raw
    // values. userType, for example, stays the enum value instead of its rawValue string.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        put("serviceLocationId", serviceLocationId)
        if (alcoholCheck.defined) {
          put("alcoholCheck", alcoholCheck.value)
        }
        if (capsId.defined) {
          put("capsId", capsId.value)
        }
        if (ebtAccountBalance.defined) {
          put("ebtAccountBalance", ebtAccountBalance.value)
        }
        if (unattendedAgreement.defined) {
          put("unattendedAgreement", unattendedAgreement.value)
        }
        if (orderInstructions.defined) {
          put("orderInstructions", orderInstructions.value)
        }
        if (vendorCheck.defined) {
          put("vendorCheck", vendorCheck.value)
        }
        put("basketId", basketId)
        put("initialCheckout", initialCheckout)
        put("userType", userType)
      }
    }
  }
}
