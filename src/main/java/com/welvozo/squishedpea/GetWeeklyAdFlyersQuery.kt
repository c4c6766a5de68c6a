package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

/**
 * Gets the weekly ad flyers for a store number.
 */
data class GetWeeklyAdFlyersQuery(val storeNumber: String) : AppQuery<GetWeeklyAdFlyersQuery.Data, GetWeeklyAdFlyersQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips it; only storeNumber needs to be
   * carried, and this object is rebuilt from it on construction.
   */
  @Transient
  val variablesObject: Operation.Variables = object : Operation.Variables() {
    // Writes the single variable into the request body under the same name the query document
    // declares as $storeNumber.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("storeNumber", this@GetWeeklyAdFlyersQuery.storeNumber)
        }
      }
    }

    // Insertion order is kept so the variables map matches the order fields are written by the
    // marshaller above.
    override fun valueMap(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()

      map.put("storeNumber", this@GetWeeklyAdFlyersQuery.storeNumber)
      return map
    }
  }

  /**
   * Response mapping starts at Data; each nested type builds itself from its own reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader) = Data.invoke(reader)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The two flags decide whether the persisted-query hash, the full document, or both go into the
   * body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Must change whenever QUERY_DOCUMENT changes, since the server matches persisted queries by
   * this value.
   */
  override fun operationId(): String = "2f2f2f8db7d8089c7853dd336457f5d549aecf5515b1d1fcb5bcb8271ff7e5c8"

  /**
   * Data and the wrapped result type are the same here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variablesObject

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val weeklyAdFlyer: List<WeeklyAdFlyer>
  ) : Operation.Data {
    /**
     * Writes weeklyAdFlyer back in response shape; a null list writes nothing for its items.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeList(FIELDS[0], weeklyAdFlyer) { value, listItemWriter ->
            if (value != null) {
              for (value_ in value) {
                listItemWriter.writeObject(value_.marshaller())
              }
            }
          }
        }
      }
    }

    companion object {
      /**
       * The storeNumber argument is bound to the operation variable rather than a literal, so one
       * field definition serves every store.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("weeklyAdFlyer", "weeklyAdFlyer",
              mapOf(kotlin.Pair<kotlin.String, kotlin.Any>("storeNumber", mapOf(kotlin.Pair<kotlin.String,
          kotlin.Any>("kind", "Variable"), kotlin.Pair<kotlin.String,
          kotlin.Any>("variableName", "storeNumber")))),
            false, null)
        )

      /**
       * A null list or a null element in it throws here, because Data declares a non-null list of
       * non-null flyers.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val weeklyAdFlyerList = reader.readList(FIELDS[0]) { reader ->
              reader.readObject<WeeklyAdFlyer> { reader ->
                WeeklyAdFlyer.invoke(reader)
              }
            }!!.map { it!! }

        return Data(
          weeklyAdFlyer = weeklyAdFlyerList
        )
      }
    }
  }

  /**
   * One flyer as returned by the server; only __typename and id are required, every other field
   * may be absent.
   */
  data class WeeklyAdFlyer(
    val __typename: String,
    val availableFrom: String?,
    val availableTo: String?,
    /**
     * A collection of corrections.
     */
    val correctionNotices: List<CorrectionNotice?>?,
    val customFlyerItemDisclaimer: String?,
    val deepLink: String?,
    val description: String?,
    val externalDisplayName: String?,
    val firstPageThumbnail150hUrl: String?,
    val firstPageThumbnail2000hUrl: String?,
    val firstPageThumbnail400hUrl: String?,
    val firstPageThumbnailUrl: String?,
    val flyerRunId: String?,
    val flyerSelectorThumbnailUrl: String?,
    val flyerType: String?,
    val flyerTypeId: String?,
    val frenchCustomFlyerItemDisclaimer: String?,
    val id: String,
    val imageFirstPage100w: String?,
    val imageFirstPage140w: String?,
    val imageFirstPage400w: String?,
    val keyMessage: String?,
    val keyMessageShort: String?,
    val locale: String?,
    val minSfmlSemanticVersion: String?,
    val minSfmlVersion: Int?,
    val name: String?,
    val postalCode: String?,
    val sfmlUrl: String?,
    val storefrontPayloadUrl: String?,
    val thumbnailImageUrl: String?,
    val totalPages: Int?,
    val validFrom: String?,
    val validityText: String?,
    val validTo: String?
  ) {
    /**
     * Field writes follow FIELDS by index, so reordering FIELDS without updating these indexes
     * writes values under the wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], availableFrom)
          writer.writeString(FIELDS[2], availableTo)
          // Null notices inside the list are written as null entries, keeping list positions
          // intact.
          writer.writeList(FIELDS[3], correctionNotices) { value, listItemWriter ->
            if (value != null) {
              for (value_ in value) {
                listItemWriter.writeObject(value_?.marshaller())
              }
            }
          }
          writer.writeString(FIELDS[4], customFlyerItemDisclaimer)
          writer.writeString(FIELDS[5], deepLink)
          writer.writeString(FIELDS[6], description)
          writer.writeString(FIELDS[7], externalDisplayName)
          writer.writeString(FIELDS[8], firstPageThumbnail150hUrl)
          writer.writeString(FIELDS[9], firstPageThumbnail2000hUrl)
          writer.writeString(FIELDS[10], firstPageThumbnail400hUrl)
          writer.writeString(FIELDS[11], firstPageThumbnailUrl)
          // ID-typed fields go through the custom-type writer so the scalar adapter for
          // CustomType.ID is applied.
          writer.a(FIELDS[12] as ResponseField.CustomTypeField,
              flyerRunId)
          writer.writeString(FIELDS[13], flyerSelectorThumbnailUrl)
          writer.writeString(FIELDS[14], flyerType)
          writer.a(FIELDS[15] as ResponseField.CustomTypeField,
              flyerTypeId)
          writer.writeString(FIELDS[16], frenchCustomFlyerItemDisclaimer)
          writer.a(FIELDS[17] as ResponseField.CustomTypeField,
              id)
          writer.writeString(FIELDS[18], imageFirstPage100w)
          writer.writeString(FIELDS[19], imageFirstPage140w)
          writer.writeString(FIELDS[20], imageFirstPage400w)
          writer.writeString(FIELDS[21], keyMessage)
          writer.writeString(FIELDS[22], keyMessageShort)
          writer.writeString(FIELDS[23], locale)
          writer.writeString(FIELDS[24], minSfmlSemanticVersion)
          // Integer fields use the numeric writer rather than the string one.
          writer.writeInt(FIELDS[25], minSfmlVersion)
          writer.writeString(FIELDS[26], name)
          writer.writeString(FIELDS[27], postalCode)
          writer.writeString(FIELDS[28], sfmlUrl)
          writer.writeString(FIELDS[29], storefrontPayloadUrl)
          writer.writeString(FIELDS[30], thumbnailImageUrl)
          writer.writeInt(FIELDS[31], totalPages)
          writer.writeString(FIELDS[32], validFrom)
          writer.writeString(FIELDS[33], validityText)
          writer.writeString(FIELDS[34], validTo)
        }
      }
    }

    companion object {
      /**
       * Order matters: both the marshaller and invoke address entries by index, e.g. FIELDS[17]
       * must stay id.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("availableFrom", "availableFrom", null, true, null),
        ResponseField.forString("availableTo", "availableTo", null, true, null),
        ResponseField.forList("correctionNotices", "correctionNotices", null, true, null),
        ResponseField.forString("customFlyerItemDisclaimer", "customFlyerItemDisclaimer", null, true, null),
        ResponseField.forString("deepLink", "deepLink", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("externalDisplayName", "externalDisplayName", null, true, null),
        ResponseField.forString("firstPageThumbnail150hUrl", "firstPageThumbnail150hUrl", null, true, null),
        ResponseField.forString("firstPageThumbnail2000hUrl", "firstPageThumbnail2000hUrl", null, true, null),
        ResponseField.forString("firstPageThumbnail400hUrl", "firstPageThumbnail400hUrl", null, true, null),
        ResponseField.forString("firstPageThumbnailUrl", "firstPageThumbnailUrl", null, true, null),
        ResponseField.forCustomType("flyerRunId", "flyerRunId", null, true, CustomType.ID, null),
        ResponseField.forString("flyerSelectorThumbnailUrl", "flyerSelectorThumbnailUrl", null, true, null),
        ResponseField.forString("flyerType", "flyerType", null, true, null),
        ResponseField.forCustomType("flyerTypeId", "flyerTypeId", null, true, CustomType.ID, null),
        ResponseField.forString("frenchCustomFlyerItemDisclaimer", "frenchCustomFlyerItemDisclaimer", null,
            true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("imageFirstPage100w", "imageFirstPage100w", null, true, null),
        ResponseField.forString("imageFirstPage140w", "imageFirstPage140w", null, true, null),
        ResponseField.forString("imageFirstPage400w", "imageFirstPage400w", null, true, null),
        ResponseField.forString("keyMessage", "keyMessage", null, true, null),
        ResponseField.forString("keyMessageShort", "keyMessageShort", null, true, null),
        ResponseField.forString("locale", "locale", null, true, null),
        ResponseField.forString("minSfmlSemanticVersion", "minSfmlSemanticVersion", null, true, null),
        ResponseField.forInt("minSfmlVersion", "minSfmlVersion", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("postalCode", "postalCode", null, true, null),
        ResponseField.forString("sfmlUrl", "sfmlUrl", null, true, null),
        ResponseField.forString("storefrontPayloadUrl", "storefrontPayloadUrl", null, true, null),
        ResponseField.forString("thumbnailImageUrl", "thumbnailImageUrl", null, true, null),
        ResponseField.forInt("totalPages", "totalPages", null, true, null),
        ResponseField.forString("validFrom", "validFrom", null, true, null),
        ResponseField.forString("validityText", "validityText", null, true, null),
        ResponseField.forString("validTo", "validTo", null, true, null)
        )

      /**
       * Reads each field by the same index used in the marshaller; __typename and id throw if
       * missing.
       */
      operator fun invoke(reader: ResponseReader): WeeklyAdFlyer = reader.run {
        val __typename = reader.readString(FIELDS[0])!!
        val availableFrom = reader.readString(FIELDS[1])
        val availableTo = reader.readString(FIELDS[2])
        // Unlike Data, null elements are kept, matching List<CorrectionNotice?>?.
        val correctionNotices = reader.readList(FIELDS[3]) { reader ->
              reader.readObject<CorrectionNotice> { reader ->
                CorrectionNotice.invoke(reader)
              }
            }
        val customFlyerItemDisclaimer = reader.readString(FIELDS[4])
        val deepLink = reader.readString(FIELDS[5])
        val description = reader.readString(FIELDS[6])
        val externalDisplayName = reader.readString(FIELDS[7])
        val firstPageThumbnail150hUrl = reader.readString(FIELDS[8])
        val firstPageThumbnail2000hUrl = reader.readString(FIELDS[9])
        val firstPageThumbnail400hUrl = reader.readString(FIELDS[10])
        val firstPageThumbnailUrl = reader.readString(FIELDS[11])
        // Read through the ID scalar adapter and typed as String.
        val flyerRunId = reader.readCustomType<String>(FIELDS[12] as ResponseField.CustomTypeField)
        val flyerSelectorThumbnailUrl = reader.readString(FIELDS[13])
        val flyerType = reader.readString(FIELDS[14])
        val flyerTypeId = reader.readCustomType<String>(FIELDS[15] as ResponseField.CustomTypeField)
        val frenchCustomFlyerItemDisclaimer = reader.readString(FIELDS[16])
        // Required field: a null id ends parsing with an exception.
        val id = reader.readCustomType<String>(FIELDS[17] as ResponseField.CustomTypeField)!!
        val imageFirstPage100w = reader.readString(FIELDS[18])
        val imageFirstPage140w = reader.readString(FIELDS[19])
        val imageFirstPage400w = reader.readString(FIELDS[20])
        val keyMessage = reader.readString(FIELDS[21])
        val keyMessageShort = reader.readString(FIELDS[22])
        val locale = reader.readString(FIELDS[23])
        val minSfmlSemanticVersion = reader.readString(FIELDS[24])
        val minSfmlVersion = reader.readInt(FIELDS[25])
        val name = reader.readString(FIELDS[26])
        val postalCode = reader.readString(FIELDS[27])
        val sfmlUrl = reader.readString(FIELDS[28])
        val storefrontPayloadUrl = reader.readString(FIELDS[29])
        val thumbnailImageUrl = reader.readString(FIELDS[30])
        val totalPages = reader.readInt(FIELDS[31])
        val validFrom = reader.readString(FIELDS[32])
        val validityText = reader.readString(FIELDS[33])
        val validTo = reader.readString(FIELDS[34])

        WeeklyAdFlyer(
          __typename = __typename,
          availableFrom = availableFrom,
          availableTo = availableTo,
          correctionNotices = correctionNotices,
          customFlyerItemDisclaimer = customFlyerItemDisclaimer,
          deepLink = deepLink,
          description = description,
          externalDisplayName = externalDisplayName,
          firstPageThumbnail150hUrl = firstPageThumbnail150hUrl,
          firstPageThumbnail2000hUrl = firstPageThumbnail2000hUrl,
          firstPageThumbnail400hUrl = firstPageThumbnail400hUrl,
          firstPageThumbnailUrl = firstPageThumbnailUrl,
          flyerRunId = flyerRunId,
          flyerSelectorThumbnailUrl = flyerSelectorThumbnailUrl,
          flyerType = flyerType,
          flyerTypeId = flyerTypeId,
          frenchCustomFlyerItemDisclaimer = frenchCustomFlyerItemDisclaimer,
          id = id,
          imageFirstPage100w = imageFirstPage100w,
          imageFirstPage140w = imageFirstPage140w,
          imageFirstPage400w = imageFirstPage400w,
          keyMessage = keyMessage,
          keyMessageShort = keyMessageShort,
          locale = locale,
          minSfmlSemanticVersion = minSfmlSemanticVersion,
          minSfmlVersion = minSfmlVersion,
          name = name,
          postalCode = postalCode,
          sfmlUrl = sfmlUrl,
          storefrontPayloadUrl = storefrontPayloadUrl,
          thumbnailImageUrl = thumbnailImageUrl,
          totalPages = totalPages,
          validFrom = validFrom,
          validityText = validityText,
          validTo = validTo
        )
      }
    }
  }

  /**
   * A correction attached to a flyer; only __typename is required.
   */
  data class CorrectionNotice(
    val __typename: String,
    val html: String?,
    val imageUrl: String?
  ) {
    /**
     * Writes fields in FIELDS order; html and imageUrl may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], html)
          writer.writeString(FIELDS[2], imageUrl)
        }
      }
    }

    companion object {
      /**
       * Indexes here are shared with the marshaller and invoke, so they must stay aligned.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("html", "html", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
        )

      /**
       * Throws if __typename is absent, since it is declared non-nullable.
       */
      operator fun invoke(reader: ResponseReader): CorrectionNotice = reader.run {
        val __typename = reader.readString(FIELDS[0])!!
        val html = reader.readString(FIELDS[1])
        val imageUrl = reader.readString(FIELDS[2])

        CorrectionNotice(
          __typename = __typename,
          html = html,
          imageUrl = imageUrl
        )
      }
    }
  }

  companion object {
    /**
     * Must match the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getWeeklyAdFlyers"
    }

    /**
     * Minified before sending; its selection set must list the same fields, in the same nesting,
     * as the FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getWeeklyAdFlyers(${'$'}storeNumber: String!) {\n  weeklyAdFlyer(storeNumber: ${'$'}storeNumber) {\n    __typename\n    availableFrom\n    availableTo\n    correctionNotices {\n      __typename\n      html\n      imageUrl\n    }\n    customFlyerItemDisclaimer\n    deepLink\n    description\n    externalDisplayName\n    firstPageThumbnail150hUrl\n    firstPageThumbnail2000hUrl\n    firstPageThumbnail400hUrl\n    firstPageThumbnailUrl\n    flyerRunId\n    flyerSelectorThumbnailUrl\n    flyerType\n    flyerTypeId\n    frenchCustomFlyerItemDisclaimer\n    id\n    imageFirstPage100w\n    imageFirstPage140w\n    imageFirstPage400w\n    keyMessage\n    keyMessageShort\n    locale\n    minSfmlSemanticVersion\n    minSfmlVersion\n    name\n    postalCode\n    sfmlUrl\n    storefrontPayloadUrl\n    thumbnailImageUrl\n    totalPages\n    validFrom\n    validityText\n    validTo\n  }\n}")
  }

  /**
   * Standalone mapper for the whole response, delegating to Data.invoke.
   */
  class DataMapper : ResponseFieldMapper<GetWeeklyAdFlyersQuery.Data> {
    override fun map(reader: ResponseReader) = GetWeeklyAdFlyersQuery.Data.invoke(reader)
  }
}
