/*
 * Defines a GraphQL query that fetches region-specific CMS content for charity donation, and turns
 * the JSON response into a tree of immutable Kotlin objects. The four constructor values are
 * exposed as operation variables and serialized into the request body next to the query text or
 * its hash. Parsing starts at responseFieldMapper and goes down Data → CmsContentV2 →
 * RegionContent → AsRegionContent → Content → ScheduledContentData → Part. Each level reads the
 * fields in its RESPONSE_FIELDS array by index. Each marshaller writes those same fields back in
 * the same order, so the read side and the write side must change together.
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
 * Only the four constructor values take part in equals and hashCode; the variables object is
 * declared in the body, so it does not.
 */
data class GetCmsContentsInCharityDonationQuery(
    val appTargeting: AppTargets,
    val screenSize: ScreenSizes,
    val serviceLocationId: String,
    val regions: Input<List<RegionParam>>
) : AppQuery<GetCmsContentsInCharityDonationQuery.Data, GetCmsContentsInCharityDonationQuery.Data, Operation.Variables> {
    /**
     * Returns the minified text, not the indented literal, so whitespace changes in the literal do
     * not alter the request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped type here, so no wrapping takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a fresh anonymous mapper on each call; it behaves the same as Data.Mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data.invoke(reader)
            }
        }
    }

    /**
     * autoPersistQueries decides whether OPERATION_ID goes into the body as the persisted-query
     * hash, and withQueryDocument decides whether QUERY_DOCUMENT is sent; scalarTypeAdapters
     * serializes custom scalars such as the ID variable.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Root of the response. cmsContentV2 is nullable, so a server null or a missing object gives
     * Data(null) rather than an exception.
     */
    data class Data(val cmsContentV2: CmsContentV2?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], cmsContentV2?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map names each argument as a Variable reference, not a literal value,
             * so the reader resolves it from this query's variables; the keys must match the
             * variable names in valueMap.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "cmsContentV2",
                    "cmsContentV2",
                    mapOf<String, Any?>(
                        "appTargeting" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "appTargeting"
                        ),
                        "screenSize" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "screenSize"
                        ),
                        "serviceLocationId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "serviceLocationId"
                        ),
                        "regions" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "regions"
                        )
                    ),
                    true, null
                )
            )

            /**
             * Reads the single root field and hands the nested reader to CmsContentV2.invoke; the
             * lambda runs only when the object is present.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                    CmsContentV2.invoke(
                        reader
                    )
                })
            }

            /**
             * Stateless singleton equivalent to calling Data.invoke directly.
             */
            object Mapper : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return Data.invoke(reader)
                }
            }
        }
    }

    /**
     * __typename is required, while regionContents may be null, which is distinct from an empty
     * list.
     */
    data class CmsContentV2(
        val __typename: String,
        val regionContents: List<RegionContent>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null regionContents is passed straight to writeList; orEmpty inside the lambda
                // only guards the iteration.
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    regionContents
                ) { it, writer ->
                    it.orEmpty().forEach {
                        writer.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "regionContents",
                    "regionContents",
                    null,
                    true, null
                )
            )

            /**
             * The !! throws NullPointerException if __typename is absent. The map { it!! } also
             * throws when any list entry is null: a list of [item, null] fails as a whole instead
             * of being filtered.
             */
            operator fun invoke(reader: ResponseReader): CmsContentV2 {
                return CmsContentV2(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) { reader: ResponseReader.ListItemReader ->
                        reader.readObject { reader: ResponseReader ->
                            RegionContent.invoke(
                                reader
                            )
                        }
                    }?.map { it!! })
            }

            object Mapper : ResponseFieldMapper<CmsContentV2> {
                override fun map(reader: ResponseReader): CmsContentV2 {
                    return CmsContentV2.invoke(reader)
                }
            }
        }
    }

    /**
     * Wraps one list entry whose contents are reached only through the RegionContent fragment.
     */
    data class RegionContent(
        val __typename: String,
        val asRegionContent: AsRegionContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment's fields into the same object rather than under a nested
                // key; a null fragment adds nothing.
                writer.writeFragment(asRegionContent?.marshaller())
            }
        }

        companion object {
            /**
             * The fragment entry reuses the __typename key and carries a type condition, so
             * asRegionContent is filled only when the entry's type name is RegionContent and is
             * null otherwise.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("RegionContent")
                        )
                    )
                )
            )

            /**
             * Reads __typename first and then the fragment from the same reader, so both come from
             * the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): RegionContent {
                return RegionContent(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readFragment(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                        AsRegionContent.invoke(reader)
                    })
            }

            object Mapper : ResponseFieldMapper<RegionContent> {
                override fun map(reader: ResponseReader): RegionContent {
                    return RegionContent.invoke(reader)
                }
            }
        }
    }

    /**
     * Implements the marker interface so that the fragment result has a shared type.
     */
    data class AsRegionContent(
        val __typename: String,
        val contents: List<Content>?,
        val region: String
    ) : RegionContentRegionContentDatum {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    contents
                ) { it, writer ->
                    it.orEmpty().forEach {
                        writer.writeObject(it.marshaller())
                    }
                }
                writer.writeString(RESPONSE_FIELDS[2], region)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forList(
                    "contents",
                    "contents",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "region",
                    "region",
                    null,
                    false, null
                )
            )

            /**
             * Fields are read in array order 0, 1, 2. __typename and region must be present (!!),
             * and like regionContents, a null element inside contents makes the whole parse throw.
             */
            operator fun invoke(reader: ResponseReader): AsRegionContent {
                return AsRegionContent(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) { reader: ResponseReader.ListItemReader ->
                        reader.readObject { reader: ResponseReader ->
                            Content.invoke(
                                reader
                            )
                        }
                    }?.map { it!! },
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            object Mapper : ResponseFieldMapper<AsRegionContent> {
                override fun map(reader: ResponseReader): AsRegionContent {
                    return AsRegionContent.invoke(reader)
                }
            }
        }
    }

    /**
     * Both scheduledContentData and contentActive are nullable, so a null contentActive is kept
     * apart from false.
     */
    data class Content(
        val __typename: String,
        val scheduledContentData: ScheduledContentData?,
        val contentActive: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null scheduledContentData writes a null object for the field.
                writer.writeObject(RESPONSE_FIELDS[1], scheduledContentData?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[2], contentActive)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forObject(
                    "scheduledContentData",
                    "scheduledContentData",
                    null,
                    true, null
                ),
                ResponseField.forBoolean(
                    "contentActive",
                    "contentActive", null,
                    true, null
                )
            )

            /**
             * Only __typename is required; the nested object is parsed only when present.
             */
            operator fun invoke(reader: ResponseReader): Content {
                return Content(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                        ScheduledContentData.invoke(
                            reader
                        )
                    },
                    reader.readBoolean(RESPONSE_FIELDS[2])
                )
            }

            object Mapper : ResponseFieldMapper<Content> {
                override fun map(reader: ResponseReader): Content {
                    return Content.invoke(reader)
                }
            }
        }
    }

    /**
     * parts is declared List<Part?>?, so unlike the other lists here it keeps null entries instead
     * of rejecting them.
     */
    data class ScheduledContentData(
        val __typename: String,
        val headlineCopy: String?,
        val altText: String?,
        val parts: List<Part?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], headlineCopy)
                writer.writeString(RESPONSE_FIELDS[2], altText)
                // Null parts entries are written as null objects through it?.marshaller().
                writer.writeList(
                    RESPONSE_FIELDS[3],
                    parts
                ) { it, writer ->
                    it.orEmpty().forEach {
                        writer.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "headlineCopy",
                    "headlineCopy",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "altText",
                    "altText",
                    null,
                    true, null
                ),
                ResponseField.forList(
                    "parts",
                    "parts",
                    null,
                    true, null
                )
            )

            /**
             * The parts list is returned without a non-null map, so a response of [p1, null]
             * yields a two-element list with a null second entry.
             */
            operator fun invoke(reader: ResponseReader): ScheduledContentData {
                return ScheduledContentData(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(
                        RESPONSE_FIELDS[1]
                    ),
                    reader.readString(
                        RESPONSE_FIELDS[2]
                    ),
                    reader.readList(RESPONSE_FIELDS[3]) { reader: ResponseReader.ListItemReader ->
                        reader.readObject { reader: ResponseReader ->
                            Part.invoke(
                                reader
                            )
                        }
                    })
            }

            object Mapper : ResponseFieldMapper<ScheduledContentData> {
                override fun map(reader: ResponseReader): ScheduledContentData {
                    return ScheduledContentData.invoke(reader)
                }
            }
        }
    }

    /**
     * Leaf of the tree, made only of strings; messageText and messageKey may each be null on their
     * own.
     */
    data class Part(
        val __typename: String,
        val messageText: String?,
        val messageKey: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], messageText)
                writer.writeString(RESPONSE_FIELDS[2], messageKey)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "messageText",
                    "messageText",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "messageKey",
                    "messageKey",
                    null,
                    true, null
                )
            )

            /**
             * Throws only when __typename is missing; the two message strings pass through as
             * read.
             */
            operator fun invoke(reader: ResponseReader): Part {
                return Part(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(
                        RESPONSE_FIELDS[1]
                    ),
                    reader.readString(RESPONSE_FIELDS[2])
                )
            }

            object Mapper : ResponseFieldMapper<Part> {
                override fun map(reader: ResponseReader): Part {
                    return Part.invoke(reader)
                }
            }
        }
    }

    /**
     * A marker with no members that gives the type-conditioned fragment a named type.
     */
    interface RegionContentRegionContentDatum

    companion object {
        /**
         * Identifies this operation for persisted queries, so it must stay in step with
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "dfd73fe24520ea4ac578031e0e7e9d58654b82cca73f3b757ced2d1db369ee43"

        /**
         * The $ escapes keep Kotlin from interpolating the GraphQL variable names. Selection order
         * and field names must match the RESPONSE_FIELDS arrays, or readers will look up keys the
         * server never returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getCmsContentsInCharityDonation(\$appTargeting: AppTargets!, \$screenSize: ScreenSizes!, \$serviceLocationId: ID!, \$regions: [RegionParam!]) {\n" +
                    "  cmsContentV2(appTargeting: \$appTargeting, screenSize: \$screenSize, serviceLocationId: \$serviceLocationId, regions: \$regions) {\n" +
                    "    __typename\n" +
                    "    regionContents {\n" +
                    "      __typename\n" +
                    "      ... on RegionContent {\n" +
                    "        contents {\n" +
                    "          __typename\n" +
                    "          scheduledContentData {\n" +
                    "            __typename\n" +
                    "            headlineCopy\n" +
                    "            altText\n" +
                    "            parts {\n" +
                    "              __typename\n" +
                    "              messageText\n" +
                    "              messageKey\n" +
                    "            }\n" +
                    "          }\n" +
                    "          contentActive\n" +
                    "        }\n" +
                    "        region\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getCmsContentsInCharityDonation"
            }
        }
    }

    @Transient
    val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                return mutableMapOf<String, Any?>().apply {
                    this["appTargeting"] = appTargeting
                    this["screenSize"] = screenSize
                    this["serviceLocationId"] = serviceLocationId
                    // regions has three states. When absent, the key is left out. When defined as
                    // null, the key maps to null. When defined as a list, the list is stored as
                    // is.
                    if (regions.defined) {
                        this["regions"] = regions.value
                    }
                }
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    writer.writeString("appTargeting", appTargeting.rawValue)
                    writer.writeString("screenSize", screenSize.rawValue)
                    // Uses the ID custom type, so the String is serialized through the adapters
                    // given to composeRequestBody.
                    writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                    // Input.absent leaves the field out of the JSON entirely, whereas a defined
                    // null writes an explicit null; servers may treat the two differently.
                    if (regions.defined) {
                        val value = regions.value
                        // For a two-element list, each RegionParam writes itself as a nested
                        // object through its own marshaller, in list order.
                        writer.writeList("regions", if (value != null) {
                            InputFieldWriter.ListWriter { listItemWriter ->
                                for (item in value) {
                                    listItemWriter.writeObject(item.marshaller())
                                }
                            }
                        } else null)
                    }
                }
            }
        }
}
