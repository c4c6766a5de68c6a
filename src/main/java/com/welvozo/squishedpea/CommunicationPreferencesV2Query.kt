/*
 * Defines an Apollo GraphQL query that fetches communicationPreferencesV2 for a given
 * communication input and card number, along with the classes its response is parsed into. The
 * constructor fixes both arguments: variables() exposes them as a map and as a marshaller, and
 * name(), operationId() and queryDocument() identify the operation for composeRequestBody. When a
 * response arrives, responseFieldMapper builds Data by reading a list and handing each element to
 * CommunicationPreferencesV2.invoke. That method reads __typename and then the phone or email
 * fragment through their own invoke. Every class reads and writes its fields by index into its
 * companion RESPONSE_FIELDS, so the array order, the invoke readers and the marshallers must stay
 * in step.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.Mode
import okio.ByteString

public class CommunicationPreferencesV2Query(
  public val communicationInput: CommunicationInput,
  public val cardNumber: String
) : AppQuery<CommunicationPreferencesV2Query.Data, CommunicationPreferencesV2Query.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field. It is built once at construction and
   * reads the two constructor properties each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT and the variableName
    // entries in Data.RESPONSE_FIELDS, or the arguments will not bind.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any>()
      result["communicationInput"] =
          this@CommunicationPreferencesV2Query.communicationInput
      result["cardNumber"] = this@CommunicationPreferencesV2Query.cardNumber
      return result
    }

    // The communication input is sent as its rawValue string, not as an object, so the server
    // receives for example a plain enum name. The card number is written unchanged.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("communicationInput", this@CommunicationPreferencesV2Query.communicationInput.rawValue)
      writer.writeString("cardNumber", this@CommunicationPreferencesV2Query.cardNumber)
    }
  }

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  /**
   * Reads the single list field at Data.RESPONSE_FIELDS[0]. For each element, readObject supplies
   * a nested reader scoped to that object, which CommunicationPreferencesV2.invoke consumes. The
   * field is declared nullable, so a null list in the response yields Data with a null list.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader ->
    Data(
      communicationPreferencesV2 = reader.readList<CommunicationPreferencesV2>(Data.RESPONSE_FIELDS[0]!!)
          {
          it.readObject<CommunicationPreferencesV2> { reader ->
          CommunicationPreferencesV2.invoke(reader) 
          } 
      }  
    )
  }

  /**
   * The raw data type and the wrapped type are both Data, so wrapping is the identity and a null
   * input stays null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates entirely to Apollo's composer, passing this operation and the caller's flags.
   * Nothing specific to this query is decided here.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun toString(): String =
      "CommunicationPreferencesV2Query(communicationInput=$communicationInput, cardNumber=$cardNumber)"

  /**
   * Combines the same two fields that equals compares, so equal queries always hash alike. This
   * keeps the class usable as a map key or cache key.
   */
  public override fun hashCode(): Int {
    var result = communicationInput.hashCode()
    result = 31 * result + cardNumber.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommunicationPreferencesV2Query) return false

    if (this.communicationInput != other.communicationInput) return false
    if (this.cardNumber != other.cardNumber) return false

    return true
  }

  /**
   * Top-level response holder. Both the list and each of its elements may be null, matching the
   * nullable list field.
   */
  public class Data(
    public val communicationPreferencesV2: List<CommunicationPreferencesV2?>?
  ) : Operation.Data {
    /**
     * Writes the list back under the same field definition used for reading. A null element is
     * passed as writeObject(null) rather than skipped, so list positions are preserved.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke({ writer ->
      writer.writeList(RESPONSE_FIELDS[0]!!, communicationPreferencesV2, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) } 
      })
    })

    public override fun toString(): String = "Data(communicationPreferencesV2=$communicationPreferencesV2)"

    public override fun hashCode(): Int = communicationPreferencesV2.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return this.communicationPreferencesV2 == other.communicationPreferencesV2
    }

    public companion object {
      /**
       * The single field definition shared by responseFieldMapper and DataCompanionMapper. Its
       * argument map binds each GraphQL argument to the operation variable of the same name, and
       * the true flag marks the list as optional.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
          "communicationPreferencesV2",
          "communicationPreferencesV2",
          mapOf<String, Any>(
              "communicationInput" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "communicationInput"
      ),
              "cardNumber" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "cardNumber"
      )
      ), true, null)
      )
    }
  }

  /**
   * One list element. __typename is always present. Each fragment is read only under its type
   * condition, so an element whose typename is PhoneAlertSubscription is expected to carry only
   * asPhoneAlertSubscription, and the other fragment stays null.
   */
  public class CommunicationPreferencesV2(
    public val __typename: String,
    public val asPhoneAlertSubscription: AsPhoneAlertSubscription?,
    public val asEmailAlertSubscription: AsEmailAlertSubscription?
  ) {
    /**
     * Writes __typename first, then both fragments. The absent fragment contributes a null
     * marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke({ writer ->
      writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
      writer.writeFragment(asPhoneAlertSubscription?.marshaller())
      writer.writeFragment(asEmailAlertSubscription?.marshaller())
    })

    public override fun toString(): String =
        "CommunicationPreferencesV2(__typename=$__typename, asPhoneAlertSubscription=$asPhoneAlertSubscription, asEmailAlertSubscription=$asEmailAlertSubscription)"

    /**
     * A null fragment contributes 0, so two elements of the same typename with the same present
     * fragment hash alike.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asPhoneAlertSubscription?.hashCode() ?: 0)
      result = 31 * result + (asEmailAlertSubscription?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommunicationPreferencesV2) return false

      if (this.__typename != other.__typename) return false
      if (this.asPhoneAlertSubscription != other.asPhoneAlertSubscription) return false
      if (this.asEmailAlertSubscription != other.asEmailAlertSubscription) return false

      return true
    }

    public companion object {
      /**
       * Index 0 is __typename, index 1 the PhoneAlertSubscription fragment and index 2 the
       * EmailAlertSubscription fragment. invoke and marshaller use these exact indices.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("PhoneAlertSubscription")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("EmailAlertSubscription"))))
          )

      public operator fun invoke(reader: ResponseReader): CommunicationPreferencesV2 {
        // __typename is declared non-nullable, and the !! throws a NullPointerException if the
        // reader nonetheless returns null.
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        val asPhoneAlertSubscription = reader.readFragment<AsPhoneAlertSubscription>(RESPONSE_FIELDS[1]!!) { reader ->
          AsPhoneAlertSubscription.invoke(reader)
        }
        val asEmailAlertSubscription = reader.readFragment<AsEmailAlertSubscription>(RESPONSE_FIELDS[2]!!) { reader ->
          AsEmailAlertSubscription.invoke(reader)
        }
        return CommunicationPreferencesV2(
          __typename = __typename,
          asPhoneAlertSubscription = asPhoneAlertSubscription,
          asEmailAlertSubscription = asEmailAlertSubscription
        )
      }
    }
  }

  /**
   * Marker shared by both fragment classes. It declares no members, so callers still need a type
   * check to reach the fields.
   */
  public interface CommunicationPreferencesV2AlertSubscription

  /**
   * Phone-type fragment. Everything except __typename is optional, and name and mode are enums
   * parsed from strings.
   */
  public class AsPhoneAlertSubscription(
    public val __typename: String,
    public val name: CommunicationInput?,
    public val active: Boolean?,
    public val mode: Mode?,
    public val primaryPhone: String?,
    public val secondaryPhone: String?
  ) : CommunicationPreferencesV2AlertSubscription {
    /**
     * Enums are written as their rawValue strings, and nulls are written as null. This mirrors how
     * invoke reads them as strings.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke({ writer ->
      writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
      writer.writeString(RESPONSE_FIELDS[1]!!, name?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2]!!, active)
      writer.writeString(RESPONSE_FIELDS[3]!!, mode?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4]!!, primaryPhone)
      writer.writeString(RESPONSE_FIELDS[5]!!, secondaryPhone)
    })

    public override fun toString(): String =
        "AsPhoneAlertSubscription(__typename=$__typename, name=$name, active=$active, mode=$mode, primaryPhone=$primaryPhone, secondaryPhone=$secondaryPhone)"

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (active?.hashCode() ?: 0)
      result = 31 * result + (mode?.hashCode() ?: 0)
      result = 31 * result + (primaryPhone?.hashCode() ?: 0)
      result = 31 * result + (secondaryPhone?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPhoneAlertSubscription) return false

      if (this.__typename != other.__typename) return false
      if (this.name != other.name) return false
      if (this.active != other.active) return false
      if (this.mode != other.mode) return false
      if (this.primaryPhone != other.primaryPhone) return false
      if (this.secondaryPhone != other.secondaryPhone) return false

      return true
    }

    public companion object {
      /**
       * This order defines the indices 0 to 5 used by both marshaller and invoke. Inserting a
       * field in the middle would shift every later index.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, true, null),
          ResponseField.forBoolean("active", "active", null, true, null),
          ResponseField.forEnum("mode", "mode", null, true, null),
          ResponseField.forString("primaryPhone", "primaryPhone", null, true, null),
          ResponseField.forString("secondaryPhone", "secondaryPhone", null, true, null)
          )

      /**
       * name and mode arrive as strings. A null string stays null through ?.let, and only non-null
       * strings reach safeValueOf. The non-null __typename throws if missing.
       */
      public operator fun invoke(reader: ResponseReader): AsPhoneAlertSubscription = AsPhoneAlertSubscription(
        __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!,
        name = reader.readString(RESPONSE_FIELDS[1]!!)?.let
            {
            CommunicationInput.safeValueOf(it)
        } ,
        active = reader.readBoolean(RESPONSE_FIELDS[2]!!),
        mode = reader.readString(RESPONSE_FIELDS[3]!!)?.let { Mode.safeValueOf(it) },
        primaryPhone = reader.readString(RESPONSE_FIELDS[4]!!),
        secondaryPhone = reader.readString(RESPONSE_FIELDS[5]!!)
      )
    }
  }

  /**
   * Email-type fragment. It carries the same first four fields as the phone fragment, with no
   * phone numbers.
   */
  public class AsEmailAlertSubscription(
    public val __typename: String,
    public val name: CommunicationInput?,
    public val active: Boolean?,
    public val mode: Mode?
  ) : CommunicationPreferencesV2AlertSubscription {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke({ writer ->
      writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
      writer.writeString(RESPONSE_FIELDS[1]!!, name?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2]!!, active)
      writer.writeString(RESPONSE_FIELDS[3]!!, mode?.rawValue)
    })

    public override fun toString(): String =
        "AsEmailAlertSubscription(__typename=$__typename, name=$name, active=$active, mode=$mode)"

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (active?.hashCode() ?: 0)
      result = 31 * result + (mode?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsEmailAlertSubscription) return false

      if (this.__typename != other.__typename) return false
      if (this.name != other.name) return false
      if (this.active != other.active) return false
      if (this.mode != other.mode) return false

      return true
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, true, null),
          ResponseField.forBoolean("active", "active", null, true, null),
          ResponseField.forEnum("mode", "mode", null, true, null)
          )

      /**
       * Mirrors AsPhoneAlertSubscription.invoke, using indices 0 to 3 of this class's own
       * RESPONSE_FIELDS.
       */
      public operator fun invoke(reader: ResponseReader): AsEmailAlertSubscription = AsEmailAlertSubscription(
        __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!,
        name = reader.readString(RESPONSE_FIELDS[1]!!)?.let
            {
            CommunicationInput.safeValueOf(it)
        } ,
        active = reader.readBoolean(RESPONSE_FIELDS[2]!!),
        mode = reader.readString(RESPONSE_FIELDS[3]!!)?.let { Mode.safeValueOf(it) }
      )
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "68ff019897a25d292b3e50cb1335cd881eef939aacf17b9c817b4526dba5d60f"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, and trimMargin removes the
     * leading bars. minify then compacts the whitespace. The two inline fragments' type names must
     * match the typeCondition entries in CommunicationPreferencesV2.RESPONSE_FIELDS.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query communicationPreferencesV2(${'$'}communicationInput: CommunicationInput!, ${'$'}cardNumber: String!) {
      |  communicationPreferencesV2(communicationInput: ${'$'}communicationInput, cardNumber: ${'$'}cardNumber) {
      |    __typename
      |    ... on PhoneAlertSubscription {
      |      name
      |      active
      |      mode
      |      primaryPhone
      |      secondaryPhone
      |    }
      |    ... on EmailAlertSubscription {
      |      name
      |      active
      |      mode
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "communicationPreferencesV2"
    }
  }
}
