/*
 * Sends a GraphQL mutation that sets one user preference key to a value, and turns the server's
 * reply into typed objects. The outer class holds the two inputs and exposes them as a variables
 * map and a marshaller. It hands the fixed document, id and name to OperationRequestBodyComposer
 * when the request is built. On a response, the mapper reads the one nullable updateUserPreference
 * object and builds Data from its four string fields. Data and UpdateUserPreference write
 * themselves back through marshallers that index the same RESPONSE_FIELDS arrays used for reading,
 * so those array positions must stay in step.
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
import com.welvozo.squishedpea.type.UserPreferenceKey
import kotlin.jvm.Transient
import okio.ByteString

/**
 * Update Delivery Preference
 */

public class UpdateDeliveryPreferenceMutation(
  public val preference: UserPreferenceKey,
  public val value: Any,
) : AppMutation<UpdateDeliveryPreferenceMutation.Data,
		UpdateDeliveryPreferenceMutation.Data,
		Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this anonymous object; it reads the constructor
   * vals whenever it is called, so it needs no stored state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map holds the enum itself, while the marshaller below sends its rawValue string.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("preference", preference)
      put("value", value)
    }

    // value is untyped, so it goes through the scalar adapter registered for
    // CustomType.PDLUSERPREFERENCETYPE, and that adapter decides how the Any is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer -> 
      writer.writeString("preference", preference.rawValue)
      writer.writeCustom("value", CustomType.PDLUSERPREFERENCETYPE, value)
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The two flags choose whether OPERATION_ID, the QUERY_DOCUMENT text or both go into the body.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun variables(): Operation.Variables = variables

  /**
   * Performs the same steps as Data.Mapper.map, so a change to the fields must be made in both
   * places.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader ->
    
    val updateUserPreference = reader.readObject<UpdateUserPreference>(Data.RESPONSE_FIELDS[0]) { reader ->
      UpdateUserPreference.invoke(reader)
    }
    Data(updateUserPreference)
  }

  public override fun toString(): String = "UpdateDeliveryPreferenceMutation(preference=$preference, value=$value)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateDeliveryPreferenceMutation) {
      return false
    }
    // Two mutations are equal only when value's own equals agrees, so value types need consistent
    // equals and hashCode.
    return preference == other.preference && value == other.value
  }

  public override fun hashCode(): Int {
    var result = preference.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  /**
   * Data is returned unchanged, so the wrapped type and the data type are the same.
   */
  public override fun wrapData(data: Data?): Data? = data

  public companion object {
    /**
     * Identifies this document to servers that accept persisted operations, so an edit to
     * QUERY_DOCUMENT without a matching id would leave the two out of step.
     */
    public const val OPERATION_ID: String =
        "bad697922ff43ece503743d7f18ce183f5150c278f5be50c7491097dab6fa072"

    /**
     *
     * The raw GraphQL document, as an optimized String object.
     */
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""
        |mutation UpdateDeliveryPreference(${'$'}preference: UserPreferenceKey!, ${'$'}value: PdlUserPreferenceType!) {
        |  updateUserPreference(preference: ${'$'}preference, value: ${'$'}value) {
        |    __typename
        |    code
        |    msg
        |    result
        |  }
        |}
        """.trimMargin())

    /**
     * Must match the operation name inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UpdateDeliveryPreference"
    }
  }

  /**
   * Data from the [UpdateDeliveryPreferenceMutation].
   */
  public data class Data(
    public val updateUserPreference: UpdateUserPreference?,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> 
      writer.writeObject(RESPONSE_FIELDS[0], updateUserPreference?.marshaller())
    }

    public companion object {
      /**
       * The argument map links each field argument to the variable of the same name, and true
       * marks the object as nullable, which is why readObject may yield null.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateUserPreference",
            "updateUserPreference",
            mapOf<String, Any>(
        "preference" to mapOf<String, Any>("kind" to "Variable", "variableName" to "preference"),
      "value" to mapOf<String, Any>("kind" to "Variable", "variableName" to "value")),
            true, null)
      )}

    public class Mapper : ResponseFieldMapper<Data> {
      public override fun map(reader: ResponseReader): Data {
        val updateUserPreference = reader.readObject<UpdateUserPreference>(RESPONSE_FIELDS[0]) {
            reader ->
          UpdateUserPreference.invoke(reader)
        }

        return Data(updateUserPreference)
      }
    }
  }

  /**
   * Result of updating a user preference.
   */
  public data class UpdateUserPreference(
    public val __typename: String,
    public val code: String?,
    public val msg: String?,
    public val result: String?,
  ) {
    public override fun toString(): String =
        "UpdateUserPreference(__typename=$__typename, code=$code, msg=$msg, result=$result)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateUserPreference) {
        return false
      }
      // Equality covers all four fields, including the nullable ones.
      return __typename == other.__typename && code == other.code && msg == other.msg && result ==
          other.result
    }

    /**
     * Writes each field at the same RESPONSE_FIELDS index that invoke reads it from.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], code)
      writer.writeString(RESPONSE_FIELDS[2], msg)
      writer.writeString(RESPONSE_FIELDS[3], result)
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (code?.hashCode() ?: 0)
      result = 31 * result + (msg?.hashCode() ?: 0)
      // this.result is needed here because the local var result shadows the property.
      result = 31 * result + (this.result?.hashCode() ?: 0)
      return result
    }

    public companion object {
      /**
       * Only __typename is declared non-null; code, msg and result may be absent.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("msg", "msg", null, true, null),
        ResponseField.forString("result", "result", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): UpdateUserPreference =
          reader.run {
        // The !! throws if the response lacks __typename, matching its non-null declaration.
        val __typename = this.readString(RESPONSE_FIELDS[0])!!
        val code = this.readString(RESPONSE_FIELDS[1])
        val msg = this.readString(RESPONSE_FIELDS[2])
        val result = this.readString(RESPONSE_FIELDS[3])
        UpdateUserPreference(__typename, code, msg, result)
      }

      /**
       * Wraps invoke in an object for callers that need a ResponseFieldMapper instance.
       */
      public class Mapper : ResponseFieldMapper<UpdateUserPreference> {
        public override fun map(reader: ResponseReader): UpdateUserPreference = UpdateUserPreference.invoke(reader)
      }
    }
  }
}
