/*
 * Builds the Apollo query that fetches the products tied to one coupon for a given user and
 * service location, and turns the JSON reply back into typed objects. An instance carries the
 * variables. The runtime calls variables(), queryDocument() or operationId() and
 * composeRequestBody() to build the request, then responseFieldMapper() to read the reply. Reading
 * descends Data, then ProductsByCouponId, then Product and Pagination, and the product and facet
 * fragments are read from the same reader as their parent. Each nested class builds both its
 * reader (invoke) and its writer (marshaller) around a FIELDS array, so the two must change
 * together.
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
import com.welvozo.squishedpea.fragment.FacetsFields
import com.welvozo.squishedpea.fragment.Product as ProductFragment
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaginationInput
import okio.ByteString

/**
 * The three ids are plain values and are always sent. The other three are Apollo Input wrappers,
 * so a caller can leave them out entirely or send them explicitly. Being a data class, two queries
 * built with equal arguments compare equal.
 */
data class GetCouponProductsQuery(
    val couponId: String,
    val userId: String,
    val serviceLocationId: String,
    val pagination: Input<PaginationInput>,
    val sort: Input<String>,
    val includeFlags: Input<Boolean>
) : AppQuery<GetCouponProductsQuery.Data, GetCouponProductsQuery.Data, Operation.Variables> {
  // Optional inputs are only sent when they are defined.
  @Transient
  private val variables = object : Operation.Variables() {
    // valueMap and marshaller apply the same defined checks, so the map view and the serialized
    // JSON agree. A defined Input whose value is null still adds its key with null; only an absent
    // one leaves the key out. With all three optional inputs absent, the map holds just the three
    // ids.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["couponId"] = couponId
      this["userId"] = userId
      this["serviceLocationId"] = serviceLocationId
      if (pagination.defined) {
        // This stores the PaginationInput object itself; the marshaller below serializes it
        // through its own marshaller instead.
        this["pagination"] = pagination.value
      }
      if (sort.defined) {
        this["sort"] = sort.value
      }
      if (includeFlags.defined) {
        this["includeFlags"] = includeFlags.value
      }
    }

    // The writer calls mirror the types declared in QUERY_DOCUMENT. couponId is String!, so it
    // goes through writeString. userId and serviceLocationId are ID!, so they go through
    // writeCustom with CustomType.ID, letting the scalar adapters passed to composeRequestBody
    // handle them.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer -> 
            writer.writeString("couponId", couponId)
            writer.writeCustom("userId", CustomType.ID, userId)
            writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
            if (pagination.defined) {
              // A defined pagination holding null passes null here, which writes an explicit null
              // for the field.
              writer.writeObject("pagination", pagination.value?.marshaller())
            }
            if (sort.defined) {
              // sort.value may be null when the Input is defined with null; the key is still
              // written.
              writer.writeString("sort", sort.value)
            }
            if (includeFlags.defined) {
              writer.writeBoolean("includeFlags", includeFlags.value)
            }
          }
  }

  /**
   * Returns the fixed constant from the companion, so every instance reports the same id whatever
   * its variables.
   */
  override fun operationId() = OPERATION_ID

  /**
   * The document text is the same for every instance; only variables() differs between calls.
   */
  override fun queryDocument() = QUERY_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * No wrapping takes place, since the data type and the wrapped type are both Data. The parsed
   * value is returned unchanged, null included.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Parses the whole response tree from the root reader, the same way Data.Mapper() does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Returns the one Variables object created with this instance. It reads the constructor
   * properties each time valueMap or marshaller runs.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to the library composer. The two flags decide whether the body carries the
   * persisted-query form and whether it includes QUERY_DOCUMENT. The adapters serialize custom
   * scalars such as ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this, 
          autoPersistQueries = autoPersistQueries, 
          withQueryDocument = withQueryDocument, 
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Paging metadata returned with the product list. Every field but __typename is nullable, so
   * callers must handle a reply that omits size, start, total or isEndOfList.
   */
  data class Pagination(
    val __typename: String,
    val size: Int?,
    val start: Int?,
    val total: Int?,
    val isEndOfList: Boolean?
  ) {
    // Writes the object back into response form, field by field, in the same order as FIELDS.
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> 
            writer.writeString(FIELDS[0], this@Pagination.__typename)
            writer.writeInt(FIELDS[1], this@Pagination.size)
            writer.writeInt(FIELDS[2], this@Pagination.start)
            writer.writeInt(FIELDS[3], this@Pagination.total)
            writer.writeBoolean(FIELDS[4], this@Pagination.isEndOfList)
          }

    companion object {
      /**
       * The fourth argument of each forX call is the nullability flag. It is false only for
       * __typename, which matches the single !! in invoke.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forInt("size", "size", null, true, null), 
            ResponseField.forInt("start", "start", null, true, null), 
            ResponseField.forInt("total", "total", null, true, null), 
            ResponseField.forBoolean("isEndOfList", "isEndOfList", null, true, null)
          )
  
      /**
       * Expects a reader positioned on the pagination object. A missing __typename makes the !!
       * throw NullPointerException rather than build a partial object.
       */
      operator fun invoke(reader: ResponseReader): Pagination = reader.run {
        Pagination(
            __typename = readString(FIELDS[0])!!, 
            size = readInt(FIELDS[1]), 
            start = readInt(FIELDS[2]), 
            total = readInt(FIELDS[3]), 
            isEndOfList = readBoolean(FIELDS[4])
        )
      }

      /**
       * Wraps invoke so the class can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Pagination> = ResponseFieldMapper { Pagination(it) }
    }
  }

  /**
   * The result of the productsByCouponId field: the products list, optional paging data, an
   * optional page impression id, and the facets fragment read from the same object.
   */
  data class ProductsByCouponId(
    val __typename: String,
    val products: List<Product>,
    val pagination: Pagination?,
    val pageImpressionId: String?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> 
            writer.writeString(FIELDS[0], this@ProductsByCouponId.__typename)
            // Each Product is written as a nested object through its own marshaller; the null-safe
            // forEach skips writing when the list value is null.
            writer.writeList(FIELDS[1], products) { value, listItemWriter -> 
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } 
              }
            // A null pagination passes a null marshaller, writing the field as null.
            writer.writeObject(FIELDS[2], pagination?.marshaller())
            writer.writeString(FIELDS[3], pageImpressionId)
            // Fragment fields go into the same writer as this object's own fields, flat beside
            // them, matching how the spread sits inside the selection.
            fragments.marshaller().marshal(writer)
          }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forList("products", "products", null, false, null), 
            ResponseField.forObject("pagination", "pagination", null, true, null), 
            ResponseField.forString("pageImpressionId", "pageImpressionId", null, true, null), 
            ResponseField.forString("__typename", "__typename", null, false, null)
          )
  
      /**
       * products is required at two levels. The !! after readList throws if the list itself is
       * null, and map { it!! } throws on the first null element. A list such as [p1, null]
       * therefore fails the whole parse instead of dropping the entry.
       */
      operator fun invoke(reader: ResponseReader): ProductsByCouponId = reader.run {
        ProductsByCouponId(
            __typename = readString(FIELDS[0])!!, 
            products = readList<Product>(FIELDS[1]) { reader -> 
                reader.readObject<Product> { reader -> Product(reader) } 
              }!!.map { it!! },
            pagination = readObject<Pagination>(FIELDS[2]) { reader -> 
                Pagination(reader) 
              },
            pageImpressionId = readString(FIELDS[3]),
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductsByCouponId> = ResponseFieldMapper {
        ProductsByCouponId(it)
      }
    }

    /**
     * Holds the facet data that the FacetsFields spread selects on this ProductList.
     */
    data class Fragments(
      val facetsFields: FacetsFields
    ) {
      /**
       * Writes the fragment into the enclosing object's writer rather than under a field of its
       * own.
       */
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> 
              writer.writeFragment(facetsFields.marshaller()) 
            }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )
    
        /**
         * The fragment is read from the same reader as ProductsByCouponId. The !! turns a null
         * result into a NullPointerException, so the facets are treated as always present.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              facetsFields = reader.readFragment<FacetsFields>(FIELDS[0]) { reader -> 
                  FacetsFields.read(reader) 
                }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * One entry of the products list: its own __typename plus every field the product fragment
   * selects, reached through fragments.product.
   */
  data class Product(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> 
            writer.writeString(FIELDS[0], this@Product.__typename)
            // The product fragment's fields land beside __typename in this object's writer rather
            // than nested under a field.
            fragments.marshaller().marshal(writer)
          }

    data class Fragments(
      val product: ProductFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> 
              writer.writeFragment(product.marshaller()) 
            }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )
    
        /**
         * ProductFragment is the imported fragment.Product, aliased so it does not clash with this
         * nested Product class.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              product = reader.readFragment<ProductFragment>(FIELDS[0]) { reader -> 
                  ProductFragment(reader) 
                }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forString("__typename", "__typename", null, false, null)
          )
  
      /**
       * Reads __typename first, then hands the same reader to Fragments so the fragment fields
       * come from this product's object.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
        Product(
            __typename = readString(FIELDS[0])!!, 
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { Product(it) }
    }
  }

  /**
   * The top-level response. productsByCouponId is nullable, so a reply with that field null still
   * parses, giving Data(null).
   */
  data class Data(
    val productsByCouponId: ProductsByCouponId?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> 
            writer.writeObject(FIELDS[0], productsByCouponId?.marshaller())
          }

    companion object {
      /**
       * Each field argument is bound to a query variable by name, marked as "kind" to "Variable",
       * rather than to a literal. The library resolves those names against variables() whenever it
       * needs concrete argument values. Adding a variable means adding both an entry here and a
       * declaration in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("productsByCouponId", "productsByCouponId", mapOf<String, Any>(
              "couponId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "couponId"
            ),
              "userId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "userId"
            ),
              "serviceLocationId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "serviceLocationId"
            ),
              "pagination" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "pagination"
            ),
              "sort" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "sort"
            ),
              "includeFlags" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "includeFlags"
            )
            ), true, null)
          )

      /**
       * readObject calls the block only when the field holds an object; otherwise
       * productsByCouponId stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            productsByCouponId = readObject<ProductsByCouponId>(FIELDS[0]) { reader -> 
                ProductsByCouponId(reader) 
              }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    /**
     * The value operationId() returns, the same for every instance.
     */
    const val OPERATION_ID: String =
        "46eed7a8b9643e894331fe31823618d3fa2360c620e707f9362431ccc68cafbe"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ in a Kotlin raw string starts a
     * template. trimIndent and the minifier reduce the whitespace once, when the companion is
     * first loaded. The fragments after the query must stay in this document, since the query
     * spreads FacetsFields and product, and product spreads weightRange.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query GetCouponProducts(${'$'}couponId: String!, ${'$'}userId: ID!, ${'$'}serviceLocationId: ID!, ${'$'}pagination: PaginationInput, ${'$'}sort: String, ${'$'}includeFlags: Boolean) {
            productsByCouponId(couponId: ${'$'}couponId, userId: ${'$'}userId, serviceLocationId: ${'$'}serviceLocationId, pagination: ${'$'}pagination, sort: ${'$'}sort, includeFlags: ${'$'}includeFlags) {
              __typename
              products {
                __typename
                ...product
              }
              ...FacetsFields
              pagination {
                __typename
                size
                start
                total
                isEndOfList
              }
              pageImpressionId
            }
          }
          fragment FacetsFields on ProductList {
            __typename
            facets {
              __typename
              nutrition {
                __typename
                id
                name
              }
              sustainability {
                __typename
                id
                name
              }
              brands {
                __typename
                id
                name
              }
              categories {
                __typename
                id
                name
              }
            }
          }
          fragment product on Product {
            __typename
            prodId
            name
            rootCatName
            rootCatId
            rootCatSeq
            size
            unitPrice
            unitMeasure
            price
            regularPrice
            carouselImages {
              __typename
              description
              imageUrl
              isMobile
            }
            image {
              __typename
              small
              medium
              large
              xlarge
            }
            hasSubstitute
            substitute {
              __typename
              productId
              productName
              size
              substitutePref
              image {
                __typename
                medium
              }
            }
            hasCoupon
            availableDisplayCoupons {
              __typename
              title
              description
              clippingRequired
              promotionType
              multiQty
              maxDiscount
              targeted
              clippingRequired
              id
              loaded
              startDate
              endDate
            }
            brand
            flags {
              __typename
              active
              antibioticFree
              bogo
              dairy
              egg
              gluten
              hormoneFree
              kosher
              lactoseFree
              longTermOutOfStock
              lowPriceEveryday
              natural
              newArrival
              nitrateFree
              nitriteFree
              nonGMO
              organic
              outOfStock
              peanut
              preferredItem
              privateLabel
              sale
              sample
              specialCode
              suppressed
              upromise
              vegan
              vegeterian
              wheatFree
            }
            hasElevaateSponsoredInfo
            elevaateSponsoredProductInfo {
              __typename
              agreementId
              elevaateProductId
              elevaateProductPrice
            }
            sponsoredProductInfo {
              __typename
              adId
              sessionId
              expiry
            }
            ebtEligible
            isMarketplaceProduct
            upc
            hasPriceAdjustment
            aisle
            reviewId
            marketSpecificReviews
            ratingReviewsSuppressed
            sustainabilityRating
            guidingStars
            productCategoryId
            nutritionalInfo {
              __typename
              attributes {
                __typename
                dailyPercent
                dailyPercentShow
                id
                parent
                show
                unit
                name
                amount
              }
              nutritionShow
              ww
              servingSize
              servingsPerContainer
              totalCalories
              totalCaloriesShow
              wwShow
            }
            substitute {
              __typename
              productId
              productName
              size
              qty
              substitutePref
              image {
                __typename
                small
              }
            }
            extendedInfo {
              __typename
              ingredients
              warnings
              detail
              manufacturerPhone
              manufacturerName
              countryOfOrigin
            }
            bmsm
            bmsmPodGroupId
            bmsmTiers {
              __typename
              description
              discount
              discountedPrice
              type
              units
            }
            options {
              __typename
              sequence
              productId
              optionLabel
            }
            subcatName
            categories {
              __typename
              categoryTreeId
            }
            variableWeight
            weightRange {
              __typename
              ...weightRange
            }
            weightedRegularPrice
          }
          fragment weightRange on WeightRange {
            __typename
            minValue
            maxValue
            interval
          }
          """.trimIndent()
        )

    /**
     * The name matches the operation declared in QUERY_DOCUMENT, GetCouponProducts.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "GetCouponProducts"
        }
  }
}
