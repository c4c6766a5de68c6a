/*
 * Defines a GraphQL query for sponsored products on the Apollo runtime. The constructor arguments
 * become request variables, queryDocument supplies the text, and composeRequestBody packages both
 * for sending. A response is read by DataMapper, which reads the root field through
 * SponsoredProductsReader and then SponsoredProducts.fromReader. That step reads the product list
 * item by item through ProductListItemReader and ProductReader, and reads each product's shared
 * fragment through FragmentProductReader. The marshaller methods run the same path in reverse,
 * writing each field with the same ResponseField descriptor used to read it. Readers and writers
 * pick descriptors from the companion fields arrays by position, so the order of those arrays is
 * shared between both directions.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.SponsoredProductsType
import okio.ByteString
import com.welvozo.squishedpea.fragment.Product
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * serviceLocationId is always sent. The three Input-wrapped arguments are sent only when defined,
 * so the server can tell an argument that was left out from one set to null.
 */
class GetSponsoredProductsQuery (
    val serviceLocationId: String,
    val type: Input<SponsoredProductsType>,
    val productIds : Input<String>,
    val categoryIds: Input<String>
) : AppQuery<GetSponsoredProductsQuery.Data, GetSponsoredProductsQuery.Data, Operation.Variables> {

    /**
     * Delegates to the library composer, passing this operation so the composer can pull the name,
     * document, id and variables from the overrides below.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName = GetSponsoredProductsQuery.operationName

    override fun queryDocument(): String = GetSponsoredProductsQuery.queryDocument

    /**
     * No conversion happens between the raw and wrapped data types: both are Data, so the parsed
     * value is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Returns the single variables object built at construction. It reads the constructor
     * properties live, so it always reflects this query's arguments.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * This is a fixed identifier string. It is not derived from queryDocument at runtime, so
     * editing the document text leaves it unchanged.
     */
    override fun operationId(): String = "3e7c0d360366cab8a6f18d2b6531cf47ff152ccc15b09c9bc715c0817fa3a8de"

    /**
     * Root of the response. sponsoredProducts is null when the server returns null for that
     * nullable field.
     */
    class Data(val sponsoredProducts: GetSponsoredProductsQuery.SponsoredProducts?) : Operation.Data {

        companion object {
            /**
             * Each argument is declared as a map of kind Variable plus a variable name. The reader
             * resolves the argument values from this operation's variables, not from literals, and
             * the true flag marks the field optional.
             */
            val fields = arrayOf(
                ResponseField.forObject("sponsoredProducts", "sponsoredProducts", mapOf(Pair("serviceLocationId", mapOf(Pair("kind", "Variable"), Pair("variableName", "serviceLocationId"))), Pair("type", mapOf(Pair("kind", "Variable"), Pair("variableName", "type"))), Pair("productIds", mapOf(Pair("kind", "Variable"), Pair("variableName", "productIds"))), Pair("categoryIds", mapOf(Pair("kind", "Variable"), Pair("variableName", "categoryIds")))), true, null)
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // A null sponsoredProducts is written as a null object. Otherwise the nested
            // marshaller from a() writes its fields.
            return ResponseFieldMarshaller { writer -> writer.writeObject(Data.fields[0], if (sponsoredProducts != null) sponsoredProducts!!.a() else null) }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (sponsoredProducts != other.sponsoredProducts) return false
            return true
        }

        /**
         * A null sponsoredProducts hashes to 0, matching equals, which treats two null values as
         * equal.
         */
        override fun hashCode(): Int = sponsoredProducts?.hashCode() ?: 0

        override fun toString(): String = "Data(sponsoredProducts=$sponsoredProducts)"
    }
    /**
     * Holds the selection under sponsoredProducts. products is non-null, and so is every element
     * in it.
     */
    class SponsoredProducts(val typename: String, val products: List<Product>, val pagination: Pagination?, val pageImpressionId: String?) {
        companion object {
            /**
             * Positions 0 to 3 are read by fromReader and written by a() in the same order, so
             * reordering this array breaks both.
             */
            val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("products", "products", null, false, null), ResponseField.forObject("pagination", "pagination", null, true, null), ResponseField.forString("pageImpressionId", "pageImpressionId", null, true, null))
            fun fromReader(reader: ResponseReader): SponsoredProducts {
                // __typename is declared non-null, so a missing value throws here instead of
                // producing a partial object.
                val typename = reader.readString(SponsoredProducts.fields[0])!!
                // Each list element is parsed by ProductListItemReader. The list itself must be
                // present, or the !! throws.
                val products = reader.readList(SponsoredProducts.fields[1], ProductListItemReader)!!
                val pagination =
                    reader.readObject(SponsoredProducts.fields[2], PaginationReader)
                val pageImpressionId = reader.readString(SponsoredProducts.fields[3])
                // Any null element in the list throws at this point. The map also yields a
                // non-null List<Product> for the constructor.
                return SponsoredProducts(typename, products.map { it!! }, pagination, pageImpressionId)
            }
        }

        /**
         * Writes the four fields in the same order as the fields array. Products go through
         * ProductListWriter, and a null pagination is written as a null object.
         */
        fun a(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SponsoredProducts.fields[0], typename)
                writer.writeList(SponsoredProducts.fields[1], products, ProductListWriter)
                writer.writeObject(SponsoredProducts.fields[2], if (pagination != null) pagination!!.a() else null)
                writer.writeString(SponsoredProducts.fields[3], pageImpressionId)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SponsoredProducts) return false
            if (typename != other.typename) return false
            if (products != other.products) return false
            if (pagination != other.pagination) return false
            if (pageImpressionId != other.pageImpressionId) return false
            return true
        }

        /**
         * Standard 31-multiplier combination over all four properties, with nullable ones
         * contributing 0 when absent, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + products.hashCode()
            result = 31 * result + (pagination?.hashCode() ?: 0)
            result = 31 * result + (pageImpressionId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SponsoredProducts(__typename=$typename, products=$products, pagination=$pagination, pageImpressionId=$pageImpressionId)"
        }
    }

    /**
     * One list item. Its typename is read directly, and all other product data lives in the
     * fragment held by fragments.
     */
    class Product(val typename: String, val fragments: Fragments) {
        companion object {
            /**
             * Only position 0 is read here and in ProductListWriter.
             */
            val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            fun fromReader(reader: ResponseReader): Product {
                val typename = reader.readString(fields[0])!!
                // The fragment descriptor comes from Fragments.fields, not from this class's own
                // array.
                val product = Fragments
                    .fields[0]
                // Parses the fragment with the file-level FragmentProductReader. A null result
                // fails at the !! on the next line, so every Product carries a fragment.
                val product1 = reader.readFragment(product, FragmentProductReader
                ) as com.welvozo.squishedpea.fragment.Product?
                val fragments = Fragments(product1!!)
                return Product(typename, fragments)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Product(__typename=$typename, fragments=$fragments)"
        /**
         * Wraps the parsed product fragment so equality and hashing compare the full fragment
         * value.
         */
        class Fragments(val product: com.welvozo.squishedpea.fragment.Product) {
            companion object {
                /**
                 * A fragment descriptor passed with no conditions, used by both fromReader and
                 * ProductFragmentsMapper.
                 */
                val fields = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (product != other.product) return false
                return true
            }

            override fun hashCode(): Int = product.hashCode()

            override fun toString(): String = "Fragments(product=$product)"
        }
    }

    /**
     * Paging information. start and total stay null when the server omits them.
     */
    class Pagination(val typename: String, val start: Int?, val total: Int?) {
        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("start", "start", null, true, null),
                ResponseField.forInt("total", "total", null, true, null)
            )

            fun fromReader(reader: ResponseReader): Pagination {
                // Only __typename is required. The two integer reads return null for missing
                // values.
                val typename = reader.readString(Pagination.fields[0])!!
                val start = reader.readInt(Pagination.fields[1])
                val total = reader.readInt(Pagination.fields[2])
                return Pagination(typename, start, total)
            }
        }

        /**
         * Writes typename, start and total in array order. Null integers are passed through to the
         * writer unchanged.
         */
        fun a(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(Pagination.fields[0], typename)
                writer.writeInt(Pagination.fields[1], start)
                writer.writeInt(Pagination.fields[2], total)
            }
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null value and 0 contribute the same amount. For example, Pagination("P", null, 5)
            // and Pagination("P", 0, 5) hash equally even though equals separates them.
            result = 31 * result + (start ?: 0)
            result = 31 * result + (total ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pagination) return false
            if (typename != other.typename) return false
            if (start != other.start) return false
            if (total != other.total) return false
            return true
        }

        override fun toString(): String {
            return "Pagination(__typename=$typename, start=$start, total=$total)"
        }
    }

    companion object {
        /**
         * Wraps fromReader as a Function1 so readObject can call it for the nested pagination
         * object.
         */
        internal val PaginationReader: Function1<ResponseReader, GetSponsoredProductsQuery.Pagination> = {
            GetSponsoredProductsQuery.Pagination.fromReader(it)
        }

        /**
         * Each list element is an object, so the item reader calls readObject with ProductReader
         * to build a Product.
         */
        internal val ProductListItemReader: Function1<ResponseReader.ListItemReader, GetSponsoredProductsQuery.Product> = { it.readObject(
            ProductReader
        )
        }

        /**
         * A null list writes nothing. For each product, it writes the __typename descriptor, then
         * hands the fragment's own marshaller to writeFragment, mirroring how fromReader reads the
         * typename and then the fragment.
         */
        internal val ProductListWriter: Function2<List<@JvmSuppressWildcards GetSponsoredProductsQuery.Product>?, ResponseWriter.ListItemWriter, Unit> = { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(ResponseFieldMarshaller { writer -> writer.writeString(GetSponsoredProductsQuery.Product.fields[0], it.typename); writer.writeFragment(it.fragments.product.marshaller()) }) } }

        /**
         * Adapts Product.fromReader to the Function1 shape that readObject expects.
         */
        internal val ProductReader: Function1<ResponseReader, GetSponsoredProductsQuery.Product> = {
            GetSponsoredProductsQuery.Product.fromReader(it)
        }

        /**
         * The query text is minified once when the companion initializes. Its selection under
         * sponsoredProducts must match the descriptors in Data, SponsoredProducts, Product and
         * Pagination. The product and weightRange fragment definitions are included because the
         * product list spreads ...product, which in turn spreads ...weightRange.
         */
        val queryDocument: String = QueryDocumentMinifier.minify("query GetSponsoredProducts(\$serviceLocationId: ID!, \$type: SponsoredProductsType, \$productIds :ID, \$categoryIds: ID) {\n" + "  sponsoredProducts(serviceLocationId:\$serviceLocationId, type:\$type, productIds: \$productIds, categoryIds: \$categoryIds) {\n" + "    __typename\n" + "    products {\n" + "      __typename\n" + "      ...product\n" + "    }\n" + "    pagination {\n" + "      __typename\n" + "      start\n" + "      total\n" + "    }\n" + "    pageImpressionId\n" + "  }\n" + "}\n" + "fragment product on Product {\n" + "  __typename\n" + "  prodId\n" + "  name\n" + "  rootCatName\n" + "  rootCatId\n" + "  rootCatSeq\n" + "  size\n" + "  unitPrice\n" + "  unitMeasure\n" + "  price\n" + "  regularPrice\n" + "  carouselImages {\n" + "    __typename\n" + "    description\n" + "    imageUrl\n" + "    isMobile\n" + "  }\n" + "  image {\n" + "    __typename\n" + "    small\n" + "    medium\n" + "    large\n" + "    xlarge\n" + "  }\n" + "  hasSubstitute\n" + "  substitute {\n" + "    __typename\n" + "    productId\n" + "    productName\n" + "    size\n" + "    substitutePref\n" + "    image {\n" + "      __typename\n" + "      medium\n" + "    }\n" + "  }\n" + "  hasCoupon\n" + "  availableDisplayCoupons {\n" + "    __typename\n" + "    title\n" + "    description\n" + "    clippingRequired\n" + "    promotionType\n" + "    multiQty\n" + "    maxDiscount\n" + "    targeted\n" + "    clippingRequired\n" + "    id\n" + "    loaded\n" + "    startDate\n" + "    endDate\n" + "  }\n" + "  brand\n" + "  flags {\n" + "    __typename\n" + "    active\n" + "    antibioticFree\n" + "    bogo\n" + "    dairy\n" + "    egg\n" + "    gluten\n" + "    hormoneFree\n" + "    kosher\n" + "    lactoseFree\n" + "    longTermOutOfStock\n" + "    lowPriceEveryday\n" + "    natural\n" + "    newArrival\n" + "    nitrateFree\n" + "    nitriteFree\n" + "    nonGMO\n" + "    organic\n" + "    outOfStock\n" + "    peanut\n" + "    preferredItem\n" + "    privateLabel\n" + "    sale\n" + "    sample\n" + "    specialCode\n" + "    suppressed\n" + "    upromise\n" + "    vegan\n" + "    vegeterian\n" + "    wheatFree\n" + "  }\n" + "  hasElevaateSponsoredInfo\n" + "  elevaateSponsoredProductInfo {\n" + "    __typename\n" + "    agreementId\n" + "    elevaateProductId\n" + "    elevaateProductPrice\n" + "  }\n" + "  sponsoredProductInfo {\n" + "    __typename\n" + "    adId\n" + "    sessionId\n" + "    expiry\n" + "  }\n" + "  ebtEligible\n" + "  isMarketplaceProduct\n" + "  upc\n" + "  hasPriceAdjustment\n" + "  aisle\n" + "  reviewId\n" + "  marketSpecificReviews\n" + "  ratingReviewsSuppressed\n" + "  sustainabilityRating\n" + "  guidingStars\n" + "  productCategoryId\n" + "  nutritionalInfo {\n" + "    __typename\n" + "    attributes {\n" + "      __typename\n" + "      dailyPercent\n" + "      dailyPercentShow\n" + "      id\n" + "      parent\n" + "      show\n" + "      unit\n" + "      name\n" + "      amount\n" + "    }\n" + "    nutritionShow\n" + "    ww\n" + "    servingSize\n" + "    servingsPerContainer\n" + "    totalCalories\n" + "    totalCaloriesShow\n" + "    wwShow\n" + "  }\n" + "  substitute {\n" + "    __typename\n" + "    productId\n" + "    productName\n" + "    size\n" + "    qty\n" + "    substitutePref\n" + "    image {\n" + "      __typename\n" + "      small\n" + "    }\n" + "  }\n" + "  extendedInfo {\n" + "    __typename\n" + "    ingredients\n" + "    warnings\n" + "    detail\n" + "    manufacturerPhone\n" + "    manufacturerName\n" + "    countryOfOrigin\n" + "  }\n" + "  bmsm\n" + "  bmsmPodGroupId\n" + "  bmsmTiers {\n" + "    __typename\n" + "    description\n" + "    discount\n" + "    discountedPrice\n" + "    type\n" + "    units\n" + "  }\n" + "  options {\n" + "    __typename\n" + "    sequence\n" + "    productId\n" + "    optionLabel\n" + "  }\n" + "  subcatName\n" + "  categories {\n" + "    __typename\n" + "    categoryTreeId\n" + "  }\n" + "  variableWeight\n" + "  weightRange {\n" + "    __typename\n" + "    ...weightRange\n" + "  }\n" + "  weightedRegularPrice\n" + "}\n" + "fragment weightRange on WeightRange {\n" + "  __typename\n" + "  minValue\n" + "  maxValue\n" + "  interval\n" + "}")

        /**
         * Returns the same name that the query document declares after the query keyword.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "GetSponsoredProducts"
        }
    }

    // Optional inputs are only sent when they were explicitly defined.
    @Transient
    private val variables : Operation.Variables = object : Operation.Variables() {

        // Using LinkedHashMap keeps the insertion order, so serviceLocationId comes first. For
        // example, type left undefined omits the key, while type defined as null adds "type"
        // mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val pairs = LinkedHashMap<String, Any?>()
            // This variable is non-optional in the document, so it is added unconditionally.
            pairs.put("serviceLocationId", serviceLocationId)
            if (type.defined) {
                pairs.put("type", type.value)
            }
            if (productIds.defined) {
                pairs.put("productIds", productIds.value)
            }
            if (categoryIds.defined) {
                pairs.put("categoryIds", categoryIds.value)
            }
            return pairs
        }

        // Mirrors valueMap for the wire format. The ID variables are written through the
        // CustomType.ID adapter, and the enum is written as its rawValue string.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                if (type.defined) {
                    // A defined but null type is written as an explicit null string, not skipped.
                    writer.writeString("type", if (type.value != null) type.value!!.rawValue else null)
                }
                if (productIds.defined) {
                    writer.writeCustom("productIds", CustomType.ID, productIds.value)
                }
                if (categoryIds.defined) {
                    writer.writeCustom("categoryIds", CustomType.ID, categoryIds.value)
                }
            }
        }
    }

    /**
     * Compares the four constructor values. The variables object is not compared, because it is
     * derived entirely from those values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSponsoredProductsQuery) return false
        if (serviceLocationId != other.serviceLocationId) return false
        if (type != other.type) return false
        if (productIds != other.productIds) return false
        if (categoryIds != other.categoryIds) return false
        return true
    }

    /**
     * Combines the same four values as equals with the 31 multiplier. None are null, so no null
     * fallback is needed.
     */
    override fun hashCode(): Int {
        var result = serviceLocationId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + productIds.hashCode()
        result = 31 * result + categoryIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetSponsoredProductsQuery(serviceLocationId=$serviceLocationId, type=$type, productIds=$productIds, categoryIds=$categoryIds)"
    }

    /**
     * The mapper returned by responseFieldMapper and the entry point for parsing a response.
     */
    class DataMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Data> {
        override fun map(reader: ResponseReader): GetSponsoredProductsQuery.Data {
            val field = GetSponsoredProductsQuery.Data.fields[0]
            // The root object is read with the file-level SponsoredProductsReader. The cast keeps
            // it nullable, because the field is optional.
            val sponsoredProducts = reader.readObject(
                field, SponsoredProductsReader
            ) as GetSponsoredProductsQuery.SponsoredProducts?
            return GetSponsoredProductsQuery.Data(sponsoredProducts)
        }

    }

    /**
     * Exposes Pagination.fromReader through the ResponseFieldMapper interface.
     */
    class PaginationMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Pagination> {
        override fun map(reader: ResponseReader): GetSponsoredProductsQuery.Pagination {
            return GetSponsoredProductsQuery.Pagination.fromReader(reader)
        }

    }

    /**
     * Reads only the product fragment through the shared descriptor and FragmentProductReader.
     */
    class ProductFragmentsMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Product.Fragments> {
        override fun map(reader: ResponseReader): GetSponsoredProductsQuery.Product.Fragments {
            val field = GetSponsoredProductsQuery.Product.Fragments.fields[0]
            // A missing fragment throws here, the same as in Product.fromReader.
            val product = reader.readFragment(field, FragmentProductReader)!! as com.welvozo.squishedpea.fragment.Product
            return GetSponsoredProductsQuery.Product.Fragments(product)
        }
    }

    /**
     * Exposes Product.fromReader through the ResponseFieldMapper interface for callers that need a
     * mapper object rather than a function.
     */
    class ProductMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Product> {
        override fun map(reader: ResponseReader): GetSponsoredProductsQuery.Product {
            return GetSponsoredProductsQuery.Product.fromReader(reader)
        }

    }

}
