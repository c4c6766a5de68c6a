/*
 * A sealed hierarchy of coupon list entries: a full coupon record, a footer carrying a count and a
 * CouponType, and two fixed singleton entries. Every entry answers getKey(). The coupon answers
 * with its couponId, the footer with the label built from its size, and the singletons with fixed
 * strings. CouponItem mixes constructor values with four mutable fields that callers set after
 * construction (state, stateShoppingList, products, fulfilledState). Its equals and hashCode
 * include those fields, so mutating an item changes how it compares and hashes.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.nullSafeString

sealed class CouponDataItem {

    /**
     * The constructor parameter state is not a property itself; it only seeds the var state, and
     * defaults to UnClipped when omitted.
     */
    class CouponItem(
        val couponId: String?,
        val name: String?,
        val description: String?,
        val title: String?,
        val startDate: String?,
        val endDate: String?,
        val imageUrl: String?,
        state: CouponClipState = CouponClipState.UnClipped,
        val circularId: String?,
        val couponType: String?,
        val sourceSystem: String?,
        val loyaltyReward: Boolean?,
        val multiQty: Boolean?,
        val maxDiscount: Double?,
        val topCategoryTreeName: String?
    ) : CouponDataItem() {

        /**
         * Every new item starts as RemoveShoppingList whatever the constructor arguments are.
         */
        var stateShoppingList: ShoppingListState = ShoppingListState.RemoveShoppingList
        /**
         * Copied from couponId, so getKey() returns null for a coupon without an id.
         */
        val displayId: String? = couponId

        var state = state
        /**
         * Starts empty and takes part in equals, so assigning products makes the item unequal to
         * an otherwise identical copy.
         */
        var products: List<ProductData> = emptyList()

        /**
         * Not derived from the state argument: an item built as clipped still starts as
         * NOT_FULFILLED_NOT_CLIPPED until set.
         */
        var fulfilledState = CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
        override fun getKey() = displayId

        /**
         * Compares every constructor value plus the four mutable fields, so two items with the
         * same couponId but different clip state are unequal. Any field added here must also be
         * folded into hashCode to keep the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CouponItem) return false

            if (couponId != other.couponId) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (title != other.title) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (imageUrl != other.imageUrl) return false

            if (stateShoppingList != other.stateShoppingList) return false
            if (state != other.state) return false
            if (products != other.products) return false
            if (fulfilledState != other.fulfilledState) return false

            if (circularId != other.circularId) return false
            if (couponType != other.couponType) return false

            if (sourceSystem != other.sourceSystem) return false
            if (loyaltyReward != other.loyaltyReward) return false
            if (multiQty != other.multiQty) return false
            if (maxDiscount != other.maxDiscount) return false
            if (topCategoryTreeName != other.topCategoryTreeName) return false

            return true
        }

        /**
         * Folds the same fields in the same order as equals with a multiplier of 31, each null
         * adding 0. For example, a null couponId seeds the result with 0, and a null name then
         * leaves it at 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {

            var result = couponId?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)

            result = 31 * result + stateShoppingList.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + products.hashCode()
            result = 31 * result + fulfilledState.hashCode()

            result = 31 * result + (circularId?.hashCode() ?: 0)
            result = 31 * result + (couponType?.hashCode() ?: 0)

            result = 31 * result + (sourceSystem?.hashCode() ?: 0)
            result = 31 * result + (loyaltyReward?.hashCode() ?: 0)
            result = 31 * result + (multiQty?.hashCode() ?: 0)
            result = 31 * result + (maxDiscount?.hashCode() ?: 0)
            result = 31 * result + (topCategoryTreeName?.hashCode() ?: 0)

            return result
        }

        /**
         * Prints couponId under the label id.
         */
        override fun toString(): String {
            return "CouponItem(id=$couponId, name=$name, description=$description, title=$title, startDate=$startDate, endDate=$endDate, imageUrl=$imageUrl, stateShoppingList=$stateShoppingList, state=$state, products=$products, fulfilledState=$fulfilledState, circularId=$circularId, couponType=$couponType, sourceSystem=$sourceSystem, loyaltyReward=$loyaltyReward, multiQty=$multiQty, maxDiscount=$maxDiscount, topCategoryTreeName=$topCategoryTreeName)"
        }
    }

    /**
     * The key comes only from size, so footers with equal size but different type share a key
     * while equals still tells them apart.
     */
    class FooterItem(val size: Int, val type: CouponType) : CouponDataItem() {
        val label: String = nullSafeString(size)

        override fun getKey() = label

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FooterItem) return false

            if (size != other.size) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = size.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "FooterItem(size=$size, type=$type)"
        }
    }

    /**
     * A singleton, so identity equality is enough and its key is a fixed string.
     */
    object BannerX : CouponDataItem() {
        override fun getKey() = "bannerX"
    }

    object EmptySpace : CouponDataItem() {
        override fun getKey() = "EmptySpace"
    }

    /**
     * Only CouponItem can return null here, when its couponId is null.
     */
    abstract fun getKey(): String?
}
