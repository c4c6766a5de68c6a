/*
 * Defines the navigation actions that leave the out-of-stock screen, each a NavDirections pairing
 * a resource action id with a Bundle of string arguments. The product-detail action carries a
 * nullable product id and name. The loyalty-card action holds no state. Equality and hashing are
 * value-based, so two directions with the same arguments compare equal.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor and empty companion leave this class as a namespace for the nested
 * action types only.
 */
public class ProductOutOfStockFragmentDirections private constructor() {
    public companion object

    public class ActionProductOutOfStockFragmentToProductDetailFragment(
        public val prodIdArg: String?,
        public val prodName: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_productOutOfStockFragment_to_productDetailFragment

        /**
         * Each read builds a fresh Bundle; null fields are stored as null strings under the keys
         * "prodIdArg" and "prodName".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prodIdArg", this.prodIdArg)
                result.putString("prodName", this.prodName)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact runtime classes are compared, so a subclass instance never equals this one
            // even with matching fields.
            if (other == null || other::class != this::class) return false

            other as ActionProductOutOfStockFragmentToProductDetailFragment

            if (prodIdArg != other.prodIdArg) return false
            if (prodName != other.prodName) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = prodIdArg?.hashCode() ?: 0
            // For example, a null prodIdArg contributes 0, so the result is 31 * 0 + prodName's
            // hash, which is just prodName's hash.
            result = 31 * result + (prodName?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionProductOutOfStockFragmentToProductDetailFragment(prodIdArg=$prodIdArg, prodName=$prodName)"
        }
    }

    public class ActionProductOutOfStockFragmentToCreateLoyaltyCardFragment : NavDirections {
        /**
         * Both arguments are always empty, the graph's defaults.
         */
        public override val actionId: Int = R.id.action_productOutOfStockFragment_to_createLoyaltyCardFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", "")
                result.putString("flow", "")
                return result
            }

        /**
         * With no fields to compare, any two instances of this exact class are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            return true
        }

        public override fun hashCode(): Int {
            // The class's own hash keeps equal instances hashing alike, which matches equals.
            return javaClass.hashCode()
        }

        public override fun toString(): String {
            return "ActionProductOutOfStockFragmentToCreateLoyaltyCardFragment(email=, flow=)"
        }
    }
}
