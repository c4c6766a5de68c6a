/*
 * Builds one GraphQL query for the products of a circular and maps its JSON response into typed
 * objects. The constructor values are captured by a single variables object, which writes them as
 * request variables and as a plain map, and composeRequestBody sends them with the document text
 * or its fixed id. On the way back, responseFieldMapper reads Data, which calls
 * ProductsByCircularId.read, which in turn calls Product.read, Pagination.read and the fragment
 * readers. Data.marshaller walks the same tree in reverse to rebuild the response shape. Each
 * reader and writer addresses fields by index in its class's FIELDS array, so those arrays, the
 * code that uses them and QUERY_DOCUMENT must stay in step.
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
import com.welvozo.squishedpea.fragment.FacetsFields
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaginationInput
import okio.ByteString

/**
 * The three required values are plain non-null strings, while pagination, sort and includeFlags
 * are Input wrappers, so a caller can leave one out, send it as null or send a value. Because the
 * wrappers are star-typed, nothing checks their contents until the variables are written, and the
 * wrong type inside one fails there with a cast exception.
 */
class GetCircularIdProductsQuery(
    val circularId: String,
    val userId: String,
    val serviceLocationId: String,
    val pagination: Input<*>,
    val sort: Input<*>,
    val includeFlags: Input<*>
) : AppQuery<GetCircularIdProductsQuery.Data, GetCircularIdProductsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The writer calls here must match the variable types declared in QUERY_DOCUMENT:
        // circularId as String!, and userId and serviceLocationId as the ID custom scalar.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("circularId", circularId)
                    // The ID values are written through CustomType.ID, so a scalar type adapter
                    // registered for that type decides how the string is encoded.
                    writer.writeCustom("userId", CustomType.ID, userId)
                    writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                    // Input.defined separates two cases: an undefined Input is left out of the
                    // variables entirely, while a defined Input holding null is written as an
                    // explicit null. For example, leaving sort undefined omits the key, but a
                    // defined sort holding null writes "sort": null.
                    if (pagination.defined) {
                        // A defined null pagination passes a null marshaller, so the variable goes
                        // out as null. Any value that is not a PaginationInput throws
                        // ClassCastException here.
                        writer.writeObject("pagination", (pagination.value as PaginationInput?)?.marshaller())
                    }
                    if (sort.defined) {
                        // The casts to String? and Boolean? are unchecked until run time, so an
                        // Input holding another type fails only when the variables are marshalled.
                        writer.writeString("sort", sort.value as String?)
                    }
                    if (includeFlags.defined) {
                        writer.writeBoolean("includeFlags", includeFlags.value as Boolean?)
                    }
                }
            }
        }

        // Holds the same keys as marshaller and follows the same rule for undefined Inputs.
        // Pagination is stored as the raw PaginationInput object, not in marshalled form. With
        // only circularId, userId and serviceLocationId defined, the map has exactly three
        // entries.
        override fun valueMap(): Map<String, Any?> {
            val builder = mutableMapOf<String, Any?>()
            builder["circularId"] = circularId
            builder["userId"] = userId
            builder["serviceLocationId"] = serviceLocationId
            if (pagination.defined) {
                builder["pagination"] = pagination.value
            }
            if (sort.defined) {
                builder["sort"] = sort.value
            }
            if (includeFlags.defined) {
                builder["includeFlags"] = includeFlags.value
            }

            return builder
        }
    }

    /**
     * Returns the single instance built above, so every call shares the same variables object.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A constant identifier for the operation. Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document does not change it.
     */
    override fun operationId(): String =
            "762b2ef3bc447e9ee07eb8f19dde5ac0c749b313048442ff7af63bd099c3311e"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Delegates to the library composer, which reads name, variables, operationId and
     * queryDocument from this object. The two flags choose between sending the query text, the id,
     * or both, and the adapters serialize custom scalars such as ID.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The parsed type and the wrapped type are both Data, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Reads the one top-level field described by Data.FIELDS[0]. If the server returns null for
     * it, readObject yields null and the result is Data(null), because the field is declared
     * optional.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            val productsByCircularId = it.readObject<ProductsByCircularId>(Data.FIELDS[0]) { reader ->
                ProductsByCircularId.read(reader)
            }

            Data(productsByCircularId)
        }
    }

    /**
     * Two queries are equal only when all six arguments match. For the Input fields, this depends
     * on Input's own equals, which covers whether each value is defined.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCircularIdProductsQuery) return false

        return circularId == other.circularId &&
                userId == other.userId &&
                serviceLocationId == other.serviceLocationId &&
                pagination == other.pagination &&
                sort == other.sort &&
                includeFlags == other.includeFlags
    }

    /**
     * Combines fields in constructor order with a multiplier of 31, using the same fields as
     * equals so that equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = circularId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + serviceLocationId.hashCode()
        result = 31 * result + pagination.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + includeFlags.hashCode()
        return result
    }

    /**
     * Lists every argument, including the Input wrappers as their own toString renders them.
     */
    override fun toString(): String {
        return "GetCircularIdProductsQuery(" +
                "circularId=$circularId, " +
                "userId=$userId, " +
                "serviceLocationId=$serviceLocationId, " +
                "pagination=$pagination, " +
                "sort=$sort, " +
                "includeFlags=$includeFlags)"
    }

    /**
     * [Data] is the parsed, typed, version of Response JSON String returned by Server
     */
    class Data(val productsByCircularId: ProductsByCircularId?) : Operation.Data {
        companion object {
            /**
             * The argument map ties each field argument to the query variable of the same name,
             * marked with kind Variable. The library uses these names to resolve arguments from
             * valueMap, so an undefined Input has no entry there. The trailing true marks the
             * field as optional, and null means it has no conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "productsByCircularId",
                    "productsByCircularId",
                    mapOf<String, Any?>(
                        "circularId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "circularId"
                        ),
                        "userId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        ),
                        "serviceLocationId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "serviceLocationId"
                        ),
                        "pagination" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "pagination"
                        ),
                        "sort" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "sort"
                        ),
                        "includeFlags" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "includeFlags"
                        )
                    ),
                    true, null
                )
            )
        }

        /**
         * Rebuilds the response shape from the typed objects in the same field order the readers
         * use: typename, products, pagination, pageImpressionId, then the FacetsFields fragment.
         * When productsByCircularId is null, writeObject receives a null marshaller and writes the
         * field as null.
         */
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeObject(FIELDS[0], productsByCircularId?.let { productsByCircularId ->
                        ResponseFieldMarshaller { writer ->
                            writer.writeString(
                                    ProductsByCircularId.FIELDS[0],
                                    productsByCircularId.typename
                            )
                            // products is non-null, so the forEach always runs. An empty list
                            // writes an empty JSON array, and each item is written as an object of
                            // its typename plus its product fragment.
                            writer.writeList(ProductsByCircularId.FIELDS[1],
                                    productsByCircularId.products) { value, listItemWriter ->
                                value?.forEach { product ->
                                    listItemWriter.writeObject(ResponseFieldMarshaller { writer ->
                                        writer.writeString(
                                                Product.FIELDS[0],
                                                product.typename
                                        )
                                        // The fragment's own marshaller, from the fragment class,
                                        // writes that fragment's fields into the same object.
                                        writer.writeFragment(product.fragments.product.marshaller())
                                    })
                                }
                            }
                            // A null pagination makes writeObject write a null value instead of a
                            // nested object.
                            writer.writeObject(ProductsByCircularId.FIELDS[2], productsByCircularId.pagination?.let { pagination ->
                                ResponseFieldMarshaller { writer ->
                                    writer.writeString(Pagination.FIELDS[0], pagination.typename)
                                    // size, start, total and isEndOfList are nullable, and each
                                    // null is written as a JSON null.
                                    writer.writeInt(Pagination.FIELDS[1], pagination.size)
                                    writer.writeInt(Pagination.FIELDS[2], pagination.start)
                                    writer.writeInt(Pagination.FIELDS[3], pagination.total)
                                    writer.writeBoolean(Pagination.FIELDS[4], pagination.isEndOfList)
                                }
                            })
                            // pageImpressionId may be null, and the field is declared optional in
                            // FIELDS[3].
                            writer.writeString(
                                    ProductsByCircularId.FIELDS[3],
                                    productsByCircularId.pageImpressionId
                            )
                            // The FacetsFields fragment writes its fields into the same
                            // productsByCircularId object, next to the fields written above.
                            writer.writeFragment(productsByCircularId.fragments.facetsFields.marshaller())
                        }
                    })
                }

        override fun toString(): String =
                "Data(productsByCircularId=$productsByCircularId)"

        /**
         * Equality rests only on productsByCircularId, so two Data objects holding null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (productsByCircularId != other.productsByCircularId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null child hashes to 0, which keeps the result consistent with equals for the
            // empty case.
            return productsByCircularId?.hashCode() ?: 0
        }

    }

    /**
     * typename, products and fragments are required here, while pagination and pageImpressionId
     * may be absent in the response.
     */
    class ProductsByCircularId(
        val typename: String,
        val products: List<Product>,
        val pagination: Pagination?,
        val pageImpressionId: String?,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * read and Data.marshaller both address these entries by index 0 to 3, so reordering
             * them breaks both. The products list and __typename are marked non-optional with
             * false, and the rest use true.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("products", "products", null, false, null),
                ResponseField.forObject("pagination", "pagination", null, true, null),
                ResponseField.forString("pageImpressionId",
                        "pageImpressionId",
                        null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The reads run in FIELDS order. A missing __typename, a null products list or any
             * null list item throws NullPointerException through the !! operators, so a partly
             * null response fails here rather than producing half-built objects.
             */
            fun read(reader: ResponseReader): ProductsByCircularId {
                val typename = reader.readString(FIELDS[0])!!
                val products = reader.readList<Product>(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Product> { reader -> Product.read(reader) }
                }!!.map { it!! }
                // A null or missing pagination object gives null without calling Pagination.read.
                val pagination = reader.readObject<Pagination>(FIELDS[2]) { pagination ->
                    Pagination.read(pagination)
                }
                val pageImpressionId = reader.readString(FIELDS[3])
                // The fragment is read through Fragments.FIELDS[0], a fragment field keyed on
                // __typename. The !! makes FacetsFields mandatory, so a null reader result throws.
                val fragments = Fragments(reader.readFragment(Fragments.FIELDS[0]) { facetsFields ->
                    FacetsFields.read(facetsFields)
                }!!)

                return ProductsByCircularId(
                     typename,
                     products,
                     pagination,
                     pageImpressionId,
                     fragments
                )
            }
        }

        /**
         * Compares all five fields, including the nested products list element by element through
         * Product.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductsByCircularId) return false

            return typename == other.typename &&
                    products == other.products &&
                    pagination == other.pagination &&
                    pageImpressionId == other.pageImpressionId &&
                    fragments == other.fragments

        }

        /**
         * Nullable fields contribute 0 when null, so a missing pagination and a missing
         * pageImpressionId both leave the running hash multiplied but unchanged.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + products.hashCode()
            result = 31 * result + (pagination?.hashCode() ?: 0)
            result = 31 * result + (pageImpressionId?.hashCode() ?: 0)
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return  "ProductsByCircularId(" +
                    "__typename=$typename, " +
                    "products=$products, " +
                    "pagination=$pagination, " +
                    "pageImpressionId=$pageImpressionId, " +
                    "fragments=$fragments)"
        }

        /**
         * Holds the FacetsFields fragment that was read from the same object as its parent, not
         * from a nested field.
         */
        class Fragments(val facetsFields: FacetsFields) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                return facetsFields == other.facetsFields
            }

            override fun hashCode(): Int {
                return facetsFields.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" +
                        "facetsFields=$facetsFields)"
            }

        }
    }

    /**
     * Everything except typename is nullable, so a page with no size, start, total or end flag
     * still parses.
     */
    class Pagination(
        val typename: String,
        val size: Int?,
        val start: Int?,
        val total: Int?,
        val isEndOfList: Boolean?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("size", "size", null, true, null),
                ResponseField.forInt("start", "start", null, true, null),
                ResponseField.forInt("total", "total", null, true, null),
                ResponseField.forBoolean("isEndOfList", "isEndOfList", null, true, null)
            )

            /**
             * Only __typename is mandatory, and its !! throws if it is missing. Each of the four
             * other fields becomes null when absent, since none of them use !!.
             */
            fun read(reader: ResponseReader): Pagination {
                val typename = reader.readString(FIELDS[0])!!
                val size = reader.readInt(FIELDS[1])
                val start = reader.readInt(FIELDS[2])
                val total = reader.readInt(FIELDS[3])
                val isEndOfList = reader.readBoolean(FIELDS[4])

                return Pagination(
                        typename,
                        size,
                        start,
                        total,
                        isEndOfList)
            }
        }
        /**
         * Compares all five fields. Two paginations with every optional field null and the same
         * typename are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pagination) return false

            return typename == other.typename &&
                    size == other.size &&
                    start == other.start &&
                    total == other.total &&
                    isEndOfList == other.isEndOfList
        }

        /**
         * Uses the same 31-multiplier pattern as the other classes, with 0 for each null field.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (start?.hashCode() ?: 0)
            result = 31 * result + (total?.hashCode() ?: 0)
            result = 31 * result + (isEndOfList?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Pagination(" +
                    "__typename=$typename, " +
                    "size=$size, " +
                    "start=$start, " +
                    "total=$total, " +
                    "isEndOfList=$isEndOfList)"

        }

    }

    /**
     * Each list item carries its typename and the product fragment read from the same object.
     */
    class Product(val typename: String, val fragments: Fragments) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename through FIELDS[0], then the fragment through Fragments.FIELDS[0].
             * Inside this class the simple name Product means this nested class, so the fragment
             * class is named with its full package path, and its companion invoke builds it from
             * the reader. A null fragment result throws at the !!.
             */
            fun read(reader: ResponseReader): Product {
                val typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments(reader.readFragment(Fragments.FIELDS[0]) {
                    com.welvozo.squishedpea.fragment.Product.Companion.invoke(it)
                }!!)

                return Product(typename, fragments)
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            return typename == other.typename &&
                    fragments == other.fragments
        }

        /**
         * Uses the same multiplier of 31 as the other classes, written as a single expression.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.hashCode()

        override fun toString(): String {
            return "Product(__typename=$typename," +
                    " fragments=$fragments)"
        }

        /**
         * The fully qualified type is needed because the enclosing nested class is also called
         * Product and would otherwise shadow the fragment class.
         */
        class Fragments(val product: com.welvozo.squishedpea.fragment.Product) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            override fun toString(): String {
                return "Fragments(product=$product)"
            }

            override fun hashCode(): Int {
                return product.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                // Equality is delegated to the fragment class, so its own equals decides.
                return product == other.product
            }

        }
    }

    companion object {
        /**
         * Minified once when the companion is first used. The raw string writes each literal $ as
         * ${'$'}, since a bare $ would start a Kotlin template, and trimMargin removes everything
         * up to and including each leading |. The variable types declared here must match
         * variables.marshaller, and the selections under productsByCircularId must match the
         * FIELDS arrays and readers above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                |query GetCircularIdProducts(${'$'}circularId: String!, ${'$'}userId: ID!, ${'$'}serviceLocationId: ID!, ${'$'}pagination: PaginationInput, ${'$'}sort: String, ${'$'}includeFlags: Boolean) {
                |  productsByCircularId(circularId: ${'$'}circularId, userId: ${'$'}userId, serviceLocationId: ${'$'}serviceLocationId, pagination: ${'$'}pagination, sort: ${'$'}sort, includeFlags: ${'$'}includeFlags) {
                |    __typename
                |    products {
                |      __typename
                |      ...product
                |    }
                |    ...FacetsFields
                |    pagination {
                |      __typename
                |      size
                |      start
                |      total
                |      isEndOfList
                |    }
                |    pageImpressionId
                |  }
                |}
                |fragment FacetsFields on ProductList {
                |  __typename
                |  facets {
                |    __typename
                |    nutrition {
                |      __typename
                |      id
                |      name
                |    }
                |    sustainability {
                |      __typename
                |      id
                |      name
                |    }
                |    brands {
                |      __typename
                |      id
                |      name
                |    }
                |    categories {
                |      __typename
                |      id
                |      name
                |    }
                |  }
                |}
                |fragment product on Product {
                |  __typename
                |  prodId
                |  name
                |  rootCatName
                |  rootCatId
                |  rootCatSeq
                |  size
                |  unitPrice
                |  unitMeasure
                |  price
                |  regularPrice
                |  carouselImages {
                |    __typename
                |    description
                |    imageUrl
                |    isMobile
                |  }
                |  image {
                |    __typename
                |    small
                |    medium
                |    large
                |    xlarge
                |  }
                |  hasSubstitute
                |  substitute {
                |    __typename
                |    productId
                |    productName
                |    size
                |    substitutePref
                |    image {
                |      __typename
                |      medium
                |    }
                |  }
                |  hasCoupon
                |  availableDisplayCoupons {
                |    __typename
                |    title
                |    description
                |    clippingRequired
                |    promotionType
                |    multiQty
                |    maxDiscount
                |    targeted
                |    clippingRequired
                |    id
                |    loaded
                |    startDate
                |    endDate
                |  }
                |  brand
                |  flags {
                |    __typename
                |    active
                |    antibioticFree
                |    bogo
                |    dairy
                |    egg
                |    gluten
                |    hormoneFree
                |    kosher
                |    lactoseFree
                |    longTermOutOfStock
                |    lowPriceEveryday
                |    natural
                |    newArrival
                |    nitrateFree
                |    nitriteFree
                |    nonGMO
                |    organic
                |    outOfStock
                |    peanut
                |    preferredItem
                |    privateLabel
                |    sale
                |    sample
                |    specialCode
                |    suppressed
                |    upromise
                |    vegan
                |    vegeterian
                |    wheatFree
                |  }
                |  hasElevaateSponsoredInfo
                |  elevaateSponsoredProductInfo {
                |    __typename
                |    agreementId
                |    elevaateProductId
                |    elevaateProductPrice
                |  }
                |  sponsoredProductInfo {
                |    __typename
                |    adId
                |    sessionId
                |    expiry
                |  }
                |  ebtEligible
                |  isMarketplaceProduct
                |  upc
                |  hasPriceAdjustment
                |  aisle
                |  reviewId
                |  marketSpecificReviews
                |  ratingReviewsSuppressed
                |  sustainabilityRating
                |  guidingStars
                |  productCategoryId
                |  nutritionalInfo {
                |    __typename
                |    attributes {
                |      __typename
                |      dailyPercent
                |      dailyPercentShow
                |      id
                |      parent
                |      show
                |      unit
                |      name
                |      amount
                |    }
                |    nutritionShow
                |    ww
                |    servingSize
                |    servingsPerContainer
                |    totalCalories
                |    totalCaloriesShow
                |    wwShow
                |  }
                |  substitute {
                |    __typename
                |    productId
                |    productName
                |    size
                |    qty
                |    substitutePref
                |    image {
                |      __typename
                |      small
                |    }
                |  }
                |  extendedInfo {
                |    __typename
                |    ingredients
                |    warnings
                |    detail
                |    manufacturerPhone
                |    manufacturerName
                |    countryOfOrigin
                |  }
                |  bmsm
                |  bmsmPodGroupId
                |  bmsmTiers {
                |    __typename
                |    description
                |    discount
                |    discountedPrice
                |    type
                |    units
                |  }
                |  options {
                |    __typename
                |    sequence
                |    productId
                |    optionLabel
                |  }
                |  subcatName
                |  categories {
                |    __typename
                |    categoryTreeId
                |  }
                |  variableWeight
                |  weightRange {
                |    __typename
                |    ...weightRange
                |  }
                |  weightedRegularPrice
                |}
                |fragment weightRange on WeightRange {
                |  __typename
                |  minValue
                |  maxValue
                |  interval
                |}
            """.trimMargin())

        /**
         * The name returned here must equal the operation name declared in QUERY_DOCUMENT,
         * GetCircularIdProducts.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetCircularIdProducts"
            }
        }
    }
}
