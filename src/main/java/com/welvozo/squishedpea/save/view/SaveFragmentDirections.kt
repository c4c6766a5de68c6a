/*
 * Builds the navigation requests that leave the save screen for coupon details, loyalty-card
 * creation, a storefront or login. Companion factory methods wrap caller strings in small
 * NavDirections classes, each pairing an action resource id with a Bundle of string arguments. A
 * navigation controller reads actionId and arguments from the returned object, so each Bundle key
 * must match an argument name declared for the destination. The classes define value-based equals,
 * hashCode and toString, so two requests built from the same strings compare equal.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class SaveFragmentDirections private constructor() {
    companion object {
        /**
         * The id is passed through unchecked, so an empty string is sent as is under the key
         * "couponId".
         */
        fun actionToCouponDetails(couponId: String): NavDirections = ActionToCouponDetails(couponId)

        /**
         * Only the email comes from the caller; the returned action also sends its own fixed flow
         * value.
         */
        fun actionSaveFragmentToCreateLoyaltyCardFragment(email: String): NavDirections = ActionSaveFragmentToCreateLoyaltyCardFragment(email)

        /**
         * Parameter names differ from the keys sent: sfmlUrlWeb becomes sfmlUrl, dateTo becomes
         * validTo and dateFrom becomes validFrom. Since all four are strings, swapping the two
         * date arguments compiles and silently swaps the dates.
         */
        fun actionSaveFragmentToStorefrontFragment(sfmlUrlWeb: String, publicationId: String, dateTo: String, dateFrom: String): NavDirections =
            ActionSaveFragmentToStorefrontFragment(sfmlUrlWeb, publicationId, dateTo, dateFrom)

        /**
         * Login needs no arguments, so the library's ActionOnlyNavDirections is enough and
         * supplies an empty Bundle.
         */
        fun actionToLogin(): ActionOnlyNavDirections {
            return ActionOnlyNavDirections(R.id.action_to_login)
        }
    }

    class ActionSaveFragmentToCreateLoyaltyCardFragment(
        val email: String
    ) : NavDirections {
        /**
         * Every instance holds the same value, sent as "flow", so it still takes part in equals
         * and hashCode but can never make two instances differ.
         */
        val flow: String = "CreateLoyaltyAccount"

        override val actionId: Int = R.id.action_saveFragment_to_createLoyaltyCardFragment
        /**
         * A fresh Bundle is built on each read, so editing a returned Bundle does not change what
         * later reads return.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.welvozo.squishedpea.save.view.SaveFragmentDirections.ActionSaveFragmentToCreateLoyaltyCardFragment)
                return false
            if (this.email != other.email) return false
            if (this.flow != other.flow) return false
            return true
        }

        /**
         * Folds the same two fields that equals compares, so equal objects always get equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = this.email.hashCode()
            result = 31 * result + this.flow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSaveFragmentToCreateLoyaltyCardFragment(email=${this.email}, flow=${this.flow})"
        }
    }

    /**
     * The constructor takes validTo before validFrom, the same order as the factory's dateTo and
     * dateFrom.
     */
    class ActionSaveFragmentToStorefrontFragment(
        val sfmlUrl: String,
        val publicationId: String,
        val validTo: String,
        val validFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_saveFragment_to_storefrontFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sfmlUrl", this.sfmlUrl)
                result.putString("publicationId", this.publicationId)
                result.putString("validTo", this.validTo)
                result.putString("validFrom", this.validFrom)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.welvozo.squishedpea.save.view.SaveFragmentDirections.ActionSaveFragmentToStorefrontFragment)
                return false
            if (this.sfmlUrl != other.sfmlUrl) return false
            if (this.publicationId != other.publicationId) return false
            if (this.validTo != other.validTo) return false
            if (this.validFrom != other.validFrom) return false
            return true
        }

        /**
         * Folds the fields left to right in equals order: h = ((sfmlUrl·31 + publicationId)·31 +
         * validTo)·31 + validFrom.
         */
        override fun hashCode(): Int {
            var result = this.sfmlUrl.hashCode()
            result = 31 * result + this.publicationId.hashCode()
            result = 31 * result + this.validTo.hashCode()
            result = 31 * result + this.validFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSaveFragmentToStorefrontFragment(sfmlUrl=${this.sfmlUrl}, publicationId=${this.publicationId}, validTo=${this.validTo}, validFrom=${this.validFrom})"
        }
    }

    /**
     * The class has no fields and no companion factory, so every instance carries identical
     * values.
     */
    class ActionSaveFragmentToLinkLoyaltyCardFragment : NavDirections {

        override val actionId: Int
            get() = 0
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("lastName", null)
                result.putString("email", null)
                result.putString("flow", null)
                result.putString("previousScreen", null)
                return result
            }

        /**
         * With no fields to compare, any two instances of this class are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.welvozo.squishedpea.save.view.SaveFragmentDirections.ActionSaveFragmentToLinkLoyaltyCardFragment)
                return false
            return true
        }

        /**
         * The class hash is shared by all instances, which keeps hashCode consistent with the
         * equals above.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ActionSaveFragmentToLinkLoyaltyCardFragment(lastName=null, email=null, flow=null, previousScreen=null)"
        }
    }

    class ActionToCouponDetails(val couponId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_coupon_details
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("couponId", couponId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.welvozo.squishedpea.save.view.SaveFragmentDirections.ActionToCouponDetails)
                return false
            if (this.couponId != other.couponId) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses only couponId, the one field equals compares.
            return this.couponId.hashCode()
        }

        override fun toString(): String {
            return "ActionToCouponDetails(couponId=${this.couponId})"
        }
    }
}
