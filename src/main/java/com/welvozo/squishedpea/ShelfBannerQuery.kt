package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import okio.ByteString

class ShelfBannerQuery(
  val serviceLocationId: String,
  val searchKeyword: String
) : AppQuery<ShelfBannerQuery.Data, ShelfBannerQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("serviceLocationId", serviceLocationId)
      put("searchKeyword", searchKeyword)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("serviceLocationId", serviceLocationId)
      writer.writeString("searchKeyword", searchKeyword)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val cmsContentV2: CmsContentV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.cmsContentV2?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("cmsContentV2", "cmsContentV2", mapOf("appTargeting" to "Native", "screenSize" to "Mobile", "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "serviceLocationId"), "regions" to listOf(mapOf("region" to "shelf_banner", "searchKeyword" to mapOf("kind" to "Variable", "variableName" to "searchKeyword")))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val cmsContentV2 = readObject<CmsContentV2>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> CmsContentV2(reader) }
        Data(cmsContentV2)
      }
    }
  }

  data class CmsContentV2(
    val __typename: String = "CmsContentV2",
    val regionContents: List<RegionContent?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CmsContentV2.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@CmsContentV2.regionContents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("regionContents", "regionContents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CmsContentV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val regionContents = readList<RegionContent>(RESPONSE_FIELDS[1]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<RegionContent> { reader: ResponseReader -> RegionContent(reader) } }
        CmsContentV2(__typename, regionContents)
      }
    }
  }

  data class RegionContent(
    val __typename: String = "RegionContents",
    val asRegionContent: AsRegionContent?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RegionContent.__typename)
      writer.writeFragment(this@RegionContent.asRegionContent?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RegionContent"))))
      )

      operator fun invoke(reader: ResponseReader): RegionContent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asRegionContent = readFragment<AsRegionContent>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> AsRegionContent(reader) }
        RegionContent(__typename, asRegionContent)
      }
    }
  }

  data class AsRegionContent(
    val __typename: String = "RegionContent",
    val region: String?,
    val contents: List<Content?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRegionContent.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsRegionContent.region)
      writer.writeList(RESPONSE_FIELDS[2], this@AsRegionContent.contents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("region", "region", null, true, null),
          ResponseField.forList("contents", "contents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsRegionContent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val region = readString(RESPONSE_FIELDS[1])
        val contents = readList<Content>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Content> { reader: ResponseReader -> Content(reader) } }
        AsRegionContent(__typename, region, contents)
      }
    }
  }

  data class Content(
    val __typename: String = "Contents",
    val key: String?,
    val scheduledContentData: ScheduledContentData?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Content.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Content.key)
      writer.writeObject(RESPONSE_FIELDS[2], this@Content.scheduledContentData?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forObject("scheduledContentData", "scheduledContentData", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Content = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])
        val scheduledContentData = readObject<ScheduledContentData>(RESPONSE_FIELDS[2]) { reader: ResponseReader -> ScheduledContentData(reader) }
        Content(__typename, key, scheduledContentData)
      }
    }
  }

  data class ScheduledContentData(
    val __typename: String = "ScheduledContentData",
    val key: String?,
    val contentPieces: List<ContentPiece?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ScheduledContentData.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ScheduledContentData.key)
      writer.writeList(RESPONSE_FIELDS[2], this@ScheduledContentData.contentPieces) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forList("contentPieces", "contentPieces", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ScheduledContentData = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])
        val contentPieces = readList<ContentPiece>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<ContentPiece> { reader: ResponseReader -> ContentPiece(reader) } }
        ScheduledContentData(__typename, key, contentPieces)
      }
    }
  }

  data class ContentPiece(
    val __typename: String = "ContentPieces",
    val asCMSPart: AsCMSPart?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContentPiece.__typename)
      writer.writeFragment(this@ContentPiece.asCMSPart?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CMSPart"))))
      )

      operator fun invoke(reader: ResponseReader): ContentPiece = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asCMSPart = readFragment<AsCMSPart>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> AsCMSPart(reader) }
        ContentPiece(__typename, asCMSPart)
      }
    }
  }

  data class AsCMSPart(
    val __typename: String = "CMSPart",
    val key: String?,
    val headlineCopyMobile: String?,
    val bodyCopyMobile: String?,
    val contentImageMobile: String?,
    val buttonLink: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsCMSPart.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsCMSPart.key)
      writer.writeString(RESPONSE_FIELDS[2], this@AsCMSPart.headlineCopyMobile)
      writer.writeString(RESPONSE_FIELDS[3], this@AsCMSPart.bodyCopyMobile)
      writer.writeString(RESPONSE_FIELDS[4], this@AsCMSPart.contentImageMobile)
      writer.writeString(RESPONSE_FIELDS[5], this@AsCMSPart.buttonLink)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forString("headlineCopyMobile", "headlineCopyMobile", null, true, null),
          ResponseField.forString("bodyCopyMobile", "bodyCopyMobile", null, true, null),
          ResponseField.forString("contentImageMobile", "contentImageMobile", null, true, null),
          ResponseField.forString("buttonLink", "buttonLink", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsCMSPart = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])
        val headlineCopyMobile = readString(RESPONSE_FIELDS[2])
        val bodyCopyMobile = readString(RESPONSE_FIELDS[3])
        val contentImageMobile = readString(RESPONSE_FIELDS[4])
        val buttonLink = readString(RESPONSE_FIELDS[5])
        AsCMSPart(__typename, key, headlineCopyMobile, bodyCopyMobile, contentImageMobile, buttonLink)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "860354811c829754d310dec6f9bb4165a9c29668695b7cee179dd87bd7d30d97"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
query shelfBanner(${"$"}serviceLocationId: ID!, ${"$"}searchKeyword: String!) {
  cmsContentV2(appTargeting: Native, screenSize: Mobile, serviceLocationId: ${"$"}serviceLocationId, regions: [{region: "shelf_banner", searchKeyword: ${"$"}searchKeyword}]) {
    __typename
    regionContents {
      __typename
      ... on RegionContent {
        region
        contents {
          __typename
          key
          scheduledContentData {
            __typename
            key
            contentPieces { __typename ... on CMSPart { key headlineCopyMobile bodyCopyMobile contentImageMobile buttonLink } }
          }
        }
      }
    }
  }
}
"""
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "shelfBanner"
    }
  }
}
