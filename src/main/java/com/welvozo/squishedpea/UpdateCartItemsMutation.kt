/*
 * Defines the UpdateCartItems mutation. Its constructor takes the cart items and a basket id and
 * exposes them as variables, and the class supplies the query document, operation id and name that
 * go into the request. A response is parsed top-down: MutationResponseMapper reads Data, Data
 * holds UpdateCartItemsV2, and that holds an optional Cart and an optional list of CartMessage,
 * each with a Fragments holder for the cartDetails or cartUpdateMessages fragment. The marshallers
 * walk the same path in reverse to write the models back out. Field names in the FIELDS arrays,
 * the argument maps and the query text must stay in step, because readers and writers look values
 * up by those names.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.type.CartItem
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Represents one cart update call. Equality and hashing cover only cartItems and basketIdValue, so
 * two instances with the same inputs compare equal and hash alike.
 */
class UpdateCartItemsMutation(
  val cartItems: List<CartItem>,
  val basketIdValue: kotlin.String
) : AppMutation<UpdateCartItemsMutation.Data, UpdateCartItemsMutation.Data, Operation.Variables> {
  @Transient
  val variables = UpdateCartItemsVariables(this)

  /**
   * Returns the same fixed identifier for every instance, whatever the variables. The request body
   * composer reads it when building a persisted-query request.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified query text, which is built once in the companion and not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped data type, so no conversion happens and a null input
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Creates a new MutationResponseMapper on each call. It reads only the top-level
   * updateCartItemsV2 field and leaves the nested objects to their own readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MutationResponseMapper()

  /**
   * Returns the cached UpdateCartItemsVariables held in the field above, not a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to OperationRequestBodyComposer and passes this mutation, so the composer can read
   * the name and variables and, depending on the two flags, the operation id and query document.
   * scalarTypeAdapters handles custom scalars such as the ID-typed basketIdValue.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String = "UpdateCartItemsMutation(cartItems=$cartItems, basketIdValue=$basketIdValue)"

  /**
   * Combines the two input hashes as 31 * cartItems hash + basketIdValue hash. For example, hashes
   * 2 and 5 give 31 * 2 + 5 = 67. Int arithmetic wraps on overflow without an error. Keep this in
   * step with equals, which compares the same two fields.
   */
  override fun hashCode(): Int {
    var result = cartItems.hashCode()
    result = 31 * result + basketIdValue.hashCode()
    return result
  }

  /**
   * Returns true for the same instance and false for any other type. Otherwise it compares
   * cartItems by list equality (same size, equal elements in the same order) and then
   * basketIdValue.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateCartItemsMutation) {
      return false
    }
    val that =
        other
    if (this.cartItems != that.cartItems) {
      return false
    }
    if (this.basketIdValue != that.basketIdValue) {
      return false
    }
    return true
  }

  /**
   * Top-level response model. updateCartItemsV2 is null when the response carries null for it or
   * omits it, because the field is declared optional in FIELDS.
   */
  class Data(
    val updateCartItemsV2: UpdateCartItemsV2?
  ) : Operation.Data {
    /**
     * Returns a DataMarshaller over this instance, which writes the same field that
     * MutationResponseMapper reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = DataMarshaller(this)

    override fun toString(): String = "Data(updateCartItemsV2=$updateCartItemsV2)"

    /**
     * A null updateCartItemsV2 hashes to 0, and two Data with null payloads compare equal and
     * share that hash.
     */
    override fun hashCode(): Int {
      return updateCartItemsV2?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      val that =
          other
      if (this.updateCartItemsV2 != that.updateCartItemsV2) {
        return false
      }
      return true
    }

    companion object {
      /**
       * This single descriptor is shared by reader and writer. It has response and field name
       * updateCartItemsV2, an arguments map pointing each argument at a mutation variable,
       * optional set to true and no conditions. Argument cartItems reads variable cartItems, and
       * argument basketId reads variable basketIdValue. These match the $cartItems and
       * $basketIdValue names in QUERY_DOCUMENT and the keys in UpdateCartItemsVariables, so
       * renaming one side without the others breaks the lookup.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "updateCartItemsV2", "updateCartItemsV2", mutableMapOf<String, Any>(
            "cartItems" to mutableMapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "cartItems"
            ),
            "basketId" to mutableMapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "basketIdValue"
            )
          ), true, null)
      )
    }
  }

  /**
   * Mutation payload: the object's __typename, the updated cart if there is one, and a possibly
   * null list of messages whose entries may also be null.
   */
  class UpdateCartItemsV2(
    val typename: String,
    val cart: Cart?,
    val cartMessages: List<CartMessage?>?
  ) {
    override fun toString(): String = "UpdateCartItemsV2(__typename=$typename, cart=$cart, cartMessages=$cartMessages)"

    /**
     * Folds the three fields with multiplier 31 and treats null as 0. For a typename hash of 1
     * with a null cart and null messages, the result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (cart?.hashCode() ?: 0)
      result = 31 * result + (cartMessages?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares typename, then cart, then cartMessages, and returns false at the first difference.
     * A nullable field matches only when both sides are null or both are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UpdateCartItemsV2) {
        return false
      }
      val that =
          other
      if (this.typename != that.typename) {
        return false
      }
      if (this.cart != that.cart) {
        return false
      }
      if (this.cartMessages != that.cartMessages) {
        return false
      }
      return true
    }

    companion object {
      /**
       * Index order is the contract: 0 is the required __typename string, 1 the optional cart
       * object and 2 the optional cartMessages list. Both invoke and UpdateCartItemsV2Marshaller
       * address fields by these indexes, so reordering the array changes which value each one
       * reads or writes.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("cart", "cart", null, true, null),
        ResponseField.forList("cartMessages", "cartMessages", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateCartItemsV2 {
        val fields = UpdateCartItemsV2.FIELDS
        // __typename is required, so the !! turns a missing value into a NullPointerException and
        // the whole payload fails to parse.
        val __typename = reader.readString(fields[0])!!
        // CartReader runs only when a cart object is present; otherwise cart stays null.
        val cart = reader.readObject(fields[1], CartReader)
        // CartMessagesListReader parses each entry as an object through CartMessageReader. A null
        // or absent list gives null.
        val cartMessages = reader.readList(fields[2], CartMessagesListReader)
        return UpdateCartItemsV2(
          __typename,
          cart,
          cartMessages
        )
      }
    }
  }

  /**
   * A cart in the response: its __typename plus a Fragments holder whose fields come from the
   * cartDetails fragment selection in QUERY_DOCUMENT.
   */
  class Cart(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Cart(__typename=$typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Cart) {
        return false
      }
      val that =
          other
      if (this.typename != that.typename) {
        return false
      }
      if (this.fragments != that.fragments) {
        return false
      }
      return true
    }

    /**
     * Wraps the one fragment a Cart spreads. cartDetails is non-null, so building this needs a
     * successfully parsed fragment.
     */
    class Fragments(
      val cartDetails: CartDetails
    ) {
      override fun toString(): String = "Fragments(cartDetails=$cartDetails)"

      override fun hashCode(): Int {
        return cartDetails.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that =
            other
        if (this.cartDetails != that.cartDetails) {
          return false
        }
        return true
      }

      companion object {
        /**
         * The fragment descriptor is keyed by __typename because the fragment's fields sit in the
         * same object as the cart's own __typename. readFragment therefore parses that object
         * again with CartDetailsReader instead of following a nested key.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment through CartDetailsReader; the !! throws NullPointerException when no
         * fragment comes back.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val cartDetails = reader.readFragment(
            FIELDS[0],
            CartDetailsReader
          )!!
          return Fragments(
            cartDetails
          )
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Cart {
        // Reads the cart's own required __typename first, then parses the fragment from the same
        // object.
        val __typename = reader.readString(FIELDS[0])!!
        // Builds Fragments inline with the same readFragment call that Fragments.invoke makes,
        // using Fragments.FIELDS[0] and not this class's own FIELDS.
        val fragments = Fragments.FIELDS.let {
          Fragments(reader.readFragment(
              it[0],
              CartDetailsReader
            )!!)
        }
        return Cart(
          __typename,
          fragments
        )
      }
    }
  }

  /**
   * A message attached to the update result: its __typename plus a Fragments holder for the
   * cartUpdateMessages fragment, whose selection lists productId, msg and code.
   */
  class CartMessage(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "CartMessage(__typename=$typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is CartMessage) {
        return false
      }
      val that =
          other
      if (this.typename != that.typename) {
        return false
      }
      if (this.fragments != that.fragments) {
        return false
      }
      return true
    }

    /**
     * Wraps the cartUpdateMessages fragment. The value is non-null, so a message without a parsed
     * fragment cannot be built.
     */
    class Fragments(
      val cartUpdateMessages: CartUpdateMessages
    ) {
      override fun toString(): String = "Fragments(cartUpdateMessages=$cartUpdateMessages)"

      override fun hashCode(): Int {
        return cartUpdateMessages.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that =
            other
        if (this.cartUpdateMessages != that.cartUpdateMessages) {
          return false
        }
        return true
      }

      companion object {
        /**
         * Same pattern as Cart.Fragments: the __typename key locates the fragment within the
         * message object, which CartUpdateMessagesReader then parses.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val cartUpdateMessages = reader.readFragment(
            FIELDS[0],
            CartUpdateMessagesReader
          )!!
          return Fragments(
            cartUpdateMessages
          )
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Used by CartMessageReader and CartMessageResponseMapper. Reads the required __typename and
       * then the fragment, and throws NullPointerException if either comes back null.
       */
      operator fun invoke(reader: ResponseReader): CartMessage {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.FIELDS.let {
          Fragments(reader.readFragment(
              it[0],
              CartUpdateMessagesReader
            )!!)
        }
        return CartMessage(
          __typename,
          fragments
        )
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() for every instance; it is a compile-time constant.
     */
    const val OPERATION_ID: String = "1cf236287f381b24f1163168c7f375a713a8dd37994c214b830d2a3452d60d63"

    /**
     * The raw string uses ${'$'} to produce a literal dollar sign, since a bare $ would start a
     * Kotlin string template. trimIndent removes the shared indentation, and
     * QueryDocumentMinifier.minify then collapses whitespace, once, when the companion
     * initializes. The operation declares $cartItems as a non-null list of non-null CartItem and
     * $basketIdValue as a non-null ID. The cartDetails and cartUpdateMessages fragments defined
     * below are the selections that CartDetailsReader and CartUpdateMessagesReader parse.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation UpdateCartItems(${'$'}cartItems: [CartItem!]!, ${'$'}basketIdValue: ID!) {
          updateCartItemsV2(cartItems: ${'$'}cartItems, basketId: ${'$'}basketIdValue) {
            __typename
            cart {
              __typename
              ...cartDetails
            }
            cartMessages {
              __typename
              ...cartUpdateMessages
            }
          }
        }
        fragment cartDetails on Cart {
          __typename
          cartItemCount
          total
          substitutionsAllowed
          cartItems {
            __typename
            ...cartItem
          }
          removedItems {
            __typename
            ...cartProduct
          }
          subTotalPrice
          savings {
            __typename
            appliedCoupons {
              __typename
              couponId
            }
            expiringCoupons {
              __typename
              couponId
            }
            buyMoreSaveMoreSavingsItems {
              __typename
              displayText
              value
            }
            buyMoreSaveMoreAppliedGroupIds
          }
        }
        fragment cartItem on CartProduct {
          __typename
          prodId
          name
          qty
          rootCatName
          rootCatId
          rootCatSeq
          size
          unitPrice
          unitMeasure
          price
          regularPrice
          comment
          userSubstitution {
            __typename
            productId
            productName
            image {
              __typename
              small
              large
              medium
              xlarge
            }
            size
          }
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
          okToSub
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
          nutrition {
            __typename
            nutritionShow
            servingSize
            servingsPerContainer
            totalCalories
            totalCaloriesShow
            fatCalories
            fatCaloriesShow
            totalFat
            totalFatShow
            totalFatPct
            totalFatPctShow
            totalFatUnit
            saturatedFat
            saturatedFatShow
            saturatedFatPct
            saturatedFatPctShow
            saturatedFatUnit
            transFat
            transFatUnit
            transFatShow
            polyunsaturatedFat
            polyunsaturatedFatUnit
            polyunsaturatedFatShow
            monounsaturatedFat
            monounsaturatedFatUnit
            monounsaturatedFatShow
            cholesterol
            cholesterolShow
            cholesterolPct
            cholesterolPctShow
            cholesterolUnit
            sodium
            sodiumShow
            sodiumPct
            sodiumPctShow
            sodiumUnit
            potassium
            potassiumShow
            potassiumPct
            potassiumPctShow
            potassiumUnit
            totalCarbs
            totalCarbsShow
            totalCarbsPct
            totalCarbsPctShow
            totalCarbsUnit
            dietaryFiber
            dietaryFiberShow
            dietaryFiberPct
            dietaryFiberPctShow
            dietaryFiberUnit
            sugar
            sugarUnit
            sugarShow
            sugarAlcoholUnit
            sugarAlcoholShow
            addedSugar
            addedSugarPct
            addedSugarPctShow
            addedSugarShow
            otherCarbs
            otherCarbsUnit
            otherCarbsShow
            protein
            proteinUnit
            proteinShow
            vitaminAPct
            vitaminAShow
            vitaminCPct
            vitaminCShow
            vitaminD
            vitaminDPct
            vitaminDPctShow
            vitaminDShow
            vitaminDUnit
            iron
            ironPct
            ironShow
            ironPctShow
            calcium
            calciumPct
            calciumShow
            calciumPctShow
            ww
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
        }
        fragment weightRange on WeightRange {
          __typename
          minValue
          maxValue
          interval
        }
        fragment cartProduct on Product {
          __typename
          prodId
          name
          qty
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
        }
        fragment cartUpdateMessages on CartMessages {
          __typename
          productId
          msg
          code
        }
        """.trimIndent()
        )

    /**
     * Returned by name(). The string must match the operation name UpdateCartItems in
     * QUERY_DOCUMENT, because a GraphQL request's operation name selects an operation from the
     * document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateCartItems"
    }
  }

  /**
   * Writes Data back out: the updateCartItemsV2 field under Data.FIELDS[0] through
   * UpdateCartItemsV2Marshaller, or a null object when the payload is null.
   */
  class DataMarshaller(
    val data: UpdateCartItemsMutation.Data
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeObject(UpdateCartItemsMutation.Data.Companion.FIELDS[0], data.updateCartItemsV2?.let { UpdateCartItemsV2Marshaller(it) })
    }
  }

  /**
   * Reads Data the same way MutationResponseMapper does, from Data.FIELDS[0] through
   * UpdateCartItemsV2Reader.
   */
  class DataResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Data> {
    override fun map(reader: ResponseReader): UpdateCartItemsMutation.Data {
      val updateCartItemsV2 = reader.readObject(UpdateCartItemsMutation.Data.Companion.FIELDS[0], UpdateCartItemsV2Reader)
      return UpdateCartItemsMutation.Data(updateCartItemsV2)
    }
  }

  /**
   * Streams the two variables into an InputFieldWriter under the names the query document
   * declares. cartItems is written as a list, item by item, by CartItemsWriter, and basketIdValue
   * as a custom scalar of type ID.
   */
  class VariablesMarshaller(
    val mutation: UpdateCartItemsMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeList("cartItems", CartItemsWriter(mutation))
      // writeCustom passes the value through the adapter registered for CustomType.ID instead of
      // writing it as a plain string.
      writer.writeCustom("basketIdValue", CustomType.ID, mutation.basketIdValue)
    }
  }
}
