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
import okio.ByteString
import com.welvozo.squishedpea.GetProductByUPCQuery.Data
import com.welvozo.squishedpea.GetProductByUPCQuery.Products

/**
 * Query that looks up products by a single UPC string, sent as the required "upc" variable of the
 * getProductByUPC operation.
 */
data class GetProductByUPCQuery(
    val upc: String
) : AppQuery<GetProductByUPCQuery.Data, GetProductByUPCQuery.Data, Operation.Variables> {
    /**
     * The raw and wrapped data types are the same here, so the response is handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Marked transient so it stays out of serialization. It reads upc from the enclosing query, so
     * it always reflects that query's value.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Map form of the variables, with a single entry keyed "upc". The key must match the $upc
        // name in the query document.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["upc"] = upc
            return result
        }

        // Writes the same single "upc" entry into the request body. It must stay in step with the
        // map above.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("upc", upc)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataCompanionMapper()

    /**
     * Builds the request body. With autoPersistQueries the OPERATION_ID hash can stand in for the
     * document, and withQueryDocument decides whether the full text is included.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Equality rests only on upc, so two queries for the same UPC compare equal. This matches the
     * data class equality on its one property.
     */
    override fun equals(other: Any?): Boolean {
        return this===other || (other is GetProductByUPCQuery && upc == other.upc)
    }

    /**
     * Top-level response. The products field is nullable, and a missing object is written back as
     * null rather than failing.
     */
    data class Data(val products: Products?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], products?.let { obj -> ResponseFieldMarshaller { obj.marshal(it) } })
        }

        companion object {
            val FIELDS = arrayOf(
                // "products" object field, its "keywords" argument bound to the upc variable
                ResponseField.forObject("products", "products", mapOf("keywords" to
                    mapOf("kind" to "Variable", "variableName" to "upc")), true, null)
            )
        }
    }

    /**
     * Wrapper object returned by the products field. Both its __typename and its inner list are
     * required.
     */
    data class Products(val __typename: String, val products: List<Product>) {
        fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], __typename)
            // Each list item writes its __typename first and then hands the rest to the product
            // fragment's own marshaller. This mirrors the order used in fromReader.
            writer.writeList(FIELDS[1], products) { value, listItemWriter ->
                value?.forEach { value1 ->
                    listItemWriter.writeObject(ResponseFieldMarshaller { writer ->
                        writer.writeString(Product.FIELDS[0], value1.__typename)
                        writer.writeFragment(value1.fragments.product.a())
                    })
                }
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("products", "products", null, false, null)
            )
            /**
             * Throws a NullPointerException if __typename or the list is absent, or if any list
             * element is null. An empty list is accepted.
             */
            fun fromReader(reader: ResponseReader): Products {
                val __typename = reader.readString(FIELDS[0])!!
                val products = reader.readList(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { reader2 -> Product.fromReader(reader2) }
                }!!.map { it!! }
                return Products(
                    __typename = __typename,
                    products = products
                )
            }
        }
    }

    /**
     * Each list entry carries only __typename plus the product fragment. All other fields come
     * from the fragment.
     */
    data class Product(val __typename: String, val fragments: Fragments) {
        data class Fragments(val product: com.welvozo.squishedpea.fragment.Product) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )
            }
        }

        /**
         * Both entries are the same __typename field. fromReader reads only the first, and the
         * fragment is read through Fragments.FIELDS.
         */
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            fun fromReader(reader: ResponseReader): Product {
                val __typename = reader.readString(FIELDS[0])!!
                // Reads the inline product fragment from the same object. The !! throws if the
                // fragment resolves to null.
                val product = reader.readFragment(Fragments.FIELDS[0]) { reader2 ->
                    com.welvozo.squishedpea.fragment.Product.invoke(reader2)
                }!!
                return Product(
                    __typename = __typename,
                    fragments = Fragments(product)
                )
            }
        }
    }

    companion object {
        /**
         * Hash that identifies this operation for persisted queries. It has to change whenever
         * QUERY_DOCUMENT changes, or the server would match the wrong document.
         */
        const val OPERATION_ID = "a23aba548998d04ef3eb104f6213f4b30c14452e81209dce338d52ad4a7f320a"

        /**
         * The margin is trimmed and then minified once, at class load. The document declares the
         * product and weightRange fragments that the fragment readers expect, and substitute is
         * selected twice with different subfields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query getProductByUPC(${'$'}upc: String!) {
            |  products(keywords:${'$'}upc) {
            |    __typename
            |    products {
            |      __typename
            |      ...product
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
            """.trimMargin()
        )

        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getProductByUPC"
        }
    }

    /**
     * Entry mapper for the response root. It reads the optional products object and gives a null
     * products when it is absent.
     */
    class DataCompanionMapper : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {
            return Data(
                products = reader.readObject(Data.FIELDS[0]) { reader2 ->
                    Products.fromReader(reader2)
                }
            )
        }
    }
}
