/*
 * Describes one GraphQL query that fetches coupons for a list of external ids and one service
 * location, and converts between its response and Kotlin objects. The query class supplies the
 * fixed document, name, id and variables, and composeRequestBody builds the request from them
 * through OperationRequestBodyComposer. Incoming responses go through DataMapper, which reads the
 * top-level list and passes each item through CouponsByCircularIdListReader to
 * CouponsByCircularId.read. Data.marshaller writes the same fields back out. Reading and writing
 * both index the FIELDS arrays by position, so every place that uses them must keep the same
 * order.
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
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.Data

/**
 * Both constructor values are fixed for the life of the instance and feed the variables object,
 * equals, hashCode and toString. The first two type arguments are both Data because wrapData
 * returns its input unchanged.
 */
class GetCouponsByCircularIdQuery(val externalId: List<String>, val serviceLocationId: String) :
    AppQuery<GetCouponsByCircularIdQuery.Data, GetCouponsByCircularIdQuery.Data, Operation.Variables> {


    /**
     * Returns a fixed string that does not depend on the variables, so every instance reports the
     * same id.
     */
    override fun operationId(): String {
        return "b2b8d88da7c4899c27f93ff379aacb75c817aad4d27b1367d97eb4e9066c7682"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Each call to map delegates to a new DataMapper, and DataMapper holds no fields, so no state
     * carries over between responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return DataMapper().map(reader)
            }
        }


    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Equality uses only the two constructor values. The variables object is left out, since it is
     * built entirely from those two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetCouponsByCircularIdQuery) {
            return false
        }
        val that = other
        return externalId == that.externalId && serviceLocationId == that.serviceLocationId
    }

    override fun hashCode(): Int {
        // Combines the two hashes in the usual 31-multiplier way. For example, an empty externalId
        // list (hash 1) with serviceLocationId "a" (hash 97) gives 1 * 31 + 97 = 128.
        return externalId.hashCode() * 31 + serviceLocationId.hashCode()
    }

    override fun toString(): String {
        return "GetCouponsByCircularIdQuery(externalId=" + externalId +
                ", serviceLocationId=" + serviceLocationId + ")"
    }


    /**
     * Holds the top-level result. Both the list and its items may be null, matching the optional
     * list field declared in FIELDS.
     */
    class Data(
        val couponsByCircularId: List<CouponsByCircularId?>?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When couponsByCircularId is null, the lambda writes nothing for it, because
                    // of the null check.
                    writer.writeList(
                        FIELDS[0],
                        couponsByCircularId
                    ) { list: List<CouponsByCircularId?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        if (list != null) {
                            for (couponsByCircularId in list) {
                                // A null element is written as a null object rather than skipped,
                                // so list positions stay the same as in the source list.
                                listItemWriter.writeObject(if (couponsByCircularId != null) object : ResponseFieldMarshaller {
                                    override fun marshal(writer: ResponseWriter) {
                                        // The writes follow FIELDS indices 0 to 12 in the same
                                        // order that read consumes them. Adding or reordering a
                                        // field means changing FIELDS, read and this block
                                        // together.
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[0],
                                            couponsByCircularId.__typename
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[1],
                                            couponsByCircularId.id
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[2],
                                            couponsByCircularId.circularId
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[3],
                                            couponsByCircularId.name
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[4],
                                            couponsByCircularId.title
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[5],
                                            couponsByCircularId.description
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[6],
                                            couponsByCircularId.couponType
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[7],
                                            couponsByCircularId.imageUrl
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[8],
                                            couponsByCircularId.startDate
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[9],
                                            couponsByCircularId.endDate
                                        )
                                        writer.writeString(
                                            CouponsByCircularId.FIELDS[10],
                                            couponsByCircularId.legalText
                                        )
                                        // The last two fields use writeBoolean to match their
                                        // forBoolean declarations. Writing them as strings would
                                        // not match the declared field type.
                                        writer.writeBoolean(
                                            CouponsByCircularId.FIELDS[11],
                                            couponsByCircularId.loaded
                                        )
                                        writer.writeBoolean(
                                            CouponsByCircularId.FIELDS[12],
                                            couponsByCircularId.loadable
                                        )
                                    }
                                } else null)
                            }
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val that = other
            return couponsByCircularId == that.couponsByCircularId
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, which keeps hashCode consistent with equals treating two
            // null lists as equal.
            return if (couponsByCircularId == null) 0 else couponsByCircularId.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                    "couponsByCircularId=" + couponsByCircularId +
                    ")"
        }

        companion object {
            /**
             * Declares the one response field, which is optional (true) and has no conditions
             * (null). Each argument is a Variable reference whose variableName matches a key
             * written by valueMap and the variables marshaller.
             */
            val FIELDS = arrayOf(
                ResponseField.forList(
                    "couponsByCircularId",
                    "couponsByCircularId",
                    mapOf(
                        "externalId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "externalId"
                        ),
                        "serviceLocationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "serviceLocationId"
                        )
                    ), true, null
                )
            )
        }
    }

    /**
     * Passes this query and the flags straight to OperationRequestBodyComposer. The composer reads
     * the document, name, id and variables back through this class's overrides.
     */
    override fun composeRequestBody(

        withQueryDocument: Boolean,

        autoPersistQuery: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withQueryDocument,
            autoPersistQuery,
            scalarTypeAdapters
        )
    }

    @Transient
    val variables: Operation.Variables = object :
        Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes each id as its own list item, in list order. An empty externalId list
                    // is written as an empty list, not omitted.
                    writer.writeList("externalId") { listItemWriter ->
                        val __externalId: List<String> = externalId
                        for (_item in __externalId) {
                            listItemWriter.writeString(_item)
                        }
                    }
                    // serviceLocationId is sent through the ID custom scalar, matching the ID!
                    // type declared in the query document.
                    writer.writeCustom(
                        "serviceLocationId",
                        CustomType.ID,
                        serviceLocationId
                    )
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so externalId always comes before
            // serviceLocationId in the map.
            val valueMap: MutableMap<String, Any?> =
                LinkedHashMap()
            valueMap["externalId"] = externalId
            valueMap["serviceLocationId"] = serviceLocationId
            return valueMap
        }
    }

    /**
     * Holds one coupon. __typename is the only non-null property, matching the single non-optional
     * entry in FIELDS. All dates and the image URL are kept as plain strings.
     */
    class CouponsByCircularId(
        
        val __typename: String,
        val id: String?,
        val circularId: String?,
        val name: String?,
        val title: String?,
        val description: String?,
        val couponType: String?,
        val imageUrl: String?,
        val startDate: String?,
        val endDate: String?,
        val legalText: String?,
        val loaded: Boolean?,
        val loadable: Boolean?
    ) {

        /**
         * Compares all 13 properties. Two coupons with the same values are equal even if they are
         * different objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CouponsByCircularId) {
                return false
            }
            val that = other
            return __typename == that.__typename && id == that.id &&
                    circularId == that.circularId && name == that.name &&
                    title == that.title && description == that.description &&
                    couponType == that.couponType && imageUrl == that.imageUrl &&
                    startDate == that.startDate && endDate == that.endDate &&
                    legalText == that.legalText && loaded == that.loaded &&
                    loadable == that.loadable
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next property's hash, with 0 for a null
            // property; Int overflow wraps silently. For example, if every nullable property is
            // null, the result is the __typename hash times 31 to the 12th power, wrapped to 32
            // bits.
            var h = __typename.hashCode()
            h = h * 31 + if (id == null) 0 else id.hashCode()
            h = h * 31 + if (circularId == null) 0 else circularId.hashCode()
            h = h * 31 + if (name == null) 0 else name.hashCode()
            h = h * 31 + if (title == null) 0 else title.hashCode()
            h = h * 31 + if (description == null) 0 else description.hashCode()
            h = h * 31 + if (couponType == null) 0 else couponType.hashCode()
            h = h * 31 + if (imageUrl == null) 0 else imageUrl.hashCode()
            h = h * 31 + if (startDate == null) 0 else startDate.hashCode()
            h = h * 31 + if (endDate == null) 0 else endDate.hashCode()
            h = h * 31 + if (legalText == null) 0 else legalText.hashCode()
            h = h * 31 + if (loaded == null) 0 else loaded.hashCode()
            h = h * 31 + if (loadable == null) 0 else loadable.hashCode()
            return h
        }

        override fun toString(): String {
            return "CouponsByCircularId(" +
                    "__typename=" + __typename + ", " +
                    "id=" + id + ", " +
                    "circularId=" + circularId + ", " +
                    "name=" + name + ", " +
                    "title=" + title + ", " +
                    "description=" + description + ", " +
                    "couponType=" + couponType + ", " +
                    "imageUrl=" + imageUrl + ", " +
                    "startDate=" + startDate + ", " +
                    "endDate=" + endDate + ", " +
                    "legalText=" + legalText + ", " +
                    "loaded=" + loaded + ", " +
                    "loadable=" + loadable +
                    ")"
        }

        companion object {
            /**
             * The position in this array is the contract shared by read and the Data marshaller.
             * Index 0 is the only non-optional entry, and indices 11 and 12 are the only boolean
             * ones.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("circularId", "circularId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("couponType", "couponType", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null),
                ResponseField.forString("legalText", "legalText", null, true, null),
                ResponseField.forBoolean("loaded", "loaded", null, true, null),
                ResponseField.forBoolean("loadable", "loadable", null, true, null)
            )

            // Reads one coupon object; __typename is required, every other field may be null
            fun read(reader: ResponseReader): CouponsByCircularId {
                // The !! throws a NullPointerException if the response has no __typename, so a
                // coupon object without it fails to parse instead of producing a partial object.
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readString(FIELDS[1])
                val circularId = reader.readString(FIELDS[2])
                val name = reader.readString(FIELDS[3])
                val title = reader.readString(FIELDS[4])
                val description = reader.readString(FIELDS[5])
                val couponType = reader.readString(FIELDS[6])
                val imageUrl = reader.readString(FIELDS[7])
                val startDate = reader.readString(FIELDS[8])
                val endDate = reader.readString(FIELDS[9])
                val legalText = reader.readString(FIELDS[10])
                // The two boolean flags stay nullable, so a missing value is kept as null rather
                // than defaulting to false.
                val loaded = reader.readBoolean(FIELDS[11])
                val loadable = reader.readBoolean(FIELDS[12])
                return CouponsByCircularId(
                    __typename, id, circularId, name, title, description, couponType,
                    imageUrl, startDate, endDate, legalText, loaded, loadable
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is first initialized, and shared by every instance.
         * Both ${'$'} and \$ produce a literal dollar sign for the GraphQL variable names. The
         * selected fields must match the names in CouponsByCircularId.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query getCouponsByCircularId(${'$'}externalId: [String]!, \$serviceLocationId: ID!) {\n" +
                        "  couponsByCircularId(externalId:\$externalId, serviceLocationId:\$serviceLocationId) {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    circularId\n" +
                        "    name\n" +
                        "    title\n" +
                        "    description\n" +
                        "    couponType\n" +
                        "    imageUrl\n" +
                        "    startDate\n" +
                        "    endDate\n" +
                        "    legalText\n" +
                        "    loaded\n" +
                        "    loadable\n" +
                        "  }\n" +
                        "}"
                )

        /**
         * A single shared object, so every instance returns the same operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getCouponsByCircularId"
            }
        }
    }

    /**
     * Stateless mapper, so responseFieldMapper can create a new one for each response at little
     * cost.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // A null or missing list comes back as null. Each element is parsed through
            // CouponsByCircularIdListReader, which ends in CouponsByCircularId.read.
            val couponsByCircularId = reader.readList(Data.FIELDS[0], CouponsByCircularIdListReader)
            return Data(couponsByCircularId)
        }
    }
}
