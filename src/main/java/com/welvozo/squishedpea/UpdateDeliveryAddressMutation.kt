/*
 * Defines a GraphQL mutation that sends an address id, a delivery address input and a customer
 * type, then maps the reply into Data holding an optional UpdateDeliveryAddress with a typename
 * and a code. The constructor arguments are stored and also captured by a variables object, which
 * exposes them as a map and through a marshaller. composeRequestBody passes this operation and its
 * flags to OperationRequestBodyComposer. On the reply side, responseFieldMapper builds Data, which
 * reads its nested object through UpdateDeliveryAddress.invoke. Each FIELDS array is read by
 * position, so reading and marshalling must keep the same index order.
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
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.type.UserAddressInput
import okio.ByteString

class UpdateDeliveryAddressMutation(
  addressId: Int,
  deliveryAddress: UserAddressInput,
  userType: ShortCustomerType,
) : AppMutation<UpdateDeliveryAddressMutation.Data, UpdateDeliveryAddressMutation.Data, Operation.Variables> {
  val addressId: Int

  val deliveryAddress: UserAddressInput

  val userType: ShortCustomerType

  /**
   * Marked transient so JVM serialization leaves this field out.
   */
  @Transient
  private val variables: Operation.Variables

  init {
    this.addressId = addressId
    this.deliveryAddress = deliveryAddress
    this.userType = userType
    // The anonymous object closes over the constructor parameters, which hold the same values that
    // the lines above copy into the properties.
    variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // The keys must match the $-variable names in OPERATION_DOCUMENT, and a fresh map is built
        // on every call.
        result["addressId"] = addressId
        result["deliveryAddress"] = deliveryAddress
        result["userType"] = userType
        return result
      }

      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
          writer.writeInt("addressId", addressId)
          // The nested input writes its own fields through its marshaller, so this class never
          // lists them.
          writer.writeObject("deliveryAddress", deliveryAddress.marshaller())
          // The enum is sent as its rawValue string, not its Kotlin name.
          writer.writeString("userType", userType.rawValue)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The two booleans and the adapters pass through unchanged, and no body formatting happens in
   * this class.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data and the wrapped type are the same, so the input is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds Data the same way as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * Only the three inputs count, so mutations built with equal arguments compare equal, and the
   * variables object is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateDeliveryAddressMutation) return false
    if (addressId != other.addressId) return false
    if (deliveryAddress != other.deliveryAddress) return false
    if (userType != other.userType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = addressId.hashCode()
    // With addressId 5, an address hash of 7 and a userType hash of 2, the result is 31*5+7 = 162,
    // then 31*162+2 = 5024.
    result = 31 * result + deliveryAddress.hashCode()
    result = 31 * result + userType.hashCode()
    return result
  }

  override fun toString(): String {
    return "UpdateDeliveryAddressMutation(addressId=$addressId, deliveryAddress=$deliveryAddress, userType=$userType)"
  }

  class Data(
    val updateDeliveryAddress: UpdateDeliveryAddress?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], updateDeliveryAddress?.let { updateDeliveryAddress1 -> updateDeliveryAddress1.marshaller() })
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateDeliveryAddress != other.updateDeliveryAddress) return false
      return true
    }

    override fun hashCode(): Int {
      return updateDeliveryAddress?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(updateDeliveryAddress=$updateDeliveryAddress)"
    }

    companion object {
      /**
       * Each argument refers to a document variable by name, and the true flag marks the field
       * optional, matching the nullable property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("updateDeliveryAddress", "updateDeliveryAddress", mapOf<String, Any>(
            "addressId" to mapOf(
              "kind" to "Variable",
              "variableName" to "addressId",
            ),
            "deliveryAddress" to mapOf(
              "kind" to "Variable",
              "variableName" to "deliveryAddress",
            ),
            "userType" to mapOf(
              "kind" to "Variable",
              "variableName" to "userType",
            ),
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda hands the nested reader to UpdateDeliveryAddress.invoke.
        val updateDeliveryAddress = readObject<UpdateDeliveryAddress>(FIELDS[0]) { reader -> UpdateDeliveryAddress(reader) }
        Data(
            updateDeliveryAddress = updateDeliveryAddress
        )
      }

      /**
       * A function named like a type that returns a new mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  class UpdateDeliveryAddress(
    val __typename: String,
    val code: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@UpdateDeliveryAddress.__typename)
      writer.writeString(FIELDS[1], this@UpdateDeliveryAddress.code)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateDeliveryAddress) return false
      if (__typename != other.__typename) return false
      if (code != other.code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (code?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "UpdateDeliveryAddress(__typename=$__typename, code=$code)"
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateDeliveryAddress = reader.run {
        // The !! throws NullPointerException if the reply lacks __typename, matching its
        // non-optional declaration.
        val __typename = readString(FIELDS[0])!!
        val code = readString(FIELDS[1])
        UpdateDeliveryAddress(
            __typename = __typename,
            code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateDeliveryAddress> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateDeliveryAddress"
    }

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not interpolate the GraphQL variables
     * before minify strips the whitespace.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation updateDeliveryAddress(${'$'}addressId: Int!, ${'$'}deliveryAddress: UserAddressInput!, ${'$'}userType: ShortCustomerType!) {
      updateDeliveryAddress(addressId: ${'$'}addressId, deliveryAddress: ${'$'}deliveryAddress, userType: ${'$'}userType) {
        __typename
        code
      }
    }
    """.trimIndent())

    /**
     * A fixed identifier returned by operationId; nothing here computes it at runtime.
     */
    const val OPERATION_ID: String = "c9bcd8f61994c8a1aa613319de7b86c30d655c3a0d26d91952655192e8848f5d"
  }
}
