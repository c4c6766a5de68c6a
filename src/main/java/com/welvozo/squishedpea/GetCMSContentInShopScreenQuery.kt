/*
 * Defines one GraphQL query that fetches content for a region of type browse_aisles_home_nav,
 * limited to 5 entries, for a given date and service location, and maps the JSON reply into nested
 * Kotlin objects. The outer class holds the two variables and gives the Apollo runtime the query
 * text, operation id, name, variables and a mapper for the response. Parsing runs top down: Data
 * reads cmsContentV2, which reads regionContents, each of which may carry an
 * AsBrowseAisleNavContent fragment holding a list of BrowseAisleCategoryList items. Each nested
 * type has a fromReader, a marshaller that writes the same fields back out, and a RESPONSE_FIELDS
 * array whose indexes both of these use.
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

data class GetCMSContentInShopScreenQuery(
  val date: String,
  val serviceLocationId: String
) : AppQuery<GetCMSContentInShopScreenQuery.Data, GetCMSContentInShopScreenQuery.Data, Operation.Variables> {
  @Transient
  private val variableValues: Operation.Variables = object : Operation.Variables() {
    // Returns a new map on every call, holding the current values of the two constructor
    // properties under the names used in the query text.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("date", date)
      put("serviceLocationId", serviceLocationId)
    }

    // Writes date as a plain string and serviceLocationId through the CustomType.ID adapter. This
    // matches the `String!` and `ID!` declarations in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("date", date)
      writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
    }
  }

  /**
   * Returns the same literal as the companion's OPERATION_ID. The two are separate literals, so
   * editing one alone makes them differ.
   */
  override fun operationId(): String =
      "88c3dd480ad928b35583cae389912f722d88cfc5cc8eb8b8f5b906ad5187505e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates entirely to OperationRequestBodyComposer. The two flags decide whether
   * persisted-query data and the full query text go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns its argument unchanged, because this query uses Data both as the raw and the wrapped
   * result type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variableValues

  /**
   * Builds each parsed result through Data's companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val cmsContentV2: CmsContentV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cmsContentV2?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the arguments in QUERY_DOCUMENT. appTargeting, screenSize and
       * regions are fixed values. Entries with kind Variable are filled at request time from the
       * variable of the same name. The field is declared nullable, so a missing cmsContentV2
       * becomes null and does not raise an error.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cmsContentV2", "cmsContentV2", mapOf<String, Any>(
          "appTargeting" to "Native",
          "screenSize" to "Mobile",
          "date" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "date"
          ),
          "serviceLocationId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "serviceLocationId"
          ),
          "regions" to listOf<Any>(
            mapOf<String, Any>(
              "region" to "browse_aisles_home_nav",
              "limit" to "5"
            )
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject returns null when the field is null in the reply, and only calls fromReader
        // for a present object.
        val cmsContentV2 = reader.readObject<CmsContentV2>(RESPONSE_FIELDS[0]) { CmsContentV2.fromReader(it) }
        return Data(cmsContentV2)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class CmsContentV2(
    val __typename: String,
    val regionContents: List<RegionContent>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null. Otherwise each element is written through its own
      // marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[1], regionContents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      fun fromReader(reader: ResponseReader): CmsContentV2 {
        // __typename is declared non-nullable, so the `!!` throws NullPointerException if the
        // reply lacks it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null. However, the trailing `map { it!! }` throws if any single
        // element is null, and it turns the result into a list of non-null RegionContent.
        val regionContents = reader.readList<RegionContent>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<RegionContent> { RegionContent.fromReader(
            it) } }?.map { it!! }
        return CmsContentV2(__typename, regionContents)
      }

      fun Mapper(): ResponseFieldMapper<CmsContentV2> = ResponseFieldMapper.invoke { fromReader(it) }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("regionContents", "regionContents", null, true, null)
      )
    }
  }

  data class RegionContent(
    val __typename: String,
    // Present only when the region content is a BrowseAisleNavContent
    val asBrowseAisleNavContent: AsBrowseAisleNavContent?
  ) {
    /**
     * writeFragment places the fragment's fields in the same object as __typename, not under a
     * nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asBrowseAisleNavContent?.marshaller())
    }

    companion object {
      fun fromReader(reader: ResponseReader): RegionContent {
        // The same non-null rule applies as in CmsContentV2: a missing __typename throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asBrowseAisleNavContent = reader.readFragment<AsBrowseAisleNavContent>(RESPONSE_FIELDS[1]) { AsBrowseAisleNavContent.fromReader(
            it) }
        return RegionContent(__typename, asBrowseAisleNavContent)
      }

      fun Mapper(): ResponseFieldMapper<RegionContent> = ResponseFieldMapper.invoke { fromReader(it) }

      /**
       * The fragment entry carries a type condition on BrowseAisleNavContent. readFragment
       * therefore builds AsBrowseAisleNavContent only when the object's __typename is that type;
       * for any other type the property is null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BrowseAisleNavContent")))))
    }
  }

  data class AsBrowseAisleNavContent(
    val __typename: String,
    val browseAisleCategoryList: List<BrowseAisleCategoryList?>?
  ) : RegionContentRegionContentDatum {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Unlike regionContents, elements here may be null. A null element is passed on as a null
      // marshaller rather than being dropped.
      writer.writeList(RESPONSE_FIELDS[1], browseAisleCategoryList) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      fun fromReader(reader: ResponseReader): AsBrowseAisleNavContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No `!!` mapping is applied here, so null elements stay in the list as nulls. This is why
        // the element type is nullable.
        val browseAisleCategoryList = reader.readList<BrowseAisleCategoryList>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<BrowseAisleCategoryList> { BrowseAisleCategoryList.fromReader(
            it) } }
        return AsBrowseAisleNavContent(__typename, browseAisleCategoryList)
      }

      fun Mapper(): ResponseFieldMapper<AsBrowseAisleNavContent> = ResponseFieldMapper.invoke { fromReader(it) }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("browseAisleCategoryList", "browseAisleCategoryList", null, true, null)
      )
    }
  }

  /**
   * Only __typename is required. Every other field is a nullable string that is read as null when
   * it is absent from the reply.
   */
  data class BrowseAisleCategoryList(
    val __typename: String,
    val headlineCopy: String?,
    val contentImageLogo: String?,
    val buttonLink: String?,
    val buttonLinkType: String?,
    val buttonTypeTiles: String?,
    val id: String?,
    val contentImageMobile: String?
  ) {
    /**
     * Each write uses the same index as the matching read in fromReader. Reordering
     * RESPONSE_FIELDS would shift both.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headlineCopy)
      writer.writeString(RESPONSE_FIELDS[2], contentImageLogo)
      writer.writeString(RESPONSE_FIELDS[3], buttonLink)
      writer.writeString(RESPONSE_FIELDS[4], buttonLinkType)
      writer.writeString(RESPONSE_FIELDS[5], buttonTypeTiles)
      writer.writeString(RESPONSE_FIELDS[6], id)
      writer.writeString(RESPONSE_FIELDS[7], contentImageMobile)
    }

    companion object {
      fun fromReader(reader: ResponseReader): BrowseAisleCategoryList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val headlineCopy = reader.readString(RESPONSE_FIELDS[1])
        val contentImageLogo = reader.readString(RESPONSE_FIELDS[2])
        val buttonLink = reader.readString(RESPONSE_FIELDS[3])
        val buttonLinkType = reader.readString(RESPONSE_FIELDS[4])
        val buttonTypeTiles = reader.readString(RESPONSE_FIELDS[5])
        val id = reader.readString(RESPONSE_FIELDS[6])
        val contentImageMobile = reader.readString(RESPONSE_FIELDS[7])
        return BrowseAisleCategoryList(__typename, headlineCopy, contentImageLogo, buttonLink, buttonLinkType, buttonTypeTiles, id, contentImageMobile)
      }

      fun Mapper(): ResponseFieldMapper<BrowseAisleCategoryList> = ResponseFieldMapper.invoke { fromReader(it) }

      /**
       * There are eight entries, at indexes 0 to 7. Adding a field to the query text also needs an
       * entry here, a constructor parameter, a read and a write.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("headlineCopy", "headlineCopy", null, true, null),
        ResponseField.forString("contentImageLogo", "contentImageLogo", null, true, null),
        ResponseField.forString("buttonLink", "buttonLink", null, true, null),
        ResponseField.forString("buttonLinkType", "buttonLinkType", null, true, null),
        ResponseField.forString("buttonTypeTiles", "buttonTypeTiles", null, true, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("contentImageMobile", "contentImageMobile", null, true, null)
      )
    }
  }

  /**
   * An empty marker interface, implemented in this file by AsBrowseAisleNavContent.
   */
  interface RegionContentRegionContentDatum

  companion object {
    const val OPERATION_ID: String =
        "88c3dd480ad928b35583cae389912f722d88cfc5cc8eb8b8f5b906ad5187505e"

    /**
     * `${'$'}` yields a literal dollar sign inside the Kotlin template string, so the query text
     * gets `$date` and `$serviceLocationId`. The minifier runs once, when the companion is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetCMSContentInShopScreen(${'$'}date: String!, ${'$'}serviceLocationId:ID!) {\n  cmsContentV2(appTargeting: Native, screenSize: Mobile, date: ${'$'}date, serviceLocationId:${'$'}serviceLocationId, regions: [{ region: \"browse_aisles_home_nav\", limit: 5 }]) {\n    __typename\n    regionContents {\n      __typename\n      ... on BrowseAisleNavContent {\n        browseAisleCategoryList {\n          __typename\n          headlineCopy\n          contentImageLogo\n          buttonLink\n          buttonLinkType\n          buttonTypeTiles\n          id\n          contentImageMobile\n        }\n      }\n    }\n  }\n}"
    )

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCMSContentInShopScreen"
    }
  }
}
