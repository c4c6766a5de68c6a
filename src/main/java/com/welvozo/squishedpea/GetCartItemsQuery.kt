/*
 * Defines one GraphQL cart query for the Apollo client and the types that parse its response. An
 * instance holds a basket ID and two boolean flags. It exposes them as operation variables and
 * supplies the query text, operation ID and name that the library composer reads when building the
 * request body. Parsing runs top-down through one shared ResponseReader: responseFieldMapper calls
 * Data.invoke, which reads the optional cartItemsV2 object, which reads an optional Cart, which
 * hands the whole cart payload to the CartDetails fragment through Fragments. Each of these types
 * also has a marshaller that writes the same fields in the same order that its reader consumes
 * them.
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
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString
import kotlin.jvm.Transient

/**
 * The three constructor values are the only state of a query. equals, hashCode and toString all
 * use exactly these three, so two instances built with the same basket ID and flags compare equal
 * and hash alike.
 */
class GetCartItemsQuery(
  val basketIdValue: kotlin.String,
  val withImage: kotlin.Boolean,
  val withSubstitute: kotlin.Boolean,
) : AppQuery<com.welvozo.squishedpea.GetCartItemsQuery.Data,
    com.welvozo.squishedpea.GetCartItemsQuery.Data, Operation.Variables> {
  /**
   * Returns the stored constant as is. Nothing here derives it from QUERY_DOCUMENT, so editing the
   * document without updating OPERATION_ID leaves the two out of step.
   */
  override fun operationId(): kotlin.String = OPERATION_ID

  /**
   * Returns the string minified once when the companion object initialized, so every call yields
   * the same instance and the minifier never runs again.
   */
  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  /**
   * Passes the parsed data through unchanged, null included, because the declared data type and
   * the wrapped type are both Data.
   */
  override fun wrapData(data: com.welvozo.squishedpea.GetCartItemsQuery.Data?):
      com.welvozo.squishedpea.GetCartItemsQuery.Data? = data

  /**
   * Marked transient so JVM serialization of a query skips this anonymous object; the three
   * constructor properties it reads stay part of the serialized state.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the dollar-prefixed variable names declared in QUERY_DOCUMENT and the
    // variableName entries in Data's RESPONSE_FIELDS. No value is ever null, because all three
    // parameters are non-null types.
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any> = mapOf(
        "withImage" to withImage,
        "withSubstitute" to withSubstitute,
        "basketIdValue" to basketIdValue
    )

    // Writes the same three variables in the same order as valueMap. The flags go out as plain
    // booleans, while the basket ID is written as the ID custom scalar, so its encoding depends on
    // the ScalarTypeAdapters the composer receives.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
          writer.writeBoolean("withImage", withImage)
          writer.writeBoolean("withSubstitute", withSubstitute)
          writer.writeCustom("basketIdValue", com.welvozo.squishedpea.type.CustomType.ID,
              basketIdValue)
        }
  }

  /**
   * Returns the single object built at construction instead of allocating one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing. The mapper starts the nested read (Data, then CartItemsV2, then Cart,
   * then CartDetails) from the root reader the library supplies.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
        Data.invoke(it)
      }

  /**
   * Delegates entirely to the library composer and passes this query so it can read operationId,
   * queryDocument, name and variables. autoPersistQueries and withQueryDocument decide whether the
   * persisted-query extension and the full query text go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Structural equality over the three constructor values. The variables object is left out, which
   * is consistent because it only reads those same values.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // Null and any object that is not a GetCartItemsQuery fall through to false here.
    if (other !is GetCartItemsQuery) return false
    if (withImage != other.withImage) return false
    if (withSubstitute != other.withSubstitute) return false
    // Strings compare by content, so distinct String instances holding the same basket ID are
    // equal, which agrees with hashCode's use of basketIdValue.hashCode().
    if (basketIdValue != other.basketIdValue) return false
    return true
  }

  // Combines withImage, withSubstitute and basketIdValue in that order, 31 as multiplier
  override fun hashCode(): kotlin.Int {
    // Example: withImage=true and withSubstitute=false give 1, then 1*31+0 = 31, and the return
    // value is 31*31 = 961 plus the basket ID's hash.
    var result = if (withImage) 1 else 0
    result = result * 31 + (if (withSubstitute) 1 else 0)
    // Int arithmetic wraps silently on overflow, so a large string hash can make the result
    // negative without any error.
    return result * 31 + basketIdValue.hashCode()
  }

  /**
   * Lists the flags before the basket ID, the same order used by equals and hashCode rather than
   * the constructor order.
   */
  override fun toString(): kotlin.String =
      "GetCartItemsQuery(withImage=$withImage, withSubstitute=$withSubstitute, basketIdValue=$basketIdValue)"

  companion object {
    /**
     * A compile-time constant, so operationId() returns it without computation; no code here
     * checks it against the document text.
     */
    const val OPERATION_ID: kotlin.String =
        "84a5e9c205f34a9ba8a53a632725a8637ca423ba518e3179b9a67d90252b524a"

    /**
     * Built and minified once at companion initialization. Each ${'$'} produces a literal dollar
     * sign so Kotlin string templates do not interpolate the GraphQL variable names. The text
     * declares all three variables as non-null (Boolean! and ID!), matching the non-null
     * constructor parameters. It also carries the definition of every fragment it spreads
     * (cartDetails, cartItem, cartProduct and weightRange), because GraphQL requires each spread
     * fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
        "query GetCartItems(${'$'}withImage: Boolean!, ${'$'}withSubstitute: Boolean!, ${'$'}basketIdValue: ID!) {\n" +
        "  cartItemsV2(image: ${'$'}withImage, substitute: ${'$'}withSubstitute, basketId: ${'$'}basketIdValue) {\n" +
        "    __typename\n" +
        "    cart {\n" +
        "      __typename\n" +
        "      ...cartDetails\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment cartDetails on Cart {\n" +
        "  __typename\n" +
        "  cartItemCount\n" +
        "  total\n" +
        "  substitutionsAllowed\n" +
        "  cartItems {\n" +
        "    __typename\n" +
        "    ...cartItem\n" +
        "  }\n" +
        "  removedItems {\n" +
        "    __typename\n" +
        "    ...cartProduct\n" +
        "  }\n" +
        "  subTotalPrice\n" +
        "  savings {\n" +
        "    __typename\n" +
        "    appliedCoupons {\n" +
        "      __typename\n" +
        "      couponId\n" +
        "    }\n" +
        "    expiringCoupons {\n" +
        "      __typename\n" +
        "      couponId\n" +
        "    }\n" +
        "    buyMoreSaveMoreSavingsItems {\n" +
        "      __typename\n" +
        "      displayText\n" +
        "      value\n" +
        "    }\n" +
        "    buyMoreSaveMoreAppliedGroupIds\n" +
        "  }\n" +
        "}\n" +
        "fragment cartItem on CartProduct {\n" +
        "  __typename\n" +
        "  prodId\n" +
        "  name\n" +
        "  qty\n" +
        "  rootCatName\n" +
        "  rootCatId\n" +
        "  rootCatSeq\n" +
        "  size\n" +
        "  unitPrice\n" +
        "  unitMeasure\n" +
        "  price\n" +
        "  regularPrice\n" +
        "  comment\n" +
        "  userSubstitution {\n" +
        "    __typename\n" +
        "    productId\n" +
        "    productName\n" +
        "    image {\n" +
        "      __typename\n" +
        "      small\n" +
        "      large\n" +
        "      medium\n" +
        "      xlarge\n" +
        "    }\n" +
        "    size\n" +
        "  }\n" +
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
        "  okToSub\n" +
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
        "  nutrition {\n" +
        "    __typename\n" +
        "    nutritionShow\n" +
        "    servingSize\n" +
        "    servingsPerContainer\n" +
        "    totalCalories\n" +
        "    totalCaloriesShow\n" +
        "    fatCalories\n" +
        "    fatCaloriesShow\n" +
        "    totalFat\n" +
        "    totalFatShow\n" +
        "    totalFatPct\n" +
        "    totalFatPctShow\n" +
        "    totalFatUnit\n" +
        "    saturatedFat\n" +
        "    saturatedFatShow\n" +
        "    saturatedFatPct\n" +
        "    saturatedFatPctShow\n" +
        "    saturatedFatUnit\n" +
        "    transFat\n" +
        "    transFatUnit\n" +
        "    transFatShow\n" +
        "    polyunsaturatedFat\n" +
        "    polyunsaturatedFatUnit\n" +
        "    polyunsaturatedFatShow\n" +
        "    monounsaturatedFat\n" +
        "    monounsaturatedFatUnit\n" +
        "    monounsaturatedFatShow\n" +
        "    cholesterol\n" +
        "    cholesterolShow\n" +
        "    cholesterolPct\n" +
        "    cholesterolPctShow\n" +
        "    cholesterolUnit\n" +
        "    sodium\n" +
        "    sodiumShow\n" +
        "    sodiumPct\n" +
        "    sodiumPctShow\n" +
        "    sodiumUnit\n" +
        "    potassium\n" +
        "    potassiumShow\n" +
        "    potassiumPct\n" +
        "    potassiumPctShow\n" +
        "    potassiumUnit\n" +
        "    totalCarbs\n" +
        "    totalCarbsShow\n" +
        "    totalCarbsPct\n" +
        "    totalCarbsPctShow\n" +
        "    totalCarbsUnit\n" +
        "    dietaryFiber\n" +
        "    dietaryFiberShow\n" +
        "    dietaryFiberPct\n" +
        "    dietaryFiberPctShow\n" +
        "    dietaryFiberUnit\n" +
        "    sugar\n" +
        "    sugarUnit\n" +
        "    sugarShow\n" +
        "    sugarAlcoholUnit\n" +
        "    sugarAlcoholShow\n" +
        "    addedSugar\n" +
        "    addedSugarPct\n" +
        "    addedSugarPctShow\n" +
        "    addedSugarShow\n" +
        "    otherCarbs\n" +
        "    otherCarbsUnit\n" +
        "    otherCarbsShow\n" +
        "    protein\n" +
        "    proteinUnit\n" +
        "    proteinShow\n" +
        "    vitaminAPct\n" +
        "    vitaminAShow\n" +
        "    vitaminCPct\n" +
        "    vitaminCShow\n" +
        "    vitaminD\n" +
        "    vitaminDPct\n" +
        "    vitaminDPctShow\n" +
        "    vitaminDShow\n" +
        "    vitaminDUnit\n" +
        "    iron\n" +
        "    ironPct\n" +
        "    ironShow\n" +
        "    ironPctShow\n" +
        "    calcium\n" +
        "    calciumPct\n" +
        "    calciumShow\n" +
        "    calciumPctShow\n" +
        "    ww\n" +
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
        "}\n" +
        "fragment weightRange on WeightRange {\n" +
        "  __typename\n" +
        "  minValue\n" +
        "  maxValue\n" +
        "  interval\n" +
        "}\n" +
        "fragment cartProduct on Product {\n" +
        "  __typename\n" +
        "  prodId\n" +
        "  name\n" +
        "  qty\n" +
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
        "}"
    )

    /**
     * Returned by name(); the string matches the operation name written after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "GetCartItems"
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the parsed response. It holds the single top-level field, which is declared optional
   * and so is null whenever the response carries null for cartItemsV2.
   */
  data class Data(
    val cartItemsV2: CartItemsV2?
  ) : Operation.Data {
    /**
     * Uses the same ResponseField entry as the reader, and passes null in place of a nested
     * marshaller when cartItemsV2 is null.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], cartItemsV2?.marshaller())
        }

    companion object {
      /**
       * Describes cartItemsV2 with its arguments as variable references, keyed by the argument
       * names image, substitute and basketId, each pointing at the matching query variable. The
       * true argument marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("cartItemsV2", "cartItemsV2", mapOf<String,
              Any?>("image" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "withImage"), "substitute" to mapOf<String, Any?>("kind" to "Variable", "variableName"
              to "withSubstitute"), "basketId" to mapOf<String, Any?>("kind" to "Variable",
              "variableName" to "basketIdValue")), true, null)
      )

      /**
       * Reads the one root field. The lambda runs with the nested reader for cartItemsV2, so
       * CartItemsV2.invoke sees only that object's fields.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val cartItemsV2 = readObject<CartItemsV2>(RESPONSE_FIELDS[0]) { reader ->
          CartItemsV2.invoke(reader)
        }
        Data(cartItemsV2)
      }

      /**
       * Builds a new mapper on each call; it does the same work as the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Wrapper object returned by cartItemsV2. __typename is required, while cart may be null.
   */
  data class CartItemsV2(
    val __typename: kotlin.String,
    val cart: Cart?
  ) {
    /**
     * Writes __typename and then cart, using the same RESPONSE_FIELDS indexes that invoke reads,
     * so reading and writing stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], cart?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("cart", "cart", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CartItemsV2 = reader.run {
        // The field is declared non-optional, so a response that lacks __typename is treated as
        // malformed and the !! throws NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda builds a Cart from the nested reader, and a null cart in the response stays
        // null here.
        val cart = readObject<Cart>(RESPONSE_FIELDS[1]) { reader ->
          Cart.invoke(reader)
        }
        CartItemsV2(__typename, cart)
      }

      fun Mapper(): ResponseFieldMapper<CartItemsV2> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds nothing of its own besides __typename. Every cart field lives in the CartDetails
   * fragment reached through fragments.
   */
  data class Cart(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes its fields into this same writer rather than into a nested object,
          // mirroring how invoke reads them from the same reader.
          val fragments = fragments
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Cart = reader.run {
        // __typename is read first and is mandatory, so a missing value throws at the !!.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the cart's own reader, since fragment fields sit at the cart's
        // level in the response and not under a separate key.
        val fragments = Fragments.invoke(reader)
        Cart(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Cart> = ResponseFieldMapper.invoke { invoke(it) }
    }

    /**
     * Groups the fragment data spread into Cart. cartDetails is non-null, so a Cart can only be
     * built once the cartDetails fragment has been read successfully.
     */
    data class Fragments(
      val cartDetails: CartDetails
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(cartDetails.marshaller())
          }

      companion object {
        /**
         * One fragment entry keyed on __typename, with no arguments.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a missing fragment result into a NullPointerException instead of
          // producing a Cart without details.
          val cartDetails = readFragment<CartDetails>(RESPONSE_FIELDS[0]) { reader ->
            CartDetails.read(reader)
          }!!
          // Wraps the parsed fragment so Cart and its marshaller reach it through a single
          // property.
          Fragments(cartDetails)
        }

        /**
         * Same as the companion invoke, wrapped as a mapper for callers that expect one.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }
}
