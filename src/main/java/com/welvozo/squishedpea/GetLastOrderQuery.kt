/*
 * Defines the getLastOrder GraphQL operation for the Apollo client and the classes that parse its
 * response. The query supplies the minified document, a fixed operation id, the operation name and
 * a variables object that always sends period as LAST_ORDER. To parse a response,
 * responseFieldMapper passes the reader to Data, which reads pastPurchaseProductsV2, which reads
 * __typename and a products list; each Product reads __typename and hands the rest of its fields
 * to the fragment Product class through Fragments. Each response class also has a marshaller that
 * writes the same fields back using the same RESPONSE_FIELDS descriptors, so the indices used in
 * invoke and in marshaller must stay matched.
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
import com.welvozo.squishedpea.type.PurchasePeriod
import okio.ByteString
import kotlin.jvm.Transient

/**
 * This is a query called `getLastOrder`
 */
class GetLastOrderQuery : AppQuery<GetLastOrderQuery.Data, GetLastOrderQuery.Data, Operation.Variables> {
  /**
   * Purchase period sent with the query; always LAST_ORDER.
   */
  val period: PurchasePeriod = PurchasePeriod.LAST_ORDER

  /**
   * Hands this operation to Apollo's composer, which pulls the name, id, document and variables
   * from it; the two flags decide whether the id and the document text are put into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Fixed identifier for this operation, returned as is and used by the composer when persisted
   * queries are requested; it belongs with QUERY_DOCUMENT, so a change to the document text leaves
   * it describing a different query.
   */
  override fun operationId(): String =
      "5e00903dae6c0d4635e1244c25c4f5cfacdb729e28aaa7f1c1a21473ff494780"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a fresh mapper on each call; the mapper forwards the reader straight to Data's invoke
   * operator, which is where parsing of the whole response tree starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): GetLastOrderQuery.Data {
        return GetLastOrderQuery.Data.invoke(reader)
      }
    }
  }

  /**
   * Data serves as both the raw and the wrapped type in the AppQuery parameters, so the parsed
   * value is passed through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the transient variables object defined below, whose methods read period each time they
   * are called rather than copying it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Equality rests on period alone, and since period is always initialised to LAST_ORDER, any two
   * instances of this query compare equal.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetLastOrderQuery) {
          return false
      }
      return period == other.period
  }

  /**
   * Hashes period only, which keeps it consistent with equals above.
   */
  override fun hashCode(): Int = period.hashCode()

  override fun toString(): String = "GetLastOrderQuery(period=$period)"

  @Transient
  private val variables: Operation.Variables =
    object : Operation.Variables() {
      // Sends period as its rawValue string under the key "period", the same name the query
      // document declares as its variable.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> writer.writeString("period", period.rawValue)
      }

      // Unlike the marshaller, valueMap stores the PurchasePeriod enum itself rather than its raw
      // string.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        
        put("period", period)
               
      }
    }

  /**
   * Root of the parsed response; pastPurchaseProductsV2 is nullable because its descriptor marks
   * the field optional, so a null from the server yields a Data with a null field instead of an
   * error.
   */
  class Data(val pastPurchaseProductsV2: PastPurchaseProductsV2?) : Operation.Data {
    /**
     * Writes the nested object with the same descriptor used for reading, passing null when the
     * field is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> writer.writeObject(RESPONSE_FIELDS[0], pastPurchaseProductsV2?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetLastOrderQuery.Data) {
            return false
        }
        if (pastPurchaseProductsV2 != other.pastPurchaseProductsV2) return false
        
        return true
    }

    /**
     * A null pastPurchaseProductsV2 hashes to 0.
     */
    override fun hashCode(): Int = (pastPurchaseProductsV2?.hashCode()?:0)

    override fun toString(): String = "Data(pastPurchaseProductsV2=$pastPurchaseProductsV2)"

    companion object {
      /**
       * The single descriptor's argument map names the variable period instead of a literal value,
       * so the actual period comes from variables() at request time.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("pastPurchaseProductsV2", "pastPurchaseProductsV2", mapOf<String, Any>(
        "period" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "period")
        ), true, null)
      )

      /**
       * readObject opens a nested reader for the object and builds PastPurchaseProductsV2 from it;
       * when the server sends null, the result is null and Data keeps it.
       */
      operator fun invoke(reader: ResponseReader): GetLastOrderQuery.Data = reader.run {
        val pastPurchaseProductsV2 = readObject<GetLastOrderQuery.PastPurchaseProductsV2> (RESPONSE_FIELDS[0])  {
              GetLastOrderQuery.PastPurchaseProductsV2(it)
        }
        
        Data(pastPurchaseProductsV2)
      }

      /**
       * Alternative entry point that wraps the invoke operator in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<GetLastOrderQuery.Data> = ResponseFieldMapper.invoke {
        GetLastOrderQuery.Data(it)
      }
    }
    }

  /**
   * Both fields are required; after parsing, products holds no null elements, though it may be
   * empty.
   */
  class PastPurchaseProductsV2(val typename: String, val products: List<Product>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetLastOrderQuery.PastPurchaseProductsV2) {
            return false
        }
        if (typename != other.typename) return false
        if (products != other.products) return false
        
        return true
    }

    /**
     * Combines the two hashes with a multiplier of 31; for example, a typename hash of 7 and a
     * products hash of 3 give 7 * 31 + 3 = 220.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + products.hashCode()

    override fun toString(): String = "PastPurchaseProductsV2(__typename=$typename, products=$products)"

    /**
     * Writes __typename first and then the products list, delegating each element to its own
     * marshaller; the null check on value covers a list handed over as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> 
          writer.writeString(RESPONSE_FIELDS[0], typename)
          writer.writeList(RESPONSE_FIELDS[1], products) { value, listItemWriter ->
            value?.forEach { product ->
              listItemWriter.writeObject(product.marshaller())
            }
          }
    }

    companion object {
      /**
       * Both descriptors pass false for the optional flag, matching the non-null properties of the
       * class.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("products", "products", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetLastOrderQuery.PastPurchaseProductsV2 = reader.run {
        // The !! turns a missing or null __typename into a NullPointerException.
        val typename = readString(RESPONSE_FIELDS[0])!!
        // readList calls the block once per element with an item reader, and each element is read
        // as an object and parsed by Product.invoke.
        val products = readList(RESPONSE_FIELDS[1])  {
              
              it.readObject<GetLastOrderQuery.Product>{
                GetLastOrderQuery.Product.invoke(it)
              }
        }
        
        // products!! fails on a null list and it!! fails on any null element, so only a complete
        // list gets through; an empty list passes as empty.
        PastPurchaseProductsV2(typename, products!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<GetLastOrderQuery.PastPurchaseProductsV2> = ResponseFieldMapper.invoke {
        GetLastOrderQuery.PastPurchaseProductsV2(it)
      }
    }
    }

  /**
   * Keeps only __typename as its own field; all other product data sits in the fragment Product
   * held by Fragments.
   */
  class Product(val typename: String, val fragments: Fragments) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetLastOrderQuery.Product) {
            return false
        }
        if (typename != other.typename) return false
        if (fragments != other.fragments) return false
        
        return true
    }

    override fun hashCode(): Int = typename.hashCode() * 31 + fragments.hashCode()

    override fun toString(): String = "Product(__typename=$typename, fragments=$fragments)"

    /**
     * Writes __typename, then lets the fragment's marshaller write its fields into the same
     * writer, so both end up in one flat object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> 
          writer.writeString(RESPONSE_FIELDS[0], typename)
          fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets this same reader rather than a nested one, because the fragment's
       * fields sit beside __typename in the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): GetLastOrderQuery.Product = reader.run {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        
        Product(typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<GetLastOrderQuery.Product> = ResponseFieldMapper.invoke {
        GetLastOrderQuery.Product(it)
      }
    }

    /**
     * Wraps the fragment class from the fragment package; it is spelled fully qualified because
     * the enclosing class is also named Product.
     */
    class Fragments(val product: com.welvozo.squishedpea.fragment.Product) {
      override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is GetLastOrderQuery.Product.Fragments) {
              return false
          }
          if (product != other.product) return false
          
          return true
      }

      override fun hashCode(): Int = (product?.hashCode()?:0)

      override fun toString(): String = "Fragments(product=$product)"

      /**
       * writeFragment merges the fragment's fields into the object currently being written instead
       * of nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> writer.writeFragment(product.marshaller())
      }

      companion object {
        /**
         * A single fragment descriptor keyed on __typename, with null passed for its conditions.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment's nullable result is forced with !!, so a product without the fragment data
         * fails with a NullPointerException instead of producing a partial Product.
         */
        operator fun invoke(reader: ResponseReader): GetLastOrderQuery.Product.Fragments = reader.run {
          val product = readFragment<com.welvozo.squishedpea.fragment.Product>(RESPONSE_FIELDS[0]) { fragmentReader ->
            com.welvozo.squishedpea.fragment.Product(fragmentReader)
          }!!
           
          GetLastOrderQuery.Product.Fragments(product)
        }

        fun Mapper(): ResponseFieldMapper<GetLastOrderQuery.Product.Fragments> = ResponseFieldMapper.invoke {
          GetLastOrderQuery.Product.Fragments(it)
        }
      }
      }
    }

  /**
   * Holds the operation name and query document shared by every instance; both are built once, and
   * the document is minified a single time instead of on each request.
   */
  companion object {
    /**
     * Reported as the operation name; it has to match the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getLastOrder"
    }

    /**
     * variable period is compulsory
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getLastOrder(${"$"}period: PurchasePeriod!) {\n" +
                "  pastPurchaseProductsV2(period: ${"$"}period) {\n" +
                "    __typename\n" +
                "    products {\n" +
                "      __typename\n" +
                "      ...product\n" +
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
        )
  }
}
