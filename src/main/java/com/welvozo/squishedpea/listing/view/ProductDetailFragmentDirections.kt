/*
 * Builds the NavDirections objects that the product detail screen hands to Android Navigation to
 * move to other destinations. Each nested class pairs one fixed action id from R.id with a Bundle
 * built on demand from its constructor values, under string keys that the receiving destination
 * reads back. Equality, hashing and toString use those same values, so two directions with equal
 * arguments compare equal. Instances share no state, and the companion factory fills in a default
 * second argument for the self-navigation case.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor keeps this class from being instantiated, so it only groups the
 * direction classes and the companion factory under one name.
 */
class ProductDetailFragmentDirections private constructor() {
    /**
     * Carries the two search strings to the product results destination; both are non-null, so the
     * Bundle never holds a null for either key.
     */
    public class ActionProductDetailFragmentToProductResultsFragment(
            public val searchKey: String,
            public val searchType: String) : NavDirections {
        public override val actionId: Int = R.id.action_productDetailFragment_to_productResultsFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes a caller makes to one
         * returned Bundle never show up in the next. The key strings must match the argument names
         * the destination reads, or it finds no value.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                result.putString("searchType", this.searchType)
                return result
            }

        /**
         * Checks identity first, then the exact runtime class, then each field in turn, and
         * returns false at the first field that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToProductResultsFragment

            if (this.searchKey != other.searchKey) return false
            if (this.searchType != other.searchType) return false

            return true
        }

        override fun hashCode(): Int {
            // Mixes the fields in the same order that equals compares them, so equal instances get
            // equal hashes. For example, searchKey "a" (hash 97) and searchType "b" (hash 98) give
            // 31 * 97 + 98 = 3105.
            var result = this.searchKey.hashCode()
            result = 31 * result + this.searchType.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToProductResultsFragment(searchKey=${this.searchKey}, searchType=${this.searchType})"
    }

    public class ActionProductDetailFragmentToNutritionInformationFragment(
            public val productId: String) : NavDirections {
        /**
         * The product id goes under the key "productId", the same key the out-of-stock direction
         * below uses.
         */
        public override val actionId: Int = R.id.action_productDetailFragment_to_nutritionInformationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToNutritionInformationFragment

            if (this.productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            // With a single field, the hash is just that field's hash, which keeps it consistent
            // with equals.
            var result = this.productId.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToNutritionInformationFragment(productId=${this.productId})"
    }

