/*
 * Turns one cart entry of a GraphQL response into immutable Kotlin data classes and writes those
 * classes back out through Apollo's reader and writer interfaces. Reading starts at
 * CartItem.invoke or CartItemMapper.map. Each field is pulled through a ResponseReader by its
 * entry in a companion FIELDS array, and nested objects and list items go to the invoke of the
 * matching nested class. Writing mirrors this: each marshaller() writes the same entries in the
 * same index order and hands nested objects to their own marshaller(). Non-optional fields are
 * forced with !! on read, so a null there aborts the whole item.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Immutable snapshot of one cart entry. Fourteen properties are non-null: __typename, prodId,
 * name, price, regularPrice, image, hasSubstitute, hasCoupon, brand, upc, hasPriceAdjustment,
 * marketSpecificReviews, ratingReviewsSuppressed and bmsm. These match exactly the FIELDS entries
 * whose optional flag is false, and invoke forces each of them with !!. The list properties are
 * nullable twice: the list itself may be null, and so may any element. Because this is a data
 * class, equality and copy() are structural and compare every nested object and list element.
 */
data class CartItem(
    val __typename: String,
    val prodId: String,
    val name: String,
    val qty: Int?,
    val rootCatName: String?,
    val rootCatId: Int?,
    val rootCatSeq: Int?,
    val size: String?,
    val unitPrice: Double?,
    val unitMeasure: String?,
    val price: Double,
    val regularPrice: Double,
    val comment: String?,
    val userSubstitution: CartItem.UserSubstitution?,
    val carouselImages: List<CartItem.CarouselImage?>?,
    val image: Image1,
    val hasSubstitute: Boolean,
    val okToSub: Boolean?,
    val substitute: CartItem.Substitute?,
    val hasCoupon: Boolean,
    val availableDisplayCoupons: List<CartItem.AvailableDisplayCoupon?>?,
    val brand: String,
    val flags: CartItem.Flags?,
    val hasElevaateSponsoredInfo: Boolean?,
    val elevaateSponsoredProductInfo: CartItem.ElevaateSponsoredProductInfo?,
    val sponsoredProductInfo: CartItem.SponsoredProductInfo?,
    val ebtEligible: Boolean?,
    val isMarketplaceProduct: Boolean?,
    val upc: String,
    val hasPriceAdjustment: Boolean,
    val aisle: String?,
    val reviewId: String?,
    val marketSpecificReviews: Boolean,
    val ratingReviewsSuppressed: Boolean,
    val sustainabilityRating: Int?,
    val guidingStars: Int?,
    val productCategoryId: Int?,
    val nutrition: CartItem.Nutrition?,
    val extendedInfo: CartItem.ExtendedInfo?,
    val bmsm: Boolean,
    val bmsmPodGroupId: String?,
    val bmsmTiers: List<CartItem.BmsmTier?>?,
    val subcatName: String?,
    val categories: List<CartItem.Category?>?,
    val variableWeight: Boolean?,
    val weightRange: CartItem.WeightRange?
) : GraphqlFragment {
    // Builds a marshaller that writes all 46 CartItem fields in FIELDS index order, 0 through 45.
    // Each write pairs a FIELDS entry with a property by hand, so inserting a field at index k
    // means shifting every later index here, in FIELDS and in invoke together. Otherwise values
    // land under the wrong response names without any compile error. The lambda only runs when the
    // library calls the returned marshaller. That is safe because every property is a val.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(CartItem.FIELDS[0], this@CartItem.__typename)
        // writeCustom takes a CustomTypeField, which is why FIELDS[1] is cast. The cast holds only
        // while index 1 is built with forCustomType, as it is with CustomType.ID. If any other
        // kind of field sits at index 1, the cast throws ClassCastException at write time.
        writer.writeCustom(CartItem.FIELDS[1] as ResponseField.CustomTypeField, this@CartItem.prodId)
        writer.writeString(CartItem.FIELDS[2], this@CartItem.name)
        // qty is Int?, and writeInt accepts null, so an item with no quantity is written as an
        // explicit null rather than being skipped. The same holds for rootCatId, rootCatSeq and
        // the other nullable scalar writes below.
        writer.writeInt(CartItem.FIELDS[3], this@CartItem.qty)
        writer.writeString(CartItem.FIELDS[4], this@CartItem.rootCatName)
        writer.writeInt(CartItem.FIELDS[5], this@CartItem.rootCatId)
        writer.writeInt(CartItem.FIELDS[6], this@CartItem.rootCatSeq)
        writer.writeString(CartItem.FIELDS[7], this@CartItem.size)
        writer.writeDouble(CartItem.FIELDS[8], this@CartItem.unitPrice)
        writer.writeString(CartItem.FIELDS[9], this@CartItem.unitMeasure)
        // price and regularPrice are non-null Doubles, so these two writes always emit a number.
        // This matches the forced reads at the same indices in invoke, so a read-then-write round
        // trip keeps both prices.
        writer.writeDouble(CartItem.FIELDS[10], this@CartItem.price)
        writer.writeDouble(CartItem.FIELDS[11], this@CartItem.regularPrice)
        writer.writeString(CartItem.FIELDS[12], this@CartItem.comment)
        // Copying the property into a local gives the safe call a plain value to test. When there
        // is no substitution, writeObject receives a null marshaller and the field is written as
        // null instead of as an empty object.
        val cartItem_UserSubstitution = this@CartItem.userSubstitution
        writer.writeObject(CartItem.FIELDS[13], cartItem_UserSubstitution?.marshaller())
        // Writes carouselImages element by element through the list writer. A null element reaches
        // writeObject(null) and still takes up a slot, so positions are kept. For example, [a,
        // null, b] is written as three entries with the middle one null. The safe call on list
        // means a null list produces no element writes.
        writer.writeList(CartItem.FIELDS[14], this@CartItem.carouselImages) { list,writer1 ->
            list?.forEach { item ->
                writer1.writeObject(item?.marshaller())
            }
        }
        // image is the only nested object here written without a safe call, because CartItem.image
        // is non-null. This pairs with the !! on the image read in invoke, so a CartItem always
        // carries an Image1.
        writer.writeObject(CartItem.FIELDS[15], this@CartItem.image.marshaller())
        writer.writeBoolean(CartItem.FIELDS[16], this@CartItem.hasSubstitute)
        writer.writeBoolean(CartItem.FIELDS[17], this@CartItem.okToSub)
        // substitute is optional. When present, its marshaller in turn writes its own nested
        // Image2, so a substitute yields a two-level object under index 18.
        val cartItem_Substitute = this@CartItem.substitute
        writer.writeObject(CartItem.FIELDS[18], cartItem_Substitute?.marshaller())
        writer.writeBoolean(CartItem.FIELDS[19], this@CartItem.hasCoupon)
        // Same element-preserving list write as carouselImages, applied to AvailableDisplayCoupon.
        // Each present coupon writes its twelve fields through its own marshaller, and null
        // coupons stay null in their positions.
        writer.writeList(CartItem.FIELDS[20], this@CartItem.availableDisplayCoupons) { list,writer1 ->
            list?.forEach { item ->
                writer1.writeObject(item?.marshaller())
            }
        }
        writer.writeString(CartItem.FIELDS[21], this@CartItem.brand)
        val cartItem_Flags = this@CartItem.flags
        writer.writeObject(CartItem.FIELDS[22], cartItem_Flags?.marshaller())
        // The hasElevaateSponsoredInfo flag and the elevaateSponsoredProductInfo object below are
        // written independently of each other. Nothing here derives one from the other, so each
        // keeps whatever value was read or set.
        writer.writeBoolean(CartItem.FIELDS[23], this@CartItem.hasElevaateSponsoredInfo)
        val cartItem_ElevaateSponsoredProductInfo = this@CartItem.elevaateSponsoredProductInfo
        writer.writeObject(CartItem.FIELDS[24], cartItem_ElevaateSponsoredProductInfo?.marshaller())
        // The sponsored product marshaller writes adId as a custom ID scalar. Whatever conversion
        // is registered for that scalar therefore also applies inside this nested object.
        val cartItem_SponsoredProductInfo = this@CartItem.sponsoredProductInfo
        writer.writeObject(CartItem.FIELDS[25], cartItem_SponsoredProductInfo?.marshaller())
        writer.writeBoolean(CartItem.FIELDS[26], this@CartItem.ebtEligible)
        writer.writeBoolean(CartItem.FIELDS[27], this@CartItem.isMarketplaceProduct)
        // upc and brand are non-null strings written as they stand. No formatting or validation is
        // applied on the way out.
        writer.writeString(CartItem.FIELDS[28], this@CartItem.upc)
        writer.writeBoolean(CartItem.FIELDS[29], this@CartItem.hasPriceAdjustment)
        writer.writeString(CartItem.FIELDS[30], this@CartItem.aisle)
        writer.writeString(CartItem.FIELDS[31], this@CartItem.reviewId)
        writer.writeBoolean(CartItem.FIELDS[32], this@CartItem.marketSpecificReviews)
        writer.writeBoolean(CartItem.FIELDS[33], this@CartItem.ratingReviewsSuppressed)
        writer.writeInt(CartItem.FIELDS[34], this@CartItem.sustainabilityRating)
        writer.writeInt(CartItem.FIELDS[35], this@CartItem.guidingStars)
        writer.writeInt(CartItem.FIELDS[36], this@CartItem.productCategoryId)
        // nutrition is the largest nested object, with 86 entries. Null writes an explicit null
        // for the whole block. Otherwise Nutrition.marshaller writes every entry, including its
        // nulls.
        val cartItem_Nutrition = this@CartItem.nutrition
        writer.writeObject(CartItem.FIELDS[37], cartItem_Nutrition?.marshaller())
        val cartItem_ExtendedInfo = this@CartItem.extendedInfo
        writer.writeObject(CartItem.FIELDS[38], cartItem_ExtendedInfo?.marshaller())
        writer.writeBoolean(CartItem.FIELDS[39], this@CartItem.bmsm)
        writer.writeString(CartItem.FIELDS[40], this@CartItem.bmsmPodGroupId)
        // bmsmTiers uses the same null-preserving element loop as the other lists. A tier list of
        // [t1, t2] is written as two objects with six fields each.
        writer.writeList(CartItem.FIELDS[41], this@CartItem.bmsmTiers) { list,writer1 ->
            list?.forEach { item ->
                writer1.writeObject(item?.marshaller())
            }
        }
        writer.writeString(CartItem.FIELDS[42], this@CartItem.subcatName)
        // categories is written the same way, each element holding only __typename and
        // categoryTreeId.
        writer.writeList(CartItem.FIELDS[43], this@CartItem.categories) { list,writer1 ->
            list?.forEach { item ->
                writer1.writeObject(item?.marshaller())
            }
        }
        writer.writeBoolean(CartItem.FIELDS[44], this@CartItem.variableWeight)
        // When present, weightRange writes its own __typename and then its fragment content into
        // the same object at index 45. It does not add a deeper nesting level.
        val cartItem_WeightRange = this@CartItem.weightRange
        writer.writeObject(CartItem.FIELDS[45], cartItem_WeightRange?.marshaller())
    }

    // Nutrition facts for the item: 86 properties, all nullable except __typename. Most nutrients
    // come as a value with a matching Show Boolean, often with a Pct value and Pct Show flag and a
    // Unit string. ww is the only Int in the block. Because the flags are Boolean?, null stays
    // distinct from false, so callers must decide how to treat an absent Show flag.
    data class Nutrition(
        val __typename: String,
        val nutritionShow: Boolean?,
        val servingSize: String?,
        val servingsPerContainer: String?,
        val totalCalories: Double?,
        val totalCaloriesShow: Boolean?,
        val fatCalories: Double?,
        val fatCaloriesShow: Boolean?,
        val totalFat: Double?,
        val totalFatShow: Boolean?,
        val totalFatPct: Double?,
        val totalFatPctShow: Boolean?,
        val totalFatUnit: String?,
        val saturatedFat: Double?,
        val saturatedFatShow: Boolean?,
        val saturatedFatPct: Double?,
        val saturatedFatPctShow: Boolean?,
        val saturatedFatUnit: String?,
        val transFat: Double?,
        val transFatUnit: String?,
        val transFatShow: Boolean?,
        val polyunsaturatedFat: Double?,
        val polyunsaturatedFatUnit: String?,
        val polyunsaturatedFatShow: Boolean?,
        val monounsaturatedFat: Double?,
        val monounsaturatedFatUnit: String?,
        val monounsaturatedFatShow: Boolean?,
        val cholesterol: Double?,
        val cholesterolShow: Boolean?,
        val cholesterolPct: Double?,
        val cholesterolPctShow: Boolean?,
        val cholesterolUnit: String?,
        val sodium: Double?,
        val sodiumShow: Boolean?,
        val sodiumPct: Double?,
        val sodiumPctShow: Boolean?,
        val sodiumUnit: String?,
        val potassium: Double?,
        val potassiumShow: Boolean?,
        val potassiumPct: Double?,
        val potassiumPctShow: Boolean?,
        val potassiumUnit: String?,
        val totalCarbs: Double?,
        val totalCarbsShow: Boolean?,
        val totalCarbsPct: Double?,
        val totalCarbsPctShow: Boolean?,
        val totalCarbsUnit: String?,
        val dietaryFiber: Double?,
        val dietaryFiberShow: Boolean?,
        val dietaryFiberPct: Double?,
        val dietaryFiberPctShow: Boolean?,
        val dietaryFiberUnit: String?,
        val sugar: Double?,
        val sugarUnit: String?,
        val sugarShow: Boolean?,
        val sugarAlcoholUnit: String?,
        val sugarAlcoholShow: Boolean?,
        val addedSugar: Double?,
        val addedSugarPct: Double?,
        val addedSugarPctShow: Boolean?,
        val addedSugarShow: Boolean?,
        val otherCarbs: Double?,
        val otherCarbsUnit: String?,
        val otherCarbsShow: Boolean?,
        val protein: Double?,
        val proteinUnit: String?,
        val proteinShow: Boolean?,
        val vitaminAPct: Double?,
        val vitaminAShow: Boolean?,
        val vitaminCPct: Double?,
        val vitaminCShow: Boolean?,
        val vitaminD: Double?,
        val vitaminDPct: Double?,
        val vitaminDPctShow: Boolean?,
        val vitaminDShow: Boolean?,
        val vitaminDUnit: String?,
        val iron: Double?,
        val ironPct: Double?,
        val ironShow: Boolean?,
        val ironPctShow: Boolean?,
        val calcium: Double?,
        val calciumPct: Double?,
        val calciumShow: Boolean?,
        val calciumPctShow: Boolean?,
        val ww: Int?,
        val wwShow: Boolean?
    ) {
        // Writes the 86 entries in FIELDS order. Within a nutrient group that order is not
        // uniform. For example, totalFat writes value, Show, Pct, PctShow, Unit, while transFat
        // writes value, Unit, Show. Any change therefore has to follow the FIELDS array rather
        // than an assumed pattern. A null property becomes an explicit null.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Nutrition.FIELDS[0], this@Nutrition.__typename)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[1], this@Nutrition.nutritionShow)
            writer.writeString(CartItem.Nutrition.FIELDS[2], this@Nutrition.servingSize)
            writer.writeString(CartItem.Nutrition.FIELDS[3], this@Nutrition.servingsPerContainer)
            writer.writeDouble(CartItem.Nutrition.FIELDS[4], this@Nutrition.totalCalories)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[5], this@Nutrition.totalCaloriesShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[6], this@Nutrition.fatCalories)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[7], this@Nutrition.fatCaloriesShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[8], this@Nutrition.totalFat)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[9], this@Nutrition.totalFatShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[10], this@Nutrition.totalFatPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[11], this@Nutrition.totalFatPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[12], this@Nutrition.totalFatUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[13], this@Nutrition.saturatedFat)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[14], this@Nutrition.saturatedFatShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[15], this@Nutrition.saturatedFatPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[16], this@Nutrition.saturatedFatPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[17], this@Nutrition.saturatedFatUnit)
            // transFat, polyunsaturatedFat and monounsaturatedFat write only value, unit and Show,
            // with no Pct entry. The indices therefore run 18 to 26 in groups of three, not five.
            writer.writeDouble(CartItem.Nutrition.FIELDS[18], this@Nutrition.transFat)
            writer.writeString(CartItem.Nutrition.FIELDS[19], this@Nutrition.transFatUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[20], this@Nutrition.transFatShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[21], this@Nutrition.polyunsaturatedFat)
            writer.writeString(CartItem.Nutrition.FIELDS[22], this@Nutrition.polyunsaturatedFatUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[23], this@Nutrition.polyunsaturatedFatShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[24], this@Nutrition.monounsaturatedFat)
            writer.writeString(CartItem.Nutrition.FIELDS[25], this@Nutrition.monounsaturatedFatUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[26], this@Nutrition.monounsaturatedFatShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[27], this@Nutrition.cholesterol)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[28], this@Nutrition.cholesterolShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[29], this@Nutrition.cholesterolPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[30], this@Nutrition.cholesterolPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[31], this@Nutrition.cholesterolUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[32], this@Nutrition.sodium)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[33], this@Nutrition.sodiumShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[34], this@Nutrition.sodiumPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[35], this@Nutrition.sodiumPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[36], this@Nutrition.sodiumUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[37], this@Nutrition.potassium)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[38], this@Nutrition.potassiumShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[39], this@Nutrition.potassiumPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[40], this@Nutrition.potassiumPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[41], this@Nutrition.potassiumUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[42], this@Nutrition.totalCarbs)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[43], this@Nutrition.totalCarbsShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[44], this@Nutrition.totalCarbsPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[45], this@Nutrition.totalCarbsPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[46], this@Nutrition.totalCarbsUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[47], this@Nutrition.dietaryFiber)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[48], this@Nutrition.dietaryFiberShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[49], this@Nutrition.dietaryFiberPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[50], this@Nutrition.dietaryFiberPctShow)
            writer.writeString(CartItem.Nutrition.FIELDS[51], this@Nutrition.dietaryFiberUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[52], this@Nutrition.sugar)
            writer.writeString(CartItem.Nutrition.FIELDS[53], this@Nutrition.sugarUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[54], this@Nutrition.sugarShow)
            writer.writeString(CartItem.Nutrition.FIELDS[55], this@Nutrition.sugarAlcoholUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[56], this@Nutrition.sugarAlcoholShow)
            // addedSugar writes its two values before its two flags, at indices 57 to 60. That
            // order differs from the value/Show pairing used for totalCalories at indices 4 and 5.
            writer.writeDouble(CartItem.Nutrition.FIELDS[57], this@Nutrition.addedSugar)
            writer.writeDouble(CartItem.Nutrition.FIELDS[58], this@Nutrition.addedSugarPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[59], this@Nutrition.addedSugarPctShow)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[60], this@Nutrition.addedSugarShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[61], this@Nutrition.otherCarbs)
            writer.writeString(CartItem.Nutrition.FIELDS[62], this@Nutrition.otherCarbsUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[63], this@Nutrition.otherCarbsShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[64], this@Nutrition.protein)
            writer.writeString(CartItem.Nutrition.FIELDS[65], this@Nutrition.proteinUnit)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[66], this@Nutrition.proteinShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[67], this@Nutrition.vitaminAPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[68], this@Nutrition.vitaminAShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[69], this@Nutrition.vitaminCPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[70], this@Nutrition.vitaminCShow)
            // The vitamin D group spans indices 71 to 75: value, Pct, PctShow, Show, Unit. Iron
            // and calcium follow at 76 to 83 with no Unit entry.
            writer.writeDouble(CartItem.Nutrition.FIELDS[71], this@Nutrition.vitaminD)
            writer.writeDouble(CartItem.Nutrition.FIELDS[72], this@Nutrition.vitaminDPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[73], this@Nutrition.vitaminDPctShow)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[74], this@Nutrition.vitaminDShow)
            writer.writeString(CartItem.Nutrition.FIELDS[75], this@Nutrition.vitaminDUnit)
            writer.writeDouble(CartItem.Nutrition.FIELDS[76], this@Nutrition.iron)
            writer.writeDouble(CartItem.Nutrition.FIELDS[77], this@Nutrition.ironPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[78], this@Nutrition.ironShow)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[79], this@Nutrition.ironPctShow)
            writer.writeDouble(CartItem.Nutrition.FIELDS[80], this@Nutrition.calcium)
            writer.writeDouble(CartItem.Nutrition.FIELDS[81], this@Nutrition.calciumPct)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[82], this@Nutrition.calciumShow)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[83], this@Nutrition.calciumPctShow)
            // ww is the one Int write in Nutrition. It pairs with the forInt entry at index 84 and
            // the readInt call in invoke.
            writer.writeInt(CartItem.Nutrition.FIELDS[84], this@Nutrition.ww)
            writer.writeBoolean(CartItem.Nutrition.FIELDS[85], this@Nutrition.wwShow)
        }

        // Holds Nutrition's field table and its reader constructor. Both are reached through the
        // class name, as CartItem.Nutrition(reader).
        companion object {
            /**
             * 86 field descriptors. Only index 0, __typename, is non-optional. The response name
             * and field name are identical in every entry, and every entry passes null arguments
             * and null conditions. An entry's position is its only link to the property, so
             * positions must stay aligned with the constructor order.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("nutritionShow", "nutritionShow", null, true, null),
                ResponseField.forString("servingSize", "servingSize", null, true, null),
                ResponseField.forString("servingsPerContainer", "servingsPerContainer", null, true, null),
                ResponseField.forDouble("totalCalories", "totalCalories", null, true, null),
                ResponseField.forBoolean("totalCaloriesShow", "totalCaloriesShow", null, true, null),
                ResponseField.forDouble("fatCalories", "fatCalories", null, true, null),
                ResponseField.forBoolean("fatCaloriesShow", "fatCaloriesShow", null, true, null),
                ResponseField.forDouble("totalFat", "totalFat", null, true, null),
                ResponseField.forBoolean("totalFatShow", "totalFatShow", null, true, null),
                ResponseField.forDouble("totalFatPct", "totalFatPct", null, true, null),
                ResponseField.forBoolean("totalFatPctShow", "totalFatPctShow", null, true, null),
                ResponseField.forString("totalFatUnit", "totalFatUnit", null, true, null),
                ResponseField.forDouble("saturatedFat", "saturatedFat", null, true, null),
                ResponseField.forBoolean("saturatedFatShow", "saturatedFatShow", null, true, null),
                ResponseField.forDouble("saturatedFatPct", "saturatedFatPct", null, true, null),
                ResponseField.forBoolean("saturatedFatPctShow", "saturatedFatPctShow", null, true, null),
                ResponseField.forString("saturatedFatUnit", "saturatedFatUnit", null, true, null),
                ResponseField.forDouble("transFat", "transFat", null, true, null),
                ResponseField.forString("transFatUnit", "transFatUnit", null, true, null),
                ResponseField.forBoolean("transFatShow", "transFatShow", null, true, null),
                ResponseField.forDouble("polyunsaturatedFat", "polyunsaturatedFat", null, true, null),
                ResponseField.forString("polyunsaturatedFatUnit", "polyunsaturatedFatUnit", null, true, null),
                ResponseField.forBoolean("polyunsaturatedFatShow", "polyunsaturatedFatShow", null, true, null),
                ResponseField.forDouble("monounsaturatedFat", "monounsaturatedFat", null, true, null),
                ResponseField.forString("monounsaturatedFatUnit", "monounsaturatedFatUnit", null, true, null),
                ResponseField.forBoolean("monounsaturatedFatShow", "monounsaturatedFatShow", null, true, null),
                ResponseField.forDouble("cholesterol", "cholesterol", null, true, null),
                ResponseField.forBoolean("cholesterolShow", "cholesterolShow", null, true, null),
                ResponseField.forDouble("cholesterolPct", "cholesterolPct", null, true, null),
                ResponseField.forBoolean("cholesterolPctShow", "cholesterolPctShow", null, true, null),
                ResponseField.forString("cholesterolUnit", "cholesterolUnit", null, true, null),
                ResponseField.forDouble("sodium", "sodium", null, true, null),
                ResponseField.forBoolean("sodiumShow", "sodiumShow", null, true, null),
                ResponseField.forDouble("sodiumPct", "sodiumPct", null, true, null),
                ResponseField.forBoolean("sodiumPctShow", "sodiumPctShow", null, true, null),
                ResponseField.forString("sodiumUnit", "sodiumUnit", null, true, null),
                ResponseField.forDouble("potassium", "potassium", null, true, null),
                ResponseField.forBoolean("potassiumShow", "potassiumShow", null, true, null),
                ResponseField.forDouble("potassiumPct", "potassiumPct", null, true, null),
                ResponseField.forBoolean("potassiumPctShow", "potassiumPctShow", null, true, null),
                ResponseField.forString("potassiumUnit", "potassiumUnit", null, true, null),
                ResponseField.forDouble("totalCarbs", "totalCarbs", null, true, null),
                ResponseField.forBoolean("totalCarbsShow", "totalCarbsShow", null, true, null),
                ResponseField.forDouble("totalCarbsPct", "totalCarbsPct", null, true, null),
                ResponseField.forBoolean("totalCarbsPctShow", "totalCarbsPctShow", null, true, null),
                ResponseField.forString("totalCarbsUnit", "totalCarbsUnit", null, true, null),
                ResponseField.forDouble("dietaryFiber", "dietaryFiber", null, true, null),
                ResponseField.forBoolean("dietaryFiberShow", "dietaryFiberShow", null, true, null),
                ResponseField.forDouble("dietaryFiberPct", "dietaryFiberPct", null, true, null),
                ResponseField.forBoolean("dietaryFiberPctShow", "dietaryFiberPctShow", null, true, null),
                ResponseField.forString("dietaryFiberUnit", "dietaryFiberUnit", null, true, null),
                ResponseField.forDouble("sugar", "sugar", null, true, null),
                ResponseField.forString("sugarUnit", "sugarUnit", null, true, null),
                ResponseField.forBoolean("sugarShow", "sugarShow", null, true, null),
                ResponseField.forString("sugarAlcoholUnit", "sugarAlcoholUnit", null, true, null),
                ResponseField.forBoolean("sugarAlcoholShow", "sugarAlcoholShow", null, true, null),
                ResponseField.forDouble("addedSugar", "addedSugar", null, true, null),
                ResponseField.forDouble("addedSugarPct", "addedSugarPct", null, true, null),
                ResponseField.forBoolean("addedSugarPctShow", "addedSugarPctShow", null, true, null),
                ResponseField.forBoolean("addedSugarShow", "addedSugarShow", null, true, null),
                ResponseField.forDouble("otherCarbs", "otherCarbs", null, true, null),
                ResponseField.forString("otherCarbsUnit", "otherCarbsUnit", null, true, null),
                ResponseField.forBoolean("otherCarbsShow", "otherCarbsShow", null, true, null),
                ResponseField.forDouble("protein", "protein", null, true, null),
                ResponseField.forString("proteinUnit", "proteinUnit", null, true, null),
                ResponseField.forBoolean("proteinShow", "proteinShow", null, true, null),
                ResponseField.forDouble("vitaminAPct", "vitaminAPct", null, true, null),
                ResponseField.forBoolean("vitaminAShow", "vitaminAShow", null, true, null),
                ResponseField.forDouble("vitaminCPct", "vitaminCPct", null, true, null),
                ResponseField.forBoolean("vitaminCShow", "vitaminCShow", null, true, null),
                ResponseField.forDouble("vitaminD", "vitaminD", null, true, null),
                ResponseField.forDouble("vitaminDPct", "vitaminDPct", null, true, null),
                ResponseField.forBoolean("vitaminDPctShow", "vitaminDPctShow", null, true, null),
                ResponseField.forBoolean("vitaminDShow", "vitaminDShow", null, true, null),
                ResponseField.forString("vitaminDUnit", "vitaminDUnit", null, true, null),
                ResponseField.forDouble("iron", "iron", null, true, null),
                ResponseField.forDouble("ironPct", "ironPct", null, true, null),
                ResponseField.forBoolean("ironShow", "ironShow", null, true, null),
                ResponseField.forBoolean("ironPctShow", "ironPctShow", null, true, null),
                ResponseField.forDouble("calcium", "calcium", null, true, null),
                ResponseField.forDouble("calciumPct", "calciumPct", null, true, null),
                ResponseField.forBoolean("calciumShow", "calciumShow", null, true, null),
                ResponseField.forBoolean("calciumPctShow", "calciumPctShow", null, true, null),
                ResponseField.forInt("ww", "ww", null, true, null),
                ResponseField.forBoolean("wwShow", "wwShow", null, true, null)
            )

            /**
             * Reads the 86 entries in index order and builds a Nutrition. Only __typename is
             * forced, so a response that carries, say, totalCalories and leaves everything else
             * absent yields an object with that one value and 84 nulls besides the type name. A
             * missing __typename throws and aborts the enclosing CartItem read.
             */
            operator fun invoke(reader: ResponseReader): Nutrition {
                val __typename = reader.readString(FIELDS[0])!!
                val nutritionShow = reader.readBoolean(FIELDS[1])
                val servingSize = reader.readString(FIELDS[2])
                val servingsPerContainer = reader.readString(FIELDS[3])
                val totalCalories = reader.readDouble(FIELDS[4])
                val totalCaloriesShow = reader.readBoolean(FIELDS[5])
                val fatCalories = reader.readDouble(FIELDS[6])
                val fatCaloriesShow = reader.readBoolean(FIELDS[7])
                val totalFat = reader.readDouble(FIELDS[8])
                val totalFatShow = reader.readBoolean(FIELDS[9])
                val totalFatPct = reader.readDouble(FIELDS[10])
                val totalFatPctShow = reader.readBoolean(FIELDS[11])
                val totalFatUnit = reader.readString(FIELDS[12])
                val saturatedFat = reader.readDouble(FIELDS[13])
                val saturatedFatShow = reader.readBoolean(FIELDS[14])
                val saturatedFatPct = reader.readDouble(FIELDS[15])
                val saturatedFatPctShow = reader.readBoolean(FIELDS[16])
                val saturatedFatUnit = reader.readString(FIELDS[17])
                val transFat = reader.readDouble(FIELDS[18])
                val transFatUnit = reader.readString(FIELDS[19])
                val transFatShow = reader.readBoolean(FIELDS[20])
                val polyunsaturatedFat = reader.readDouble(FIELDS[21])
                val polyunsaturatedFatUnit = reader.readString(FIELDS[22])
                val polyunsaturatedFatShow = reader.readBoolean(FIELDS[23])
                val monounsaturatedFat = reader.readDouble(FIELDS[24])
                val monounsaturatedFatUnit = reader.readString(FIELDS[25])
                val monounsaturatedFatShow = reader.readBoolean(FIELDS[26])
                val cholesterol = reader.readDouble(FIELDS[27])
                val cholesterolShow = reader.readBoolean(FIELDS[28])
                val cholesterolPct = reader.readDouble(FIELDS[29])
                val cholesterolPctShow = reader.readBoolean(FIELDS[30])
                val cholesterolUnit = reader.readString(FIELDS[31])
                val sodium = reader.readDouble(FIELDS[32])
                val sodiumShow = reader.readBoolean(FIELDS[33])
                val sodiumPct = reader.readDouble(FIELDS[34])
                val sodiumPctShow = reader.readBoolean(FIELDS[35])
                val sodiumUnit = reader.readString(FIELDS[36])
                val potassium = reader.readDouble(FIELDS[37])
                val potassiumShow = reader.readBoolean(FIELDS[38])
                val potassiumPct = reader.readDouble(FIELDS[39])
                val potassiumPctShow = reader.readBoolean(FIELDS[40])
                val potassiumUnit = reader.readString(FIELDS[41])
                val totalCarbs = reader.readDouble(FIELDS[42])
                val totalCarbsShow = reader.readBoolean(FIELDS[43])
                val totalCarbsPct = reader.readDouble(FIELDS[44])
                val totalCarbsPctShow = reader.readBoolean(FIELDS[45])
                val totalCarbsUnit = reader.readString(FIELDS[46])
                val dietaryFiber = reader.readDouble(FIELDS[47])
                val dietaryFiberShow = reader.readBoolean(FIELDS[48])
                val dietaryFiberPct = reader.readDouble(FIELDS[49])
                val dietaryFiberPctShow = reader.readBoolean(FIELDS[50])
                val dietaryFiberUnit = reader.readString(FIELDS[51])
                val sugar = reader.readDouble(FIELDS[52])
                val sugarUnit = reader.readString(FIELDS[53])
                val sugarShow = reader.readBoolean(FIELDS[54])
                val sugarAlcoholUnit = reader.readString(FIELDS[55])
                val sugarAlcoholShow = reader.readBoolean(FIELDS[56])
                val addedSugar = reader.readDouble(FIELDS[57])
                val addedSugarPct = reader.readDouble(FIELDS[58])
                val addedSugarPctShow = reader.readBoolean(FIELDS[59])
                val addedSugarShow = reader.readBoolean(FIELDS[60])
                val otherCarbs = reader.readDouble(FIELDS[61])
                val otherCarbsUnit = reader.readString(FIELDS[62])
                val otherCarbsShow = reader.readBoolean(FIELDS[63])
                val protein = reader.readDouble(FIELDS[64])
                val proteinUnit = reader.readString(FIELDS[65])
                val proteinShow = reader.readBoolean(FIELDS[66])
                val vitaminAPct = reader.readDouble(FIELDS[67])
                val vitaminAShow = reader.readBoolean(FIELDS[68])
                val vitaminCPct = reader.readDouble(FIELDS[69])
                val vitaminCShow = reader.readBoolean(FIELDS[70])
                val vitaminD = reader.readDouble(FIELDS[71])
                val vitaminDPct = reader.readDouble(FIELDS[72])
                val vitaminDPctShow = reader.readBoolean(FIELDS[73])
                val vitaminDShow = reader.readBoolean(FIELDS[74])
                val vitaminDUnit = reader.readString(FIELDS[75])
                val iron = reader.readDouble(FIELDS[76])
                val ironPct = reader.readDouble(FIELDS[77])
                val ironShow = reader.readBoolean(FIELDS[78])
                val ironPctShow = reader.readBoolean(FIELDS[79])
                val calcium = reader.readDouble(FIELDS[80])
                val calciumPct = reader.readDouble(FIELDS[81])
                val calciumShow = reader.readBoolean(FIELDS[82])
                val calciumPctShow = reader.readBoolean(FIELDS[83])
                val ww = reader.readInt(FIELDS[84])
                val wwShow = reader.readBoolean(FIELDS[85])
                // Positional constructor call. The arguments must follow the data class parameter
                // order exactly. Many neighbours share a type, such as totalFat and totalFatPct as
                // Double?, so swapping two of them still compiles and silently exchanges the
                // values.
                return Nutrition(__typename, nutritionShow, servingSize, servingsPerContainer, totalCalories,
                    totalCaloriesShow, fatCalories, fatCaloriesShow, totalFat, totalFatShow, totalFatPct,
                    totalFatPctShow, totalFatUnit, saturatedFat, saturatedFatShow, saturatedFatPct,
                    saturatedFatPctShow, saturatedFatUnit, transFat, transFatUnit, transFatShow,
                    polyunsaturatedFat, polyunsaturatedFatUnit, polyunsaturatedFatShow, monounsaturatedFat,
                    monounsaturatedFatUnit, monounsaturatedFatShow, cholesterol, cholesterolShow, cholesterolPct,
                    cholesterolPctShow, cholesterolUnit, sodium, sodiumShow, sodiumPct, sodiumPctShow, sodiumUnit,
                    potassium, potassiumShow, potassiumPct, potassiumPctShow, potassiumUnit, totalCarbs,
                    totalCarbsShow, totalCarbsPct, totalCarbsPctShow, totalCarbsUnit, dietaryFiber,
                    dietaryFiberShow, dietaryFiberPct, dietaryFiberPctShow, dietaryFiberUnit, sugar, sugarUnit,
                    sugarShow, sugarAlcoholUnit, sugarAlcoholShow, addedSugar, addedSugarPct, addedSugarPctShow,
                    addedSugarShow, otherCarbs, otherCarbsUnit, otherCarbsShow, protein, proteinUnit, proteinShow,
                    vitaminAPct, vitaminAShow, vitaminCPct, vitaminCShow, vitaminD, vitaminDPct, vitaminDPctShow,
                    vitaminDShow, vitaminDUnit, iron, ironPct, ironShow, ironPctShow, calcium, calciumPct,
                    calciumShow, calciumPctShow, ww, wwShow)
            }
        }
    }

    // Sponsorship details for the item. adId is a custom ID scalar held as String?. sessionId and
    // expiry are plain strings that are passed through without parsing.
    data class SponsoredProductInfo(
        val __typename: String,
        val adId: String?,
        val sessionId: String?,
        val expiry: String?
    ) {
        /**
         * Writes __typename, adId, sessionId and expiry at indices 0 to 3. adId goes through
         * writeCustom so that the ID scalar handling is applied.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.SponsoredProductInfo.FIELDS[0], this@SponsoredProductInfo.__typename)
            writer.writeCustom(CartItem.SponsoredProductInfo.FIELDS[1] as ResponseField.CustomTypeField, this@SponsoredProductInfo.adId)
            writer.writeString(CartItem.SponsoredProductInfo.FIELDS[2], this@SponsoredProductInfo.sessionId)
            writer.writeString(CartItem.SponsoredProductInfo.FIELDS[3], this@SponsoredProductInfo.expiry)
        }

        companion object {
            /**
             * Index 1 uses forCustomType with CustomType.ID and optional true. This is why both
             * the writer and the reader cast it to CustomTypeField.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("adId", "adId", null, true, CustomType.ID, null),
                ResponseField.forString("sessionId", "sessionId", null, true, null),
                ResponseField.forString("expiry", "expiry", null, true, null)
            )

            /**
             * Reads the four entries in order. adId is read with readCustomType<String> and stays
             * nullable because its entry is optional. Only __typename is forced.
             */
            operator fun invoke(reader: ResponseReader): SponsoredProductInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val adId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
                val sessionId = reader.readString(FIELDS[2])
                val expiry = reader.readString(FIELDS[3])
                return SponsoredProductInfo(__typename, adId, sessionId, expiry)
            }
        }
    }

    // Category reference for the item, with an optional categoryTreeId Int beside the type name.
    data class Category(
        val __typename: String,
        val categoryTreeId: Int?
    ) {
        /**
         * Writes the type name and the tree id. A null id is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Category.FIELDS[0], this@Category.__typename)
            writer.writeInt(CartItem.Category.FIELDS[1], this@Category.categoryTreeId)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryTreeId", "categoryTreeId", null, true, null)
            )

            /**
             * Reads the two entries. A category object with no categoryTreeId still produces a
             * Category whose id is null.
             */
            operator fun invoke(reader: ResponseReader): Category {
                val __typename = reader.readString(FIELDS[0])!!
                val categoryTreeId = reader.readInt(FIELDS[1])
                return Category(__typename, categoryTreeId)
            }
        }
    }

    // One displayable coupon. Every field except __typename is optional. id here is a plain
    // String, unlike the ID-typed prodId. startDate and endDate are kept as raw strings with no
    // date parsing, so any comparison is left to the caller.
    data class AvailableDisplayCoupon(
        val __typename: String,
        val title: String?,
        val description: String?,
        val clippingRequired: Boolean?,
        val promotionType: String?,
        val multiQty: Boolean?,
        val maxDiscount: Double?,
        val targeted: Boolean?,
        val id: String?,
        val loaded: Boolean?,
        val startDate: String?,
        val endDate: String?
    ) {
        /**
         * Writes the twelve coupon entries at indices 0 to 11 in declaration order. Booleans such
         * as clippingRequired and loaded may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[0], this@AvailableDisplayCoupon.__typename)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[1], this@AvailableDisplayCoupon.title)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[2], this@AvailableDisplayCoupon.description)
            writer.writeBoolean(CartItem.AvailableDisplayCoupon.FIELDS[3], this@AvailableDisplayCoupon.clippingRequired)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[4], this@AvailableDisplayCoupon.promotionType)
            writer.writeBoolean(CartItem.AvailableDisplayCoupon.FIELDS[5], this@AvailableDisplayCoupon.multiQty)
            writer.writeDouble(CartItem.AvailableDisplayCoupon.FIELDS[6], this@AvailableDisplayCoupon.maxDiscount)
            writer.writeBoolean(CartItem.AvailableDisplayCoupon.FIELDS[7], this@AvailableDisplayCoupon.targeted)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[8], this@AvailableDisplayCoupon.id)
            writer.writeBoolean(CartItem.AvailableDisplayCoupon.FIELDS[9], this@AvailableDisplayCoupon.loaded)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[10], this@AvailableDisplayCoupon.startDate)
            writer.writeString(CartItem.AvailableDisplayCoupon.FIELDS[11], this@AvailableDisplayCoupon.endDate)
        }

        companion object {
            /**
             * Coupon field table: one required __typename, then eleven optional entries whose
             * kinds (String, Boolean, Double) match the writer and reader calls at the same index.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forBoolean("clippingRequired", "clippingRequired", null, true, null),
                ResponseField.forString("promotionType", "promotionType", null, true, null),
                ResponseField.forBoolean("multiQty", "multiQty", null, true, null),
                ResponseField.forDouble("maxDiscount", "maxDiscount", null, true, null),
                ResponseField.forBoolean("targeted", "targeted", null, true, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forBoolean("loaded", "loaded", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null)
            )

            /**
             * Reads the twelve entries in order. maxDiscount arrives as Double? straight from
             * readDouble, with no rounding or defaulting.
             */
            operator fun invoke(reader: ResponseReader): AvailableDisplayCoupon {
                val __typename = reader.readString(FIELDS[0])!!
                val title = reader.readString(FIELDS[1])
                val description = reader.readString(FIELDS[2])
                val clippingRequired = reader.readBoolean(FIELDS[3])
                val promotionType = reader.readString(FIELDS[4])
                val multiQty = reader.readBoolean(FIELDS[5])
                val maxDiscount = reader.readDouble(FIELDS[6])
                val targeted = reader.readBoolean(FIELDS[7])
                val id = reader.readString(FIELDS[8])
                val loaded = reader.readBoolean(FIELDS[9])
                val startDate = reader.readString(FIELDS[10])
                val endDate = reader.readString(FIELDS[11])
                // Positional call. title, description, promotionType and id are all String? and
                // sit close together, so the argument order must match the constructor order
                // exactly.
                return AvailableDisplayCoupon(__typename, title, description, clippingRequired, promotionType,
                    multiQty, maxDiscount, targeted, id, loaded, startDate, endDate)
            }
        }
    }

    // Substitute product attached to the item. productId is Int? here, while
    // UserSubstitution.productId is String?. image uses Image2, which offers only medium and small
    // sizes.
    data class Substitute(
        val __typename: String,
        val productId: Int?,
        val productName: String?,
        val size: String?,
        val substitutePref: Boolean?,
        val image: CartItem.Image2?,
        val qty: Int?
    ) {
        /**
         * Writes seven entries. The nested image at index 5 goes through Image2.marshaller when
         * present and is written as null otherwise.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Substitute.FIELDS[0], this@Substitute.__typename)
            writer.writeInt(CartItem.Substitute.FIELDS[1], this@Substitute.productId)
            writer.writeString(CartItem.Substitute.FIELDS[2], this@Substitute.productName)
            writer.writeString(CartItem.Substitute.FIELDS[3], this@Substitute.size)
            writer.writeBoolean(CartItem.Substitute.FIELDS[4], this@Substitute.substitutePref)
            val cartItem_Substitute_Image = this@Substitute.image
            writer.writeObject(CartItem.Substitute.FIELDS[5], cartItem_Substitute_Image?.marshaller())
            writer.writeInt(CartItem.Substitute.FIELDS[6], this@Substitute.qty)
        }

        companion object {
            /**
             * Index 5 is an optional object entry. That is why the image is read with readObject
             * and may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("productId", "productId", null, true, null),
                ResponseField.forString("productName", "productName", null, true, null),
                ResponseField.forString("size", "size", null, true, null),
                ResponseField.forBoolean("substitutePref", "substitutePref", null, true, null),
                ResponseField.forObject("image", "image", null, true, null),
                ResponseField.forInt("qty", "qty", null, true, null)
            )

            /**
             * Reads the seven entries in order. The image is built by handing the nested reader to
             * Image2's invoke. The lambda parameter reader shadows the outer one, so Image2 only
             * sees the image object's fields.
             */
            operator fun invoke(reader: ResponseReader): Substitute {
                val __typename = reader.readString(FIELDS[0])!!
                val productId = reader.readInt(FIELDS[1])
                val productName = reader.readString(FIELDS[2])
                val size = reader.readString(FIELDS[3])
                val substitutePref = reader.readBoolean(FIELDS[4])
                // readObject returns null when the image is absent or null. In that case the
                // Image2 lambda does not run, and Substitute.image stays null.
                val image = reader.readObject<CartItem.Image2>(FIELDS[5]) { reader ->
                    CartItem.Image2(reader)
                }
                val qty = reader.readInt(FIELDS[6])
                return Substitute(__typename, productId, productName, size, substitutePref, image, qty)
            }
        }
    }

    // One buy-more-save-more tier, as named by the bmsm field: optional description, discount,
    // discountedPrice, type and units. Each field is kept as it arrives, with no computation
    // between discount and discountedPrice.
    data class BmsmTier(
        val __typename: String,
        val description: String?,
        val discount: Double?,
        val discountedPrice: Double?,
        val type: String?,
        val units: Int?
    ) {
        /**
         * Writes the six tier entries at indices 0 to 5. units uses writeInt and the two prices
         * use writeDouble.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.BmsmTier.FIELDS[0], this@BmsmTier.__typename)
            writer.writeString(CartItem.BmsmTier.FIELDS[1], this@BmsmTier.description)
            writer.writeDouble(CartItem.BmsmTier.FIELDS[2], this@BmsmTier.discount)
            writer.writeDouble(CartItem.BmsmTier.FIELDS[3], this@BmsmTier.discountedPrice)
            writer.writeString(CartItem.BmsmTier.FIELDS[4], this@BmsmTier.type)
            writer.writeInt(CartItem.BmsmTier.FIELDS[5], this@BmsmTier.units)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forDouble("discount", "discount", null, true, null),
                ResponseField.forDouble("discountedPrice", "discountedPrice", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forInt("units", "units", null, true, null)
            )

            /**
             * Reads the six entries in order. A tier object with only __typename becomes a
             * BmsmTier with five nulls.
             */
            operator fun invoke(reader: ResponseReader): BmsmTier {
                val __typename = reader.readString(FIELDS[0])!!
                val description = reader.readString(FIELDS[1])
                val discount = reader.readDouble(FIELDS[2])
                val discountedPrice = reader.readDouble(FIELDS[3])
                val type = reader.readString(FIELDS[4])
                val units = reader.readInt(FIELDS[5])
                return BmsmTier(__typename, description, discount, discountedPrice, type, units)
            }
        }
    }

    // Substitution chosen for the item. productId is a String, and image uses the four-size Image
    // class rather than Image2.
    data class UserSubstitution(
        val __typename: String,
        val productId: String?,
        val productName: String?,
        val image: CartItem.Image?,
        val size: String?
    ) {
        /**
         * Writes five entries. The image at index 3 is delegated to Image.marshaller, or written
         * as null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.UserSubstitution.FIELDS[0], this@UserSubstitution.__typename)
            writer.writeString(CartItem.UserSubstitution.FIELDS[1], this@UserSubstitution.productId)
            writer.writeString(CartItem.UserSubstitution.FIELDS[2], this@UserSubstitution.productName)
            val cartItem_UserSubstitution_Image = this@UserSubstitution.image
            writer.writeObject(CartItem.UserSubstitution.FIELDS[3], cartItem_UserSubstitution_Image?.marshaller())
            writer.writeString(CartItem.UserSubstitution.FIELDS[4], this@UserSubstitution.size)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productId", "productId", null, true, null),
                ResponseField.forString("productName", "productName", null, true, null),
                ResponseField.forObject("image", "image", null, true, null),
                ResponseField.forString("size", "size", null, true, null)
            )

            /**
             * Reads the five entries in order. The nested image is read with readObject and
             * Image's own invoke, so its four size URLs are resolved inside that nested reader.
             */
            operator fun invoke(reader: ResponseReader): UserSubstitution {
                val __typename = reader.readString(FIELDS[0])!!
                val productId = reader.readString(FIELDS[1])
                val productName = reader.readString(FIELDS[2])
                val image = reader.readObject<CartItem.Image>(FIELDS[3]) { reader ->
                    CartItem.Image(reader)
                }
                val size = reader.readString(FIELDS[4])
                return UserSubstitution(__typename, productId, productName, image, size)
            }
        }
    }

    // Two-size image used only by Substitute. It holds optional medium and small strings beside
    // the type name.
    data class Image2(
        val __typename: String,
        val medium: String?,
        val small: String?
    ) {
        /**
         * Writes __typename, medium and small. Here medium comes before small, so the index order
         * must not be copied from Image or Image1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Image2.FIELDS[0], this@Image2.__typename)
            writer.writeString(CartItem.Image2.FIELDS[1], this@Image2.medium)
            writer.writeString(CartItem.Image2.FIELDS[2], this@Image2.small)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("small", "small", null, true, null)
            )

            /**
             * Reads the three entries in order. A missing size becomes null.
             */
            operator fun invoke(reader: ResponseReader): Image2 {
                val __typename = reader.readString(FIELDS[0])!!
                val medium = reader.readString(FIELDS[1])
                val small = reader.readString(FIELDS[2])
                return Image2(__typename, medium, small)
            }
        }
    }

    // One carousel image with optional description, URL and an isMobile flag. Null isMobile stays
    // distinct from false.
    data class CarouselImage(
        val __typename: String,
        val description: String?,
        val imageUrl: String?,
        val isMobile: Boolean?
    ) {
        /**
         * Writes the four entries at indices 0 to 3. isMobile is the only Boolean in this class.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.CarouselImage.FIELDS[0], this@CarouselImage.__typename)
            writer.writeString(CartItem.CarouselImage.FIELDS[1], this@CarouselImage.description)
            writer.writeString(CartItem.CarouselImage.FIELDS[2], this@CarouselImage.imageUrl)
            writer.writeBoolean(CartItem.CarouselImage.FIELDS[3], this@CarouselImage.isMobile)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forBoolean("isMobile", "isMobile", null, true, null)
            )

            /**
             * Reads the four entries in order and builds the image. Only the type name is forced.
             */
            operator fun invoke(reader: ResponseReader): CarouselImage {
                val __typename = reader.readString(FIELDS[0])!!
                val description = reader.readString(FIELDS[1])
                val imageUrl = reader.readString(FIELDS[2])
                val isMobile = reader.readBoolean(FIELDS[3])
                return CarouselImage(__typename, description, imageUrl, isMobile)
            }
        }
    }

    // Product flags. There are 28 Boolean? properties and one String?, specialCode, beside the
    // type name. Each flag has three states, true, false or null, and this class never collapses
    // null into false.
    data class Flags(
        val __typename: String,
        val active: Boolean?,
        val antibioticFree: Boolean?,
        val bogo: Boolean?,
        val dairy: Boolean?,
        val egg: Boolean?,
        val gluten: Boolean?,
        val hormoneFree: Boolean?,
        val kosher: Boolean?,
        val lactoseFree: Boolean?,
        val longTermOutOfStock: Boolean?,
        val lowPriceEveryday: Boolean?,
        val natural: Boolean?,
        val newArrival: Boolean?,
        val nitrateFree: Boolean?,
        val nitriteFree: Boolean?,
        val nonGMO: Boolean?,
        val organic: Boolean?,
        val outOfStock: Boolean?,
        val peanut: Boolean?,
        val preferredItem: Boolean?,
        val privateLabel: Boolean?,
        val sale: Boolean?,
        val sample: Boolean?,
        val specialCode: String?,
        val suppressed: Boolean?,
        val upromise: Boolean?,
        val vegan: Boolean?,
        val vegeterian: Boolean?,
        val wheatFree: Boolean?
    ) {
        /**
         * Writes the 29 flag entries at indices 1 to 29 after the type name, in declaration order.
         * vegeterian is written under that exact response name, so the spelling must stay as it is
         * to keep matching the response.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Flags.FIELDS[0], this@Flags.__typename)
            writer.writeBoolean(CartItem.Flags.FIELDS[1], this@Flags.active)
            writer.writeBoolean(CartItem.Flags.FIELDS[2], this@Flags.antibioticFree)
            writer.writeBoolean(CartItem.Flags.FIELDS[3], this@Flags.bogo)
            writer.writeBoolean(CartItem.Flags.FIELDS[4], this@Flags.dairy)
            writer.writeBoolean(CartItem.Flags.FIELDS[5], this@Flags.egg)
            writer.writeBoolean(CartItem.Flags.FIELDS[6], this@Flags.gluten)
            writer.writeBoolean(CartItem.Flags.FIELDS[7], this@Flags.hormoneFree)
            writer.writeBoolean(CartItem.Flags.FIELDS[8], this@Flags.kosher)
            writer.writeBoolean(CartItem.Flags.FIELDS[9], this@Flags.lactoseFree)
            writer.writeBoolean(CartItem.Flags.FIELDS[10], this@Flags.longTermOutOfStock)
            writer.writeBoolean(CartItem.Flags.FIELDS[11], this@Flags.lowPriceEveryday)
            writer.writeBoolean(CartItem.Flags.FIELDS[12], this@Flags.natural)
            writer.writeBoolean(CartItem.Flags.FIELDS[13], this@Flags.newArrival)
            writer.writeBoolean(CartItem.Flags.FIELDS[14], this@Flags.nitrateFree)
            writer.writeBoolean(CartItem.Flags.FIELDS[15], this@Flags.nitriteFree)
            writer.writeBoolean(CartItem.Flags.FIELDS[16], this@Flags.nonGMO)
            writer.writeBoolean(CartItem.Flags.FIELDS[17], this@Flags.organic)
            writer.writeBoolean(CartItem.Flags.FIELDS[18], this@Flags.outOfStock)
            writer.writeBoolean(CartItem.Flags.FIELDS[19], this@Flags.peanut)
            writer.writeBoolean(CartItem.Flags.FIELDS[20], this@Flags.preferredItem)
            writer.writeBoolean(CartItem.Flags.FIELDS[21], this@Flags.privateLabel)
            writer.writeBoolean(CartItem.Flags.FIELDS[22], this@Flags.sale)
            writer.writeBoolean(CartItem.Flags.FIELDS[23], this@Flags.sample)
            // specialCode, at index 24, is the only string among the flags. It needs writeString
            // here and readString in invoke, unlike its Boolean neighbours.
            writer.writeString(CartItem.Flags.FIELDS[24], this@Flags.specialCode)
            writer.writeBoolean(CartItem.Flags.FIELDS[25], this@Flags.suppressed)
            writer.writeBoolean(CartItem.Flags.FIELDS[26], this@Flags.upromise)
            writer.writeBoolean(CartItem.Flags.FIELDS[27], this@Flags.vegan)
            writer.writeBoolean(CartItem.Flags.FIELDS[28], this@Flags.vegeterian)
            writer.writeBoolean(CartItem.Flags.FIELDS[29], this@Flags.wheatFree)
        }

        companion object {
            /**
             * Flag field table: __typename as the only required entry, then 29 optional entries.
             * Only index 24 is a string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("active", "active", null, true, null),
                ResponseField.forBoolean("antibioticFree", "antibioticFree", null, true, null),
                ResponseField.forBoolean("bogo", "bogo", null, true, null),
                ResponseField.forBoolean("dairy", "dairy", null, true, null),
                ResponseField.forBoolean("egg", "egg", null, true, null),
                ResponseField.forBoolean("gluten", "gluten", null, true, null),
                ResponseField.forBoolean("hormoneFree", "hormoneFree", null, true, null),
                ResponseField.forBoolean("kosher", "kosher", null, true, null),
                ResponseField.forBoolean("lactoseFree", "lactoseFree", null, true, null),
                ResponseField.forBoolean("longTermOutOfStock", "longTermOutOfStock", null, true, null),
                ResponseField.forBoolean("lowPriceEveryday", "lowPriceEveryday", null, true, null),
                ResponseField.forBoolean("natural", "natural", null, true, null),
                ResponseField.forBoolean("newArrival", "newArrival", null, true, null),
                ResponseField.forBoolean("nitrateFree", "nitrateFree", null, true, null),
                ResponseField.forBoolean("nitriteFree", "nitriteFree", null, true, null),
                ResponseField.forBoolean("nonGMO", "nonGMO", null, true, null),
                ResponseField.forBoolean("organic", "organic", null, true, null),
                ResponseField.forBoolean("outOfStock", "outOfStock", null, true, null),
                ResponseField.forBoolean("peanut", "peanut", null, true, null),
                ResponseField.forBoolean("preferredItem", "preferredItem", null, true, null),
                ResponseField.forBoolean("privateLabel", "privateLabel", null, true, null),
                ResponseField.forBoolean("sale", "sale", null, true, null),
                ResponseField.forBoolean("sample", "sample", null, true, null),
                ResponseField.forString("specialCode", "specialCode", null, true, null),
                ResponseField.forBoolean("suppressed", "suppressed", null, true, null),
                ResponseField.forBoolean("upromise", "upromise", null, true, null),
                ResponseField.forBoolean("vegan", "vegan", null, true, null),
                ResponseField.forBoolean("vegeterian", "vegeterian", null, true, null),
                ResponseField.forBoolean("wheatFree", "wheatFree", null, true, null)
            )

            /**
             * Reads the 29 flags in order after the type name. An absent flag stays null, so for
             * example outOfStock can be null while longTermOutOfStock is true.
             */
            operator fun invoke(reader: ResponseReader): Flags {
                val __typename = reader.readString(FIELDS[0])!!
                val active = reader.readBoolean(FIELDS[1])
                val antibioticFree = reader.readBoolean(FIELDS[2])
                val bogo = reader.readBoolean(FIELDS[3])
                val dairy = reader.readBoolean(FIELDS[4])
                val egg = reader.readBoolean(FIELDS[5])
                val gluten = reader.readBoolean(FIELDS[6])
                val hormoneFree = reader.readBoolean(FIELDS[7])
                val kosher = reader.readBoolean(FIELDS[8])
                val lactoseFree = reader.readBoolean(FIELDS[9])
                val longTermOutOfStock = reader.readBoolean(FIELDS[10])
                val lowPriceEveryday = reader.readBoolean(FIELDS[11])
                val natural = reader.readBoolean(FIELDS[12])
                val newArrival = reader.readBoolean(FIELDS[13])
                val nitrateFree = reader.readBoolean(FIELDS[14])
                val nitriteFree = reader.readBoolean(FIELDS[15])
                val nonGMO = reader.readBoolean(FIELDS[16])
                val organic = reader.readBoolean(FIELDS[17])
                val outOfStock = reader.readBoolean(FIELDS[18])
                val peanut = reader.readBoolean(FIELDS[19])
                val preferredItem = reader.readBoolean(FIELDS[20])
                val privateLabel = reader.readBoolean(FIELDS[21])
                val sale = reader.readBoolean(FIELDS[22])
                val sample = reader.readBoolean(FIELDS[23])
                val specialCode = reader.readString(FIELDS[24])
                val suppressed = reader.readBoolean(FIELDS[25])
                val upromise = reader.readBoolean(FIELDS[26])
                val vegan = reader.readBoolean(FIELDS[27])
                val vegeterian = reader.readBoolean(FIELDS[28])
                val wheatFree = reader.readBoolean(FIELDS[29])
                // Positional call with 28 Boolean? arguments. Swapping any two of them compiles
                // unnoticed, so the argument order has to follow the constructor parameters one
                // for one.
                return Flags(__typename, active, antibioticFree, bogo, dairy, egg, gluten, hormoneFree, kosher,
                    lactoseFree, longTermOutOfStock, lowPriceEveryday, natural, newArrival, nitrateFree,
                    nitriteFree, nonGMO, organic, outOfStock, peanut, preferredItem, privateLabel, sale, sample,
                    specialCode, suppressed, upromise, vegan, vegeterian, wheatFree)
            }
        }
    }

    // Sponsorship details in the Elevaate format. elevaateProductId is Int? and
    // elevaateProductPrice is a String, unlike the Double prices on CartItem, so no arithmetic is
    // done on it here.
    data class ElevaateSponsoredProductInfo(
        val __typename: String,
        val agreementId: String?,
        val elevaateProductId: Int?,
        val elevaateProductPrice: String?
    ) {
        /**
         * Writes the four entries. The product id goes through writeInt and the price through
         * writeString, matching the entry kinds in FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.ElevaateSponsoredProductInfo.FIELDS[0], this@ElevaateSponsoredProductInfo.__typename)
            writer.writeString(CartItem.ElevaateSponsoredProductInfo.FIELDS[1], this@ElevaateSponsoredProductInfo.agreementId)
            writer.writeInt(CartItem.ElevaateSponsoredProductInfo.FIELDS[2], this@ElevaateSponsoredProductInfo.elevaateProductId)
            writer.writeString(CartItem.ElevaateSponsoredProductInfo.FIELDS[3], this@ElevaateSponsoredProductInfo.elevaateProductPrice)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("agreementId", "agreementId", null, true, null),
                ResponseField.forInt("elevaateProductId", "elevaateProductId", null, true, null),
                ResponseField.forString("elevaateProductPrice", "elevaateProductPrice", null, true, null)
            )

            /**
             * Reads the four entries in order. Only __typename is forced, so an empty sponsorship
             * object yields three nulls.
             */
            operator fun invoke(reader: ResponseReader): ElevaateSponsoredProductInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val agreementId = reader.readString(FIELDS[1])
                val elevaateProductId = reader.readInt(FIELDS[2])
                val elevaateProductPrice = reader.readString(FIELDS[3])
                return ElevaateSponsoredProductInfo(__typename, agreementId, elevaateProductId, elevaateProductPrice)
            }
        }
    }

    // Four-size image used by UserSubstitution. Its field order is small, large, medium, xlarge,
    // which differs from Image1's small, medium, large, xlarge. Within this class the three
    // sequences agree, so the order must not be copied across.
    data class Image(
        val __typename: String,
        val small: String?,
        val large: String?,
        val medium: String?,
        val xlarge: String?
    ) {
        /**
         * Writes the sizes at indices 1 to 4 in this class's own order: small, large, medium,
         * xlarge.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.Image.FIELDS[0], this@Image.__typename)
            writer.writeString(CartItem.Image.FIELDS[1], this@Image.small)
            writer.writeString(CartItem.Image.FIELDS[2], this@Image.large)
            writer.writeString(CartItem.Image.FIELDS[3], this@Image.medium)
            writer.writeString(CartItem.Image.FIELDS[4], this@Image.xlarge)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("small", "small", null, true, null),
                ResponseField.forString("large", "large", null, true, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("xlarge", "xlarge", null, true, null)
            )

            /**
             * Reads the sizes in the same order as the writer. The constructor call passes them
             * positionally in that order too.
             */
            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(FIELDS[0])!!
                val small = reader.readString(FIELDS[1])
                val large = reader.readString(FIELDS[2])
                val medium = reader.readString(FIELDS[3])
                val xlarge = reader.readString(FIELDS[4])
                return Image(__typename, small, large, medium, xlarge)
            }
        }
    }

    // Extended product text: ingredients, warnings, detail, manufacturer phone and name, and
    // country of origin. All of them are optional strings passed through unchanged.
    data class ExtendedInfo(
        val __typename: String,
        val ingredients: String?,
        val warnings: String?,
        val detail: String?,
        val manufacturerPhone: String?,
        val manufacturerName: String?,
        val countryOfOrigin: String?
    ) {
        /**
         * Writes the seven string entries in FIELDS order. A null value becomes an explicit null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.ExtendedInfo.FIELDS[0], this@ExtendedInfo.__typename)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[1], this@ExtendedInfo.ingredients)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[2], this@ExtendedInfo.warnings)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[3], this@ExtendedInfo.detail)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[4], this@ExtendedInfo.manufacturerPhone)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[5], this@ExtendedInfo.manufacturerName)
            writer.writeString(CartItem.ExtendedInfo.FIELDS[6], this@ExtendedInfo.countryOfOrigin)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ingredients", "ingredients", null, true, null),
                ResponseField.forString("warnings", "warnings", null, true, null),
                ResponseField.forString("detail", "detail", null, true, null),
                ResponseField.forString("manufacturerPhone", "manufacturerPhone", null, true, null),
                ResponseField.forString("manufacturerName", "manufacturerName", null, true, null),
                ResponseField.forString("countryOfOrigin", "countryOfOrigin", null, true, null)
            )

            /**
             * Reads the seven entries in order. All except __typename may come back null.
             */
            operator fun invoke(reader: ResponseReader): ExtendedInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val ingredients = reader.readString(FIELDS[1])
                val warnings = reader.readString(FIELDS[2])
                val detail = reader.readString(FIELDS[3])
                val manufacturerPhone = reader.readString(FIELDS[4])
                val manufacturerName = reader.readString(FIELDS[5])
                val countryOfOrigin = reader.readString(FIELDS[6])
                return ExtendedInfo(__typename, ingredients, warnings, detail, manufacturerPhone, manufacturerName,
                    countryOfOrigin)
            }
        }
    }

    // Wrapper around the separate WeightRange fragment type from the same package, so a weight
    // range can be reused as a fragment. fragments is non-null: once a weightRange object exists,
    // it always carries fragment data.
    data class WeightRange(
        val __typename: String,
        val fragments: CartItem.WeightRange.Fragments
    ) {
        /**
         * Writes this object's __typename, then lets the fragment write its own fields through
         * writeFragment into the same object. The fragment's fields therefore sit beside
         * __typename rather than under a new key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(CartItem.WeightRange.FIELDS[0], this@WeightRange.__typename)
            val cartItem_WeightRange_Fragments = this@WeightRange.fragments
            writer.writeFragment(cartItem_WeightRange_Fragments.marshaller())
        }

        /**
         * Holds the fragment instance for this object. The fully qualified type name is needed
         * because the enclosing nested class is also called WeightRange.
         */
        data class Fragments(
            val weightRange: com.welvozo.squishedpea.fragment.WeightRange
        ) {
            /**
             * Delegates writing entirely to the fragment's own marshaller through writeFragment.
             * No field name is written at this level.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.weightRange.marshaller())
            }

            companion object {
                /**
                 * A single forFragment entry keyed on __typename. invoke passes it to readFragment
                 * to select the fragment read.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename that both invoke and marshaller read and write
             * through FIELDS[0].
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name first, then the fragment. The !! after readFragment means a null
             * fragment result throws and aborts the whole CartItem read.
             */
            operator fun invoke(reader: ResponseReader): WeightRange {
                val __typename = reader.readString(FIELDS[0])!!
                // The weight range fragment is read from the same object
                val weightRange = reader.readFragment<com.welvozo.squishedpea.fragment.WeightRange>(
                    Fragments.FIELDS[0]
                ) { reader ->
                    com.welvozo.squishedpea.fragment.WeightRange(reader)
                }!!
                // Wraps the fragment in Fragments, since the constructor expects the holder rather
                // than the fragment itself.
                return WeightRange(__typename, Fragments(weightRange))
            }
        }
    }

    // Holds CartItem's field table and the reader constructor that CartItemMapper and other
    // callers use.
    companion object {
        /**
         * 46 descriptors at indices 0 to 45, shared by marshaller and invoke. forObject entries
         * mark nested objects and forList entries mark lists. An optional flag of false here is
         * the contract behind each !! in invoke. Index 1 uses forCustomType with CustomType.ID for
         * prodId.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("prodId", "prodId", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("qty", "qty", null, true, null),
            ResponseField.forString("rootCatName", "rootCatName", null, true, null),
            ResponseField.forInt("rootCatId", "rootCatId", null, true, null),
            ResponseField.forInt("rootCatSeq", "rootCatSeq", null, true, null),
            ResponseField.forString("size", "size", null, true, null),
            ResponseField.forDouble("unitPrice", "unitPrice", null, true, null),
            ResponseField.forString("unitMeasure", "unitMeasure", null, true, null),
            ResponseField.forDouble("price", "price", null, false, null),
            ResponseField.forDouble("regularPrice", "regularPrice", null, false, null),
            ResponseField.forString("comment", "comment", null, true, null),
            ResponseField.forObject("userSubstitution", "userSubstitution", null, true, null),
            ResponseField.forList("carouselImages", "carouselImages", null, true, null),
            ResponseField.forObject("image", "image", null, false, null),
            ResponseField.forBoolean("hasSubstitute", "hasSubstitute", null, false, null),
            ResponseField.forBoolean("okToSub", "okToSub", null, true, null),
            ResponseField.forObject("substitute", "substitute", null, true, null),
            ResponseField.forBoolean("hasCoupon", "hasCoupon", null, false, null),
            ResponseField.forList("availableDisplayCoupons", "availableDisplayCoupons", null, true, null),
            ResponseField.forString("brand", "brand", null, false, null),
            ResponseField.forObject("flags", "flags", null, true, null),
            ResponseField.forBoolean("hasElevaateSponsoredInfo", "hasElevaateSponsoredInfo", null, true, null),
            ResponseField.forObject("elevaateSponsoredProductInfo", "elevaateSponsoredProductInfo", null, true, null),
            ResponseField.forObject("sponsoredProductInfo", "sponsoredProductInfo", null, true, null),
            ResponseField.forBoolean("ebtEligible", "ebtEligible", null, true, null),
            ResponseField.forBoolean("isMarketplaceProduct", "isMarketplaceProduct", null, true, null),
            ResponseField.forString("upc", "upc", null, false, null),
            ResponseField.forBoolean("hasPriceAdjustment", "hasPriceAdjustment", null, false, null),
            ResponseField.forString("aisle", "aisle", null, true, null),
            ResponseField.forString("reviewId", "reviewId", null, true, null),
            ResponseField.forBoolean("marketSpecificReviews", "marketSpecificReviews", null, false, null),
            ResponseField.forBoolean("ratingReviewsSuppressed", "ratingReviewsSuppressed", null, false, null),
            ResponseField.forInt("sustainabilityRating", "sustainabilityRating", null, true, null),
            ResponseField.forInt("guidingStars", "guidingStars", null, true, null),
            ResponseField.forInt("productCategoryId", "productCategoryId", null, true, null),
            ResponseField.forObject("nutrition", "nutrition", null, true, null),
            ResponseField.forObject("extendedInfo", "extendedInfo", null, true, null),
            ResponseField.forBoolean("bmsm", "bmsm", null, false, null),
            ResponseField.forString("bmsmPodGroupId", "bmsmPodGroupId", null, true, null),
            ResponseField.forList("bmsmTiers", "bmsmTiers", null, true, null),
            ResponseField.forString("subcatName", "subcatName", null, true, null),
            ResponseField.forList("categories", "categories", null, true, null),
            ResponseField.forBoolean("variableWeight", "variableWeight", null, true, null),
            ResponseField.forObject("weightRange", "weightRange", null, true, null)
        )

        /** Reads a cart item from the response. */
        operator fun invoke(reader: ResponseReader): CartItem {
            // The local names are one higher than the array index. field1 is FIELDS[0] and field14
            // is FIELDS[13], the userSubstitution entry. Reads run in index order 0 to 45, and the
            // first forced read that finds null throws, so no CartItem is built from a response
            // that lacks a required field.
            val field1 = CartItem.FIELDS[0]
            val __typename = reader.readString(field1)!!

            val field2 = CartItem.FIELDS[1] as ResponseField.CustomTypeField
            // prodId comes through the ID custom scalar as a String and is forced. An item with no
            // id fails here, before any later field is read.
            val prodId = reader.readCustomType<String>(field2)!!

            val field3 = CartItem.FIELDS[2]
            val name = reader.readString(field3)!!

            val field4 = CartItem.FIELDS[3]
            // qty is optional. A response carrying "qty": 3 gives 3, and one with the field absent
            // or null gives null rather than 0.
            val qty = reader.readInt(field4)

            val field5 = CartItem.FIELDS[4]
            val rootCatName = reader.readString(field5)

            val field6 = CartItem.FIELDS[5]
            val rootCatId = reader.readInt(field6)

            val field7 = CartItem.FIELDS[6]
            val rootCatSeq = reader.readInt(field7)

            val field8 = CartItem.FIELDS[7]
            val size = reader.readString(field8)

            val field9 = CartItem.FIELDS[8]
            val unitPrice = reader.readDouble(field9)

            val field10 = CartItem.FIELDS[9]
            val unitMeasure = reader.readString(field10)

            val field11 = CartItem.FIELDS[10]
            // price and regularPrice are both forced. A response with a null price throws
            // NullPointerException here, so callers never see a CartItem without both prices.
            val price = reader.readDouble(field11)!!

            val field12 = CartItem.FIELDS[11]
            val regularPrice = reader.readDouble(field12)!!

            val field13 = CartItem.FIELDS[12]
            val comment = reader.readString(field13)

            val field14 = CartItem.FIELDS[13]
            // readObject hands a reader scoped to the userSubstitution object to
            // UserSubstitution.invoke. It returns null without calling the lambda when the field
            // is null.
            val userSubstitution = reader.readObject<CartItem.UserSubstitution>(field14) {reader ->
                CartItem.UserSubstitution(reader)
            }

            val field15 = CartItem.FIELDS[14]
            // readList yields one list-item reader per element. Each element is read as an object
            // through CarouselImage.invoke, and null elements stay null, so a three-element
            // response list always gives a three-element Kotlin list.
            val carouselImages = reader.readList<CartItem.CarouselImage>(field15) {reader ->
                reader.readObject<CartItem.CarouselImage> {reader ->
                    CartItem.CarouselImage(reader)
                }
            }

            val field16 = CartItem.FIELDS[15]
            // image is required, so the readObject result is forced. A missing image throws, which
            // is why marshaller can write it without a null check.
            val image = reader.readObject<CartItem.Image1>(field16) {reader ->
                CartItem.Image1(reader)
            }!!

            val field17 = CartItem.FIELDS[16]
            // hasSubstitute is forced, while okToSub just below is optional. Those two Booleans
            // are checked differently on read.
            val hasSubstitute = reader.readBoolean(field17)!!

            val field18 = CartItem.FIELDS[17]
            val okToSub = reader.readBoolean(field18)

            val field19 = CartItem.FIELDS[18]
            val substitute = reader.readObject<CartItem.Substitute>(field19) {reader ->
                CartItem.Substitute(reader)
            }

            val field20 = CartItem.FIELDS[19]
            val hasCoupon = reader.readBoolean(field20)!!

            val field21 = CartItem.FIELDS[20]
            // Coupons are read as a list of objects. A response with "availableDisplayCoupons": []
            // gives an empty list, which stays distinct from null.
            val availableDisplayCoupons = reader.readList<CartItem.AvailableDisplayCoupon>(field21) {reader ->
                reader.readObject<CartItem.AvailableDisplayCoupon> {reader ->
                    CartItem.AvailableDisplayCoupon(reader)
                }
            }

            val field22 = CartItem.FIELDS[21]
            val brand = reader.readString(field22)!!

            val field23 = CartItem.FIELDS[22]
            val flags = reader.readObject<CartItem.Flags>(field23) {reader ->
                CartItem.Flags(reader)
            }

            val field24 = CartItem.FIELDS[23]
            // hasElevaateSponsoredInfo is read as an optional Boolean and is not compared with the
            // elevaate object read next.
            val hasElevaateSponsoredInfo = reader.readBoolean(field24)

            val field25 = CartItem.FIELDS[24]
            val elevaateSponsoredProductInfo = reader.readObject<CartItem.ElevaateSponsoredProductInfo>(field25) {reader ->
                CartItem.ElevaateSponsoredProductInfo(reader)
            }

            val field26 = CartItem.FIELDS[25]
            val sponsoredProductInfo = reader.readObject<CartItem.SponsoredProductInfo>(field26) {reader ->
                CartItem.SponsoredProductInfo(reader)
            }

            val field27 = CartItem.FIELDS[26]
            val ebtEligible = reader.readBoolean(field27)

            val field28 = CartItem.FIELDS[27]
            val isMarketplaceProduct = reader.readBoolean(field28)

            val field29 = CartItem.FIELDS[28]
            // upc and brand are forced strings. A null in either aborts the read, while an empty
            // string passes through unchanged.
            val upc = reader.readString(field29)!!

            val field30 = CartItem.FIELDS[29]
            val hasPriceAdjustment = reader.readBoolean(field30)!!

            val field31 = CartItem.FIELDS[30]
            val aisle = reader.readString(field31)

            val field32 = CartItem.FIELDS[31]
            val reviewId = reader.readString(field32)

            val field33 = CartItem.FIELDS[32]
            // marketSpecificReviews and ratingReviewsSuppressed are both required Booleans, so
            // each must be present as true or false.
            val marketSpecificReviews = reader.readBoolean(field33)!!

            val field34 = CartItem.FIELDS[33]
            val ratingReviewsSuppressed = reader.readBoolean(field34)!!

            val field35 = CartItem.FIELDS[34]
            val sustainabilityRating = reader.readInt(field35)

            val field36 = CartItem.FIELDS[35]
            val guidingStars = reader.readInt(field36)

            val field37 = CartItem.FIELDS[36]
            val productCategoryId = reader.readInt(field37)

            val field38 = CartItem.FIELDS[37]
            // nutrition triggers the 86-entry Nutrition read. Any required field missing inside
            // it, here only __typename, propagates as an exception out of this invoke.
            val nutrition = reader.readObject<CartItem.Nutrition>(field38) {reader ->
                CartItem.Nutrition(reader)
            }

            val field39 = CartItem.FIELDS[38]
            val extendedInfo = reader.readObject<CartItem.ExtendedInfo>(field39) {reader ->
                CartItem.ExtendedInfo(reader)
            }

            val field40 = CartItem.FIELDS[39]
            // bmsm is a required Boolean, while bmsmPodGroupId and bmsmTiers after it are
            // optional, so a true bmsm may still arrive with no tiers.
            val bmsm = reader.readBoolean(field40)!!

            val field41 = CartItem.FIELDS[40]
            val bmsmPodGroupId = reader.readString(field41)

            val field42 = CartItem.FIELDS[41]
            // Tiers are read element by element through BmsmTier.invoke. As with the other lists,
            // null elements and a null list are kept as they arrive.
            val bmsmTiers = reader.readList<CartItem.BmsmTier>(field42) {reader ->
                reader.readObject<CartItem.BmsmTier> {reader ->
                    CartItem.BmsmTier(reader)
                }
            }

            val field43 = CartItem.FIELDS[42]
            val subcatName = reader.readString(field43)

            val field44 = CartItem.FIELDS[43]
            // Each category element is read through Category.invoke, giving a List<Category?>?.
            val categories = reader.readList<CartItem.Category>(field44) {reader ->
                reader.readObject<CartItem.Category> {reader ->
                    CartItem.Category(reader)
                }
            }

            val field45 = CartItem.FIELDS[44]
            val variableWeight = reader.readBoolean(field45)

            val field46 = CartItem.FIELDS[45]
            // weightRange is optional. When present, its invoke forces both its type name and its
            // fragment read.
            val weightRange = reader.readObject<CartItem.WeightRange>(field46) {reader ->
                CartItem.WeightRange(reader)
            }

            // Named arguments bind each value to its parameter by name. Unlike the positional
            // calls in the nested classes, reordering these lines cannot mix up two values of the
            // same type.
            return CartItem(
                __typename = __typename,
                prodId = prodId,
                name = name,
                qty = qty,
                rootCatName = rootCatName,
                rootCatId = rootCatId,
                rootCatSeq = rootCatSeq,
                size = size,
                unitPrice = unitPrice,
                unitMeasure = unitMeasure,
                price = price,
                regularPrice = regularPrice,
                comment = comment,
                userSubstitution = userSubstitution,
                carouselImages = carouselImages,
                image = image,
                hasSubstitute = hasSubstitute,
                okToSub = okToSub,
                substitute = substitute,
                hasCoupon = hasCoupon,
                availableDisplayCoupons = availableDisplayCoupons,
                brand = brand,
                flags = flags,
                hasElevaateSponsoredInfo = hasElevaateSponsoredInfo,
                elevaateSponsoredProductInfo = elevaateSponsoredProductInfo,
                sponsoredProductInfo = sponsoredProductInfo,
                ebtEligible = ebtEligible,
                isMarketplaceProduct = isMarketplaceProduct,
                upc = upc,
                hasPriceAdjustment = hasPriceAdjustment,
                aisle = aisle,
                reviewId = reviewId,
                marketSpecificReviews = marketSpecificReviews,
                ratingReviewsSuppressed = ratingReviewsSuppressed,
                sustainabilityRating = sustainabilityRating,
                guidingStars = guidingStars,
                productCategoryId = productCategoryId,
                nutrition = nutrition,
                extendedInfo = extendedInfo,
                bmsm = bmsm,
                bmsmPodGroupId = bmsmPodGroupId,
                bmsmTiers = bmsmTiers,
                subcatName = subcatName,
                categories = categories,
                variableWeight = variableWeight,
                weightRange = weightRange
            )
        }
    }

    // Four-size image used as CartItem.image, with its sizes in the order small, medium, large,
    // xlarge. It is declared after the companion, but it is still a nested type of CartItem like
    // the others.
    data class Image1(
        val __typename: String,
        val small: String?,
        val medium: String?,
        val large: String?,
        val xlarge: String?
    ) {
        /**
         * The unqualified FIELDS resolves to Image1's own companion array, which shadows
         * CartItem.FIELDS. The indices 0 to 4 therefore refer to the five image entries and not to
         * CartItem's __typename, prodId and so on.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Image1.__typename)
            writer.writeString(FIELDS[1], this@Image1.small)
            writer.writeString(FIELDS[2], this@Image1.medium)
            writer.writeString(FIELDS[3], this@Image1.large)
            writer.writeString(FIELDS[4], this@Image1.xlarge)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("small", "small", null, true, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("large", "large", null, true, null),
                ResponseField.forString("xlarge", "xlarge", null, true, null)
            )

            /**
             * Reads the type name and four optional size URLs in the writer's order. This is what
             * the forced image read in CartItem.invoke calls.
             */
            operator fun invoke(reader: ResponseReader): Image1 {
                val __typename = reader.readString(FIELDS[0])!!
                val small = reader.readString(FIELDS[1])
                val medium = reader.readString(FIELDS[2])
                val large = reader.readString(FIELDS[3])
                val xlarge = reader.readString(FIELDS[4])
                return Image1(__typename, small, medium, large, xlarge)
            }
        }
    }

    // Stateless adapter exposing the CartItem reader as Apollo's ResponseFieldMapper. Every
    // instance behaves the same and keeps no state between calls.
    class CartItemMapper : ResponseFieldMapper<CartItem> {
        /**
         * Delegates straight to CartItem.invoke, so any exception from a forced field propagates
         * unchanged to the mapper's caller.
         */
        override fun map(reader: ResponseReader): CartItem {
            return CartItem.invoke(reader)
        }
    }
}
