/*
 * Builds and parses one GraphQL query operation for the Apollo runtime: it sends a single
 * serviceLocationId variable and maps the JSON reply into a tree of immutable nested classes.
 * Parsing runs top-down: responseFieldMapper or DataMapper reads Data, which calls
 * CmsContentV2.fromResponse, then RegionContent, AsRegionContent, Content, ScheduledContentData
 * and Part, each reading its own companion fields array by index. Data.marshaller walks the same
 * tree the other way and writes each field back through the same arrays. Those arrays, the field
 * list in document and the argument map in Data.fields must agree in names and order, because
 * readers and writers address fields only by position.
 */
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
import kotlin.jvm.Transient

/**
 * Query operation whose only input is serviceLocationId. The type arguments make Data both the raw
 * result and the wrapped result, which is why wrapData can return its argument unchanged.
 */
class GetCMSShopAndEarnCPGBannerQuery(
    val serviceLocationId: String
) : AppQuery<GetCMSShopAndEarnCPGBannerQuery.Data, GetCMSShopAndEarnCPGBannerQuery.Data, Operation.Variables> {
    /**
     * Built once per query instance. The anonymous object reads serviceLocationId from the
     * enclosing query whenever it is asked. kotlin.jvm.Transient keeps this field out of Java
     * serialization of the query.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh insertion-ordered map holding the single entry serviceLocationId, so a
        // caller can change the result without affecting later calls.
        override fun valueMap(): MutableMap<String, Any?> {
            val map = java.util.LinkedHashMap<String, Any?>()
            map["serviceLocationId"] = this@GetCMSShopAndEarnCPGBannerQuery.serviceLocationId
            return map
        }

        // Returns a new marshaller on each call. It writes the same one variable as valueMap, but
        // through the typed writer instead of a plain map.
        override fun marshaller(): InputFieldMarshaller = object :
            InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The key must match the $serviceLocationId name in document. writeCustom with
                // CustomType.ID ties the value to the ID! type declared there.
                writer.writeCustom("serviceLocationId", CustomType.ID, this@GetCMSShopAndEarnCPGBannerQuery.serviceLocationId)
            }
        }
    }

    /**
     * Fixed identifier string that does not depend on serviceLocationId, so every instance of this
     * query reports the same id. Only the variables distinguish two requests.
     */
    override fun operationId(): String {
        return "d70796097fceb243748825febd4e3f80faf9a11e7cad3ea4d84e35c72d3e7b16"
    }

    /**
     * Shares the single OperationName object from the companion rather than creating one per call.
     */
    override fun name(): OperationName {
        return GetCMSShopAndEarnCPGBannerQuery.Companion.operationName
    }

    /**
     * Delegates body building to the library's composer. The composer receives this operation, the
     * caller's flags for persisted queries and for including the query text, and the adapters used
     * to encode custom scalars.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Identity: the raw parsed Data is already the type callers receive, and a null reply stays
     * null.
     */
    override fun wrapData(data: GetCMSShopAndEarnCPGBannerQuery.Data?): GetCMSShopAndEarnCPGBannerQuery.Data? {
        return data
    }

    /**
     * Returns a new mapper on each call. Its body reads Data the same way DataMapper does, so any
     * change to how Data is parsed must be made in both places.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Data> {
        return object : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Data> {
            override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Data {
                // Data has one field, so index 0 is cmsContentV2. readObject yields null when that
                // field is null in the reply, which the nullable Data constructor accepts.
                // Otherwise it hands the nested reader to CmsContentV2.fromResponse.
                val fields: Array<ResponseField> = GetCMSShopAndEarnCPGBannerQuery.Data.Companion.fields
                return GetCMSShopAndEarnCPGBannerQuery.Data(
                    cmsContentV2 = reader.readObject(fields[0], object : Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.CmsContentV2> {
                        override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.CmsContentV2 {
                            return GetCMSShopAndEarnCPGBannerQuery.CmsContentV2.Companion.fromResponse(p1)
                        }
                    })
                )
            }
        }
    }

    /**
     * Returns the minified document from the companion, which is computed once when the companion
     * is initialized.
     */
    override fun queryDocument(): String {
        return GetCMSShopAndEarnCPGBannerQuery.Companion.document
    }

    /**
     * Returns the same Variables object on every call, not a copy.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Two queries are equal exactly when their serviceLocationId strings are equal. This matches
     * hashCode, which also uses only that value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GetCMSShopAndEarnCPGBannerQuery) {
            return false
        } else {
            if (this.serviceLocationId != other.serviceLocationId) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.serviceLocationId.hashCode()
    }

    /**
     * Renders only serviceLocationId, the single value that makes two queries differ.
     */
    override fun toString(): String {
        return StringBuilder("GetCMSShopAndEarnCPGBannerQuery(serviceLocationId=").append(this.serviceLocationId).append(")").toString()
    }

    /**
     * Fields of the inline fragment on RegionContent. typename and region are required. contents
     * is null when the reply omits it or sends null, and it never holds null entries once built by
     * fromResponse.
     */
    class AsRegionContent(
        val typename: String,
        val region: String,
        val contents: List<GetCMSShopAndEarnCPGBannerQuery.Content>?
    ) : GetCMSShopAndEarnCPGBannerQuery.RegionContentRegionContentDatum {
        /**
         * Compares typename, then region, then contents, and returns false at the first
         * difference. contents uses List equality, so both element order and each Content's equals
         * matter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.AsRegionContent) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                } else {
                    if (this.region != other.region) {
                        return false
                    }
                }
                if (this.contents != other.contents) {
                    return false
                }
            }
            return true
        }

        /**
         * Folds the three fields with factor 31 in the same order as equals, and a null contents
         * adds 0. Worked example: typename hash 1, region hash 2 and contents null give (2 + 31 *
         * 1) * 31 + 0 = 1023. Int arithmetic wraps on overflow, which only changes the hash value.
         */
        override fun hashCode(): Int {
            val typenameHash = 31 * this.typename.hashCode()
            return (
                this.region.hashCode() +
                typenameHash
            ) * 31 + (contents?.hashCode() ?: 0)
        }

        /**
         * Labels typename as __typename to match the GraphQL field name. A null contents prints as
         * null.
         */
        override fun toString(): String {
            val builder = java.lang.StringBuilder("AsRegionContent(__typename=")
                .append(typename)
                .append(", region=")
                .append(region)
                .append(", contents=")
            return builder.append(contents).append(")").toString()
        }

        companion object {
            /**
             * Index order is a contract: fromResponse reads, and Data.marshaller writes, positions
             * 0 to 2 as __typename, region and contents. The fourth argument marks a field
             * optional, so only contents may be null.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("region", "region", null, false, null),
                ResponseField.Companion.forList("contents", "contents", null, true, null)
            )

            /**
             * Reads the three fields from the fragment's reader in index order and builds the
             * object.
             */
            fun fromResponse(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.AsRegionContent {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.AsRegionContent.Companion.fields
                // If the reader returns null for either required string, this throws
                // NullPointerException instead of building a partial object.
                val typename: String = reader.readString(fields[0])!!
                val region: String = reader.readString(fields[1])!!
                // Every list entry is required to be present
                val contents: List<GetCMSShopAndEarnCPGBannerQuery.Content>? =
                    reader.readList(
                        fields[2],
                        object : Function1<ResponseReader.ListItemReader, GetCMSShopAndEarnCPGBannerQuery.Content> {
                            // Each list item is itself a JSON object, so the item reader opens it
                            // with readObject and hands the nested reader to Content.fromResponse.
                            override fun invoke(reader: ResponseReader.ListItemReader): GetCMSShopAndEarnCPGBannerQuery.Content {
                                return reader.readObject(fun(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Content {
                                        return GetCMSShopAndEarnCPGBannerQuery.Content.Companion.fromResponse(reader)
                                    }
                                )
                            }
                        }
                    )?.map { it!! }
                return GetCMSShopAndEarnCPGBannerQuery.AsRegionContent(typename, region, contents)
            }
        }
    }

    /**
     * Top-level result object, made of a required type name, a required result count and an
     * optional list of region entries.
     */
    class CmsContentV2(
        val typename: String,
        val resultCount: Int,
        val regionContents: List<GetCMSShopAndEarnCPGBannerQuery.RegionContent>?
    ) {
        /**
         * Checks typename, then resultCount, then regionContents by List equality. The same three
         * fields feed hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.CmsContentV2) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                }
                if (this.resultCount != other.resultCount) {
                    return false
                }
            }
            if (this.regionContents != other.regionContents) {
                return false
            }
            return true
        }

        /**
         * Int.hashCode is the value itself. With typename hash 1, resultCount 3 and regionContents
         * null, the result is (3 + 31 * 1) * 31 + 0 = 1054.
         */
        override fun hashCode(): Int {
            val typenameHash = 31 * this.typename.hashCode()
            return (
                this.resultCount.hashCode() +
                typenameHash
            ) * 31 + (regionContents?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val builder = java.lang.StringBuilder("CmsContentV2(__typename=")
                .append(typename)
                .append(", resultCount=")
                .append(resultCount)
                .append(", regionContents=")
            return builder.append(regionContents).append(")").toString()
        }

        companion object {
            /**
             * Positions 0 to 2 map to __typename, resultCount and regionContents in both
             * fromResponse and Data.marshaller. Only regionContents is optional.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("resultCount", "resultCount", null, false, null),
                ResponseField.Companion.forList("regionContents", "regionContents", null, true, null)
            )

            /**
             * Parses one cmsContentV2 object: the required scalars first, then the list, with each
             * entry mapped through RegionContent.fromResponse.
             */
            fun fromResponse(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.CmsContentV2 {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.CmsContentV2.Companion.fields
                val typename: String = reader.readString(fields[0])!!
                // resultCount is required, so a missing or null value throws NullPointerException
                // rather than defaulting to 0.
                val resultCount: Int = reader.readInt(fields[1])!!
                // Every list entry is required to be present
                val regionContents: List<GetCMSShopAndEarnCPGBannerQuery.RegionContent>? =
                    reader.readList(
                        fields[2],
                        object : Function1<ResponseReader.ListItemReader, GetCMSShopAndEarnCPGBannerQuery.RegionContent> {
                            // Opens each list entry as an object and hands its reader to
                            // RegionContent.fromResponse.
                            override fun invoke(reader: ResponseReader.ListItemReader): GetCMSShopAndEarnCPGBannerQuery.RegionContent {
                                return reader.readObject(fun(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.RegionContent {
                                        return GetCMSShopAndEarnCPGBannerQuery.RegionContent.Companion.fromResponse(reader)
                                    }
                                )
                            }
                        }
                    )?.map { it!! }
                return GetCMSShopAndEarnCPGBannerQuery.CmsContentV2(
                    typename,
                    resultCount,
                    regionContents
                )
            }
        }
    }

    /**
     * One entry of AsRegionContent.contents: a required type name plus an optional
     * scheduledContentData object.
     */
    class Content(
        val typename: String,
        val scheduledContentData: GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData?
    ) {
        /**
         * Compares typename, then scheduledContentData. The second check uses
         * ScheduledContentData.equals, which compares its parts list element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.Content) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                }
            }
            if (this.scheduledContentData != other.scheduledContentData) {
                return false
            }
            return true
        }

        /**
         * 31 times the typename hash plus the scheduledContentData hash, or 0 for it when null.
         * For hashes 4 and 5 that is 31 * 4 + 5 = 129.
         */
        override fun hashCode(): Int {
            return 31 * this.typename.hashCode() + (scheduledContentData?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Content(__typename=" + this.typename + ", scheduledContentData=" + this.scheduledContentData + ")"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is the optional scheduledContentData object, in
             * the order fromResponse and Data.marshaller use.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("scheduledContentData", "scheduledContentData", null, true, null)
            )

            /**
             * Builds Content in one expression. typename must be present. readObject leaves
             * scheduledContentData null when the reply has null there, and otherwise parses it
             * with ScheduledContentData.fromResponse.
             */
            fun fromResponse(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Content {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.Content.Companion.fields
                return GetCMSShopAndEarnCPGBannerQuery.Content(
                    typename = reader.readString(fields[0])!!,
                    scheduledContentData = reader.readObject(fields[1], object : Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData> {
                        override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData {
                            return GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData.Companion.fromResponse(p1)
                        }
                    })
                )
            }
        }
    }

    /**
     * Marker interface with no members. Within this query only AsRegionContent implements it.
     */
    interface RegionContentRegionContentDatum

    /**
     * Root of the parsed reply, holding the optional cmsContentV2 object. equals and hashCode
     * depend only on that object.
     */
    class Data(val cmsContentV2: GetCMSShopAndEarnCPGBannerQuery.CmsContentV2?) : Operation.Data {
        /**
         * Serializes the whole tree back through a ResponseWriter. It nests one anonymous
         * marshaller per object level and visits fields in the same index order as each companion
         * fields array. Inner levels redeclare the names fields, get and list, so each reference
         * binds to the nearest enclosing level. A careless rename can silently point a write at
         * the wrong array.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val field: ResponseField =
                        fields[0]
                    val get = this@Data.cmsContentV2
                    // Passing a null marshaller writes cmsContentV2 as null instead of leaving the
                    // field out.
                    writer.writeObject(field, if (get != null) object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            val fields = CmsContentV2.fields
                            writer.writeString(fields[0], get.typename)
                            writer.writeInt(fields[1], get.resultCount)
                            // The lambda receives the list itself, and a null list writes nothing
                            // through listWriter.
                            writer.writeList(fields[2], get.regionContents, object :
                                Function2<List<RegionContent>?, ResponseWriter.ListItemWriter, Unit> {
                                override fun invoke(list: List<RegionContent>?, listWriter: ResponseWriter.ListItemWriter) {
                                    if (list != null) {
                                        // Each RegionContent writes its own __typename first, then
                                        // its fragment fields.
                                        for (regionContent in list) {
                                            listWriter.writeObject(object : ResponseFieldMarshaller {
                                                override fun marshal(writer: ResponseWriter) {
                                                    val fields = RegionContent.fields
                                                    writer.writeString(fields[0], regionContent.typename)
                                                    val get = regionContent.asRegionContent
                                                    // writeFragment writes the fragment's fields into
                                                    // the same object as __typename rather than as a
                                                    // nested object. This mirrors how
                                                    // RegionContent.fromResponse reads them with
                                                    // readFragment from one reader.
                                                    writer.writeFragment(if (get != null) object : ResponseFieldMarshaller {
                                                        override fun marshal(writer: ResponseWriter) {
                                                            val fields = AsRegionContent.fields
                                                            writer.writeString(fields[0], get.typename)
                                                            writer.writeString(fields[1], get.region)
                                                            writer.writeList(fields[2], get.contents, object :
                                                                Function2<List<Content>?, ResponseWriter.ListItemWriter, Unit> {
                                                                override fun invoke(list: List<Content>?, listWriter: ResponseWriter.ListItemWriter) {
                                                                    if (list != null) {
                                                                        // contents is typed with non-null elements, so every
                                                                        // entry gets a marshaller. parts below is the one
                                                                        // list whose entries can be null.
                                                                        for (content in list) {
                                                                            listWriter.writeObject(object : ResponseFieldMarshaller {
                                                                                override fun marshal(writer: ResponseWriter) {
                                                                                    val fields = Content.fields
                                                                                    writer.writeString(fields[0], content.typename)
                                                                                    val get = content.scheduledContentData
                                                                                    writer.writeObject(fields[1], if (get != null) object : ResponseFieldMarshaller {
                                                                                        override fun marshal(writer: ResponseWriter) {
                                                                                            val fields = ScheduledContentData.fields
                                                                                            writer.writeString(fields[0], get.typename)
                                                                                            writer.writeList(fields[1], get.parts, object :
                                                                                                Function2<List<Part?>?, ResponseWriter.ListItemWriter, Unit> {
                                                                                                override fun invoke(list: List<Part?>?, listWriter: ResponseWriter.ListItemWriter) {
                                                                                                    if (list != null) {
                                                                                                        for (part in list) {
                                                                                                            // A null Part entry is written as a null list item,
                                                                                                            // which keeps its position in the list.
                                                                                                            listWriter.writeObject(if (part != null) {
                                                                                                                object : ResponseFieldMarshaller {
                                                                                                                    override fun marshal(writer: ResponseWriter) {
                                                                                                                        val fields = Part.fields
                                                                                                                        // Part fields are written by index 0 to 14 in
                                                                                                                        // constructor order. Adding or moving a Part field
                                                                                                                        // means updating Part.fields, Part.fromResponse and
                                                                                                                        // this block together.
                                                                                                                        writer.writeString(fields[0], part.typename)
                                                                                                                        writer.writeString(fields[1], part.contentIdMobile)
                                                                                                                        writer.writeString(fields[2], part.buttonTypeTiles)
                                                                                                                        writer.writeString(fields[3], part.headlineCopy)
                                                                                                                        writer.writeString(
                                                                                                                            fields[4],
                                                                                                                            part.headlineCopyDesktopTabletMiniTablet
                                                                                                                        )
                                                                                                                        writer.writeString(fields[5], part.headlineCopyMobile)
                                                                                                                        writer.writeString(fields[6], part.bodyCopy)
                                                                                                                        writer.writeString(
                                                                                                                            fields[7],
                                                                                                                            part.bodyCopyDesktopTabletMiniTablet
                                                                                                                        )
                                                                                                                        writer.writeString(fields[8], part.bodyCopyMobile)
                                                                                                                        writer.writeString(fields[9], part.contentImage)
                                                                                                                        writer.writeString(fields[10], part.contentImageDesktop)
                                                                                                                        writer.writeString(
                                                                                                                            fields[11],
                                                                                                                            part.contentImageDesktopRight
                                                                                                                        )
                                                                                                                        writer.writeString(
                                                                                                                            fields[12],
                                                                                                                            part.contentImageMiniTablet
                                                                                                                        )
                                                                                                                        writer.writeString(fields[13], part.contentImageTablet)
                                                                                                                        writer.writeString(fields[14], part.contentImageMobile)
                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                null
                                                                                                            })
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            })
                                                                                        }
                                                                                    } else {
                                                                                        null
                                                                                    })
                                                                                }
                                                                            })
                                                                        }
                                                                    }
                                                                }
                                                            })
                                                        }
                                                    } else {
                                                        null
                                                    })
                                                }
                                            })
                                        }
                                    }
                                }
                            })
                        }
                    } else {
                        null
                    })
                }
            }
        }

        /**
         * Equal when both cmsContentV2 values are equal or both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.Data) {
                return false
            } else {
                if (this.cmsContentV2 != other.cmsContentV2) {
                    return false
                }
            }
            return true
        }

        /**
         * A null cmsContentV2 hashes to 0.
         */
        override fun hashCode(): Int {
            return cmsContentV2?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(cmsContentV2=" + this.cmsContentV2 + ")"
        }

        companion object {
            /**
             * The arguments for cmsContentV2 must match those in document. Three are constants.
             * serviceLocationId is a reference: the map with kind Variable names the operation
             * variable whose value the library substitutes. The final true marks the field
             * optional, so Data.cmsContentV2 may be null.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject(
                    "cmsContentV2",
                    "cmsContentV2",
                    mapOf(
                        "appTargeting" to "Native",
                        "screenSize" to "Mobile",
                        "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "serviceLocationId"),
                        "regions" to listOf(mapOf("region" to "rewards_monetization_banner"))
                    ),
                    true, null
                )
            )
        }
    }

    /**
     * One content part with 15 fields: a required type name and 14 optional strings for ids, copy
     * text and image values per screen size, all kept as received.
     */
    class Part(
        val typename: String,
        val contentIdMobile: String?,
        val buttonTypeTiles: String?,
        val headlineCopy: String?,
        val headlineCopyDesktopTabletMiniTablet: String?,
        val headlineCopyMobile: String?,
        val bodyCopy: String?,
        val bodyCopyDesktopTabletMiniTablet: String?,
        val bodyCopyMobile: String?,
        val contentImage: String?,
        val contentImageDesktop: String?,
        val contentImageDesktopRight: String?,
        val contentImageMiniTablet: String?,
        val contentImageTablet: String?,
        val contentImageMobile: String?
    ) {
        /**
         * Compares the 15 fields in constructor order and returns false at the first difference.
         * The nested checks cover the fields up to contentImageTablet.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.Part) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                } else {
                    if (this.contentIdMobile != other.contentIdMobile) {
                        return false
                    } else {
                        if (this.buttonTypeTiles != other.buttonTypeTiles) {
                            return false
                        } else {
                            if (this.headlineCopy != other.headlineCopy) {
                                return false
                            } else {
                                if (this.headlineCopyDesktopTabletMiniTablet != other.headlineCopyDesktopTabletMiniTablet) {
                                    return false
                                } else {
                                    if (this.headlineCopyMobile != other.headlineCopyMobile) {
                                        return false
                                    } else {
                                        if (this.bodyCopy != other.bodyCopy) {
                                            return false
                                        } else {
                                            if (this.bodyCopyDesktopTabletMiniTablet != other.bodyCopyDesktopTabletMiniTablet) {
                                                return false
                                            } else {
                                                if (this.bodyCopyMobile != other.bodyCopyMobile) {
                                                    return false
                                                } else {
                                                    if (this.contentImage != other.contentImage) {
                                                        return false
                                                    } else {
                                                        if (this.contentImageDesktop != other.contentImageDesktop) {
                                                            return false
                                                        } else {
                                                            if (this.contentImageDesktopRight != other.contentImageDesktopRight) {
                                                                return false
                                                            } else {
                                                                if (this.contentImageMiniTablet != other.contentImageMiniTablet) {
                                                                    return false
                                                                } else {
                                                                    if (this.contentImageTablet != other.contentImageTablet) {
                                                                        return false
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // contentImageMobile is checked after the nested block, which is reached only when all
            // earlier fields matched.
            if (this.contentImageMobile != other.contentImageMobile) {
                return false
            }
            return true
        }

        /**
         * Folds all 15 fields in constructor order with factor 31, and each null adds 0. With
         * typename hash 1 and every other field null, the result is 31 to the power 14. That
         * overflows Int and wraps, which is a normal outcome for a hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (contentIdMobile?.hashCode() ?: 0)
            result = 31 * result + (buttonTypeTiles?.hashCode() ?: 0)
            result = 31 * result + (headlineCopy?.hashCode() ?: 0)
            result = 31 * result + (headlineCopyDesktopTabletMiniTablet?.hashCode() ?: 0)
            result = 31 * result + (headlineCopyMobile?.hashCode() ?: 0)
            result = 31 * result + (bodyCopy?.hashCode() ?: 0)
            result = 31 * result + (bodyCopyDesktopTabletMiniTablet?.hashCode() ?: 0)
            result = 31 * result + (bodyCopyMobile?.hashCode() ?: 0)
            result = 31 * result + (contentImage?.hashCode() ?: 0)
            result = 31 * result + (contentImageDesktop?.hashCode() ?: 0)
            result = 31 * result + (contentImageDesktopRight?.hashCode() ?: 0)
            result = 31 * result + (contentImageMiniTablet?.hashCode() ?: 0)
            result = 31 * result + (contentImageTablet?.hashCode() ?: 0)
            result = 31 * result + (contentImageMobile?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all 15 fields in constructor order; null values print as null.
         */
        override fun toString(): String {
            val builder = java.lang.StringBuilder("Part(__typename=")
                .append(typename)
                .append(", contentIdMobile=")
                .append(contentIdMobile)
                .append(", buttonTypeTiles=")
                .append(buttonTypeTiles)
                .append(", headlineCopy=")
                .append(headlineCopy)
                .append(", headlineCopyDesktopTabletMiniTablet=")
                .append(headlineCopyDesktopTabletMiniTablet)
                .append(", headlineCopyMobile=")
                .append(headlineCopyMobile)
                .append(", bodyCopy=")
                .append(bodyCopy)
                .append(", bodyCopyDesktopTabletMiniTablet=")
                .append(bodyCopyDesktopTabletMiniTablet)
                .append(", bodyCopyMobile=")
                .append(bodyCopyMobile)
                .append(", contentImage=")
                .append(contentImage)
                .append(", contentImageDesktop=")
                .append(contentImageDesktop)
                .append(", contentImageDesktopRight=")
                .append(contentImageDesktopRight)
                .append(", contentImageMiniTablet=")
                .append(contentImageMiniTablet)
                .append(", contentImageTablet=")
                .append(contentImageTablet)
                .append(", contentImageMobile=")
            return builder.append(contentImageMobile).append(")").toString()
        }

        companion object {
            /**
             * Index i here is the i-th Part constructor parameter. Only index 0, __typename, is
             * required; the other 14 entries are optional strings.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("contentIdMobile", "contentIdMobile", null, true, null),
                ResponseField.Companion.forString("buttonTypeTiles", "buttonTypeTiles", null, true, null),
                ResponseField.Companion.forString("headlineCopy", "headlineCopy", null, true, null),
                ResponseField.Companion.forString(
                    "headlineCopyDesktopTabletMiniTablet",
                    "headlineCopyDesktopTabletMiniTablet",
                    null,
                    true, null
                ),
                ResponseField.Companion.forString("headlineCopyMobile", "headlineCopyMobile", null, true, null),
                ResponseField.Companion.forString("bodyCopy", "bodyCopy", null, true, null),
                ResponseField.Companion.forString(
                    "bodyCopyDesktopTabletMiniTablet",
                    "bodyCopyDesktopTabletMiniTablet",
                    null,
                    true, null
                ),
                ResponseField.Companion.forString("bodyCopyMobile", "bodyCopyMobile", null, true, null),
                ResponseField.Companion.forString("contentImage", "contentImage", null, true, null),
                ResponseField.Companion.forString("contentImageDesktop", "contentImageDesktop", null, true, null),
                ResponseField.Companion.forString(
                    "contentImageDesktopRight",
                    "contentImageDesktopRight",
                    null,
                    true, null
                ),
                ResponseField.Companion.forString(
                    "contentImageMiniTablet",
                    "contentImageMiniTablet",
                    null,
                    true, null
                ),
                ResponseField.Companion.forString("contentImageTablet", "contentImageTablet", null, true, null),
                ResponseField.Companion.forString("contentImageMobile", "contentImageMobile", null, true, null)
            )

            /**
             * Reads the 15 strings in index order. Only typename is forced non-null, so a missing
             * optional field becomes null rather than causing a failure.
             */
            fun fromResponse(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Part {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.Part.Companion.fields
                val typename: String = reader.readString(fields[0])!!
                val contentIdMobile: String? = reader.readString(fields[1])
                val buttonTypeTiles: String? = reader.readString(fields[2])
                val headlineCopy: String? = reader.readString(fields[3])
                val headlineCopyDesktopTabletMiniTablet: String? =
                    reader.readString(fields[4])
                val headlineCopyMobile: String? = reader.readString(fields[5])
                val bodyCopy: String? = reader.readString(fields[6])
                val bodyCopyDesktopTabletMiniTablet: String? = reader.readString(fields[7])
                val bodyCopyMobile: String? = reader.readString(fields[8])
                val contentImage: String? = reader.readString(fields[9])
                val contentImageDesktop: String? = reader.readString(fields[10])
                val contentImageDesktopRight: String? = reader.readString(fields[11])
                val contentImageMiniTablet: String? = reader.readString(fields[12])
                val contentImageTablet: String? = reader.readString(fields[13])
                val contentImageMobile: String? = reader.readString(fields[14])
                return GetCMSShopAndEarnCPGBannerQuery.Part(
                    typename,
                    contentIdMobile,
                    buttonTypeTiles,
                    headlineCopy,
                    headlineCopyDesktopTabletMiniTablet,
                    headlineCopyMobile,
                    bodyCopy,
                    bodyCopyDesktopTabletMiniTablet,
                    bodyCopyMobile,
                    contentImage,
                    contentImageDesktop,
                    contentImageDesktopRight,
                    contentImageMiniTablet,
                    contentImageTablet,
                    contentImageMobile
                )
            }
        }
    }

    /**
     * One regionContents entry: its __typename plus the inline-fragment data, which is present
     * only when the entry's type matches the RegionContent condition.
     */
    class RegionContent(
        val typename: String,
        val asRegionContent: GetCMSShopAndEarnCPGBannerQuery.AsRegionContent?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.RegionContent) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                }
            }
            if (this.asRegionContent != other.asRegionContent) {
                return false
            }
            return true
        }

        /**
         * Same pattern as Content: 31 times the typename hash plus the fragment hash, which counts
         * as 0 when asRegionContent is null.
         */
        override fun hashCode(): Int {
            return 31 * this.typename.hashCode() + (asRegionContent?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "RegionContent(__typename=" + this.typename + ", asRegionContent=" + this.asRegionContent + ")"
        }

        companion object {
            /**
             * Index 1 describes the inline fragment rather than a real field. Its condition lists
             * RegionContent as the only accepted type name, and readFragment checks against that
             * list.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.Companion.typeCondition(arrayOf("RegionContent"))
                    )
                )
            )
            /**
             * Reads the required __typename, then lets readFragment use the type condition to
             * decide whether to parse AsRegionContent from the same reader. When the condition
             * fails, the library returns null.
             */
            fun fromResponse(responseReader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.RegionContent {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.RegionContent.Companion.fields
                return GetCMSShopAndEarnCPGBannerQuery.RegionContent(
                    typename = responseReader.readString(fields[0])!!,
                    asRegionContent = responseReader.readFragment(fields[1], object : Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.AsRegionContent> {
                        override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.AsRegionContent {
                            return GetCMSShopAndEarnCPGBannerQuery.AsRegionContent.Companion.fromResponse(p1)
                        }
                    })
                )
            }
        }
    }

    /**
     * Holds the parts list of one Content entry. Unlike the other lists in this query, parts keeps
     * null entries, matching its nullable Part element type.
     */
    class ScheduledContentData(
        val typename: String,
        val parts: List<GetCMSShopAndEarnCPGBannerQuery.Part?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData) {
                return false
            } else {
                if (this.typename != other.typename) {
                    return false
                }
            }
            if (this.parts != other.parts) {
                return false
            }
            return true
        }

        /**
         * 31 times the typename hash plus the list hash, which counts as 0 when parts is null.
         * With hashes 2 and 7 that gives 31 * 2 + 7 = 69.
         */
        override fun hashCode(): Int {
            val typenameHash = 31 * this.typename.hashCode()
            return typenameHash + (parts?.hashCode() ?: 0)
        }

        override fun toString(): String
        {
            return "ScheduledContentData(__typename=" + this.typename + ", parts=" + this.parts + ")"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is the optional parts list, in the order
             * fromResponse and Data.marshaller use.
             */
            @JvmField
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forList("parts", "parts", null, true, null)
            )

            /**
             * parts is passed on exactly as the reader returns it, without the non-null mapping
             * the other lists get, so a null entry in the reply stays null in the list.
             */
            fun fromResponse(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData {
                val fields: Array<ResponseField> =
                    GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData.Companion.fields
                return GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData(
                    typename = reader.readString(fields[0])!!,
                    parts = reader.readList(
                        fields[1],
                        object : Function1<ResponseReader.ListItemReader, GetCMSShopAndEarnCPGBannerQuery.Part> {
                            override fun invoke(reader: ResponseReader.ListItemReader): GetCMSShopAndEarnCPGBannerQuery.Part {
                                return reader.readObject(object : Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.Part> {
                                    override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Part {
                                        return GetCMSShopAndEarnCPGBannerQuery.Part.Companion.fromResponse(
                                            p1
                                        )
                                    }
                                })
                            }
                        })
                )
            }
        }
    }

    companion object {
        /**
         * Minified once when the class loads. Its arguments must stay in step with Data.fields,
         * and every selected field needs a matching entry in the companion fields arrays.
         */
        @JvmField
        val document: String = QueryDocumentMinifier.minify("query GetCMSShopAndEarnCPGBanner(\$serviceLocationId:ID!) {\n  cmsContentV2(appTargeting: Native, screenSize: Mobile, serviceLocationId: \$serviceLocationId, regions: [{\n                region: \"rewards_monetization_banner\"\n            }]) {\n      __typename\n      resultCount\n      regionContents {\n        __typename\n        ... on RegionContent {\n          region\n          contents {\n            __typename\n            scheduledContentData {\n              __typename\n              parts {\n                __typename\n                contentIdMobile\n                buttonTypeTiles\n                headlineCopy\n                headlineCopyDesktopTabletMiniTablet\n                headlineCopyMobile\n                bodyCopy\n                bodyCopyDesktopTabletMiniTablet\n                bodyCopyMobile\n                contentImage\n                contentImageDesktop\n                contentImageDesktopRight\n                contentImageMiniTablet\n                contentImageTablet\n                contentImageMobile\n              }\n            }\n          }\n        }\n      }\n    }\n  }")

        /**
         * The name returned must match the operation name written in document.
         */
        @JvmField
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCMSShopAndEarnCPGBanner"
            }
        }
    }

    /**
     * Standalone mapper for Data that parses exactly like responseFieldMapper. It reads
     * Data.fields[0] and hands a non-null cmsContentV2 object to CmsContentV2.fromResponse.
     */
    class DataMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Data> {
        override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Data {
            return GetCMSShopAndEarnCPGBannerQuery.Data(
                cmsContentV2 = reader.readObject(GetCMSShopAndEarnCPGBannerQuery.Data.Companion.fields[0], object :
                    Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.CmsContentV2> {
                    override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.CmsContentV2 {
                        return GetCMSShopAndEarnCPGBannerQuery.CmsContentV2.Companion.fromResponse(p1)
                    }
                })
            )
        }
    }
}