    public class ActionProductDetailFragmentToProductOutOfStockFragment(
            public val productId: String) : NavDirections {
        /**
         * Shares its argument shape with the nutrition direction but has its own action id, so the
         * two classes never compare equal even with the same productId.
         */
        public override val actionId: Int = R.id.action_productDetailFragment_to_productOutOfStockFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToProductOutOfStockFragment

            if (this.productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.productId.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToProductOutOfStockFragment(productId=${this.productId})"
    }

    public class ActionProductDetailFragmentToCreateLoyaltyCardFragment(
            public val email: String) : NavDirections {
        public override val actionId: Int = R.id.action_productDetailFragment_to_createLoyaltyCardFragment

        /**
         * The flow is a fixed property rather than a constructor parameter, so every instance
         * sends the same flow value. Equality and hashing therefore differ between instances only
         * through email.
         */
        public val flow: String = "CreateLoyaltyAccount"

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToCreateLoyaltyCardFragment

            if (this.email != other.email) return false
            if (this.flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.email.hashCode()
            result = 31 * result + this.flow.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToCreateLoyaltyCardFragment(email=${this.email}, flow=${this.flow})"
    }

    /**
     * All three fields are Strings, including the maximum quantity, so the receiving side gets it
     * through getString rather than as a number.
     */
    public class ActionProductDetailFragmentToProductBmsmDetailFragment(
            public val bmsmPodGroupId: String,
            public val bmsmPodGroupDescription: String,
            public val bmsmPodMaxQuantity: String) : NavDirections {
        public override val actionId: Int =
        R.id.action_productDetailFragment_to_productBmsmDetailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bmsmPodGroupId", this.bmsmPodGroupId)
                result.putString("bmsmPodGroupDescription", this.bmsmPodGroupDescription)
                result.putString("bmsmPodMaxQuantity", this.bmsmPodMaxQuantity)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToProductBmsmDetailFragment

            if (this.bmsmPodGroupId != other.bmsmPodGroupId) return false
            if (this.bmsmPodGroupDescription != other.bmsmPodGroupDescription) return false
            if (this.bmsmPodMaxQuantity != other.bmsmPodMaxQuantity) return false

            return true
        }

        override fun hashCode(): Int {
            // Each further field multiplies the running result by 31 before adding its own hash,
            // so swapping two field values usually changes the hash.
            var result = this.bmsmPodGroupId.hashCode()
            result = 31 * result + this.bmsmPodGroupDescription.hashCode()
            result = 31 * result + this.bmsmPodMaxQuantity.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToProductBmsmDetailFragment(bmsmPodGroupId=${this.bmsmPodGroupId}, bmsmPodGroupDescription=${this.bmsmPodGroupDescription}, bmsmPodMaxQuantity=${this.bmsmPodMaxQuantity})"
    }

    public class DetailsInformationFragment(
            public val detail: String,
            public val countryOfOrigin: String,
            public val manufacturerName: String,
            public val manufacturerPhone: String) : NavDirections {
        /**
         * Takes its action id from R.id.details_Information_Fragment and passes four strings under
         * keys named after its fields.
         */
        public override val actionId: Int = R.id.details_Information_Fragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("detail", this.detail)
                result.putString("countryOfOrigin", this.countryOfOrigin)
                result.putString("manufacturerName", this.manufacturerName)
                result.putString("manufacturerPhone", this.manufacturerPhone)
                return result
            }

        /**
         * A field-by-field match on all four strings is needed for two instances to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as DetailsInformationFragment

            if (this.detail != other.detail) return false
            if (this.countryOfOrigin != other.countryOfOrigin) return false
            if (this.manufacturerName != other.manufacturerName) return false
            if (this.manufacturerPhone != other.manufacturerPhone) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.detail.hashCode()
            result = 31 * result + this.countryOfOrigin.hashCode()
            result = 31 * result + this.manufacturerName.hashCode()
            result = 31 * result + this.manufacturerPhone.hashCode()
            return result
        }

        override fun toString(): String =
                "DetailsInformationFragment(detail=${this.detail}, countryOfOrigin=${this.countryOfOrigin}, manufacturerName=${this.manufacturerName}, manufacturerPhone=${this.manufacturerPhone})"
    }

    /**
     * Passes a single reviewId string, with hashing and equality based on that value alone.
     */
    public class ProductDetailToProductRatings(public val reviewId: String) : NavDirections {
        public override val actionId: Int = R.id.product_detail_to_product_ratings

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reviewId", this.reviewId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ProductDetailToProductRatings

            if (this.reviewId != other.reviewId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.reviewId.hashCode()
            return result
        }

        override fun toString(): String = "ProductDetailToProductRatings(reviewId=${this.reviewId})"
    }

    /**
     * Unlike the other directions, this one mixes an Int and a nullable String argument.
     */
    public class ActionProductDetailFragmentToProductImagesFragment(
            public val imagePositionArg: Int,
            public val prodIdArg: String?) : NavDirections {
        public override val actionId: Int = R.id.action_productDetailFragment_to_productImagesFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Int is stored with putInt, so the destination must read it as an Int. A null
                // prodIdArg is still stored under its key with a null value.
                result.putInt("imagePositionArg", this.imagePositionArg)
                result.putString("prodIdArg", this.prodIdArg)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProductDetailFragmentToProductImagesFragment

            if (this.imagePositionArg != other.imagePositionArg) return false
            // String != compares by value and treats two nulls as equal, so two instances with
            // null prodIdArg and the same position are equal.
            if (this.prodIdArg != other.prodIdArg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.imagePositionArg.hashCode()
            // A null prodIdArg contributes 0. For example, position 2 with a null id gives 31 * 2
            // + 0 = 62, since an Int hashes to its own value.
            result = 31 * result + (this.prodIdArg?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "ActionProductDetailFragmentToProductImagesFragment(imagePositionArg=${this.imagePositionArg}, prodIdArg=${this.prodIdArg})"
    }

    public class ProductPdpToSelf(
            public val prodIdArg: String?,
            public val prodName: String?) : NavDirections {
        /**
         * The action id is product_pdp_to_self, so this direction opens the same kind of screen
         * again with new arguments.
         */
        public override val actionId: Int = R.id.product_pdp_to_self

        /**
         * Both values may be null, and each is still written to the Bundle under its key.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prodIdArg", this.prodIdArg)
                result.putString("prodName", this.prodName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ProductPdpToSelf

            if (this.prodIdArg != other.prodIdArg) return false
            if (this.prodName != other.prodName) return false

            return true
        }

        override fun hashCode(): Int {
            // When both fields are null, the hash is 0.
            var result = (this.prodIdArg?.hashCode() ?: 0)
            result = 31 * result + (this.prodName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "ProductPdpToSelf(prodIdArg=${this.prodIdArg}, prodName=${this.prodName})"
    }

    public companion object {
        /**
         * Passes an empty string, not null, as prodName. An instance built here is therefore not
         * equal to a ProductPdpToSelf built directly with a null prodName and the same id.
         */
        public fun productPdpToSelf(prodIdArg: String?): NavDirections =
                ProductPdpToSelf(prodIdArg, "")
    }
}
