/*
 * Defines a GraphQL query that requests productCategoriesV2 for one service location with isMobile
 * set to true, and converts between the response and typed Kotlin objects. The constructor
 * argument is stored and wrapped in an Operation.Variables object built in init, which
 * composeRequestBody serializes and the Data.FIELDS argument refers to by name. On a response,
 * responseFieldMapper (or DataMapper) builds Data, which reads one ProductCategoriesV2, which in
 * turn reads one Category and a list of ChildCategory, each through its companion fromReader and
 * FIELDS array. Each model's marshaller writes the same fields back by index, so FIELDS,
 * fromReader, marshaller and QUERY_DOCUMENT must list the same fields in step.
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
import kotlin.jvm.Transient
import okio.ByteString

/**
 * Two instances are equal, and hash alike, exactly when their serviceLocationId strings match,
 * because equals and hashCode below compare nothing else.
 */
class TopCategoriesQuery(
    serviceLocationId: String
) : AppQuery<TopCategoriesQuery.Data, TopCategoriesQuery.Data, Operation.Variables> {
    /**
     * Assigned in init rather than in the constructor header; the variables object reads it back
     * at call time through this@TopCategoriesQuery.
     */
    val serviceLocationId: String
    /**
     * kotlin.jvm.Transient marks the backing field transient, so Java serialization skips the
     * anonymous Variables object, which itself refers back to this query.
     */
    @Transient
    val variables: Operation.Variables
    override fun operationId(): String {
        return "625976814e126b4a78d1e009f2f2a7132b9a22dcbbf26c5a6133f26f78e60d0a"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Delegates to Apollo's OperationRequestBodyComposer, which serializes this operation's name
     * and variables and, when withQueryDocument is true, the minified QUERY_DOCUMENT; the ID
     * variable is encoded through the given scalarTypeAdapters.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Builds a fresh mapper on each call; it reads the single top-level field described by
     * Data.FIELDS[0], and Data ends up with a null productCategoriesV2 when that response field is
     * null, since readObject returns null then.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(
                        Data.FIELDS[0])
                    {
                        // The nested object gets its own reader, so ProductCategoriesV2.fromReader
                        // sees only that object's fields.
                        ProductCategoriesV2.fromReader(it)
                    } as ProductCategoriesV2?)
            }
        }
    }

    /**
     * Returns data unchanged, which is why Data serves as both the data and the result type
     * parameters.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the parsed response; holds the one selected top-level field, which may be null
     * because Data.FIELDS[0] is declared optional.
     */
    class Data(val productCategoriesV2: ProductCategoriesV2?) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(
                    writer: ResponseWriter
                ) {
                    // A null productCategoriesV2 passes a null marshaller, which writes the field
                    // as null and matches the nullable property.
                    writer.writeObject(
                        FIELDS[0],
                        productCategoriesV2?.marshaller()
                    )
                }
            }
        }

        /**
         * Value equality over the single field, so two parses of the same response compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return productCategoriesV2 == other.productCategoriesV2
        }

        override fun hashCode(): Int {
            return productCategoriesV2?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(productCategoriesV2=$productCategoriesV2)"
        }

        companion object {
            /**
             * The argument map sends isMobile as the literal "true" and serviceLocationId as a
             * reference to the variable of that name, to be resolved against variables(); the
             * fourth argument true marks the field optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "productCategoriesV2", "productCategoriesV2", mapOf(Pair("isMobile", "true"), Pair("serviceLocationId", mapOf(Pair("kind", "Variable"), Pair("variableName", "serviceLocationId")))), true, null)
            )
        }
    }

    /**
     * One category node: the required GraphQL __typename, the category itself and its children;
     * category and childCategories may each be null, and the list may also contain null items.
     */
    class ProductCategoriesV2(
        val typename: String,
        val category: Category?,
        val childCategories:  List<ChildCategory?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductCategoriesV2) return false
            if (typename != other.typename) return false
            if (category != other.category) return false
            if (childCategories != other.childCategories) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines fields with multiplier 31 in declaration order, using 0 for nulls; for
            // typename "A" (hash 65) with both other fields null it gives 65, then 31*65 = 2015,
            // then 31*2015 = 62465.
            var result = typename.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (childCategories?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProductCategoriesV2(__typename=$typename, category=$category, childCategories=$childCategories)"
        }

        /**
         * Writes the fields back in FIELDS order; each index must point at the ResponseField of
         * the same name.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(
                    writer: ResponseWriter
                ) {
                    writer.writeString(FIELDS[0], typename)
                    writer.writeObject(
                        FIELDS[1],
                        category?.marshaller()
                    )

                    // list?.forEach does nothing for a null childCategories, and a null item is
                    // written as a null element, so the list length and positions are kept.
                    writer.writeList(
                        FIELDS[2],
                        childCategories
                    ) { list, listItemWriter ->
                        list?.forEach { value ->
                            listItemWriter.writeObject(
                                value?.marshaller()
                            )
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Order matters: marshaller and fromReader address these entries by indexes 0 to 2;
             * __typename is non-optional (fourth argument false) while category and
             * childCategories are optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "category", "category", null, true, null),
                ResponseField.forList(
                    "childCategories", "childCategories", null, true, null)
            )

            /**
             * Reads the fields in FIELDS order; the nested category and each list item get their
             * own reader scoped to that sub-object.
             */
            fun fromReader(reader: ResponseReader): ProductCategoriesV2 {
                val fields = FIELDS
                // The !! turns a missing or null __typename into a NullPointerException, so such a
                // response fails the whole parse instead of yielding a partial object.
                val typename = reader.readString(fields[0])!!
                val category = reader.readObject(fields[1]) {
                    Category.fromReader(it)
                }

                // Each list element is read as an object through ChildCategory.fromReader; a null
                // list yields null and null elements stay null. The cast to List<ChildCategory?>?
                // is unchecked at run time because of type erasure.
                val list = reader.readList(fields[2]) {
                    it.readObject {
                       ChildCategory.fromReader(it)
                    }
                } as List<ChildCategory?>?

                return ProductCategoriesV2(typename, category, list)
            }
        }
    }

    /**
     * Fields selected under category in QUERY_DOCUMENT; every property except typename is
     * nullable, so any of them may be absent without failing the parse.
     */
    class Category(
        val typename: String,
        val categoryId: Int?,
        val categoryName: String?,
        val catImageURL: String?,
        val categoryTreeId: Int?,
        val consumCatId: Int?,
        val hasChildren: Boolean?,
        val cmsCatImageUrl: String?
    ) {
        /**
         * Compares all eight properties, typename included, so two categories are equal only when
         * every value matches; hashCode must cover the same set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category) return false
            if (typename != other.typename) return false
            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            if (catImageURL != other.catImageURL) return false
            if (categoryTreeId != other.categoryTreeId) return false
            if (consumCatId != other.consumCatId) return false
            if (hasChildren != other.hasChildren) return false
            if (cmsCatImageUrl != other.cmsCatImageUrl) return false

            return true
        }

        /**
         * Folds the same eight properties in the same order as equals, with 0 for nulls; Int
         * arithmetic wraps on overflow, so large intermediate values simply wrap around.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (categoryName?.hashCode() ?: 0)
            result = 31 * result + (catImageURL?.hashCode() ?: 0)
            result = 31 * result + (categoryTreeId?.hashCode() ?: 0)
            result = 31 * result + (consumCatId?.hashCode() ?: 0)
            result = 31 * result + (hasChildren?.hashCode() ?: 0)
            result = 31 * result + (cmsCatImageUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Category(__typename=$typename, categoryId=$categoryId, categoryName=$categoryName, catImageURL=$catImageURL, categoryTreeId=$categoryTreeId, consumCatId=$consumCatId, hasChildren=$hasChildren, cmsCatImageUrl=$cmsCatImageUrl)"
        }

        /**
         * Mirrors fromReader: index i here writes the value that fromReader reads from fields[i].
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(
                    writer: ResponseWriter
                ) {
                    writer.writeString(FIELDS[0], typename)
                    writer.writeInt(FIELDS[1], categoryId)
                    writer.writeString(FIELDS[2], categoryName)
                    writer.writeString(FIELDS[3], catImageURL)
                    writer.writeInt(FIELDS[4], categoryTreeId)
                    writer.writeInt(FIELDS[5], consumCatId)
                    writer.writeBoolean(FIELDS[6], hasChildren)
                    writer.writeString(FIELDS[7], cmsCatImageUrl)
                }
            }
        }

        companion object {
            /**
             * Each entry gives the response key and field name, equal here because the query uses
             * no aliases; only __typename is non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null),
                ResponseField.forString("catImageURL", "catImageURL", null, true, null),
                ResponseField.forInt("categoryTreeId", "categoryTreeId", null, true, null),
                ResponseField.forInt("consumCatId", "consumCatId", null, true, null),
                ResponseField.forBoolean("hasChildren", "hasChildren", null, true, null),
                ResponseField.forString("cmsCatImageUrl", "cmsCatImageUrl", null, true, null)
            )

            /**
             * Reads the eight values in FIELDS order; a null or missing nullable field becomes a
             * null property.
             */
            fun fromReader(reader: ResponseReader): Category {
                val fields = FIELDS
                // Throws NullPointerException when __typename is null, aborting the whole response
                // parse.
                val typename: String = reader.readString(fields[0])!!
                val categoryId = reader.readInt(fields[1])
                val categoryName = reader.readString(fields[2])
                val catImageURL = reader.readString(fields[3])
                val categoryTreeId = reader.readInt(fields[4])
                val consumCatId = reader.readInt(fields[5])
                val hasChildren = reader.readBoolean(fields[6])
                val cmsCatImageUrl = reader.readString(fields[7])
                return Category(
                    typename,
                    categoryId, categoryName, catImageURL, categoryTreeId, consumCatId, hasChildren, cmsCatImageUrl)
            }
        }
    }

    /**
     * Same shape as Category plus webCategoryUrl, which the query selects only under
     * childCategories.
     */
    class ChildCategory(
        val typename: String,
        val categoryId: Int?,
        val categoryName: String?,
        val catImageURL: String?,
        val categoryTreeId: Int?,
        val consumCatId: Int?,
        val hasChildren: Boolean?,
        val cmsCatImageUrl: String?,
        val webCategoryUrl: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildCategory) return false
            if (typename != other.typename) return false
            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            if (catImageURL != other.catImageURL) return false
            if (categoryTreeId != other.categoryTreeId) return false
            if (consumCatId != other.consumCatId) return false
            if (hasChildren != other.hasChildren) return false
            if (cmsCatImageUrl != other.cmsCatImageUrl) return false
            if (webCategoryUrl != other.webCategoryUrl) return false

            return true
        }

        /**
         * Like Category.hashCode with a ninth step for webCategoryUrl, so the running value is
         * multiplied by 31 once more.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (categoryName?.hashCode() ?: 0)
            result = 31 * result + (catImageURL?.hashCode() ?: 0)
            result = 31 * result + (categoryTreeId?.hashCode() ?: 0)
            result = 31 * result + (consumCatId?.hashCode() ?: 0)
            result = 31 * result + (hasChildren?.hashCode() ?: 0)
            result = 31 * result + (cmsCatImageUrl?.hashCode() ?: 0)
            result = 31 * result + (webCategoryUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ChildCategory(__typename=$typename, categoryId=$categoryId, categoryName=$categoryName, catImageURL=$catImageURL, categoryTreeId=$categoryTreeId, consumCatId=$consumCatId, hasChildren=$hasChildren, cmsCatImageUrl=$cmsCatImageUrl, webCategoryUrl=$webCategoryUrl)"
        }

        /**
         * Writes all nine fields in FIELDS order; adding a field means updating FIELDS,
         * fromReader, this marshaller, equals, hashCode, toString and QUERY_DOCUMENT together.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(
                    writer: ResponseWriter
                ) {
                    writer.writeString(FIELDS[0], typename)
                    writer.writeInt(FIELDS[1], categoryId)
                    writer.writeString(FIELDS[2], categoryName)
                    writer.writeString(FIELDS[3], catImageURL)
                    writer.writeInt(FIELDS[4], categoryTreeId)
                    writer.writeInt(FIELDS[5], consumCatId)
                    writer.writeBoolean(FIELDS[6], hasChildren)
                    writer.writeString(FIELDS[7], cmsCatImageUrl)
                    writer.writeString(FIELDS[8], webCategoryUrl)
                }
            }
        }

        companion object {
            /**
             * Indexes 0 to 7 match Category.FIELDS entry for entry; index 8 is webCategoryUrl.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null),
                ResponseField.forString("catImageURL", "catImageURL", null, true, null),
                ResponseField.forInt("categoryTreeId", "categoryTreeId", null, true, null),
                ResponseField.forInt("consumCatId", "consumCatId", null, true, null),
                ResponseField.forBoolean("hasChildren", "hasChildren", null, true, null),
                ResponseField.forString("cmsCatImageUrl", "cmsCatImageUrl", null, true, null),
                ResponseField.forString("webCategoryUrl", "webCategoryUrl", null, true, null)
            )

            /**
             * Reads nine values in FIELDS order; only __typename is required, and a null there
             * throws through !!.
             */
            fun fromReader(reader: ResponseReader): ChildCategory {
                val fields = FIELDS
                val typename: String = reader.readString(fields[0])!!
                val categoryId = reader.readInt(fields[1])
                val categoryName = reader.readString(fields[2])
                val catImageURL = reader.readString(fields[3])
                val categoryTreeId = reader.readInt(fields[4])
                val consumCatId = reader.readInt(fields[5])
                val hasChildren = reader.readBoolean(fields[6])
                val cmsCatImageUrl = reader.readString(fields[7])
                val webCategoryUrl = reader.readString(fields[8])
                return ChildCategory(
                    typename,
                    categoryId, categoryName, catImageURL, categoryTreeId, consumCatId, hasChildren, cmsCatImageUrl, webCategoryUrl)
            }
        }
    }

    /**
     * Queries are compared only by serviceLocationId, consistent with hashCode, since that is the
     * only constructor input.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopCategoriesQuery) return false
        return serviceLocationId == other.serviceLocationId
    }

    override fun hashCode(): Int {
        return serviceLocationId.hashCode()
    }

    /**
     * Returns the shared OPERATION_NAME, so all instances report "TopCategories".
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "TopCategoriesQuery(serviceLocationId=$serviceLocationId)"
    }

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template;
         * trimIndent runs first, then minify collapses whitespace, and the result is built once
         * for all instances. The selection set must list the same fields as the FIELDS arrays,
         * otherwise reads of unselected fields find nothing.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
    query TopCategories(${'$'}serviceLocationId: ID!) {
      productCategoriesV2(isMobile: true, serviceLocationId: ${'$'}serviceLocationId) {
        __typename
        category {
          __typename
          categoryId
          categoryName
          catImageURL
          categoryTreeId
          consumCatId
          hasChildren
          cmsCatImageUrl
        }
        childCategories {
          __typename
          categoryId
          categoryName
          catImageURL
          categoryTreeId
          consumCatId
          hasChildren
          cmsCatImageUrl
          webCategoryUrl
        }
      }
    }
    """.trimIndent()
        )
        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TopCategories"
            }
        }
    }

    /**
     * Stores the constructor argument and builds the Variables object, which is why
     * serviceLocationId and variables are declared without initializers.
     */
    init {
        this.serviceLocationId = serviceLocationId
        variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order, and each valueMap call returns a new map,
                // so changes a caller makes to it do not reach this query.
                val valueMap: MutableMap<String, Any?> = LinkedHashMap()
                valueMap["serviceLocationId"] = this@TopCategoriesQuery.serviceLocationId
                return valueMap
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // Written as the custom scalar CustomType.ID, matching the ID! type
                        // declared for the variable in QUERY_DOCUMENT; the value is read from the
                        // outer query when marshal runs.
                        writer.writeCustom(
                            "serviceLocationId", CustomType.ID,
                            this@TopCategoriesQuery.serviceLocationId
                        )
                    }
                }
            }
        }
    }

    /**
     * Standalone mapper for a Category object; it only delegates to Category.fromReader.
     */
    class CategoryMapper:  ResponseFieldMapper<TopCategoriesQuery.Category> {
        override fun map(reader: ResponseReader): TopCategoriesQuery.Category {
            val responseFields = TopCategoriesQuery.Category.FIELDS
            return TopCategoriesQuery.Category.fromReader(reader)
        }
    }

    /**
     * Same read path as responseFieldMapper: one optional object field parsed by
     * ProductCategoriesV2.fromReader, so the two must be changed together.
     */
    class DataMapper: ResponseFieldMapper<TopCategoriesQuery.Data> {
        override fun map(reader: ResponseReader): TopCategoriesQuery.Data {
            val responseFields = TopCategoriesQuery.Data.FIELDS
            return TopCategoriesQuery.Data(
                reader.readObject(
                    responseFields[0])
                {
                    TopCategoriesQuery.ProductCategoriesV2.fromReader(it)
                } as TopCategoriesQuery.ProductCategoriesV2?
                )
        }
    }
}
