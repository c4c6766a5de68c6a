/*
 * Wraps each navigation action of the main graph with its typed arguments, so a caller gets a
 * ready action from a companion factory instead of building an action id and a Bundle by hand.
 * Each nested class implements NavDirections. actionId names the action resource, and arguments
 * writes the constructor values into a Bundle under fixed string keys. equals, hashCode and
 * toString are written out over the same fields in the same order, so two directions with equal
 * arguments compare and hash alike, as a data class would. The factories return the NavDirections
 * interface, which is the form NavController.navigate accepts.
 */
package com.welvozo.squishedpea

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * This class holds the NavDirections for NavGraph
 */
class NavGraphDirections private constructor() {
    /**
     * Carries the web view action's three values. Both strings go in with putString and the flag
     * with putBoolean, so the receiving side must read each one back with the matching typed
     * getter.
     */
    class ActionMainActivityToGlobalWebViewFragment(val linkOrPath: String, val title: String, val fullscreen: Boolean) : NavDirections {

        /**
         * This value is stored once at construction. Some classes below use a getter instead,
         * which returns the same resource constant on every read, so the two forms behave alike.
         */
        override val actionId: Int = R.id.action_mainActivity_to_globalWebViewFragment

        /**
         * Builds a new Bundle on every read, so changes a caller makes to the returned Bundle
         * never reach this object or a later read. The keys are plain strings, and renaming one
         * here loses the value unless the reading side uses the new name too.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("linkOrPath", this.linkOrPath)
                result.putString("title", this.title)
                result.putBoolean("fullscreen", this.fullscreen)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes makes null and every other type unequal. Because the class
            // is final, only another instance of it gets past this check.
            if (other?.javaClass != javaClass) return false

            // This cast cannot fail, because the class check above has already matched.
            other as ActionMainActivityToGlobalWebViewFragment

            if (linkOrPath != other.linkOrPath) return false
            if (title != other.title) return false
            if (fullscreen != other.fullscreen) return false

            return true
        }

        /**
         * Folds the fields in declaration order with the multiply-by-31 step over the same fields
         * equals compares, so equal instances always hash alike. The flag adds 1 when true and 0
         * when false, after the two string hashes are combined.
         */
        override fun hashCode(): Int {
            var result = linkOrPath.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (fullscreen) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionMainActivityToGlobalWebViewFragment(linkOrPath=$linkOrPath, title=$title, fullscreen=$fullscreen)"
        }
    }

    /**
     * All three values are non-null strings, so each of the three keys in the Bundle always holds
     * a string.
     */
    class ActionMainActivityToRegistrationGraph(val email: String, val flow: String, val lastName: String) : NavDirections {

        override val actionId: Int = R.id.action_mainActivity_to_registrationGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                result.putString("lastName", this.lastName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionMainActivityToRegistrationGraph

            if (email != other.email) return false
            if (flow != other.flow) return false
            if (lastName != other.lastName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + flow.hashCode()
            result = 31 * result + lastName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionMainActivityToRegistrationGraph(email=$email, flow=$flow, lastName=$lastName)"
        }
    }

    /**
     * Both arguments are booleans, so the Bundle holds only primitives and the hash can take just
     * four values.
     */
    class ActionHomeToPastPurchasesFragment(val newSearch: Boolean, val lastOrder: Boolean) : NavDirections {

        override val actionId: Int
            get() = R.id.action_home_to_pastPurchasesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("newSearch", this.newSearch)
                result.putBoolean("lastOrder", this.lastOrder)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionHomeToPastPurchasesFragment

            if (newSearch != other.newSearch) return false
            if (lastOrder != other.lastOrder) return false

            return true
        }

        /**
         * Traced by hand, (true, false) gives 1, then 31*1+0 = 31, while (false, true) gives 0,
         * then 31*0+1 = 1. Swapping the flags therefore changes the hash, and the four
         * combinations map to 0, 1, 31 and 32.
         */
        override fun hashCode(): Int {
            var result = if (newSearch) 1 else 0
            result = 31 * result + (if (lastOrder) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeToPastPurchasesFragment(newSearch=$newSearch, lastOrder=$lastOrder)"
        }
    }

    class ActionHomeFragmentToCreateLoyaltyCardFragment(val email: String, val flow: String) : NavDirections {

        override val actionId: Int = R.id.action_homeFragment_to_createLoyaltyCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionHomeFragmentToCreateLoyaltyCardFragment

            if (email != other.email) return false
            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + flow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToCreateLoyaltyCardFragment(email=$email, flow=$flow)"
        }
    }

    /**
     * The maximum quantity travels as a String like the other two values. It goes in with
     * putString and has to be read back as a string.
     */
    class ActionHomeFragmentToProductBmsmDetailFragment(val bmsmPodGroupId: String, val bmsmPodGroupDescription: String, val bmsmPodMaxQuantity: String) : NavDirections {

