/*
 * Builds the GraphQL mutation that removes one product from a basket, and turns its response into
 * typed objects. The outer class holds the two variables, writes them into the request body and
 * supplies the query document, operation id and name. The response mapper reads the one top-level
 * field into Data, which goes down into DeleteCartItemsV2 and then into an optional Cart and an
 * optional list of CartMessage. Those two pass their fragment fields on to CartDetails and
 * CartUpdateMessages. Each response class also has a marshaller that writes its fields back out by
 * the same FIELDS indices it reads them from, and equality and hashing are by value over the
 * constructor fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * Both variables are non-null. productId is sent as a plain String and basketIdValue as the ID
 * custom scalar, matching the `$productId: String!` and `$basketIdValue: ID!` declarations in
 * QUERY_DOCUMENT.
 */
class DeleteCartItemMutation(
        val productId: String,
        val basketIdValue: String
) : AppMutation<DeleteCartItemMutation.Data, DeleteCartItemMutation.Data, Operation.Variables> {

    /**
     * The id is a fixed literal; nothing in this class computes it from QUERY_DOCUMENT.
     */
    override fun operationId(): String = "239f040f2031be374986fa9ca1ebba556b236b6bc015679ede3a91d19cf2fea2"
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The parsed Data is passed through unchanged, so the first two type arguments of AppMutation
     * are both Data.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    /**
     * Reads entry 0 of Data.FIELDS, which is declared optional, so a null deleteCartItemsV2 yields
     * a Data holding null. Non-null values go through DeleteCartItemsV2.invoke.
     * DataCompanionMapper below builds Data the same way.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it.readObject<DeleteCartItemsV2>(Data.FIELDS[0]) { reader ->
            DeleteCartItemsV2.invoke(reader)
        })
    }

    /**
     * Apollo's OperationRequestBodyComposer takes the operation name, id, document and variables
     * marshaller from this instance. The two flags decide whether the persisted-query id and the
     * full document text go into the body.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            this@DeleteCartItemMutation,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    )

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match both the variable names in QUERY_DOCUMENT and the "variableName"
        // entries in Data.FIELDS. If they differ, the argument references in the document resolve
        // to nothing.
        override fun valueMap(): Map<String, Any> = mapOf(
                "productId" to productId,
                "basketIdValue" to basketIdValue
        )

        // The marshaller writes the same two variables as valueMap, but with explicit types;
        // valueMap only lists the raw values.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("productId", productId)
            // writeCustom with CustomType.ID sends the value through whatever adapter is
            // registered for ID in the ScalarTypeAdapters passed to composeRequestBody, rather
            // than writing it as a bare string.
            writer.writeCustom("basketIdValue", CustomType.ID, basketIdValue)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The string includes both variables, so two instances with the same product and basket print
     * identically, in line with equals.
     */
    override fun toString(): String =
            "DeleteCartItemMutation(productId=$productId, basketIdValue=$basketIdValue)"

    /**
     * This is the usual 31-multiplier combination, kept consistent with equals below. For example,
     * if productId hashes to 2 and basketIdValue to 5, the result is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + basketIdValue.hashCode()
        return result
    }

    /**
     * Two mutations are equal when both variables match; a same-instance check comes first.
     * Instances that would send identical requests therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteCartItemMutation) return false

        if (productId != other.productId) return false
        if (basketIdValue != other.basketIdValue) return false

        return true
    }

    /**
     * Data is the root of the response and has a single nullable child, the result of the
     * deleteCartItemsV2 field.
     */
    class Data(val deleteCartItemsV2: DeleteCartItemsV2?) : Operation.Data {
        /**
         * When deleteCartItemsV2 is null, the safe call passes null to writeObject, so the field
         * is written as null instead of failing.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                    FIELDS[0], deleteCartItemsV2?.marshaller()
            )
        }

        override fun toString(): String = "Data(deleteCartItemsV2=$deleteCartItemsV2)"

        override fun hashCode(): Int {
            // A null child hashes to 0, so two Data instances that both hold null are equal and
            // hash alike.
            return deleteCartItemsV2?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteCartItemMutation.Data) return false

            if (deleteCartItemsV2 != other.deleteCartItemsV2) return false

            return true
        }

        companion object {
            /**
             * The argument map links the field's arguments to the operation variables. productIds
             * is a list holding one variable reference, so the single productId is sent as a
             * one-element list. basketId refers to basketIdValue. The `true` flag marks the field
             * as nullable.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject(
                            "deleteCartItemsV2", "deleteCartItemsV2", mapOf(
                            "productIds" to listOf(
                                    mapOf(
                                            "kind" to "Variable", "variableName" to "productId"
                                    )
                            ), "basketId" to mapOf(
                            "kind" to "Variable", "variableName" to "basketIdValue"
                    )
                    ), true, emptyList()
                    )
            )
        }
    }

    /**
     * Only __typename is required. cart, cartMessages and each element of cartMessages may all be
     * null.
     */
    class DeleteCartItemsV2(
            val __typename: String,
            val cart: Cart?,
            val cartMessages: List<CartMessage?>?
    ) {
        /**
         * Fields are written by the same FIELDS indices that invoke reads: 0 for __typename, 1 for
         * cart, 2 for cartMessages.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], cart?.marshaller())
            // For a null list the lambda's forEach does nothing, so no items are written. A null
            // element inside the list is written as a null object.
            writer.writeList(
                    FIELDS[2], cartMessages
            ) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        /**
         * The string is split across two literals only for line length; the output is one string.
         */
        override fun toString(): String = "DeleteCartItemsV2(__typename=$__typename, cart=$cart, " +
                "cartMessages=$cartMessages)"

        /**
         * Null members add 0. For example, with __typename hashing to h and both cart and
         * cartMessages null, the result is 31 * (31 * h + 0) + 0 = 961 * h.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (cart?.hashCode() ?: 0)
            result = 31 * result + (cartMessages?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteCartItemMutation.DeleteCartItemsV2) return false

            if (__typename != other.__typename) return false
            if (cart != other.cart) return false
            if (cartMessages != other.cartMessages) return false

            return true
        }

        companion object {
            /**
             * The indices of this array are shared with invoke and marshaller. Reordering it means
             * updating both, or fields will be read and written under the wrong names.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forObject("cart", "cart", null, true, emptyList()),
                    ResponseField.forList("cartMessages", "cartMessages", null, true,
                            emptyList()
                    )
            )

            /**
             * The `!!` on __typename throws NullPointerException if the record lacks it. cart and
             * cartMessages are read without `!!`, so absent values become null.
             */
            operator fun invoke(reader: ResponseReader): DeleteCartItemsV2 = reader.run {
                DeleteCartItemsV2(__typename = readString(FIELDS[0])!!, cart = readObject<Cart>(FIELDS[1]) { reader ->
                            Cart.invoke(reader)
                        }, cartMessages = readList<CartMessage>(FIELDS[2]) { reader ->
                    reader.readObject<CartMessage> {
                        // Each list element is read as its own object record and built through
                        // CartMessage.invoke. That makes CartMessage the single place that knows
                        // the element shape.
                        CartMessage.invoke(it)
                    }
                })
            }
        }
    }

    /**
     * A message entry has its __typename plus a Fragments wrapper, which holds the
     * CartUpdateMessages fragment parsed from the same record.
     */
    class CartMessage(
            val __typename: String,
            val fragments: Fragments
    ) {
        /**
         * writeFragment merges the fragment's own fields into this object's output instead of
         * nesting them under a separate key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(fragments.cartUpdateMessages.marshaller())
        }

        override fun toString(): String =
                "CartMessage(__typename=$__typename, fragments=$fragments)"

        /**
         * The hash combines __typename and the fragment wrapper, whose hash is that of
         * CartUpdateMessages.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteCartItemMutation.CartMessage) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString(
                            "__typename", "__typename", null, false, emptyList()
                    ),
                    ResponseField.forString(
                            "__typename", "__typename", null, false, emptyList()
                    )
            )

            /**
             * The fragment is read from the same record as __typename through Fragments.FIELDS[0].
             * Its result is forced with `!!`, so a null from CartUpdateMessages.fromReader throws
             * here. CartMessageFragmentsMapper performs this same fragment read.
             */
            operator fun invoke(reader: ResponseReader): CartMessage = reader.run {
                CartMessage(
                        __typename = readString(FIELDS[0])!!, fragments = Fragments(
                        cartUpdateMessages = readFragment(
                                Fragments.FIELDS[0]
                        ) { CartUpdateMessages.fromReader(it) }!!))
            }
        }

        /**
         * The wrapper is non-null and holds exactly one fragment. Adding another fragment spread
         * to the document would need another property here and in invoke.
         */
        class Fragments(val cartUpdateMessages: CartUpdateMessages) {
            override fun toString(): String =
                    "Fragments(cartUpdateMessages=$cartUpdateMessages)"

            override fun hashCode(): Int {
                return cartUpdateMessages.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DeleteCartItemMutation.CartMessage.Fragments) return false

                if (cartUpdateMessages != other.cartUpdateMessages) return false

                return true
            }

            companion object {
                /**
                 * The single forFragment entry is the handle readFragment uses; its lambda gets
                 * the reader positioned on the enclosing record.
                 */
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Cart mirrors CartMessage in shape, but its fragment is CartDetails, which covers the cart
     * totals, items, removed items and savings requested in QUERY_DOCUMENT.
     */
    class Cart(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // As with CartMessage, the CartDetails fields are written into the same object as
            // __typename.
            writer.writeFragment(fragments.cartDetails.marshaller())
        }

        override fun toString(): String = "Cart(__typename=$__typename, fragments=$fragments)"

        /**
         * The hash combines __typename with the wrapper's hash, which is that of the CartDetails
         * value.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteCartItemMutation.Cart) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString(
                            "__typename", "__typename", null, false, emptyList()
                    ),
                    ResponseField.forString(
                            "__typename", "__typename", null, false, emptyList()
                    )
            )

            /**
             * __typename is required via `!!`, and the CartDetails fragment is required via the
             * `!!` after readFragment. A cart record missing either one throws instead of
             * producing a partial Cart.
             */
            operator fun invoke(reader: ResponseReader): Cart = reader.run {
                Cart(
                        __typename = readString(FIELDS[0])!!, fragments = Fragments(
                        cartDetails = readFragment(
                                Fragments.FIELDS[0]
                        ) {
                            // CartDetails.read gets the same reader, so it reads its fields from
                            // the cart record itself. CartFragmentsMapper performs the same call.
                            CartDetails.read(it)
                        }!!))
            }
        }

        /**
         * The wrapper keeps the fragment apart from the Cart's own field, so equality and hashing
         * go through cartDetails alone.
         */
        class Fragments(val cartDetails: CartDetails) {
            override fun toString(): String = "Fragments(cartDetails=$cartDetails)"

            override fun hashCode(): Int {
                return cartDetails.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DeleteCartItemMutation.Cart.Fragments) return false

                if (cartDetails != other.cartDetails) return false

                return true
            }

            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        /**
         * The name returned must match the operation name written in QUERY_DOCUMENT,
         * "DeleteCartItem".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteCartItem"
        }

        /**
         * The document is minified once, when the companion object is initialized. Besides the
         * mutation it defines the fragments cartDetails, cartItem, cartProduct, weightRange and
         * cartUpdateMessages. cartDetails spreads cartItem and cartProduct, and both of those
         * spread weightRange, so every definition must stay in this one string for the spreads to
         * resolve.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation DeleteCartItem(\$productId: String!, \$basketIdValue: ID!) {\n  deleteCartItemsV2(productIds: [\$productId], basketId: \$basketIdValue) {\n    __typename\n    cart {\n      __typename\n      ...cartDetails\n    }\n    cartMessages {\n      __typename\n      ...cartUpdateMessages\n    }\n  }\n}\nfragment cartDetails on Cart {\n  __typename\n  cartItemCount\n  total\n  substitutionsAllowed\n  cartItems {\n    __typename\n    ...cartItem\n  }\n  removedItems {\n    __typename\n    ...cartProduct\n  }\n  subTotalPrice\n  savings {\n    __typename\n    appliedCoupons {\n      __typename\n      couponId\n    }\n    expiringCoupons {\n      __typename\n      couponId\n    }\n    buyMoreSaveMoreSavingsItems {\n      __typename\n      displayText\n      value\n    }\n    buyMoreSaveMoreAppliedGroupIds\n  }\n}\nfragment cartItem on CartProduct {\n  __typename\n  prodId\n  name\n  qty\n  rootCatName\n  rootCatId\n  rootCatSeq\n  size\n  unitPrice\n  unitMeasure\n  price\n  regularPrice\n  comment\n  userSubstitution {\n    __typename\n    productId\n    productName\n    image {\n      __typename\n      small\n      large\n      medium\n      xlarge\n    }\n    size\n  }\n  carouselImages {\n    __typename\n    description\n    imageUrl\n    isMobile\n  }\n  image {\n    __typename\n    small\n    medium\n    large\n    xlarge\n  }\n  hasSubstitute\n  okToSub\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    substitutePref\n    image {\n      __typename\n      medium\n    }\n  }\n  hasCoupon\n  availableDisplayCoupons {\n    __typename\n    title\n    description\n    clippingRequired\n    promotionType\n    multiQty\n    maxDiscount\n    targeted\n    clippingRequired\n    id\n    loaded\n    startDate\n    endDate\n  }\n  brand\n  flags {\n    __typename\n    active\n    antibioticFree\n    bogo\n    dairy\n    egg\n    gluten\n    hormoneFree\n    kosher\n    lactoseFree\n    longTermOutOfStock\n    lowPriceEveryday\n    natural\n    newArrival\n    nitrateFree\n    nitriteFree\n    nonGMO\n    organic\n    outOfStock\n    peanut\n    preferredItem\n    privateLabel\n    sale\n    sample\n    specialCode\n    suppressed\n    upromise\n    vegan\n    vegeterian\n    wheatFree\n  }\n  hasElevaateSponsoredInfo\n  elevaateSponsoredProductInfo {\n    __typename\n    agreementId\n    elevaateProductId\n    elevaateProductPrice\n  }\n  sponsoredProductInfo {\n    __typename\n    adId\n    sessionId\n    expiry\n  }\n  ebtEligible\n  isMarketplaceProduct\n  upc\n  hasPriceAdjustment\n  aisle\n  reviewId\n  marketSpecificReviews\n  ratingReviewsSuppressed\n  sustainabilityRating\n  guidingStars\n  productCategoryId\n  nutrition {\n    __typename\n    nutritionShow\n    servingSize\n    servingsPerContainer\n    totalCalories\n    totalCaloriesShow\n    fatCalories\n    fatCaloriesShow\n    totalFat\n    totalFatShow\n    totalFatPct\n    totalFatPctShow\n    totalFatUnit\n    saturatedFat\n    saturatedFatShow\n    saturatedFatPct\n    saturatedFatPctShow\n    saturatedFatUnit\n    transFat\n    transFatUnit\n    transFatShow\n    polyunsaturatedFat\n    polyunsaturatedFatUnit\n    polyunsaturatedFatShow\n    monounsaturatedFat\n    monounsaturatedFatUnit\n    monounsaturatedFatShow\n    cholesterol\n    cholesterolShow\n    cholesterolPct\n    cholesterolPctShow\n    cholesterolUnit\n    sodium\n    sodiumShow\n    sodiumPct\n    sodiumPctShow\n    sodiumUnit\n    potassium\n    potassiumShow\n    potassiumPct\n    potassiumPctShow\n    potassiumUnit\n    totalCarbs\n    totalCarbsShow\n    totalCarbsPct\n    totalCarbsPctShow\n    totalCarbsUnit\n    dietaryFiber\n    dietaryFiberShow\n    dietaryFiberPct\n    dietaryFiberPctShow\n    dietaryFiberUnit\n    sugar\n    sugarUnit\n    sugarShow\n    sugarAlcoholUnit\n    sugarAlcoholShow\n    addedSugar\n    addedSugarPct\n    addedSugarPctShow\n    addedSugarShow\n    otherCarbs\n    otherCarbsUnit\n    otherCarbsShow\n    protein\n    proteinUnit\n    proteinShow\n    vitaminAPct\n    vitaminAShow\n    vitaminCPct\n    vitaminCShow\n    vitaminD\n    vitaminDPct\n    vitaminDPctShow\n    vitaminDShow\n    vitaminDUnit\n    iron\n    ironPct\n    ironShow\n    ironPctShow\n    calcium\n    calciumPct\n    calciumShow\n    calciumPctShow\n    ww\n    wwShow\n  }\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    qty\n    substitutePref\n    image {\n      __typename\n      small\n    }\n  }\n  extendedInfo {\n    __typename\n    ingredients\n    warnings\n    detail\n    manufacturerPhone\n    manufacturerName\n    countryOfOrigin\n  }\n  bmsm\n  bmsmPodGroupId\n  bmsmTiers {\n    __typename\n    description\n    discount\n    discountedPrice\n    type\n    units\n  }\n  subcatName\n  categories {\n    __typename\n    categoryTreeId\n  }\n  variableWeight\n  weightRange {\n    __typename\n    ...weightRange\n  }\n}\nfragment weightRange on WeightRange {\n  __typename\n  minValue\n  maxValue\n  interval\n}\nfragment cartProduct on Product {\n  __typename\n  prodId\n  name\n  qty\n  rootCatName\n  rootCatId\n  rootCatSeq\n  size\n  unitPrice\n  unitMeasure\n  price\n  regularPrice\n  carouselImages {\n    __typename\n    description\n    imageUrl\n    isMobile\n  }\n  image {\n    __typename\n    small\n    medium\n    large\n    xlarge\n  }\n  hasSubstitute\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    substitutePref\n    image {\n      __typename\n      medium\n    }\n  }\n  hasCoupon\n  availableDisplayCoupons {\n    __typename\n    title\n    description\n    clippingRequired\n    promotionType\n    multiQty\n    maxDiscount\n    targeted\n    clippingRequired\n    id\n    loaded\n    startDate\n    endDate\n  }\n  brand\n  flags {\n    __typename\n    active\n    antibioticFree\n    bogo\n    dairy\n    egg\n    gluten\n    hormoneFree\n    kosher\n    lactoseFree\n    longTermOutOfStock\n    lowPriceEveryday\n    natural\n    newArrival\n    nitrateFree\n    nitriteFree\n    nonGMO\n    organic\n    outOfStock\n    peanut\n    preferredItem\n    privateLabel\n    sale\n    sample\n    specialCode\n    suppressed\n    upromise\n    vegan\n    vegeterian\n    wheatFree\n  }\n  hasElevaateSponsoredInfo\n  elevaateSponsoredProductInfo {\n    __typename\n    agreementId\n    elevaateProductId\n    elevaateProductPrice\n  }\n  sponsoredProductInfo {\n    __typename\n    adId\n    sessionId\n    expiry\n  }\n  ebtEligible\n  isMarketplaceProduct\n  upc\n  hasPriceAdjustment\n  aisle\n  reviewId\n  marketSpecificReviews\n  ratingReviewsSuppressed\n  sustainabilityRating\n  guidingStars\n  productCategoryId\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    qty\n    substitutePref\n    image {\n      __typename\n      small\n    }\n  }\n  extendedInfo {\n    __typename\n    ingredients\n    warnings\n    detail\n    manufacturerPhone\n    manufacturerName\n    countryOfOrigin\n  }\n  bmsm\n  bmsmPodGroupId\n  bmsmTiers {\n    __typename\n    description\n    discount\n    discountedPrice\n    type\n    units\n  }\n  subcatName\n  categories {\n    __typename\n    categoryTreeId\n  }\n  variableWeight\n  weightRange {\n    __typename\n    ...weightRange\n  }\n  nutritionalInfo {\n    __typename\n    attributes {\n      __typename\n      dailyPercent\n      dailyPercentShow\n      id\n      parent\n      show\n      unit\n      name\n      amount\n    }\n    nutritionShow\n    ww\n    servingSize\n    servingsPerContainer\n    totalCalories\n    totalCaloriesShow\n    wwShow\n  }\n}\nfragment cartUpdateMessages on CartMessages {\n  __typename\n  productId\n  msg\n  code\n}"
        )
    }

    /**
     * Maps a response record into a [DeleteCartItemMutation.Data].
     */
    class DataCompanionMapper : ResponseFieldMapper<DeleteCartItemMutation.Data> {
        /**
         * Map a record into an instance of [DeleteCartItemMutation.Data].
         * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
         */
        override fun map(reader: ResponseReader): DeleteCartItemMutation.Data = DeleteCartItemMutation.Data(
                reader.readObject<DeleteCartItemMutation.DeleteCartItemsV2>(DeleteCartItemMutation.Data.FIELDS[0]) {
                    // This produces the same Data as responseFieldMapper above, for callers that
                    // need a standalone ResponseFieldMapper instance instead of going through the
                    // operation.
                    DeleteCartItemMutation.DeleteCartItemsV2.invoke(it)
                }
        )
    }
}
