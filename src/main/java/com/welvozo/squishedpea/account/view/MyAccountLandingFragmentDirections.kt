/*
 * Builds the navigation actions that leave the account landing screen, each pairing a resource
 * action id with an argument Bundle. Actions that carry arguments are data classes whose arguments
 * getter writes each property under its own key. Actions without arguments come from the companion
 * as ActionOnlyNavDirections.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being created, so only its nested types and
 * companion functions are used.
 */
class MyAccountLandingFragmentDirections private constructor() {
    /**
     * Login action; when built with no argument it sends isSecuredLogin = true.
     */
    data class ActionMyAccountLandingFragmentToLoginFragment(
        val isSecuredLogin: Boolean = true
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_loginFragment

        /**
         * Each read builds a fresh Bundle, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSecuredLogin", this.isSecuredLogin)
                return result
            }
    }

    /**
     * All three values are required, and the companion's toGlobalWebViewFragment builds this same
     * type.
     */
    data class ActionMyAccountLandingFragmentToGlobalWebViewFragment(
        val linkOrPath: String,
        val title: String,
        val fullscreen: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_globalWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("linkOrPath", this.linkOrPath)
                result.putString("title", this.title)
                result.putBoolean("fullscreen", this.fullscreen)
                return result
            }
    }

    data class ActionMyAccountLandingFragmentToBrandCardDetailsFragment(
        val cardNumber: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_brandCardDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardNumber", this.cardNumber)
                return result
            }
    }

    /**
     * Both arguments have defaults, so ActionMyAccountLandingFragmentToDeliveryAddressFragment()
     * yields serviceLocation = null and destination = "user_account".
     */
    data class ActionMyAccountLandingFragmentToDeliveryAddressFragment(
        val serviceLocation: ServiceLocation? = null,
        val destination: String = "user_account"
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_deliveryAddressFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the ServiceLocation class, not from the value, so a
                // null serviceLocation is still stored under its key as a null Parcelable or
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    result.putParcelable("serviceLocation", this.serviceLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    result.putSerializable("serviceLocation", this.serviceLocation as Serializable?)
                } else {
                    // The check depends only on the type, so this throw happens on every read of
                    // arguments or on none, never just for some values.
                    throw UnsupportedOperationException("${ServiceLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("destination", this.destination)
                return result
            }
    }

    /**
     * Registration action; email, flow and lastName are all required strings with no defaults.
     */
    data class ActionMyAccountLandingFragmentToRegistrationGraph(
        val email: String,
        val flow: String,
        val lastName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_registrationGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                result.putString("lastName", this.lastName)
                return result
            }
    }

    /**
     * Factories for this screen's outgoing actions. The login, delivery address and registration
     * actions have no factory here and are built through their constructors.
     */
    companion object {
        fun toGlobalWebViewFragment(
            linkOrPath: String,
            title: String,
            fullscreen: Boolean
        ): NavDirections =
            ActionMyAccountLandingFragmentToGlobalWebViewFragment(
                linkOrPath
            ,title
            ,fullscreen
            )

        /**
         * ActionOnlyNavDirections carries only the action id, so these destinations receive an
         * empty argument Bundle.
         */
        fun actionMyAccountLandingFragmentToUerInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountLandingFragment_to_uerInformationFragment)

        fun actionMyAccountLandingFragmentToMyOrdersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountLandingFragment_to_myOrdersFragment)

        fun actionMyAccountLandingFragmentToPushNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountLandingFragment_to_pushNotificationsFragment)

        fun actionMyAccountLandingFragmentToBrandCardDetailsFragment(cardNumber: String): NavDirections =
            ActionMyAccountLandingFragmentToBrandCardDetailsFragment(cardNumber)
    }
}
