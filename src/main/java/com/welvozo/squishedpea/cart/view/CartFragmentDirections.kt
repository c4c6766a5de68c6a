/*
 * Defines one NavDirections value for each navigation action that leaves the cart screen. Each
 * value pairs a resource action id with a Bundle built from its constructor properties. A caller
 * constructs one of the nested data classes and passes it to a navigation controller, which reads
 * actionId and arguments. The outer class only groups the directions. Each read of arguments
 * builds a fresh Bundle, so the objects share no state. The companion supplies a preset time-slot
 * direction.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The private constructor leaves the nested classes and the companion as the only usable members.
 */
class CartFragmentDirections private constructor() {
    /**
     * Because both properties default to 0, calling the constructor with no arguments still writes
     * both int keys.
     */
    data class ActionCartFragmentToAddPaymentFragment(
        val origin: Int = 0,
        val count: Int = 0
    ) : NavDirections {
        /**
         * Unlike most of its siblings, actionId here is a getter that is evaluated on each access,
         * but it yields the same id every time.
         */
        override val actionId: Int
            get() = R.id.action_cartFragment_to_addPaymentFragment

        /**
         * Each read builds a new Bundle, so changes to a returned Bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("origin", origin)
                putInt("count", count)
            }
    }

    /**
     * If only email is given, flow falls back to checkout.
     */
    data class ActionCartFragmentToCreateLoyaltyCardFragment(
        val email: String,
        val flow: String = "checkout"
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_createLoyaltyCardFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putString("flow", flow)
            }
    }

    /**
     * serviceLocation may be null, and a null is still written under its key.
     */
    data class ActionCartFragmentToDeliveryAddressFragment(
        val serviceLocation: ServiceLocation? = null,
        val destination: String = "checkout"
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_deliveryAddressFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check tests the ServiceLocation class, not the instance, so every call takes
                // the same branch, including when serviceLocation is null. The nullable casts keep
                // a null value valid.
                if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    putParcelable("serviceLocation", serviceLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    putSerializable("serviceLocation", serviceLocation as Serializable?)
                } else {
                    // This branch runs only if ServiceLocation implements neither interface. It
                    // then throws on every read of arguments, before destination is written.
                    throw UnsupportedOperationException(
                        com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putString("destination", destination)
            }
    }

    /**
     * All six strings are required and non-null.
     */
    data class ActionCartFragmentToMethodSelector(
        val fromScreen: String,
        val sfmlUrl: String,
        val publicationId: String,
        val validTo: String,
        val validFrom: String,
        val switchToServiceType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_method_selector

        override val arguments: Bundle
            get() = Bundle().apply {
                // The Bundle uses the key strings, not the property names. Two keys, from_screen
                // and switch_to_service_type, are snake case while their properties are camel
                // case.
                putString("from_screen", fromScreen)
                putString("sfmlUrl", sfmlUrl)
                putString("publicationId", publicationId)
                putString("validTo", validTo)
                putString("validFrom", validFrom)
                putString("switch_to_service_type", switchToServiceType)
            }
    }

    data class ActionCartFragmentToNavGraphCheckout(
        val destination: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_nav_graph_checkout

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("destination", destination)
            }
    }

    data class ActionCartFragmentToPromoCodeFragment(
        val promoCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_promoCodeFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("promoCode", promoCode)
            }
    }

    data class ActionCartFragmentToSavingsDialogFragment(
        val date: String,
        val serviceType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_savingsDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("date", date)
                putString("serviceType", serviceType)
            }
    }

    /**
     * Every property is optional. With no arguments, loadWithoutUrl is written as false and the
     * five string keys hold null.
     */
    data class ActionCartFragmentToStorefrontFragment(
        val loadWithoutUrl: Boolean = false,
        val sfmlUrl: String? = null,
        val publicationId: String? = null,
        val validTo: String? = null,
        val validFrom: String? = null,
        val destination: String? = null,
    ) : NavDirections {
        // This direction carries no action id.
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("loadWithoutUrl", loadWithoutUrl)
                putString("sfmlUrl", sfmlUrl)
                putString("publicationId", publicationId)
                putString("validTo", validTo)
                putString("validFrom", validFrom)
                putString("destination", destination)
            }
    }

    /**
     * All five strings are required, and defaultTimeSlotSelector fills them for a fixed case.
     */
    data class ActionCartFragmentToTimeSlotSelector(
        val destination: String,
        val previous: String,
        val origin: String,
        val zip: String,
        val pickupLocationId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_time_slot_selector

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("destination", destination)
                putString("previous", previous)
                putString("origin", origin)
                putString("zip", zip)
                putString("pickupLocationId", pickupLocationId)
            }
    }

    companion object {
        /**
         * Builds the time-slot direction with destination cart and previous none, and passes empty
         * strings for origin, zip and pickupLocationId.
         */
        fun defaultTimeSlotSelector(): NavDirections {
            return ActionCartFragmentToTimeSlotSelector("cart", "none", "", "", "")
        }
    }
}
