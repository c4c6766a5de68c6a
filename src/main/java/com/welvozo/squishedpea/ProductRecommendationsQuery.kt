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

/**
 * Query for up to 20 substitution recommendations for one product; the count and type are fixed in
 * the document, so only these four values vary per request.
 */
class ProductRecommendationsQuery(
  val orderID: String,
  val serviceLocationID: Int,
  val productID: Int,
  val cardNumber: String
) : AppQuery<ProductRecommendationsQuery.Data, ProductRecommendationsQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Operation id sent in place of the document when auto-persisting; it must change whenever
   * QUERY_DOCUMENT changes or the server may run a different query.
   */
  override fun operationId(): String = "c0131e749d188fb9b5a76dd36f3135e6eda5a91cf42186539b7dca33793b4045"

  override fun wrapData(data: Data?): ProductRecommendationsQuery.Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<ProductRecommendationsQuery.Data> {
    return object : ResponseFieldMapper<ProductRecommendationsQuery.Data> {
      override fun map(responseReader: ResponseReader): ProductRecommendationsQuery.Data {
        // The root field is nullable, so a null productRecommendations yields Data with a null
        // field rather than failing.
        return Data(responseReader.readObject<ProductRecommendationsQuery.ProductRecommendations>(Data.FIELDS[0]) { reader: ResponseReader ->
          ProductRecommendationsQuery.ProductRecommendations.fromReader(reader)
        })
      }
    }
  }

  /**
   * Transient so the anonymous Variables object is not serialized with the query; it reads the
   * constructor values each time it is asked.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): MutableMap<String, Any?> {
          // Keys must match the variable names declared in QUERY_DOCUMENT and referenced in
          // Data.FIELDS, or the server rejects the request.
          val valueMap = mutableMapOf<String, Any?>()
          valueMap["serviceLocationID"] = serviceLocationID
          valueMap["orderID"] = orderID
          valueMap["cardNumber"] = cardNumber
          valueMap["productID"] = productID
          return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
          return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
              // Ints and Strings go through different writer methods, and the argument order
              // differs between them: value first for Ints, name first for Strings.
              writer.a(serviceLocationID, "serviceLocationID")
              writer.writeString("orderID", orderID)
              writer.writeString("cardNumber", cardNumber)
              writer.a(productID, "productID")
            }
          }
        }
      }

  override fun variables(): Operation.Variables = variables

  /**
   * Equality and hashCode cover exactly the four variables, so two queries with the same inputs
   * are interchangeable, for example as cache keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductRecommendationsQuery) return false
    if (serviceLocationID != other.serviceLocationID) return false
    if (orderID != other.orderID) return false
    if (cardNumber != other.cardNumber) return false
    return productID == other.productID
  }

  override fun hashCode(): Int {
    var result = serviceLocationID.hashCode()
    result = result * 31 + orderID.hashCode()
    result = result * 31 + cardNumber.hashCode()
    return result * 31 + productID.hashCode()
  }

  override fun toString(): String {
    // The card number appears in this string, so anything that logs the query logs it too.
    return "ProductRecommendationsQuery(serviceLocationID=$serviceLocationID, orderID=$orderID, cardNumber=$cardNumber, productID=$productID)"
  }

  data class Data(
    val productRecommendations: ProductRecommendations?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0], productRecommendations?.marshaller())
      }
    }

    companion object {
      /**
       * Arguments map field names to variable names; serviceLocationId here reads variable
       * serviceLocationID, and the count and type are literals matching the document.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("productRecommendations", "productRecommendations", mapOf<String, Any>("serviceLocationId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "serviceLocationID"), "orderId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderID"), "cardNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "cardNumber"), "productId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "productID"), "recommendationCount" to "20", "recommendationType" to "SUBSTITUTIONS"), true, null))
    }
  }

  data class ProductRecommendations(
    val __typename: String,
    val recommendations: List<Recommendation?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // A null list writes nothing, and null items stay null in place, so list positions are
        // preserved.
        writer.writeList(FIELDS[1], recommendations) { list: List<Recommendation?>?, listItemWriter: ResponseWriter.ListItemWriter ->
          if (list != null) {
            for (rec in list) {
              listItemWriter.writeObject(rec?.marshaller())
            }
          }
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("recommendations", "recommendations", null, true, null))

      fun fromReader(reader: ResponseReader): ProductRecommendations {
        // __typename is declared non-null, so a missing value throws here instead of building a
        // partial object.
        val __typename = reader.readString(FIELDS[0])!!
        val recommendations = reader.readList<Recommendation>(FIELDS[1]) { reader: ResponseReader.ListItemReader ->
          reader.readObject<Recommendation> { reader: ResponseReader ->
            Recommendation.fromReader(reader)
          }
        }
        return ProductRecommendations(
            __typename = __typename,
            recommendations = recommendations
        )
      }
    }
  }

  data class Recommendation(
    val __typename: String,
    val formatted_peapod_id: String?,
    val itemWeight: String?,
    val prodId: String?,
    val quantity: Int?,
    val score: Double?,
    val product: Product?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The cast is needed because only CustomTypeField carries the ID scalar type used to pick
        // the adapter.
        writer.a(FIELDS[1] as ResponseField.CustomTypeField, formatted_peapod_id)
        writer.writeString(FIELDS[2], itemWeight)
        writer.a(FIELDS[3] as ResponseField.CustomTypeField, prodId)
        writer.writeInt(FIELDS[4], quantity)
        writer.writeDouble(FIELDS[5], score)
        writer.writeObject(FIELDS[6], product?.marshaller())
      }
    }

    companion object {
      /**
       * Order matters: marshaller and fromReader index these by position, so inserting a field
       * shifts every later index.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("formatted_peapod_id", "formatted_peapod_id", null, true, CustomType.ID, null), ResponseField.forString("itemWeight", "itemWeight", null, true, null), ResponseField.forCustomType("prodId", "prodId", null, true, CustomType.ID, null), ResponseField.forInt("quantity", "quantity", null, true, null), ResponseField.forDouble("score", "score", null, true, null), ResponseField.forObject("product", "product", null, true, null))

      fun fromReader(reader: ResponseReader): Recommendation {
        val __typename = reader.readString(FIELDS[0])!!
        val formattedPeapodId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        val itemWeight = reader.readString(FIELDS[2])
        val prodId = reader.readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)
        val quantity = reader.readInt(FIELDS[4])
        val score = reader.readDouble(FIELDS[5])
        val product = reader.readObject<Product>(FIELDS[6]) { reader: ResponseReader ->
          Product.fromReader(reader)
        }
        return Recommendation(
            __typename = __typename,
            formatted_peapod_id = formattedPeapodId,
            itemWeight = itemWeight,
            prodId = prodId,
            quantity = quantity,
            score = score,
            product = product
        )
      }
    }
  }

  data class Product(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Both entries are __typename; only index 0 is read here, the fragment is located through
       * Fragments.FIELDS instead.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun fromReader(reader: ResponseReader): Product {
        val __typename = reader.readString(FIELDS[0])!!
        // The fragment is required on Product, so a reader returning null fails with the non-null
        // assertion.
        val product = reader.readFragment<com.welvozo.squishedpea.fragment.Product>(Fragments.FIELDS[0]) { reader: ResponseReader ->
          com.welvozo.squishedpea.fragment.Product.invoke(reader)
        }!!
        return Product(__typename = __typename, fragments = Fragments(product = product))
      }
    }

    data class Fragments(val product: com.welvozo.squishedpea.fragment.Product){
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The fragment writes its own fields directly into the same object rather than under a
          // nested key.
          writer.writeFragment(product.a())
        }
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "productRecommendations"
    }

    /**
     * Minified once at class load; the document requests substitute twice with different
     * subfields, and the server merges them into one selection.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query productRecommendations(\$serviceLocationID: Int!, \$orderID: String!, \$cardNumber: String!, \$productID: Int!) {\n  productRecommendations(serviceLocationId: \$serviceLocationID, orderId: \$orderID, cardNumber: \$cardNumber, productId: \$productID, recommendationCount: 20, recommendationType: SUBSTITUTIONS) {\n    __typename\n    recommendations {\n      __typename\n      formatted_peapod_id\n      itemWeight\n      prodId\n      quantity\n      score\n      product {\n        __typename\n        ...product\n      }\n    }\n  }\n}\nfragment product on Product {\n  __typename\n  prodId\n  name\n  rootCatName\n  rootCatId\n  rootCatSeq\n  size\n  unitPrice\n  unitMeasure\n  price\n  regularPrice\n  carouselImages {\n    __typename\n    description\n    imageUrl\n    isMobile\n  }\n  image {\n    __typename\n    small\n    medium\n    large\n    xlarge\n  }\n  hasSubstitute\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    substitutePref\n    image {\n      __typename\n      medium\n    }\n  }\n  hasCoupon\n  availableDisplayCoupons {\n    __typename\n    title\n    description\n    clippingRequired\n    promotionType\n    multiQty\n    maxDiscount\n    targeted\n    clippingRequired\n    id\n    loaded\n    startDate\n    endDate\n  }\n  brand\n  flags {\n    __typename\n    active\n    antibioticFree\n    bogo\n    dairy\n    egg\n    gluten\n    hormoneFree\n    kosher\n    lactoseFree\n    longTermOutOfStock\n    lowPriceEveryday\n    natural\n    newArrival\n    nitrateFree\n    nitriteFree\n    nonGMO\n    organic\n    outOfStock\n    peanut\n    preferredItem\n    privateLabel\n    sale\n    sample\n    specialCode\n    suppressed\n    upromise\n    vegan\n    vegeterian\n    wheatFree\n  }\n  hasElevaateSponsoredInfo\n  elevaateSponsoredProductInfo {\n    __typename\n    agreementId\n    elevaateProductId\n    elevaateProductPrice\n  }\n  sponsoredProductInfo {\n    __typename\n    adId\n    sessionId\n    expiry\n  }\n  ebtEligible\n  isMarketplaceProduct\n  upc\n  hasPriceAdjustment\n  aisle\n  reviewId\n  marketSpecificReviews\n  ratingReviewsSuppressed\n  sustainabilityRating\n  guidingStars\n  productCategoryId\n  nutritionalInfo {\n    __typename\n    attributes {\n      __typename\n      dailyPercent\n      dailyPercentShow\n      id\n      parent\n      show\n      unit\n      name\n      amount\n    }\n    nutritionShow\n    ww\n    servingSize\n    servingsPerContainer\n    totalCalories\n    totalCaloriesShow\n    wwShow\n  }\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    qty\n    substitutePref\n    image {\n      __typename\n      small\n    }\n  }\n  extendedInfo {\n    __typename\n    ingredients\n    warnings\n    detail\n    manufacturerPhone\n    manufacturerName\n    countryOfOrigin\n  }\n  bmsm\n  bmsmPodGroupId\n  bmsmTiers {\n    __typename\n    description\n    discount\n    discountedPrice\n    type\n    units\n  }\n  options {\n    __typename\n    sequence\n    productId\n    optionLabel\n  }\n  subcatName\n  categories {\n    __typename\n    categoryTreeId\n  }\n  variableWeight\n  weightRange {\n    __typename\n    ...weightRange\n  }\n  weightedRegularPrice\n}\nfragment weightRange on WeightRange {\n  __typename\n  minValue\n  maxValue\n  interval\n}")
  }
}
