/*
 * Defines a GraphQL query that requests one product's details, including nutrition and extended
 * info, for a given service location, and turns the response into typed Kotlin objects. The query
 * object supplies the variables, the minified document, the operation name and the request body,
 * while DataMapper starts parsing. Parsing runs from Data to ProductByIds to a list of Product.
 * Each Product reads its __typename and then a Fragments that holds the shared fragment.Product
 * model. Each marshaller walks the same tree in reverse, and readers and writers both pick fields
 * from the FIELDS arrays by position.
 */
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
import kotlin.jvm.Transient
import okio.ByteString

/**
 * Because only id and serviceLocationId are constructor parameters, equals, hashCode and copy
 * compare and copy just those two values.
 */
data class GetNutritionInfoQuery(
  val id: String,
  val serviceLocationId: String
) : AppQuery<GetNutritionInfoQuery.Data, GetNutritionInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh mutable map is built on every call. Its keys must match the $id and
    // $serviceLocationId variable names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", id)
      put("serviceLocationId", serviceLocationId)
    }

    // id is written as a plain string, while serviceLocationId goes through CustomType.ID. This
    // mirrors the String! and ID! declarations in the query document, so whatever scalar adapter
    // is registered for ID applies at write time.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", id)
      writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
    }
  }


  /**
   * The same fixed string is returned on every call, independent of the variables.
   */
  override fun operationId(): String ="0745b6f2496373b14ade10868431b77aeb3614a80d4cb40da4dcdcd28a580713"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The data is passed through unchanged, so the parsed Data and the wrapped result are the same
   * object.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new DataMapper is made per call; it holds no state, so instances are interchangeable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Body assembly is delegated to the library. The two flags decide whether the operation id, the
   * full document, or both go into the body, and scalarTypeAdapters encodes the custom ID
   * variable.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val productByIds: ProductByIds?
  ) : Operation.Data {
    /**
     * When productByIds is null, a null object is written, matching the optional flag in FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], productByIds?.marshaller())
    }

    companion object {
      /**
       * productIds takes a list containing a single variable reference, so the lone $id is sent
       * wrapped in a list. includeNutrition and includeExtendedInfo are fixed literal arguments,
       * not variables. The true argument marks the field as nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject(
              "productByIds", "productByIds", mapOf(
                  "productIds" to listOf(mapOf("kind" to "Variable","variableName" to "id")),
                  "includeNutrition" to "true",
              "includeExtendedInfo" to "true",
              "serviceLocationId" to mapOf("kind" to "Variable",
                    "variableName" to "serviceLocationId")), true, null)
      )
    }
  }

  data class ProductByIds(
    val __typename: String,
    val hasNutrition: Boolean?,
    val products: List<Product>
  ) {
    /**
     * Fields are written in FIELDS order: __typename, then hasNutrition (which may be null), then
     * each product's own marshaller as a list item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], hasNutrition)
      writer.writeList(FIELDS[2], products) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * Both invoke and marshaller index this array by position, so reordering entries breaks
       * reading and writing alike.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forBoolean("hasNutrition", "hasNutrition", null, true, null),
          ResponseField.Companion.forList("products", "products", null, false, null)
      )

      /**
       * __typename and products are forced non-null with !!, so a response that lacks either
       * throws NullPointerException, whereas a missing hasNutrition stays null.
       */
      operator fun invoke(reader: ResponseReader): ProductByIds {
        val __typename = reader.readString(FIELDS[0])!!
        val hasNutrition = reader.readBoolean(FIELDS[1])
        // Each list item is read as a Product object, and map { it!! } then rejects any null
        // element. An empty list yields an empty products list rather than an error.
        val products = reader.readList(FIELDS[2]) { reader ->
          reader.readObject<Product> { reader ->
            Product(reader)
          }
        }!!.map { it!! }
        return ProductByIds(__typename, hasNutrition, products)
      }
    }
  }

  data class Product(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer right after __typename, so the
     * fragment's fields sit at the product's own level rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      val fragments = this.fragments
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the shared fragment.Product model so that one parsed type serves every query that
     * spreads the product fragment.
     */
    data class Fragments(
       val product: com.welvozo.squishedpea.fragment.Product

    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        val product = this.product
        writer.writeFragment(product.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read through FIELDS[0] and asserted non-null, so a product whose
          // fragment cannot be read throws NullPointerException.
          return Fragments( reader.readFragment<com.welvozo.squishedpea.fragment.Product>(FIELDS[0]){
          com.welvozo.squishedpea.fragment.Product.invoke(it)
        }!!)
        }

        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forFragment("__typename", "__typename", null
            )
        )

      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and then Fragments reads from the same reader. The fragment
       * fields therefore come from the same product object, not from a child object.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return Product(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised. The document spreads the product fragment,
     * which in turn spreads weightRange, so both fragment definitions must stay in this string for
     * the server to resolve them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
	    "query GetNutritionInfo(\$id: String!, \$serviceLocationId: ID!) {\n"+
      "  productByIds(productIds: [\$id], includeNutrition: true, includeExtendedInfo: true, serviceLocationId: \$serviceLocationId) {\n"+
      "    __typename\n"+
      "    hasNutrition\n"+
      "    products {\n"+
      "      __typename\n"+
      "      ...product\n"+
      "    }\n"+
      "  }\n"+
      "}\n"+
	    "fragment product on Product {\n"+
      "  __typename\n"+
      "  prodId\n"+
      "  name\n"+
      "  rootCatName\n"+
      "  rootCatId\n"+
      "  rootCatSeq\n"+
      "  size\n"+
      "  unitPrice\n"+
      "  unitMeasure\n"+
      "  price\n"+
      "  regularPrice\n"+
      "  carouselImages {\n"+
      "    __typename\n"+
      "    description\n"+
      "    imageUrl\n"+
      "    isMobile\n"+
      "  }\n"+
      "  image {\n"+
      "    __typename\n"+
      "    small\n"+
      "    medium\n"+
      "    large\n"+
      "    xlarge\n"+
      "  }\n"+
      "  hasSubstitute\n"+
      "  substitute {\n"+
      "    __typename\n"+
      "    productId\n"+
      "    productName\n"+
      "    size\n"+
      "    substitutePref\n"+
      "    image {\n"+
      "      __typename\n"+
      "      medium\n"+
      "    }\n"+
      "  }\n"+
      "  hasCoupon\n"+
      "  availableDisplayCoupons {\n"+
      "    __typename\n"+
      "    title\n"+
      "    description\n"+
      "    clippingRequired\n"+
      "    promotionType\n"+
      "    multiQty\n"+
      "    maxDiscount\n"+
      "    targeted\n"+
      "    clippingRequired\n"+
      "    id\n"+
      "    loaded\n"+
      "    startDate\n"+
      "    endDate\n"+
      "  }\n"+
      "  brand\n"+
      "  flags {\n"+
      "    __typename\n"+
      "    active\n"+
      "    antibioticFree\n"+
      "    bogo\n"+
      "    dairy\n"+
      "    egg\n"+
      "    gluten\n"+
      "    hormoneFree\n"+
      "    kosher\n"+
      "    lactoseFree\n"+
      "    longTermOutOfStock\n"+
      "    lowPriceEveryday\n"+
      "    natural\n"+
      "    newArrival\n"+
      "    nitrateFree\n"+
      "    nitriteFree\n"+
      "    nonGMO\n"+
      "    organic\n"+
      "    outOfStock\n"+
      "    peanut\n"+
      "    preferredItem\n"+
      "    privateLabel\n"+
      "    sale\n"+
      "    sample\n"+
      "    specialCode\n"+
      "    suppressed\n"+
      "    upromise\n"+
      "    vegan\n"+
      "    vegeterian\n"+
      "    wheatFree\n"+
      "  }\n"+
      "  hasElevaateSponsoredInfo\n"+
      "  elevaateSponsoredProductInfo {\n"+
      "    __typename\n"+
      "    agreementId\n"+
      "    elevaateProductId\n"+
      "    elevaateProductPrice\n"+
      "  }\n"+
      "  sponsoredProductInfo {\n"+
      "    __typename\n"+
      "    adId\n"+
      "    sessionId\n"+
      "    expiry\n"+
      "  }\n"+
      "  ebtEligible\n"+
      "  isMarketplaceProduct\n"+
      "  upc\n"+
      "  hasPriceAdjustment\n"+
      "  aisle\n"+
      "  reviewId\n"+
      "  marketSpecificReviews\n"+
      "  ratingReviewsSuppressed\n"+
      "  sustainabilityRating\n"+
      "  guidingStars\n"+
      "  productCategoryId\n"+
      "  nutritionalInfo {\n"+
      "    __typename\n"+
      "    attributes {\n"+
      "      __typename\n"+
      "      dailyPercent\n"+
      "      dailyPercentShow\n"+
      "      id\n"+
      "      parent\n"+
      "      show\n"+
      "      unit\n"+
      "      name\n"+
      "      amount\n"+
      "    }\n"+
      "    nutritionShow\n"+
      "    ww\n"+
      "    servingSize\n"+
      "    servingsPerContainer\n"+
      "    totalCalories\n"+
      "    totalCaloriesShow\n"+
      "    wwShow\n"+
      "  }\n"+
      "  substitute {\n"+
      "    __typename\n"+
      "    productId\n"+
      "    productName\n"+
      "    size\n"+
      "    qty\n"+
      "    substitutePref\n"+
      "    image {\n"+
      "      __typename\n"+
      "      small\n"+
      "    }\n"+
      "  }\n"+
      "  extendedInfo {\n"+
      "    __typename\n"+
      "    ingredients\n"+
      "    warnings\n"+
      "    detail\n"+
      "    manufacturerPhone\n"+
      "    manufacturerName\n"+
      "    countryOfOrigin\n"+
      "  }\n"+
      "  bmsm\n"+
      "  bmsmPodGroupId\n"+
      "  bmsmTiers {\n"+
      "    __typename\n"+
      "    description\n"+
      "    discount\n"+
      "    discountedPrice\n"+
      "    type\n"+
      "    units\n"+
      "  }\n"+
      "  options {\n"+
      "    __typename\n"+
      "    sequence\n"+
      "    productId\n"+
      "    optionLabel\n"+
      "  }\n"+
      "  subcatName\n"+
      "  categories {\n"+
      "    __typename\n"+
      "    categoryTreeId\n"+
      "  }\n"+
      "  variableWeight\n"+
      "  weightRange {\n"+
      "    __typename\n"+
      "    ...weightRange\n"+
      "  }\n"+
      "  weightedRegularPrice\n"+
      "}\n"+
	    "fragment weightRange on WeightRange {\n"+
      "  __typename\n"+
      "  minValue\n"+
      "  maxValue\n"+
      "  interval\n"+
      "}")

    /**
     * The name returned here matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetNutritionInfo"
    }
  }

  /**
   * Parsing starts at the root: productByIds is read as an object, and a null there becomes a null
   * productByIds on Data instead of an error.
   */
  class DataMapper : ResponseFieldMapper<GetNutritionInfoQuery.Data> {
    override fun map(reader: ResponseReader): GetNutritionInfoQuery.Data {
      val productByIds = reader.readObject<GetNutritionInfoQuery.ProductByIds>(GetNutritionInfoQuery.Data.FIELDS[0]) {
        GetNutritionInfoQuery.ProductByIds(it)
      }
      return GetNutritionInfoQuery.Data(productByIds)
    }
  }
}
