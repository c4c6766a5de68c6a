/*
 * Builds a GraphQL query for CMS content, chosen by app targeting, screen size, service location
 * and an optional list of regions, and turns the response into a tree of nested data classes. The
 * query's properties are written out as request variables, and the request body is built from the
 * query text, the operation id and those variables. A response is read from Data down through
 * CmsContentV2, RegionContent, AsRegionContent, Content and ScheduledContentData to Part. Each
 * level reads its values by position from its companion fields array. The marshaller() methods
 * walk the same tree to write objects back out, and the Mapper classes at the end expose each
 * fromReader as a standalone ResponseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.AppTargets
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.RegionParam
import com.welvozo.squishedpea.type.ScreenSizes
import okio.ByteString

/**
 * As a data class, two queries with equal inputs compare equal. Data is used as both the raw and
 * the wrapped result type, so wrapData has nothing to convert.
 */
data class GetCmsWithMessageKeyAndTextQuery(
    val appTargeting: AppTargets,
    val screenSize: ScreenSizes,
    val serviceLocationId: String,
    val regions: Input<List<RegionParam>>
) : AppQuery<GetCmsWithMessageKeyAndTextQuery.Data, GetCmsWithMessageKeyAndTextQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The enums are written as their rawValue strings, and serviceLocationId goes through the
        // custom ID scalar so the request's scalar adapters can encode it.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("appTargeting", appTargeting.rawValue)
            writer.writeString("screenSize", screenSize.rawValue)
            writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
            // Input.defined separates a value that was left out from an explicit null. If regions
            // is undefined, no "regions" key is written at all. If it is defined with a null
            // value, writeList gets a null list writer and the variable is sent as null.
            if (regions.defined) {
                writer.writeList(
                    "regions", regions.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach {
                                // Each RegionParam serializes itself through its own marshaller,
                                // so its fields are written as one nested object per list entry.
                                listItemWriter.writeObject(it.marshaller())
                            }
                        }
                    }
                )
            }
        }
        // Unlike marshaller, the map holds the enum objects themselves rather than their rawValue
        // strings. The same defined check on regions applies, so an omitted Input leaves the key
        // out of the map.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("appTargeting", appTargeting)
            put("screenSize", screenSize)
            put("serviceLocationId", serviceLocationId)
            if (regions.defined) {
                put("regions", regions.value)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The two flags are passed through unchanged, and the library decides from them whether the
     * query text and the persisted-query id go into the body.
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

    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * Reads only the top-level cmsContentV2 object through Data.fields[0]. That field is nullable,
     * so a null object in the response gives Data(null) rather than an error. DataMapper repeats
     * this same logic.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(
            cmsContentV2 = it.readObject<CmsContentV2>(Data.fields[0]) { reader ->
                CmsContentV2.fromReader(reader)
            }
        ) }

    /**
     * Root of the response tree. It holds only the nullable cmsContentV2 object.
     */
    data class Data(
        val cmsContentV2: CmsContentV2?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], cmsContentV2?.marshaller())
        }

        companion object {
            /**
             * Each argument maps to a variable reference by name, so the argument values are taken
             * from the query's variables when the request is made, not fixed here. The true flag
             * marks the field as nullable.
             */
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(ResponseField.forObject(
                    "cmsContentV2", "cmsContentV2",
                    mapOf(
                        "appTargeting" to mapOf("kind" to "Variable", "variableName" to "appTargeting"),
                        "screenSize" to mapOf("kind" to "Variable", "variableName" to "screenSize"),
                        "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "serviceLocationId"),
                        "regions" to mapOf("kind" to "Variable", "variableName" to "regions")
                    ), true, null
                ))
        }
    }

    data class CmsContentV2(
        val __typename: String,
        val resultCount: Int,
        val regionContents: List<RegionContent>?
    ) {
        /**
         * Fields are written in the same order as the fields array. A null regionContents list is
         * written as null, and each entry writes itself through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], resultCount)
            writer.writeList(fields[2], regionContents) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("resultCount", "resultCount", null, false, null),
                    ResponseField.forList("regionContents", "regionContents", null, true, null))

            /**
             * The !! checks make __typename and resultCount required, and a missing value throws a
             * NullPointerException. The map { it!! } accepts a null list but not a null entry, so
             * a list of [object, null] throws.
             */
            fun fromReader(reader: ResponseReader): CmsContentV2 {
                val __typename = reader.readString(fields[0])!!
                val resultCount = reader.readInt(fields[1])!!
                val regionContents = reader.readList<RegionContent>(fields[2]) { listItemReader ->
                    listItemReader.readObject<RegionContent> { itemReader ->
                        RegionContent.fromReader(itemReader)
                    }
                }?.map { it!! }
                return CmsContentV2(__typename, resultCount, regionContents)
            }
        }
    }

    /**
     * Wraps one entry of regionContents. Its region data sits in asRegionContent only when the
     * fragment's type condition matched.
     */
    data class RegionContent(
        val __typename: String,
        val asRegionContent: AsRegionContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // When asRegionContent is null, only __typename is written and the fragment
            // contributes nothing.
            writer.writeFragment(asRegionContent?.marshaller())
        }

        companion object {
            /**
             * The fragment field's type condition limits it to objects whose __typename is
             * RegionContent. For any other type, readFragment yields null and asRegionContent
             * stays empty.
             */
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename", "__typename", null, false, null), ResponseField.forFragment(
                    "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RegionContent")))))

            /**
             * __typename is read first because the fragment read that follows checks its type
             * condition against it.
             */
            fun fromReader(reader: ResponseReader): RegionContent {
                val __typename = reader.readString(fields[0])!!
                val asRegionContent = reader.readFragment<AsRegionContent>(fields[1]) { fragmentReader ->
                    AsRegionContent.fromReader(fragmentReader)
                }
                return RegionContent(__typename, asRegionContent)
            }
        }
    }

    /**
     * Fields selected by the "... on RegionContent" fragment. __typename and region are required,
     * while contents may be null.
     */
    data class AsRegionContent(
        val __typename: String,
        val region: String,
        val contents: List<Content>?
    ) : RegionContentRegionContentDatum {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], region)
            writer.writeList(fields[2], contents) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("region", "region", null, false, null),
                    ResponseField.forList("contents", "contents", null, true, null))

            /**
             * region is required just like __typename. As with regionContents, the contents list
             * may be null but a null entry in it throws.
             */
            fun fromReader(reader: ResponseReader): AsRegionContent {
                val __typename = reader.readString(fields[0])!!
                val region = reader.readString(fields[1])!!
                val contents = reader.readList<Content>(fields[2]) { listItemReader ->
                    listItemReader.readObject<Content> { itemReader ->
                        Content.fromReader(itemReader)
                    }
                }?.map { it!! }
                return AsRegionContent(__typename, region, contents)
            }
        }
    }

    data class Content(
        val __typename: String,
        val scheduledContentData: ScheduledContentData?
    ) {
        /**
         * A null scheduledContentData is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], scheduledContentData?.marshaller())
        }

        companion object {
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename", "__typename", null, false, null), ResponseField.forObject(
                    "scheduledContentData", "scheduledContentData", null, true, null))

            /**
             * scheduledContentData is nullable, so a missing object gives a Content with a null
             * field instead of throwing.
             */
            fun fromReader(reader: ResponseReader): Content {
                val __typename = reader.readString(fields[0])!!
                val scheduledContentData = reader.readObject<ScheduledContentData>(fields[1]) { objectReader ->
                    ScheduledContentData.fromReader(objectReader)
                }
                return Content(__typename, scheduledContentData)
            }
        }
    }

    /**
     * Unlike the other lists, parts is typed List<Part?>, so both the list and its entries may be
     * null.
     */
    data class ScheduledContentData(
        val __typename: String,
        val parts: List<Part?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeList(fields[1], parts) { value, listItemWriter ->
                value?.forEach {
                    // it?.marshaller() writes a null list entry as null instead of skipping it,
                    // which keeps positions in the list unchanged.
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
        }

        companion object {
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("parts", "parts", null, true, null))

            /**
             * There is no map { it!! } here, so null parts pass through. For example, [part, null]
             * is read as a two-entry list with a null second entry.
             */
            fun fromReader(reader: ResponseReader): ScheduledContentData {
                val __typename = reader.readString(fields[0])!!
                val parts = reader.readList<Part>(fields[1]) { listItemReader ->
                    listItemReader.readObject<Part> { itemReader ->
                        Part.fromReader(itemReader)
                    }
                }
                return ScheduledContentData(__typename, parts)
            }
        }
    }

    /**
     * Only __typename is required, and messageKey and messageText may each be null on their own.
     */
    data class Part(
        val __typename: String,
        val messageKey: String?,
        val messageText: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], messageKey)
            writer.writeString(fields[2], messageText)
        }

        companion object {
            @JvmField
            public val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("messageKey", "messageKey", null, true, null),
                    ResponseField.forString("messageText", "messageText", null, true, null))

            /**
             * The two message fields are read without !!, so a missing key or text leaves that
             * property null.
             */
            fun fromReader(reader: ResponseReader): Part {
                val __typename = reader.readString(fields[0])!!
                val messageKey = reader.readString(fields[1])
                val messageText = reader.readString(fields[2])
                return Part(__typename, messageKey, messageText)
            }
        }
    }

    /**
     * Marker interface with no members. In this class, only AsRegionContent implements it.
     */
    interface RegionContentRegionContentDatum

    companion object {
        const val OPERATION_ID = "0174762003cfc4bd6931631cbb61c0ed237c073120a857f7db5f4caedbe84e30"

        /**
         * This is minified once when the class loads. trimMargin strips the leading '|' margins,
         * and ${'$'} produces a literal $ so Kotlin does not read $appTargeting as a string
         * template. Every field selected here must match a ResponseField entry and its reader
         * code. Adding a field therefore needs both a new fields entry and a new read in
         * fromReader.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
         |query getCmsWithMessageKeyAndText(${'$'}appTargeting: AppTargets!, ${'$'}screenSize: ScreenSizes!, ${'$'}serviceLocationId: ID!, ${'$'}regions: [RegionParam!]) {
         |  cmsContentV2(appTargeting: ${'$'}appTargeting, screenSize: ${'$'}screenSize, serviceLocationId: ${'$'}serviceLocationId, regions: ${'$'}regions) {
         |    __typename
         |    resultCount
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
         |              messageKey
         |              messageText
         |            }
         |          }
         |        }
         |      }
         |    }
         |  }
         |}
        """.trimMargin())

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCmsWithMessageKeyAndText"
        }
    }

    /**
     * Each Mapper class forwards to the matching companion fromReader, so callers can map one
     * level of the tree without the parent's reader.
     */
    class AsRegionContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.AsRegionContent> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.AsRegionContent {
            return GetCmsWithMessageKeyAndTextQuery.AsRegionContent.Companion.fromReader(reader)
        }
    }

    class CmsContentV2Mapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.CmsContentV2> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.CmsContentV2 {
            return GetCmsWithMessageKeyAndTextQuery.CmsContentV2.Companion.fromReader(reader)
        }
    }

    class ContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Content> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Content {
            return GetCmsWithMessageKeyAndTextQuery.Content.Companion.fromReader(reader)
        }
    }

    /**
     * This repeats the lambda in responseFieldMapper, so the two must change together if Data
     * gains fields.
     */
    class DataMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Data> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Data {
            return GetCmsWithMessageKeyAndTextQuery.Data(
                cmsContentV2 = reader.readObject<GetCmsWithMessageKeyAndTextQuery.CmsContentV2>(GetCmsWithMessageKeyAndTextQuery.Data.fields[0]) {
                    GetCmsWithMessageKeyAndTextQuery.CmsContentV2.Companion.fromReader(it)
                }
            )
        }
    }

    /**
     * The same null rules as Part.fromReader apply, because this only forwards to it.
     */
    class PartMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Part> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Part {
            return GetCmsWithMessageKeyAndTextQuery.Part.Companion.fromReader(reader)
        }
    }

    class RegionContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.RegionContent> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.RegionContent {
            return GetCmsWithMessageKeyAndTextQuery.RegionContent.Companion.fromReader(reader)
        }
    }

    /**
     * Forwards to ScheduledContentData.fromReader, which keeps null entries in parts.
     */
    class ScheduledContentDataMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.ScheduledContentData> {
        override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.ScheduledContentData {
            return GetCmsWithMessageKeyAndTextQuery.ScheduledContentData.Companion.fromReader(reader)
        }
    }
}
