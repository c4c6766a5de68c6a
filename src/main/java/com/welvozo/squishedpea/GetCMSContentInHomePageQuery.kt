/*
 * Builds the request for the home-page CMS content query and turns its response back into typed
 * objects. The query takes a date and a service location id, which the variables object sends to
 * the server. Responses are read through responseFieldMapper into Data, then CmsContentV2, then a
 * list of RegionContent; each RegionContent may carry an AsHomePageCarousel fragment holding a
 * list of HomePageCarousel entries. Each nested class keeps a RESPONSE_FIELDS array that its
 * fromReader and marshaller index by position, so reading and writing back depend on the same
 * field order.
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
 * The two constructor values are the query's only input state. Both feed the variables object, so
 * two instances with the same date and serviceLocationId produce the same request body.
 */
data class GetCMSContentInHomePageQuery(val date: String,val serviceLocationId:String) : AppQuery<GetCMSContentInHomePageQuery.Data, GetCMSContentInHomePageQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * This passes the flags through to OperationRequestBodyComposer.compose with this query and the given
   * adapters, but in a different argument order from the one they arrive in.
   */
  override fun composeRequestBody(sendQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The composer reads the document, operation id and variables back from this query, so those
    // members must stay consistent with one another for the body to match what the server expects.
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Equality is decided by date and serviceLocationId alone; the private variables object is
   * derived from them and is not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCMSContentInHomePageQuery) return false
    if (date != other.date) return false
    if (serviceLocationId != other.serviceLocationId) return false
    return true
  }

  /**
   * Combines the two hashes with multiplier 31, wrapping on Int overflow. For example, date "a"
   * (hash 97) and serviceLocationId "b" (hash 98) give 31 * 97 + 98 = 3105.
   */
  override fun hashCode(): Int {
    var result = date.hashCode()
    result = 31 * result + serviceLocationId.hashCode()
    return result
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "GetCMSContentInHomePage"
    }

    /**
     * The \$ escapes keep Kotlin from treating $date and $serviceLocationId as string templates,
     * so they reach the server as GraphQL variables. minify collapses the whitespace, leaving the
     * field selection unchanged. The literal region list and limits here must match the arguments
     * in Data.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetCMSContentInHomePage(\$date: String!, \$serviceLocationId:ID!) {\n"
        + "  cmsContentV2(appTargeting: Native, screenSize: Mobile, date: \$date, serviceLocationId: \$serviceLocationId, regions: [{ region: \"home_page_hero\" }, { region: \"home_page_tiles\", limit: 3 }, { region: \"home_page_gallery\", limit: 5 }]) {\n"
        + "    __typename\n"
        + "    regionContents {\n"
        + "      __typename\n"
        + "      ... on HomePageCarousel {\n"
        + "        region\n"
        + "        homePageCarousel(stripTags: true) {\n"
        + "          __typename\n"
        + "          headlineCopy\n"
        + "          headlineCopyMobile\n"
        + "          bodyCopy\n"
        + "          bodyCopyMobile\n"
        + "          buttonLink\n"
        + "          buttonText\n"
        + "          buttonTypeTiles\n"
        + "          contentImage\n"
        + "          contentImageMobile\n"
        + "          tileCopy\n"
        + "          buttonType\n"
        + "          buttonAbsolutePath\n"
        + "          backgroundColorMobiletabletHeroBanner\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}")
  }

  override fun operationId(): String = "328439f12271a10f92074df33bc044e1c3cd3074bb29bc9e2db6f0415c8d530d"

  /**
   * Returns the parsed data unchanged, so the query's data type and its wrapper type are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the single top-level field described by Data.RESPONSE_FIELDS[0] and hands the nested
   * reader to CmsContentV2.fromReader. Because that field is declared optional, a missing or null
   * cmsContentV2 yields a Data holding null rather than failing.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(
        responseReader.readObject(Data.RESPONSE_FIELDS[0]) { responseReader1 -> responseReader1.run { CmsContentV2.fromReader(this) } })
  }

  @Transient
  private val variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("date", this@GetCMSContentInHomePageQuery.date)
        // serviceLocationId goes out as the custom ID scalar, so its encoding passes through
        // whatever adapter is registered for CustomType.ID, while date is written as a plain
        // string. The keys must match the $date and $serviceLocationId names in QUERY_DOCUMENT.
        writer.writeCustom("serviceLocationId", CustomType.ID, this@GetCMSContentInHomePageQuery.serviceLocationId)
      }
    }

    // Builds a fresh map on each call, with the same two keys and raw values that the marshaller
    // writes.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("date", this@GetCMSContentInHomePageQuery.date)
      put("serviceLocationId", this@GetCMSContentInHomePageQuery.serviceLocationId)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Root of the parsed response; cmsContentV2 is null when the server returns no such object.
   */
  class Data(val cmsContentV2: CmsContentV2?) : Operation.Data {
    /**
     * A null cmsContentV2 passes a null marshaller, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cmsContentV2?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (cmsContentV2 != other.cmsContentV2) return false
      return true
    }

    override fun hashCode(): Int {
      // A null cmsContentV2 hashes to 0, which matches equals treating two null values as equal.
      return cmsContentV2?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(cmsContentV2=$cmsContentV2)"
    }

    companion object {
      /**
       * The argument map mirrors the literal arguments in QUERY_DOCUMENT. The date and
       * serviceLocationId entries are variable references that Apollo resolves from the
       * operation's variables, for example when it builds this field's cache key. The limits here
       * are the strings "3" and "5".
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forObject("cmsContentV2",
          "cmsContentV2",
          mapOf("appTargeting" to "Native",
              "screenSize" to "Mobile",
              "date" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "date"
              ),
              "serviceLocationId" to mapOf(
                "kind" to "Variable",
                "variableName" to "serviceLocationId"
              ),
              "regions" to listOf(
                  mapOf("region" to "home_page_hero"),
                  mapOf("region" to "home_page_tiles", "limit" to "3"),
                  mapOf("region" to "home_page_gallery", "limit" to "5")
              )),
          true, null))

      /**
       * Applies the same mapping as the query's responseFieldMapper, for callers that need a
       * mapper for Data on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(
            responseReader.readObject(RESPONSE_FIELDS[0]) { responseReader1 -> responseReader1.run { CmsContentV2.fromReader(this) } })
      }
    }
  }

  /**
   * Holds the query's single top-level result. regionContents is null when the server omits the
   * list, and every element is non-null when the list is present.
   */
  class CmsContentV2(val __typename: String, val regionContents: List<RegionContent>?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list reaches the lambda as null, and the safe call writes no items. Otherwise each
      // region is written through its own marshaller in list order.
      writer.writeList(RESPONSE_FIELDS[1], regionContents) { _list, listItemWriter -> _list?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CmsContentV2) return false
      if (__typename != other.__typename) return false
      if (regionContents != other.regionContents) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (regionContents?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "CmsContentV2(__typename=$__typename, regionContents=$regionContents)"
    }

    companion object {
      /**
       * __typename is declared required and regionContents optional. fromReader forces __typename
       * with !!, so a null value there throws.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forList("regionContents", "regionContents", null, true, null))

      // Region entries are required to be non-null once the list itself is present.
      fun fromReader(responseReader: ResponseReader): CmsContentV2 = CmsContentV2(__typename =
      responseReader.readString(RESPONSE_FIELDS[0])!!,
          regionContents =
          responseReader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { responseReader1 -> responseReader1.run { RegionContent.fromReader(this) } } }?.map { it!! })

      /**
       * Delegates to fromReader so the mapper and the direct call parse the same way.
       */
      fun Mapper(): ResponseFieldMapper<CmsContentV2> = object : ResponseFieldMapper<CmsContentV2> {
        override fun map(responseReader: ResponseReader): CmsContentV2 = fromReader(responseReader)
      }
    }
  }

  /**
   * One entry of the regionContents list. asHomePageCarousel is filled only when the entry's
   * concrete type is HomePageCarousel; for any other type it stays null and only __typename is
   * kept.
   */
  class RegionContent(val __typename: String, val asHomePageCarousel: AsHomePageCarousel?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null fragment passes a null marshaller, so nothing beyond __typename is written for
      // entries that are not carousels.
      writer.writeFragment(asHomePageCarousel?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RegionContent) return false
      if (__typename != other.__typename) return false
      if (asHomePageCarousel != other.asHomePageCarousel) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asHomePageCarousel?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RegionContent(__typename=$__typename, asHomePageCarousel=$asHomePageCarousel)"
    }

    companion object {
      // The second field is the fragment spread, read only for the HomePageCarousel type.
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("HomePageCarousel")))))

      /**
       * readFragment checks the type condition in RESPONSE_FIELDS[1] against the entry's
       * __typename. It calls AsHomePageCarousel.fromReader only on a match and returns null
       * otherwise. The !! on __typename throws if the server sends it null.
       */
      fun fromReader(responseReader: ResponseReader): RegionContent = RegionContent(__typename =
      responseReader.readString(RESPONSE_FIELDS[0])!!,
          asHomePageCarousel =
          responseReader.readFragment(RESPONSE_FIELDS[1]) { responseReader1 -> responseReader1.run { AsHomePageCarousel.fromReader(this) } })

      fun Mapper(): ResponseFieldMapper<RegionContent> = object : ResponseFieldMapper<RegionContent> {
        override fun map(responseReader: ResponseReader): RegionContent = fromReader(responseReader)
      }
    }
  }

  /**
   * Declares no members; AsHomePageCarousel is the one type in this file that implements it.
   */
  interface RegionContentRegionContentDatum

  /**
   * Fields of a region entry whose type is HomePageCarousel. Unlike regionContents, the
   * homePageCarousel list may hold null elements, and they are kept as null.
   */
  class AsHomePageCarousel(val __typename: String, val region: String,
      val homePageCarousel: List<HomePageCarousel?>?) : RegionContentRegionContentDatum {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], region)
      // Null list items are written as null objects through it?.marshaller(), which keeps the list
      // length and positions intact.
      writer.writeList(RESPONSE_FIELDS[2], homePageCarousel) { _list, listItemWriter -> _list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsHomePageCarousel) return false
      if (__typename != other.__typename) return false
      if (region != other.region) return false
      if (homePageCarousel != other.homePageCarousel) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + region.hashCode()
      result = 31 * result + (homePageCarousel?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AsHomePageCarousel(__typename=$__typename, region=$region, homePageCarousel=$homePageCarousel)"
    }

    companion object {
      /**
       * The stripTags argument is passed as the string "true" and mirrors
       * homePageCarousel(stripTags: true) in QUERY_DOCUMENT. Only homePageCarousel is optional;
       * __typename and region are required.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("region", "region", null, false, null),
          ResponseField.forList("homePageCarousel", "homePageCarousel",
              mapOf("stripTags" to "true"), true, null))

      /**
       * Both __typename and region are forced with !!, so a null value for either throws. The
       * carousel list is not filtered, so a null item from the server stays null in the list.
       */
      fun fromReader(responseReader: ResponseReader): AsHomePageCarousel = AsHomePageCarousel(__typename =
      responseReader.readString(RESPONSE_FIELDS[0])!!,
            region = responseReader.readString(RESPONSE_FIELDS[1])!!,
                homePageCarousel = responseReader.readList(
                RESPONSE_FIELDS[2]
                    ) { listItemReader ->
                        listItemReader.readObject { responseReader1 -> responseReader1.run { HomePageCarousel.fromReader(this) } }
        })

      /**
       * Delegates to fromReader, so parsing has a single code path.
       */
      fun Mapper(): ResponseFieldMapper<AsHomePageCarousel> = object : ResponseFieldMapper<AsHomePageCarousel> {
        override fun map(responseReader: ResponseReader): AsHomePageCarousel = fromReader(responseReader)
      }
    }
  }

  /**
   * One carousel entry. Every field except __typename is nullable and is kept exactly as the
   * server returned it, including null.
   */
  class HomePageCarousel(
      val __typename: String,
      val headlineCopy: String?,
      val headlineCopyMobile: String?,
      val bodyCopy: String?,
      val bodyCopyMobile: String?,
      val buttonLink: String?,
      val buttonText: String?,
      val buttonTypeTiles: String?,
      val contentImage: String?,
      val contentImageMobile: String?,
      val tileCopy: String?,
      val buttonType: String?,
      val buttonAbsolutePath: String?,
      val backgroundColorMobiletabletHeroBanner: String?
  ) {
    /**
     * The indices 0 to 13 follow the declaration order of RESPONSE_FIELDS. Adding or reordering a
     * field means changing RESPONSE_FIELDS, this marshaller and fromReader together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headlineCopy)
      writer.writeString(RESPONSE_FIELDS[2], headlineCopyMobile)
      writer.writeString(RESPONSE_FIELDS[3], bodyCopy)
      writer.writeString(RESPONSE_FIELDS[4], bodyCopyMobile)
      writer.writeString(RESPONSE_FIELDS[5], buttonLink)
      writer.writeString(RESPONSE_FIELDS[6], buttonText)
      writer.writeString(RESPONSE_FIELDS[7], buttonTypeTiles)
      writer.writeString(RESPONSE_FIELDS[8], contentImage)
      writer.writeString(RESPONSE_FIELDS[9], contentImageMobile)
      writer.writeString(RESPONSE_FIELDS[10], tileCopy)
      writer.writeString(RESPONSE_FIELDS[11], buttonType)
      writer.writeString(RESPONSE_FIELDS[12], buttonAbsolutePath)
      writer.writeString(RESPONSE_FIELDS[13], backgroundColorMobiletabletHeroBanner)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomePageCarousel) return false
      if (__typename != other.__typename) return false
      if (headlineCopy != other.headlineCopy) return false
      if (headlineCopyMobile != other.headlineCopyMobile) return false
      if (bodyCopy != other.bodyCopy) return false
      if (bodyCopyMobile != other.bodyCopyMobile) return false
      if (buttonLink != other.buttonLink) return false
      if (buttonText != other.buttonText) return false
      if (buttonTypeTiles != other.buttonTypeTiles) return false
      if (contentImage != other.contentImage) return false
      if (contentImageMobile != other.contentImageMobile) return false
      if (tileCopy != other.tileCopy) return false
      if (buttonType != other.buttonType) return false
      if (buttonAbsolutePath != other.buttonAbsolutePath) return false
      if (backgroundColorMobiletabletHeroBanner != other.backgroundColorMobiletabletHeroBanner) return false
      return true
    }

    /**
     * Starts from the __typename hash and folds in each nullable field with multiplier 31, using 0
     * for null. Two entries equal under equals therefore always hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (headlineCopy?.hashCode() ?: 0)
      result = 31 * result + (headlineCopyMobile?.hashCode() ?: 0)
      result = 31 * result + (bodyCopy?.hashCode() ?: 0)
      result = 31 * result + (bodyCopyMobile?.hashCode() ?: 0)
      result = 31 * result + (buttonLink?.hashCode() ?: 0)
      result = 31 * result + (buttonText?.hashCode() ?: 0)
      result = 31 * result + (buttonTypeTiles?.hashCode() ?: 0)
      result = 31 * result + (contentImage?.hashCode() ?: 0)
      result = 31 * result + (contentImageMobile?.hashCode() ?: 0)
      result = 31 * result + (tileCopy?.hashCode() ?: 0)
      result = 31 * result + (buttonType?.hashCode() ?: 0)
      result = 31 * result + (buttonAbsolutePath?.hashCode() ?: 0)
      result = 31 * result + (backgroundColorMobiletabletHeroBanner?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "HomePageCarousel(__typename=$__typename, headlineCopy=$headlineCopy, headlineCopyMobile=$headlineCopyMobile, bodyCopy=$bodyCopy, bodyCopyMobile=$bodyCopyMobile, buttonLink=$buttonLink, buttonText=$buttonText, buttonTypeTiles=$buttonTypeTiles, contentImage=$contentImage, contentImageMobile=$contentImageMobile, tileCopy=$tileCopy, buttonType=$buttonType, buttonAbsolutePath=$buttonAbsolutePath, backgroundColorMobiletabletHeroBanner=$backgroundColorMobiletabletHeroBanner)"
    }

    companion object {
      /**
       * Only __typename is declared non-optional; the thirteen content fields are optional
       * strings. The order here fixes the index each field gets in the marshaller and fromReader.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("headlineCopy", "headlineCopy", null, true, null),
          ResponseField.forString("headlineCopyMobile", "headlineCopyMobile", null, true, null),
          ResponseField.forString("bodyCopy", "bodyCopy", null, true, null),
          ResponseField.forString("bodyCopyMobile", "bodyCopyMobile", null, true, null),
          ResponseField.forString("buttonLink", "buttonLink", null, true, null),
          ResponseField.forString("buttonText", "buttonText", null, true, null),
          ResponseField.forString("buttonTypeTiles", "buttonTypeTiles", null, true, null),
          ResponseField.forString("contentImage", "contentImage", null, true, null),
          ResponseField.forString("contentImageMobile", "contentImageMobile", null, true, null),
          ResponseField.forString("tileCopy", "tileCopy", null, true, null),
          ResponseField.forString("buttonType", "buttonType", null, true, null),
          ResponseField.forString("buttonAbsolutePath", "buttonAbsolutePath", null, true, null),
          ResponseField.forString("backgroundColorMobiletabletHeroBanner",
              "backgroundColorMobiletabletHeroBanner", null, true, null))

      /**
       * Reads each field by its RESPONSE_FIELDS index. Only __typename is forced non-null, so a
       * missing content field becomes null instead of throwing.
       */
      fun fromReader(responseReader: ResponseReader): HomePageCarousel = HomePageCarousel(__typename =
        responseReader.readString(RESPONSE_FIELDS[0])!!,
            headlineCopy = responseReader.readString(RESPONSE_FIELDS[1]),
            headlineCopyMobile = responseReader.readString(RESPONSE_FIELDS[2]),
            bodyCopy = responseReader.readString(RESPONSE_FIELDS[3]),
            bodyCopyMobile = responseReader.readString(RESPONSE_FIELDS[4]),
            buttonLink = responseReader.readString(RESPONSE_FIELDS[5]),
            buttonText = responseReader.readString(RESPONSE_FIELDS[6]),
            buttonTypeTiles = responseReader.readString(RESPONSE_FIELDS[7]),
            contentImage = responseReader.readString(RESPONSE_FIELDS[8]),
            contentImageMobile = responseReader.readString(RESPONSE_FIELDS[9]),
            tileCopy = responseReader.readString(RESPONSE_FIELDS[10]),
            buttonType = responseReader.readString(RESPONSE_FIELDS[11]),
            buttonAbsolutePath = responseReader.readString(RESPONSE_FIELDS[12]),
            backgroundColorMobiletabletHeroBanner = responseReader.readString(RESPONSE_FIELDS[13]))

      /**
       * Delegates to fromReader, so a mapper-based read and a direct read give equal objects.
       */
      fun Mapper(): ResponseFieldMapper<HomePageCarousel> = object : ResponseFieldMapper<HomePageCarousel> {
        override fun map(responseReader: ResponseReader): HomePageCarousel = fromReader(responseReader)
      }
    }
  }
}
