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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
/**
 * Sends one product lookup to the GraphQL service; the seven constructor values become the seven
 * query variables and also drive equals, hashCode and toString, so a new parameter must be added
 * to all of them.
 */
class GetProductByIdQuery(
        val id: String,
        val serviceLocationId: String,
        val includeSubstitute: Boolean,
        val includeExtendedInfo: Boolean,
        val includeFlags: Boolean,
        val includeNutrition: Boolean,
        val itemMasterInfo: Boolean

) : AppQuery<GetProductByIdQuery.Data, GetProductByIdQuery.Data, Operation.Variables> {

    /**
     * Rebuilt from the constructor values, so it is left out of Java serialization rather than
     * stored.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $-names declared in QUERY_DOCUMENT exactly; a mismatch leaves the
        // server without that variable.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            result["serviceLocationId"] = serviceLocationId
            result["includeSubstitute"]=includeSubstitute
            result["includeExtendedInfo"]= includeExtendedInfo
            result["includeFlags"]=includeFlags
            result["includeNutrition"]=includeNutrition
            result["itemMasterInfo"]=itemMasterInfo
            return result
        }

        // The writer calls send each variable to the request body; serviceLocationId goes through
        // CustomType.ID because the document declares it as ID!, while id is a plain String!.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("id", this@GetProductByIdQuery.id)
                writer.writeCustom("serviceLocationId", CustomType.ID, this@GetProductByIdQuery.serviceLocationId)
                // All five flags are non-null Booleans, so every one is always written and none is
                // left for the server to default.
                writer.f(this@GetProductByIdQuery.includeSubstitute, "includeSubstitute")
                writer.f(this@GetProductByIdQuery.includeExtendedInfo, "includeExtendedInfo")
                writer.f(this@GetProductByIdQuery.includeFlags, "includeFlags")
                writer.f(this@GetProductByIdQuery.includeNutrition, "includeNutrition")
                writer.f(this@GetProductByIdQuery.itemMasterInfo, "itemMasterInfo")
            }
        }

    }

    override fun name(): OperationName = operationName

    override fun queryDocument(): String = queryDocument

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Reads the single productByIds root field; a null productByIds gives Data with a null value
     * instead of an error.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
            Data(reader.readObject<ProductByIds>(Data.fields[0], { reader1 ->
                ProductByIds.fromReader(reader1)
            }))
        }

    }

    /**
     * autoPersist and withQueryDocument decide whether operationId, the full text, or both go in
     * the body.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * This id has to stay in step with the query text; changing QUERY_DOCUMENT without changing it
     * makes persisted-query lookups point at a different operation.
     */
    override fun operationId(): String = "bff2e1bf74e4ed21b8c0f0c2643f03c1e8687d3d61cd69759e379cce4b1678ba"

    /**
     * Two queries are equal only when all seven variables match, which lets equal requests share
     * cached results.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is GetProductByIdQuery) {
            return false
        }
        val that = obj as GetProductByIdQuery?
        return this.id == that!!.id && this.serviceLocationId == that.serviceLocationId
               && this.includeSubstitute == that.includeSubstitute && this.includeExtendedInfo == that.includeExtendedInfo
               && this.includeFlags == that.includeFlags && this.includeNutrition == that.includeNutrition && this.itemMasterInfo == that.itemMasterInfo

    }

    /**
     * Each step multiplies the running total by 31 before adding the next field, with false
     * counting as 0 and true as 1; for example, two queries that differ only in itemMasterInfo get
     * hashes one apart.
     */
    override fun hashCode(): Int {
        // booleans count as 1 or 0
        var h = id.hashCode() * 31
        h = (h + serviceLocationId.hashCode()) * 31
        h = (h + (if (includeSubstitute) 1 else 0)) * 31
        h = (h + (if (includeExtendedInfo) 1 else 0)) * 31
        h = (h + (if (includeFlags) 1 else 0)) * 31
        h = (h + (if (includeNutrition) 1 else 0)) * 31
        return h + (if (itemMasterInfo) 1 else 0)
    }

    override fun toString(): String {
        return "GetProductByIdQuery(id=$id, serviceLocationId=$serviceLocationId, includeSubstitute=$includeSubstitute" +
                ", includeExtendedInfo=$includeExtendedInfo, includeFlags=$includeFlags" +
                ", includeNutrition=$includeNutrition, itemMasterInfo=$itemMasterInfo)"
    }

    /**
     * Root of the response; productByIds is the only field in the selection.
     */
    class Data(
            val productByIds: ProductByIds?

    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(fields[0], this@Data.productByIds?.marshaller())
            }

        }


        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            val that = obj as Data?
            return this.productByIds == that!!.productByIds

        }

        override fun hashCode(): Int {
            return if (this.productByIds == null) 0 else this.productByIds.hashCode()
        }

        override fun toString(): String {
            return "Data(productByIds=$productByIds)"
        }

        companion object {
            /**
             * The argument map ties each server argument to a variable name; productIds is a
             * one-element list holding $id, so only one product id is ever requested. The final
             * true marks the field as nullable.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("productByIds", "productByIds",
                    mapOf<String, Any>(
                    "productIds" to listOf<Any>(mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "id"
            )), "includeSubstitute" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "includeSubstitute"
            ), "includeExtendedInfo" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "includeExtendedInfo"
            ), "includeFlags" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "includeFlags"
            ), "includeNutrition" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "includeNutrition"
            ), "itemMasterInfo" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "itemMasterInfo"
            ), "serviceLocationId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "serviceLocationId"
            )), true, null))

        }
    }

    /**
     * product by ids
     */
    class ProductByIds(
            val typename: String,
            val products: List<Product>,
            val itemMasterDetails: ItemMasterDetails?

    ) {

        /**
         * Writes the fields in the same order as fields[]; the list writer skips a null list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@ProductByIds.typename)
                writer.writeList(fields[1], this@ProductByIds.products) { value, listItemWriter ->
                    value?.forEach { product ->
                        listItemWriter.writeObject(product.marshaller())
                    }
                }
                writer.writeObject(fields[2], this@ProductByIds.itemMasterDetails?.marshaller())
            }
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is ProductByIds) {
                return false
            }
            val that = obj as ProductByIds?
            return this.typename == that!!.typename && this.products == that.products && this.itemMasterDetails == that.itemMasterDetails

        }

        override fun hashCode(): Int {
            var h = typename.hashCode() * 31
            h = (h + products.hashCode()) * 31
            return h + (if (this.itemMasterDetails == null) 0 else this.itemMasterDetails.hashCode())
        }

        override fun toString(): String {
            return "ProductByIds(__typename=$typename, products=$products, itemMasterDetails=$itemMasterDetails)"
        }

        companion object {
            /**
             * __typename and products are non-null: a missing field, or a null entry in the
             * products list, throws NullPointerException instead of producing a partial object.
             */
            fun fromReader(reader: ResponseReader): ProductByIds {
                return reader.run{
                    ProductByIds(
                            readString(fields[0])!!,
                            readList(fields[1]) { reader ->
                                reader.readObject { reader1 ->
                                    Product.fromReader(reader1)
                                }
                            }!!.map { it!! },

                            readObject(fields[2], { reader -> ItemMasterDetails.fromReader(reader) })
                    )

                }
            }

            /**
             * The index order has to match both fromReader and marshaller; itemMasterDetails is
             * the only field here that may be null.
             */
            val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                     ResponseField.forList("products", "products", null, false, null),
                     ResponseField.forObject("itemMasterDetails", "itemMasterDetails", null, true, null))

        }
    }

    /**
     * product
     */
    class Product(
            val typename: String,
            val fragments: Fragments

    ) {

        /**
         * After __typename, the fragment fields are written into the same object rather than a
         * nested one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Product.typename)
                this@Product.fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Product) {
                return false
            }
            val that = obj as Product?
            return this.typename == that!!.typename && this.fragments == that.fragments

        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "Product(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the shared product fragment, which is read from the fields of the Product object
         * itself.
         */
        class Fragments(
                val product: com.welvozo.squishedpea.fragment.Product

        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.product.marshaller())
                }
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val that = obj as Fragments?
                return (this.product == that!!.product)

            }

            override fun hashCode(): Int {
                return this.product.hashCode()
            }

            override fun toString(): String {
                return "Fragments(product=$product)"
            }

            companion object {
                val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            }
        }

        companion object {
            /**
             * The fragment result is asserted non-null, so a product whose fragment cannot be read
             * throws here.
             */
            fun fromReader(reader: ResponseReader): Product {
                return reader.run{
                    Product(
                            readString(fields[0])!!,
                            Fragments(
                                    reader.readFragment(Fragments.fields[0]){
                                        reader0 -> com.welvozo.squishedpea.fragment.Product.invoke(reader0)
                                    }!!)

                    )
                }
            }

            /**
             * fields[1] repeats the __typename entry; fromReader reads only fields[0].
             */
            val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

        }
    }

    /**
     * smart label details
     */
    class ItemMasterDetails(
            val typename: String,
            val smartLabel: Boolean?,
            val smartLabelUrl: String?,
            val productDescription: ProductDescription?

    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@ItemMasterDetails.typename)
                writer.writeBoolean(fields[1], this@ItemMasterDetails.smartLabel)
                writer.writeString(fields[2], this@ItemMasterDetails.smartLabelUrl)
                writer.writeObject(fields[3], this@ItemMasterDetails.productDescription?.marshaller())
            }
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is ItemMasterDetails) {
                return false
            }
            val that = obj as ItemMasterDetails?
            return this.typename == that!!.typename && this.smartLabel == that.smartLabel && this.smartLabelUrl == that.smartLabelUrl && this.productDescription == that.productDescription

        }

        override fun hashCode(): Int {
            var h = typename.hashCode() * 31
            h = (h + (if (this.smartLabel == null) 0 else this.smartLabel.hashCode())) * 31
            h = (h + (if (this.smartLabelUrl == null) 0 else this.smartLabelUrl.hashCode())) * 31
            return h + (if (this.productDescription == null) 0 else this.productDescription.hashCode())
        }

        override fun toString(): String {
            return "ItemMasterDetails(__typename=$typename, smartLabel=$smartLabel, smartLabelUrl=$smartLabelUrl" +
                    ", productDescription=$productDescription)"
        }

        companion object {
            /**
             * smartLabel, smartLabelUrl and productDescription may each be null; only __typename
             * is required.
             */
            fun fromReader(reader: ResponseReader): ItemMasterDetails {
                return reader.run {
                    ItemMasterDetails(
                            readString(fields[0])!!,
                            readBoolean(fields[1]),
                            readString(fields[2]),
                            readObject(fields[3], { reader -> ProductDescription.fromReader(reader) })
                    )
                }
            }

            val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("smartLabel", "smartLabel", null, true, null),
                    ResponseField.forString("smartLabelUrl", "smartLabelUrl", null, true, null),
                    ResponseField.forObject("productDescription", "productDescription", null, true, null))

        }
    }

    /**
     * product description
     */
    class ProductDescription(
            val typename: String,
            val ecommerceDescription: String?,
            val bulletPoints: List<String?>?

    ) {

        /**
         * The list items are nullable strings, so each bullet point is written as-is, null
         * included.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@ProductDescription.typename)
                writer.writeString(fields[1], this@ProductDescription.ecommerceDescription)
                writer.writeList(fields[2], this@ProductDescription.bulletPoints) { value, listItemWriter ->
                    value?.forEach { bulletPoint ->
                        listItemWriter.writeString(bulletPoint)
                    }
                }
            }
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is ProductDescription) {
                return false
            }
            val that = obj as ProductDescription?
            return this.typename == that!!.typename && this.ecommerceDescription == that.ecommerceDescription && this.bulletPoints == that.bulletPoints

        }

        override fun hashCode(): Int {
            var h = typename.hashCode() * 31
            h = (h + (if (this.ecommerceDescription == null) 0 else this.ecommerceDescription.hashCode())) * 31
            return h + (if (this.bulletPoints == null) 0 else this.bulletPoints.hashCode())
        }

        override fun toString(): String {
            return "ProductDescription(__typename=$typename, ecommerceDescription=$ecommerceDescription" +
                    ", bulletPoints=$bulletPoints)"
        }

        companion object {
            /**
             * bulletPoints can come back as a null list or as a list with null entries, and both
             * are kept without filtering.
             */
            fun fromReader(reader: ResponseReader): ProductDescription {
                return reader.run {
                    ProductDescription(
                            readString(fields[0])!!,
                            readString(fields[1]),
                            readList(fields[2], { reader -> reader.readString() })
                    )
                }
            }

            val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("ecommerceDescription", "ecommerceDescription", null, true, null),
                    ResponseField.forList("bulletPoints", "bulletPoints", null, true, null))
        }
    }

    companion object {
        /**
         * Each $variable here must line up with a key in valueMap and an argument in Data.fields;
         * the ...product and ...weightRange fragments are appended to the text that gets sent.
         */
        const val QUERY_DOCUMENT = "query GetProductById(\$id: String!, \$serviceLocationId: ID!, \$includeSubstitute:Boolean!, \$includeExtendedInfo:Boolean!, \$includeFlags:Boolean!, \$includeNutrition:Boolean!, \$itemMasterInfo:Boolean!) {\n" +
                "  productByIds(productIds: [\$id], includeSubstitute: \$includeSubstitute, includeExtendedInfo:\$includeExtendedInfo, includeFlags: \$includeFlags, includeNutrition: \$includeNutrition, itemMasterInfo: \$itemMasterInfo, serviceLocationId: \$serviceLocationId) {\n" +
                "    __typename\n" +
                "    products {\n" +
                "      __typename\n" +
                "      ...product\n" +
                "    }\n" +
                "    itemMasterDetails {\n" +
                "      __typename\n" +
                "      smartLabel\n" +
                "      smartLabelUrl\n" +
                "      productDescription {\n" +
                "        __typename\n" +
                "        ecommerceDescription\n" +
                "        bulletPoints\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment product on Product {\n" +
                "  __typename\n" +
                "  prodId\n" +
                "  name\n" +
                "  rootCatName\n" +
                "  rootCatId\n" +
                "  rootCatSeq\n" +
                "  size\n" +
                "  unitPrice\n" +
                "  unitMeasure\n" +
                "  price\n" +
                "  regularPrice\n" +
                "  carouselImages {\n" +
                "    __typename\n" +
                "    description\n" +
                "    imageUrl\n" +
                "    isMobile\n" +
                "  }\n" +
                "  image {\n" +
                "    __typename\n" +
                "    small\n" +
                "    medium\n" +
                "    large\n" +
                "    xlarge\n" +
                "  }\n" +
                "  hasSubstitute\n" +
                "  substitute {\n" +
                "    __typename\n" +
                "    productId\n" +
                "    productName\n" +
                "    size\n" +
                "    substitutePref\n" +
                "    image {\n" +
                "      __typename\n" +
                "      medium\n" +
                "    }\n" +
                "  }\n" +
                "  hasCoupon\n" +
                "  availableDisplayCoupons {\n" +
                "    __typename\n" +
                "    title\n" +
                "    description\n" +
                "    clippingRequired\n" +
                "    promotionType\n" +
                "    multiQty\n" +
                "    maxDiscount\n" +
                "    targeted\n" +
                "    clippingRequired\n" +
                "    id\n" +
                "    loaded\n" +
                "    startDate\n" +
                "    endDate\n" +
                "  }\n" +
                "  brand\n" +
                "  flags {\n" +
                "    __typename\n" +
                "    active\n" +
                "    antibioticFree\n" +
                "    bogo\n" +
                "    dairy\n" +
                "    egg\n" +
                "    gluten\n" +
                "    hormoneFree\n" +
                "    kosher\n" +
                "    lactoseFree\n" +
                "    longTermOutOfStock\n" +
                "    lowPriceEveryday\n" +
                "    natural\n" +
                "    newArrival\n" +
                "    nitrateFree\n" +
                "    nitriteFree\n" +
                "    nonGMO\n" +
                "    organic\n" +
                "    outOfStock\n" +
                "    peanut\n" +
                "    preferredItem\n" +
                "    privateLabel\n" +
                "    sale\n" +
                "    sample\n" +
                "    specialCode\n" +
                "    suppressed\n" +
                "    upromise\n" +
                "    vegan\n" +
                "    vegeterian\n" +
                "    wheatFree\n" +
                "  }\n" +
                "  hasElevaateSponsoredInfo\n" +
                "  elevaateSponsoredProductInfo {\n" +
                "    __typename\n" +
                "    agreementId\n" +
                "    elevaateProductId\n" +
                "    elevaateProductPrice\n" +
                "  }\n" +
                "  sponsoredProductInfo {\n" +
                "    __typename\n" +
                "    adId\n" +
                "    sessionId\n" +
                "    expiry\n" +
                "  }\n" +
                "  ebtEligible\n" +
                "  isMarketplaceProduct\n" +
                "  upc\n" +
                "  hasPriceAdjustment\n" +
                "  aisle\n" +
                "  reviewId\n" +
                "  marketSpecificReviews\n" +
                "  ratingReviewsSuppressed\n" +
                "  sustainabilityRating\n" +
                "  guidingStars\n" +
                "  productCategoryId\n" +
                "  nutritionalInfo {\n" +
                "    __typename\n" +
                "    attributes {\n" +
                "      __typename\n" +
                "      dailyPercent\n" +
                "      dailyPercentShow\n" +
                "      id\n" +
                "      parent\n" +
                "      show\n" +
                "      unit\n" +
                "      name\n" +
                "      amount\n" +
                "    }\n" +
                "    nutritionShow\n" +
                "    ww\n" +
                "    servingSize\n" +
                "    servingsPerContainer\n" +
                "    totalCalories\n" +
                "    totalCaloriesShow\n" +
                "    wwShow\n" +
                "  }\n" +
                "  substitute {\n" +
                "    __typename\n" +
                "    productId\n" +
                "    productName\n" +
                "    size\n" +
                "    qty\n" +
                "    substitutePref\n" +
                "    image {\n" +
                "      __typename\n" +
                "      small\n" +
                "    }\n" +
                "  }\n" +
                "  extendedInfo {\n" +
                "    __typename\n" +
                "    ingredients\n" +
                "    warnings\n" +
                "    detail\n" +
                "    manufacturerPhone\n" +
                "    manufacturerName\n" +
                "    countryOfOrigin\n" +
                "  }\n" +
                "  bmsm\n" +
                "  bmsmPodGroupId\n" +
                "  bmsmTiers {\n" +
                "    __typename\n" +
                "    description\n" +
                "    discount\n" +
                "    discountedPrice\n" +
                "    type\n" +
                "    units\n" +
                "  }\n" +
                "  options {\n" +
                "    __typename\n" +
                "    sequence\n" +
                "    productId\n" +
                "    optionLabel\n" +
                "  }\n" +
                "  subcatName\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    categoryTreeId\n" +
                "  }\n" +
                "  variableWeight\n" +
                "  weightRange {\n" +
                "    __typename\n" +
                "    ...weightRange\n" +
                "  }\n" +
                "  weightedRegularPrice\n" +
                "}\n" +
                "fragment weightRange on WeightRange {\n" +
                "  __typename\n" +
                "  minValue\n" +
                "  maxValue\n" +
                "  interval\n" +
                "}"

        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetProductById"
            }
        }
        /**
         * The minified text is what queryDocument() returns and what is sent; QUERY_DOCUMENT keeps
         * its line breaks only for readability.
         */
        val queryDocument = QueryDocumentMinifier.minify(QUERY_DOCUMENT)
    }


}