        override val actionId: Int = R.id.action_homeFragment_to_productBmsmDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bmsmPodGroupId", this.bmsmPodGroupId)
                result.putString("bmsmPodGroupDescription", this.bmsmPodGroupDescription)
                result.putString("bmsmPodMaxQuantity", this.bmsmPodMaxQuantity)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionHomeFragmentToProductBmsmDetailFragment

            if (bmsmPodGroupId != other.bmsmPodGroupId) return false
            if (bmsmPodGroupDescription != other.bmsmPodGroupDescription) return false
            if (bmsmPodMaxQuantity != other.bmsmPodMaxQuantity) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bmsmPodGroupId.hashCode()
            result = 31 * result + bmsmPodGroupDescription.hashCode()
            result = 31 * result + bmsmPodMaxQuantity.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToProductBmsmDetailFragment(bmsmPodGroupId=$bmsmPodGroupId, bmsmPodGroupDescription=$bmsmPodGroupDescription, bmsmPodMaxQuantity=$bmsmPodMaxQuantity)"
        }
    }

    class ActionToSaveGraph(val showBottomSheet: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_saveGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBottomSheet", this.showBottomSheet)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToSaveGraph

            if (showBottomSheet != other.showBottomSheet) return false

            return true
        }

        override fun hashCode(): Int {
            // A single boolean field hashes to 1 or 0, which agrees with the one-field equals
            // above.
            return if (showBottomSheet) 1 else 0
        }

        override fun toString(): String {
            return "ActionToSaveGraph(showBottomSheet=$showBottomSheet)"
        }
    }

    class ActionToLogin(val isSecuredLogin: Boolean, val destination: String) : NavDirections {
        override val actionId: Int = R.id.action_to_login

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSecuredLogin", this.isSecuredLogin)
                result.putString("destination", this.destination)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToLogin

            if (isSecuredLogin != other.isSecuredLogin) return false
            if (destination != other.destination) return false

            return true
        }

        /**
         * With isSecuredLogin true and a destination whose hash is h, the result is 31*1+h = 31+h.
         * With the flag false it is just h.
         */
        override fun hashCode(): Int {
            var result = if (isSecuredLogin) 1 else 0
            result = 31 * result + destination.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToLogin(isSecuredLogin=$isSecuredLogin, destination=$destination)"
        }
    }

    class ActionUnauthenticatedToLogin(val isFromUnauthenticated: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.action_unauthenticated_to_login

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromUnauthenticated", this.isFromUnauthenticated)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionUnauthenticatedToLogin

            if (isFromUnauthenticated != other.isFromUnauthenticated) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes to 1 or 0, like the other one-flag action above.
            return if (isFromUnauthenticated) 1 else 0
        }

        override fun toString(): String {
            return "ActionUnauthenticatedToLogin(isFromUnauthenticated=$isFromUnauthenticated)"
        }
    }

    // Nav Directions factory methods
    companion object {
        /**
         * Any argument may be left out, and the defaults in this signature fill it in. A call with
         * no arguments still yields a complete action.
         */
        fun actionMainActivityToGlobalWebViewFragment(linkOrPath: String = "", title: String = "", fullscreen: Boolean = false): NavDirections =
            ActionMainActivityToGlobalWebViewFragment(linkOrPath, title, fullscreen)

        /**
         * Each omitted string falls back to the literal "none" and never to null, which keeps the
         * non-null String parameters satisfied.
         */
        fun actionMainActivityToRegistrationGraph(email: String = "none", flow: String = "none", lastName: String = "none"): NavDirections =
            ActionMainActivityToRegistrationGraph(email, flow, lastName)

        /**
         * Unlike the two factories above, this one and those below have no defaults, so the caller
         * must pass every argument.
         */
        fun actionHomeToPastPurchasesFragment(newSearch: Boolean, lastOrder: Boolean): NavDirections = ActionHomeToPastPurchasesFragment(newSearch, lastOrder)

        fun actionHomeFragmentToCreateLoyaltyCardFragment(email: String, flow: String): NavDirections = ActionHomeFragmentToCreateLoyaltyCardFragment(email, flow)

        fun actionHomeFragmentToProductBmsmDetailFragment(bmsmPodGroupId: String, bmsmPodGroupDescription: String, bmsmPodMaxQuantity: String): NavDirections =
            ActionHomeFragmentToProductBmsmDetailFragment(bmsmPodGroupId, bmsmPodGroupDescription, bmsmPodMaxQuantity)

        fun actionToSaveGraph(showBottomSheet: Boolean): NavDirections = ActionToSaveGraph(showBottomSheet)

        fun actionToLogin(isSecuredLogin: Boolean, destination: String): NavDirections = ActionToLogin(isSecuredLogin, destination)

        fun actionUnauthenticatedToLogin(isFromUnauthenticated: Boolean): NavDirections = ActionUnauthenticatedToLogin(isFromUnauthenticated)
    }
}
