/*
 * Defines a GraphQL query for the Apollo client that fetches CMS content for one fixed home-page
 * region, given a date and a service location id. The outer class holds the two variables and
 * exposes them through an Operation.Variables object. It also supplies the minified document, an
 * operation id and a name, which the client uses to build the request body. Responses are parsed
 * top-down: Data reads CmsContentV2, which reads RegionContent, then AsRegionContent, Content,
 * ScheduledContentData and Part, each indexing its own ALL_FIELDS. Each marshaller writes the same
 * fields back at the same ALL_FIELDS positions, so reader and writer must stay in step.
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * Data serves as both the raw response type and the wrapped type, because wrapData hands it back
 * unchanged.
 */
data class GetCMSCouponInHomeScreenQuery(
  val date: String,
  val serviceLocationId: String
) : AppQuery<GetCMSCouponInHomeScreenQuery.Data, GetCMSCouponInHomeScreenQuery.Data,
    Operation.Variables> {
  /**
   * The anonymous Variables object reads date and serviceLocationId from the enclosing instance,
   * and the backing field is marked transient so Java serialization skips it.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match $date and $serviceLocationId in queryDocument. serviceLocationId goes
    // through CustomType.ID, so any adapter registered for that scalar in ScalarTypeAdapters is
    // applied, while date is written as a plain String.
    override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller.invoke { it.writeString("date", date) ; it.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)  }

    // Gives the same two values keyed by variable name; the Variable-kind arguments in
    // Data.ALL_FIELDS name these keys.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("date", date)
      put("serviceLocationId", serviceLocationId)
    }
  }

  /**
   * Fixed identifier handed to OperationRequestBodyComposer along with the document, used when
   * persisted queries are enabled.
   */
  override fun operationId(): String = "23545c638ff65fc9b86a2b0e9c1cdbf44cc0d98e9902bf65d723b09deaee674f"

  override fun queryDocument(): String = queryDocument

  override fun name(): OperationName = operationName

  /**
   * The two flags decide whether the request carries the persisted-query id, the full
   * queryDocument, or both; this class only forwards them.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Reads only the single top-level field at Data.ALL_FIELDS[0]; it produces the same result as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readObject<CmsContentV2>(Data.ALL_FIELDS[0]) { reader ->
      CmsContentV2(reader)
    })
  }

  override fun wrapData(data: Data?): Data? = data

  companion object {
    /**
     * The ${'$'} escapes stop Kotlin from treating $date as a string template, trimMargin strips
     * the leading bars, and minify compacts the text. The fixed arguments here (Native, Mobile,
     * the single region) must match the argument map in Data.ALL_FIELDS.
     */
    val queryDocument: String = QueryDocumentMinifier.minify(
        """
        |query GetCMSCouponInHomeScreen(${'$'}date: String!, ${'$'}serviceLocationId:ID!) {
        |  cmsContentV2(appTargeting: Native, screenSize: Mobile, date: ${'$'}date, serviceLocationId: ${'$'}serviceLocationId, regions: [{region: "home_page_content_2"}]) {
        |    __typename
        |    regionContents {
        |      __typename
        |      ... on RegionContent {
        |        region
        |        contents {
        |          __typename
        |          scheduledContentData {
        |            __typename
        |            parts {
        |              __typename
        |              moduleType
        |            }
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must equal the operation name declared in queryDocument.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "GetCMSCouponInHomeScreen"
    }
  }

  data class Data(
    val cmsContentV2: CmsContentV2?
  ) : Operation.Data {
    /**
     * Writes null for cmsContentV2 when the response had none, matching the optional field flag.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeObject(ALL_FIELDS[0], cmsContentV2?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the document. Constant arguments appear as literal values. date
       * and serviceLocationId are maps of kind Variable whose variableName is resolved against
       * valueMap. regions is a one-element list holding a single region map.
       */
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cmsContentV2", "cmsContentV2", mapOf<String, Any?>(
         "appTargeting" to "Native",
         "screenSize" to "Mobile",
         "date" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "date"
          ),
         "serviceLocationId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "serviceLocationId"
          ),
         "regions" to listOf<Map<String, Any?>>(mapOf<String, Any?>(
            "region" to "home_page_content_2"
          ))
        ), true, null)
      )

      /**
       * Because the field is optional, a null cmsContentV2 in the response yields Data(null)
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val cmsContentV2 = reader.readObject<CmsContentV2>(ALL_FIELDS[0]) { reader ->
          CmsContentV2(reader)
        }
        return Data(cmsContentV2)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class CmsContentV2(
    val __typename: String,
    val regionContents: List<RegionContent>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      // A null regionContents list is written as null; otherwise each element is written as an
      // object through its own marshaller.
      `it`.writeList(ALL_FIELDS[1], regionContents) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("regionContents", "regionContents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CmsContentV2 {
        // __typename is declared non-optional, so a missing value throws here through the !!
        // assertion.
        val __typename = reader.readString(ALL_FIELDS[0])!!
        // A null list stays null, but map { it!! } throws if any single entry is null, since the
        // type is List<RegionContent> with non-null elements.
        val regionContents = reader.readList<RegionContent>(ALL_FIELDS[1]) { reader ->
          reader.readObject<RegionContent> { reader ->
            RegionContent(reader)
          }
        }?.map { it!! }
        return CmsContentV2(__typename, regionContents)
      }

      fun Mapper(): ResponseFieldMapper<CmsContentV2> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class RegionContent(
    val __typename: String,
    val asRegionContent: AsRegionContent?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      // Fragment fields are written inline at the same level as __typename; nothing extra is
      // written when asRegionContent is null.
      `it`.writeFragment(asRegionContent?.marshaller())
    }

    companion object {
      /**
       * The fragment field carries a type condition. readFragment builds AsRegionContent only when
       * __typename is listed in that condition. For example, "RegionContent" yields a populated
       * object, while any other typename yields null.
       */
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(
          arrayOf("RegionContent")
          )))
      )

      operator fun invoke(reader: ResponseReader): RegionContent {
        val __typename = reader.readString(ALL_FIELDS[0])!!
        val asRegionContent = reader.readFragment<AsRegionContent>(ALL_FIELDS[1]) { reader ->
          AsRegionContent(reader)
        }
        return RegionContent(__typename, asRegionContent)
      }

      fun Mapper(): ResponseFieldMapper<RegionContent> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Implements the marker interface RegionContentRegionContentDatum declared at the end of the
   * class.
   */
  data class AsRegionContent(
    val __typename: String,
    val region: String,
    val contents: List<Content>?
  ) : RegionContentRegionContentDatum {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      `it`.writeString(ALL_FIELDS[1], region)
      `it`.writeList(ALL_FIELDS[2], contents) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("region", "region", null, false, null),
        ResponseField.forList("contents", "contents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsRegionContent {
        val __typename = reader.readString(ALL_FIELDS[0])!!
        // region is required, so a missing value throws through the !! assertion.
        val region = reader.readString(ALL_FIELDS[1])!!
        // Same rule as regionContents: a null list is kept, but a null entry inside it throws.
        val contents = reader.readList<Content>(ALL_FIELDS[2]) { reader ->
          reader.readObject<Content> { reader ->
            Content(reader)
          }
        }?.map { it!! }
        return AsRegionContent(__typename, region, contents)
      }

      fun Mapper(): ResponseFieldMapper<AsRegionContent> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Content(
    val __typename: String,
    val scheduledContentData: ScheduledContentData?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      // scheduledContentData is optional, so null is written when it is absent.
      `it`.writeObject(ALL_FIELDS[1], scheduledContentData?.marshaller())
    }

    companion object {
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("scheduledContentData", "scheduledContentData", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(ALL_FIELDS[0])!!
        val scheduledContentData = reader.readObject<ScheduledContentData>(ALL_FIELDS[1]) { reader ->
          ScheduledContentData(reader)
        }
        return Content(__typename, scheduledContentData)
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class ScheduledContentData(
    val __typename: String,
    val parts: List<Part?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      // Unlike the other lists, entries may be null here; writeObject receives null for each such
      // entry.
      `it`.writeList(ALL_FIELDS[1], parts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("parts", "parts", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ScheduledContentData {
        val __typename = reader.readString(ALL_FIELDS[0])!!
        // There is no !! mapping, so null entries survive as null elements, which matches the
        // List<Part?> field type.
        val parts = reader.readList<Part>(ALL_FIELDS[1]) { reader ->
          reader.readObject<Part> { reader ->
            Part(reader)
          }
        }
        return ScheduledContentData(__typename, parts)
      }

      fun Mapper(): ResponseFieldMapper<ScheduledContentData> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Part(
    val __typename: String,
    val moduleType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      `it`.writeString(ALL_FIELDS[0], __typename)
      `it`.writeString(ALL_FIELDS[1], moduleType)
    }

    companion object {
      val ALL_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("moduleType", "moduleType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Part {
        val __typename = reader.readString(ALL_FIELDS[0])!!
        // moduleType is marked optional, so it may stay null without error.
        val moduleType = reader.readString(ALL_FIELDS[1])
        return Part(__typename, moduleType)
      }

      fun Mapper(): ResponseFieldMapper<Part> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Marker interface with no members; AsRegionContent is the only type in this class that
   * implements it.
   */
  interface RegionContentRegionContentDatum
}
