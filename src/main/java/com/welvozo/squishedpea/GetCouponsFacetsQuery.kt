/*
 * Defines the getCouponsFacets GraphQL query: its nine variables, its request document, and the
 * typed result tree Data, then Coupons, then a Facet list and Paging. On the way out, the
 * Variables object writes only the variables whose Input is defined, and it writes
 * serviceLocationId in every case. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the way in, responseFieldMapper or DataMapper reads the coupons
 * field. Each nested type's companion invoke then reads its own fields, by index in
 * RESPONSE_FIELDS, through the companion reader objects. Each marshaller writes the same fields
 * back in the same order, so a parsed result can be serialized again.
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
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.type.SourceSystems
import okio.ByteString
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Coupons
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Data

/**
 * An Input that is not defined is left out of both the request and valueMap. A defined Input whose
 * value is null is still written, as null. serviceLocationId is a plain String because the
 * document declares it ID!.
 */
data class GetCouponsFacetsQuery(
    val couponFilters: Input<CouponFilterParam>,
    val sorts: Input<SortParam>,
    val pagination: Input<PaginationInput>,
    val loadable: Input<Boolean>,
    val loaded: Input<Boolean>,
    val sourceSystems: Input<List<SourceSystems?>>,
    val filtersTargeted: Input<Boolean>,
    val includeExpired: Input<Boolean>,
    val serviceLocationId: String
) : AppQuery<GetCouponsFacetsQuery.Data, GetCouponsFacetsQuery.Data, Operation.Variables> {
    /**
     * Returns the same companion constant for every instance, whatever the variable values are.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data of any other Operation.Data type fails with
     * ClassCastException. Null passes through as null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Reads the single root field coupons with CouponsReader. A null coupons value in the response
     * yields Data(null).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader.readObject(Data.RESPONSE_FIELDS[0], CouponsReader))
    }

    /**
     * Passes this operation to the library composer, which takes the operation id, the document
     * and variables() from it. The two flags decide what the composer puts into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
         this,autoPersistQueries,withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the one Variables instance built at construction. It reads the val properties, so
     * repeated calls give the same output.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables in declaration order. sorts goes out as its rawValue string, and
        // the input objects go out through their own marshallers. For example, if every Input is
        // absent, only serviceLocationId is written.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (couponFilters.defined) {
                writer.writeObject("couponFilters", couponFilters.value?.marshaller())
            }
            if (sorts.defined) {
                writer.writeString("sorts", sorts.value?.rawValue)
            }
            if (pagination.defined) {
                writer.writeObject("pagination", pagination.value?.marshaller())
            }
            if (loadable.defined) {
                writer.writeBoolean("loadable", loadable.value)
            }
            if (loaded.defined) {
                writer.writeBoolean("loaded", loaded.value)
            }
            if (sourceSystems.defined) {
                // A defined Input holding a null list writes a null list instead of skipping the
                // key. Null elements inside the list are written as null entries, and the others
                // as their raw strings.
                writer.writeList("sourceSystems", sourceSystems.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { listItemWriter.writeString(it?.rawValue) }
                    }
                })
            }
            if (filtersTargeted.defined) {
                writer.writeBoolean("filtersTargeted", filtersTargeted.value)
            }
            if (includeExpired.defined) {
                writer.writeBoolean("includeExpired", includeExpired.value)
            }
            // The document declares this ID!, so it has no Input guard and is written as the ID
            // custom scalar every time.
            writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
        }

        // Follows the same defined checks as marshaller, but stores the raw values, so enums and
        // input objects stay unconverted. The keys are the same as the written names. For example,
        // if only loaded is defined, as false, the result is {loaded=false,
        // serviceLocationId=...}.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (couponFilters.defined) {
                result["couponFilters"] = couponFilters.value
            }
            if (sorts.defined) {
                result["sorts"] = sorts.value
            }
            if (pagination.defined) {
                result["pagination"] = pagination.value
            }
            if (loadable.defined) {
                result["loadable"] = loadable.value
            }
            if (loaded.defined) {
                result["loaded"] = loaded.value
            }
            if (sourceSystems.defined) {
                result["sourceSystems"] = sourceSystems.value
            }
            if (filtersTargeted.defined) {
                result["filtersTargeted"] = filtersTargeted.value
            }
            if (includeExpired.defined) {
                result["includeExpired"] = includeExpired.value
            }
            result["serviceLocationId"] = serviceLocationId
            return result
        }
    }

    /**
     * Root of the result. coupons is nullable because its ResponseField is declared optional
     * (true).
     */
    data class Data(
        val coupons: Coupons?
    ) : Operation.Data {
        /**
         * Writes coupons back under the same ResponseField that the mappers read, so a parsed Data
         * can be marshalled again.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], coupons?.let { it.marshaller() })
        }


        companion object {
            /**
             * Each entry binds a coupons argument to the query variable of the same name. Every
             * variableName must match a key produced by valueMap() and a variable in
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "coupons",
                    "coupons",
                    mapOf(
                        "couponFilters" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "couponFilters"
                        ),
                        "sorts" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sorts"
                        ),
                        "pagination" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pagination"
                        ),
                        "loadable" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "loadable"
                        ),
                        "loaded" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "loaded"
                        ),
                        "sourceSystems" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sourceSystems"
                        ),
                        "filtersTargeted" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "filtersTargeted"
                        ),
                        "includeExpired" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "includeExpired"
                        ),
                        "serviceLocationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "serviceLocationId"
                        )
                    ),
                    true, null
                )
            )
        }
    }

    /**
     * __typename is required. facets and paging may be null, and facets may also hold null
     * elements.
     */
    data class Coupons(
        val __typename: String,
        val facets: List<Facet?>?,
        val paging: Paging?
    ) {
        /**
         * Writes fields by the same indices that invoke reads. Facet items are delegated to
         * FacetListWriter, and a null paging is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], facets, FacetListWriter)
            writer.writeObject(RESPONSE_FIELDS[2], paging?.let { it.marshaller() })
        }

        companion object {
            /**
             * marshaller and invoke both address these fields by position. Inserting or reordering
             * an entry shifts the later indices in both places.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("facets", "facets", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Coupons {
                // !! turns a missing __typename into a NullPointerException, which matches its
                // non-optional (false) declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each element goes through FacetListItemReader, and a null list stays null.
                val facets = reader.readList(RESPONSE_FIELDS[1], FacetListItemReader)
                val paging = reader.readObject(RESPONSE_FIELDS[2], PagingReader)
                return Coupons(__typename, facets, paging)
            }
        }
    }

    /**
     * id carries the ID custom scalar as a String. count, id and name may each be null.
     */
    data class Facet(
        val __typename: String,
        val count: Int?,
        val id: String?,
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], count)
            // writeCustom needs a CustomTypeField. Index 2 is the forCustomType entry, so
            // reordering the array would make this cast throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[3], name)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Facet {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val count = reader.readInt(RESPONSE_FIELDS[1])
                // The custom scalar comes back untyped and is cast to String?. An ID adapter that
                // returns another type would fail here with ClassCastException.
                val id = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?
                val name = reader.readString(RESPONSE_FIELDS[3])
                return Facet(__typename, count, id, name)
            }
        }
    }

    /**
     * Page metadata for the coupon list. Only __typename is required, and total, size and
     * isEndOfList may each be null.
     */
    data class Paging(
        val __typename: String,
        val total: Int?,
        val size: Int?,
        val isEndOfList: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], total)
            writer.writeInt(RESPONSE_FIELDS[2], size)
            writer.writeBoolean(RESPONSE_FIELDS[3], isEndOfList)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("total", "total", null, true, null),
                ResponseField.forInt("size", "size", null, true, null),
                ResponseField.forBoolean("isEndOfList", "isEndOfList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Paging {
                // As in Coupons and Facet, !! fails fast when the required __typename is missing.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val total = reader.readInt(RESPONSE_FIELDS[1])
                val size = reader.readInt(RESPONSE_FIELDS[2])
                val isEndOfList = reader.readBoolean(RESPONSE_FIELDS[3])
                return Paging(__typename, total, size, isEndOfList)
            }
        }
    }

    companion object {
        val OPERATION_ID: String =
                "2e2b0bc9a7d1f405829ecef1013a1cdfb46ea80060be34d3118e0cefae311973"

        /**
         * Minified once, when the companion loads. ${'$'} inserts a literal dollar sign, because a
         * bare $ would start a Kotlin string template. trimMargin strips the leading | margins
         * before minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |query getCouponsFacets(${'$'}couponFilters: CouponFilterParam, ${'$'}sorts: SortParam, ${'$'}pagination: PaginationInput, ${'$'}loadable: Boolean, ${'$'}loaded: Boolean, ${'$'}sourceSystems: [SourceSystems], ${'$'}filtersTargeted: Boolean, ${'$'}includeExpired: Boolean, ${'$'}serviceLocationId: ID!) {
        |  coupons(couponFilters: ${'$'}couponFilters, sorts: ${'$'}sorts, pagination: ${'$'}pagination, loadable: ${'$'}loadable, loaded: ${'$'}loaded, sourceSystems: ${'$'}sourceSystems, filtersTargeted: ${'$'}filtersTargeted, includeExpired: ${'$'}includeExpired, serviceLocationId: ${'$'}serviceLocationId) {
        |    __typename
        |    facets {
        |      __typename
        |      count
        |      id
        |      name
        |    }
        |    paging {
        |      __typename
        |      total
        |      size
        |      isEndOfList
        |    }
        |  }
        |}
        """.trimMargin()
                    )

        /**
         * Its name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCouponsFacets"
        }
    }

    /**
     * Does the same parsing as responseFieldMapper(), in the form of a named class.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data =
            Data(reader.readObject(Data.RESPONSE_FIELDS[0], CouponsReader))
    }
}
