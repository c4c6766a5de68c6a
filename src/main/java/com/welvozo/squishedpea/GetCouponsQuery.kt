/*
 * Describes the getCoupons GraphQL operation for the Apollo runtime. The query holds the nine
 * inputs, hands them to GetCouponsVariables for serialization, and supplies the minified query
 * text, identifier and name that the request body is built from. Parsing runs top-down:
 * DataFieldMapper reads the single coupons field into Data, and Coupons.fromReader reads its own
 * fields and passes each list item or nested object to Facet, Coupon or Paging. Each nested class
 * keeps a companion FIELDS array that its fromReader and marshaller index by position, so the
 * array order, the read order and the write order must agree. Equality and hashing are
 * field-by-field in the query and in each response class.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.type.SourceSystems
import okio.ByteString

/**
 * The eight Input-wrapped parameters may be left undefined and are then dropped from the
 * variables. serviceLocationId is a plain non-null String because the document declares it as ID!,
 * so it is always sent.
 */
class GetCouponsQuery(
    val couponFilters: Input<CouponFilterParam>,
    val sorts: Input<SortParam>,
    val pagination: Input<PaginationInput>,
    val loadable: Input<Boolean>,
    val loaded: Input<Boolean>,
    val sourceSystems: Input<List<SourceSystems?>>,
    val filtersTargeted: Input<Boolean>,
    val includeExpired: Input<Boolean>,
    val serviceLocationId: String,
) : AppQuery<GetCouponsQuery.Data, GetCouponsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so that JVM serialization skips it. The variables object only keeps a
     * reference to this query and reads the properties each time it marshals, so building it here
     * still reflects the constructor values.
     */
    @Transient
    private val variables = GetCouponsVariables(this)

    /**
     * Returns a fresh mapper on each call; the mapper holds no state, so recreating it gives the
     * same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetCouponsQuery.Data> {
        return DataFieldMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(
        sendQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Delegates to Apollo's composer and passes this operation, so the composer can pull the
        // document, name, identifier and variables through the methods of this class. The two
        // flags are forwarded unchanged and decide what the composer includes.
        return OperationRequestBodyComposer.compose(
            this,
            sendQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters,
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Any Operation.Data that is not a GetCouponsQuery.Data throws
     * ClassCastException here.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the one variables object built at construction, so repeated calls share the same
     * instance.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Compares the nine inputs in declaration order and returns false at the first mismatch. The
     * variables field is left out because it is derived from these same properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCouponsQuery) return false
        if (couponFilters != other.couponFilters) return false
        if (sorts != other.sorts) return false
        if (pagination != other.pagination) return false
        if (loadable != other.loadable) return false
        if (loaded != other.loaded) return false
        if (sourceSystems != other.sourceSystems) return false
        if (filtersTargeted != other.filtersTargeted) return false
        if (includeExpired != other.includeExpired) return false
        if (serviceLocationId != other.serviceLocationId) return false
        return true
    }

    /**
     * A standard 31-multiplier fold over the same nine inputs that equals uses, so equal queries
     * hash alike; Int overflow wraps silently. With only two inputs a and b the fold would give 31
     * * a.hashCode() + b.hashCode().
     */
    override fun hashCode(): Int {
        var result = couponFilters.hashCode()
        result = 31 * result + sorts.hashCode()
        result = 31 * result + pagination.hashCode()
        result = 31 * result + loadable.hashCode()
        result = 31 * result + loaded.hashCode()
        result = 31 * result + sourceSystems.hashCode()
        result = 31 * result + filtersTargeted.hashCode()
        result = 31 * result + includeExpired.hashCode()
        result = 31 * result + serviceLocationId.hashCode()
        return result
    }

    override fun toString(): String =
        "GetCouponsQuery(couponFilters=$couponFilters, sorts=$sorts, pagination=$pagination, loadable=$loadable, loaded=$loaded, sourceSystems=$sourceSystems, filtersTargeted=$filtersTargeted, includeExpired=$includeExpired, serviceLocationId=$serviceLocationId)"

    /**
     * Root of the response: a single nullable coupons object. A null coupons field becomes
     * Data(null) rather than an error.
     */
    class Data(val coupons: Coupons?): Operation.Data {

        /**
         * Passes null to the writer when coupons is null, so the field is written instead of
         * skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], coupons?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (coupons != other.coupons) return false
            return true
        }

        /**
         * A null coupons hashes to 0, so every Data(null) shares that hash, which matches equals
         * treating them as equal.
         */
        override fun hashCode(): Int {
            return coupons?.hashCode() ?: 0
        }

        override fun toString(): String =
            "Data(coupons=$coupons)"

        companion object {
            /**
             * Each argument of the coupons field is bound to an operation variable (kind Variable)
             * rather than to a literal, and each variableName is the same key GetCouponsVariables
             * uses. The trailing true marks the field as optional, which matches the nullable
             * Data.coupons.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("coupons",
                    "coupons",
                    mapOf("couponFilters" to mapOf("kind" to "Variable","variableName" to "couponFilters"),"sorts" to mapOf("kind" to "Variable","variableName" to "sorts"),"pagination" to mapOf("kind" to "Variable","variableName" to "pagination"),"loadable" to mapOf("kind" to "Variable","variableName" to "loadable"),"loaded" to mapOf("kind" to "Variable","variableName" to "loaded"),"sourceSystems" to mapOf("kind" to "Variable","variableName" to "sourceSystems"),"filtersTargeted" to mapOf("kind" to "Variable","variableName" to "filtersTargeted"),"includeExpired" to mapOf("kind" to "Variable","variableName" to "includeExpired"),"serviceLocationId" to mapOf("kind" to "Variable","variableName" to "serviceLocationId")),
                    true, null)
            )
        }
    }

    /**
     * Result of the coupons field: facets, the coupon list and paging information. Both lists and
     * their items may be null, while __typename is required.
     */
    class Coupons(
        val __typename: String,
        val facets: List<Facet?>?,
        val coupons: List<Coupon?>?,
        val paging: Paging?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Each list is written through an item callback. A null list makes forEach a
                // no-op, and a null item is passed on as a null marshaller instead of being
                // skipped.
                writer.writeList(
                    FIELDS[1], facets
                ) { list, listItemWriter ->
                    list?.forEach { facet ->
                        listItemWriter.writeObject(facet?.marshaller())
                    }
                }
                writer.writeList(
                    FIELDS[2], coupons
                ) { list, listItemWriter ->
                    list?.forEach { coupon ->
                        listItemWriter.writeObject(coupon?.marshaller())
                    }
                }
                writer.writeObject(FIELDS[3], paging?.marshaller())
            }
        }

        /**
         * Lists compare with List.equals, element by element in order, so the same coupons in a
         * different order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coupons) return false
            if (__typename != other.__typename) return false
            if (facets != other.facets) return false
            if (coupons != other.coupons) return false
            if (paging != other.paging) return false
            return true
        }

        /**
         * A null member adds 0 at its step. For example, with facets and paging both null, a
         * typename hash h and a coupons hash c, the result is 29791 * h + 31 * c.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (facets?.hashCode() ?: 0)
            result = 31 * result + (coupons?.hashCode() ?: 0)
            result = 31 * result + (paging?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Coupons(__typename=$__typename, facets=$facets, coupons=$coupons, paging=$paging)"

        companion object {
            /**
             * Positions matter: fromReader and marshaller address these entries as FIELDS[0] to
             * FIELDS[3], so inserting or reordering one means updating both. Only __typename is
             * non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false, null),
                ResponseField.forList("facets",
                    "facets",
                    null,
                    true, null),
                ResponseField.forList("coupons",
                    "coupons",
                    null,
                    true, null),
                ResponseField.forObject("paging",
                    "paging",
                    null,
                    true, null)
            )

            /**
             * Reads the fields in FIELDS order and passes them positionally to the constructor,
             * which declares them in the same order. The !! turns a missing __typename into a
             * NullPointerException. Each list item comes from a nested readObject mapped by
             * Facet.fromReader or Coupon.fromReader.
             */
            fun fromReader(reader: ResponseReader): Coupons{
                return Coupons(
                    reader.readString(FIELDS[0])!!,
                    reader.readList(FIELDS[1]) { reader -> reader.readObject { Facet.fromReader(it) } },
                    reader.readList(FIELDS[2]) { reader -> reader.readObject { Coupon.fromReader(it) } },
                    reader.readObject(FIELDS[3]) { Paging.fromReader(it) },
                )
            }
        }
    }
    /**
     * One facet entry with a count, an ID-typed id and a name. The constructor lists count before
     * __typename, unlike FIELDS, which is why fromReader uses named arguments.
     */
    class Facet(
        val count: Int?,
        val __typename: String,
        val id: String?,
        val name: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], count)
                // The cast recovers the CustomTypeField subtype that the array's common
                // ResponseField element type hides, so the writer can apply the ID scalar. This
                // requires FIELDS[2] to remain a forCustomType entry, or a ClassCastException
                // follows.
                writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[3], name)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Facet) return false
            if (__typename != other.__typename) return false
            if (count != other.count) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        /**
         * With count = 5 and both id and name null, the fold gives 31 * (31 * (31 * h + 5)) =
         * 29791 * h + 4805, where h is the __typename hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (count?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Facet(__typename=$__typename, count=$count, id=$id, name=$name)"

        companion object {
            /**
             * The order here, not the constructor's, fixes the positions that the marshaller and
             * fromReader use. id is declared with CustomType.ID, so it is read and written as that
             * custom scalar rather than as a plain string.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false, null),
                ResponseField.forInt("count",
                    "count", null,
                    true, null),
                ResponseField.forCustomType("id",
                    "id", null,
                    true, CustomType.ID, null),
                ResponseField.forString("name",
                    "name",
                    null,
                    true, null)
            )

            /**
             * Named arguments keep each read value on the right parameter despite the differing
             * order. readInt may yield null, which count accepts.
             */
            fun fromReader(reader: ResponseReader): Facet{
                return Facet(
                    __typename = reader.readString(FIELDS[0])!!,
                    count = reader.readInt(FIELDS[1]),
                    id = reader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField),
                    name = reader.readString(FIELDS[3]),
                )
            }
        }
    }

    /**
     * A single coupon as the server returns it. Everything except __typename is nullable, the
     * dates stay unparsed strings, and id is a plain string here, unlike Facet.id, which uses the
     * ID scalar.
     */
    class Coupon(
        val __typename: String,
        val id: String?,
        val name: String?,
        val description: String?,
        val title: String?,
        val startDate: String?,
        val endDate: String?,
        val loaded: Boolean?,
        val loadable: Boolean?,
        val imageUrl: String?,
        val circularId: String?,
        val couponType: String?,
        val sourceSystem: String?,
        val loyaltyReward: Boolean?,
        val multiQty: Boolean?,
        val maxDiscount: Double?,
    ) {
        /**
         * Writes the sixteen fields in FIELDS order with one type-specific call each. Each writer
         * method must match the ResponseField kind at the same index, such as writeDouble for the
         * forDouble entry at index 15.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], id)
                writer.writeString(FIELDS[2], name)
                writer.writeString(FIELDS[3], description)
                writer.writeString(FIELDS[4], title)
                writer.writeString(FIELDS[5], startDate)
                writer.writeString(FIELDS[6], endDate)
                writer.writeBoolean(FIELDS[7], loaded)
                writer.writeBoolean(FIELDS[8], loadable)
                writer.writeString(FIELDS[9], imageUrl)
                writer.writeString(FIELDS[10], circularId)
                writer.writeString(FIELDS[11], couponType)
                writer.writeString(FIELDS[12], sourceSystem)
                writer.writeBoolean(FIELDS[13], loyaltyReward)
                writer.writeBoolean(FIELDS[14], multiQty)
                writer.writeDouble(FIELDS[15], maxDiscount)
            }
        }

        /**
         * All sixteen fields take part, so two coupons with the same id but any other differing
         * field are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coupon) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (title != other.title) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (loaded != other.loaded) return false
            if (loadable != other.loadable) return false
            if (imageUrl != other.imageUrl) return false
            if (circularId != other.circularId) return false
            if (couponType != other.couponType) return false
            if (sourceSystem != other.sourceSystem) return false
            if (loyaltyReward != other.loyaltyReward) return false
            if (multiQty != other.multiQty) return false
            if (maxDiscount != other.maxDiscount) return false
            return true
        }

        /**
         * The same fold over sixteen fields. Boolean members contribute their JVM hash (1231 for
         * true, 1237 for false), and null members contribute 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (loaded?.hashCode() ?: 0)
            result = 31 * result + (loadable?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (circularId?.hashCode() ?: 0)
            result = 31 * result + (couponType?.hashCode() ?: 0)
            result = 31 * result + (sourceSystem?.hashCode() ?: 0)
            result = 31 * result + (loyaltyReward?.hashCode() ?: 0)
            result = 31 * result + (multiQty?.hashCode() ?: 0)
            result = 31 * result + (maxDiscount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Coupon(__typename=$__typename, id=$id, name=$name, description=$description, title=$title, startDate=$startDate, endDate=$endDate, loaded=$loaded, loadable=$loadable, imageUrl=$imageUrl, circularId=$circularId, couponType=$couponType, sourceSystem=$sourceSystem, loyaltyReward=$loyaltyReward, multiQty=$multiQty, maxDiscount=$maxDiscount)"

        companion object {
            /**
             * Sixteen entries, all optional except __typename. The indices 0 to 15 are shared by
             * marshaller and fromReader, and the coupons selection in QUERY_DOCUMENT lists the
             * same fields in the same order.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false, null),
                ResponseField.forString("id",
                    "id",
                    null,
                    true, null),
                ResponseField.forString("name",
                    "name",
                    null,
                    true, null),
                ResponseField.forString("description",
                    "description",
                    null,
                    true, null),
                ResponseField.forString("title",
                    "title",
                    null,
                    true, null),
                ResponseField.forString("startDate",
                    "startDate",
                    null,
                    true, null),
                ResponseField.forString("endDate",
                    "endDate",
                    null,
                    true, null),
                ResponseField.forBoolean("loaded",
                    "loaded", null,
                    true, null),
                ResponseField.forBoolean("loadable",
                    "loadable", null,
                    true, null),
                ResponseField.forString("imageUrl",
                    "imageUrl",
                    null,
                    true, null),
                ResponseField.forString("circularId",
                    "circularId",
                    null,
                    true, null),
                ResponseField.forString("couponType",
                    "couponType",
                    null,
                    true, null),
                ResponseField.forString("sourceSystem",
                    "sourceSystem",
                    null,
                    true, null),
                ResponseField.forBoolean("loyaltyReward",
                    "loyaltyReward", null,
                    true, null),
                ResponseField.forBoolean("multiQty",
                    "multiQty", null,
                    true, null),
                ResponseField.forDouble("maxDiscount",
                    "maxDiscount", null,
                    true, null)
            )

            /**
             * A positional constructor call: the Nth read fills the Nth parameter. The parameter
             * list, FIELDS and these reads must therefore stay in one order, or values land in the
             * wrong property. The compiler would not catch a swap between neighbours of the same
             * type, such as the string fields.
             */
            fun fromReader(reader: ResponseReader): Coupon{
                return Coupon(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1]),
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]),
                    reader.readString(FIELDS[4]),
                    reader.readString(FIELDS[5]),
                    reader.readString(FIELDS[6]),
                    reader.readBoolean(FIELDS[7]),
                    reader.readBoolean(FIELDS[8]),
                    reader.readString(FIELDS[9]),
                    reader.readString(FIELDS[10]),
                    reader.readString(FIELDS[11]),
                    reader.readString(FIELDS[12]),
                    reader.readBoolean(FIELDS[13]),
                    reader.readBoolean(FIELDS[14]),
                    reader.readDouble(FIELDS[15]),
                )
            }
        }
    }
    /**
     * Paging block of the coupons result: total, size and an end-of-list flag, all nullable apart
     * from __typename.
     */
    class Paging(
        val __typename: String,
        val total: Int?,
        val size: Int?,
        val isEndOfList: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], total)
                writer.writeInt(FIELDS[2], size)
                writer.writeBoolean(FIELDS[3], isEndOfList)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Paging) return false
            if (__typename != other.__typename) return false
            if (total != other.total) return false
            if (size != other.size) return false
            if (isEndOfList != other.isEndOfList) return false
            return true
        }

        /**
         * For total = 40, size = 20 and isEndOfList = true, the steps are 31 * h + 40, then 961 *
         * h + 1260, then 29791 * h + 40291, where h is the __typename hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (total?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (isEndOfList?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Paging(__typename=$__typename, total=$total, size=$size, isEndOfList=$isEndOfList)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false, null),
                ResponseField.forInt("total",
                    "total", null,
                    true, null),
                ResponseField.forInt("size",
                    "size", null,
                    true, null),
                ResponseField.forBoolean("isEndOfList",
                    "isEndOfList", null,
                    true, null)
            )

            /**
             * Positional, like Coupon.fromReader. total and size are both Int?, so swapping their
             * order in FIELDS or here would still compile and silently exchange the two values.
             */
            fun fromReader(reader: ResponseReader): Paging{
                return Paging(
                    reader.readString(FIELDS[0])!!,
                    reader.readInt(FIELDS[1]),
                    reader.readInt(FIELDS[2]),
                    reader.readBoolean(FIELDS[3]),
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. The declared variables match the names
         * GetCouponsVariables writes, and each selection set lists the fields that the matching
         * FIELDS array reads.
         */
        val QUERY_DOCUMENT =
            QueryDocumentMinifier.minify(
                "query getCoupons(\$couponFilters: CouponFilterParam, \$sorts: SortParam, \$pagination: PaginationInput, \$loadable: Boolean, \$loaded: Boolean, \$sourceSystems: [SourceSystems], \$filtersTargeted: Boolean, \$includeExpired: Boolean, \$serviceLocationId: ID!) {\n" +
                        "  coupons(couponFilters: \$couponFilters, sorts: \$sorts, pagination: \$pagination, loadable: \$loadable, loaded: \$loaded, sourceSystems: \$sourceSystems, filtersTargeted: \$filtersTargeted, includeExpired: \$includeExpired, serviceLocationId: \$serviceLocationId) {\n" +
                        "    __typename\n" +
                        "    facets {\n" +
                        "      __typename\n" +
                        "      count\n" +
                        "      id\n" +
                        "      name\n" +
                        "    }\n" +
                        "    coupons {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      name\n" +
                        "      description\n" +
                        "      title\n" +
                        "      startDate\n" +
                        "      endDate\n" +
                        "      loaded\n" +
                        "      loadable\n" +
                        "      imageUrl\n" +
                        "      circularId\n" +
                        "      couponType\n" +
                        "      sourceSystem\n" +
                        "      loyaltyReward\n" +
                        "      multiQty\n" +
                        "      maxDiscount\n" +
                        "    }\n" +
                        "    paging {\n" +
                        "      __typename\n" +
                        "      total\n" +
                        "      size\n" +
                        "      isEndOfList\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
            )

        /**
         * The fixed identifier returned by operationId. It is a literal and is not computed from
         * QUERY_DOCUMENT, so editing the query text does not change it.
         */
        val OPERATION_ID = "a23be78950d26a38c401d085ab5b22b49a6e39ca897ecc2b6ce0af8c10624805"

        /**
         * An anonymous OperationName whose name matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object: OperationName {
            override fun name(): String {
                return "getCoupons"
            }
        }
    }

    /**
     * Entry mapper for the whole response, returned by responseFieldMapper.
     */
    class DataFieldMapper : ResponseFieldMapper<GetCouponsQuery.Data> {

        override fun map(reader: ResponseReader): GetCouponsQuery.Data {
            // Reads the one coupons field. The reader handed to the lambda is scoped to the
            // coupons object, which Coupons.fromReader then consumes.
            return GetCouponsQuery.Data(reader.readObject(GetCouponsQuery.Data.FIELDS[0]) { customReader ->
                GetCouponsQuery.Coupons.fromReader(
                    reader = customReader
                )
            })
        }

    }
}
