/*
 * Holds the five arguments of the checkout confirmation screen and rebuilds them from a Bundle in
 * fromBundle. That method reads each key if it is present, keeps a default otherwise, and then
 * calls the constructor. equals, hashCode and toString all use the same five values, so two
 * instances built from equal bundle contents compare equal.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.type.ServiceType
import java.io.Serializable

class CheckoutConfirmationFragmentArgs(public val serviceType: ServiceType, public val storeNumber: String, public val from: String, public val paymentMethod: String, public val isMultiOrderUpdate: Boolean) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CheckoutConfirmationFragmentArgs

        if (this.serviceType != other.serviceType) return false
        if (this.storeNumber != other.storeNumber) return false
        if (this.from != other.from) return false
        if (this.paymentMethod != other.paymentMethod) return false
        if (this.isMultiOrderUpdate != other.isMultiOrderUpdate) return false

        return true
    }

    public override fun hashCode(): Int {
        // Folds the fields in a fixed order with multiplier 31 and counts the Boolean as 1 or 0.
        // Flipping only isMultiOrderUpdate therefore shifts the final result by 31, with int
        // overflow wrapping.
        var result = this.storeNumber.hashCode()
        result = 31 * result + (this.from.hashCode())
        result = 31 * result + (this.paymentMethod.hashCode())
        result = 31 * result + (if (this.isMultiOrderUpdate) 1 else 0)
        result = 31 * result + this.serviceType.hashCode()
        return result
    }

    public override fun toString(): String = "CheckoutConfirmationFragmentArgs(storeNumber=${this.storeNumber}, from=${this.from}, paymentMethod=${this.paymentMethod}, isMultiOrderUpdate=${this.isMultiOrderUpdate}, serviceType=${this.serviceType})"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CheckoutConfirmationFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the
            // serviceType value with this app's classes.
            bundle.setClassLoader(CheckoutConfirmationFragmentArgs::class.java.classLoader)

            var serviceType = ServiceType.UNKNOWN__
            var storeNumber = ""
            var from = ""
            var paymentMethod = ""
            var isMultiOrderUpdate = false

            // A key that is present but holds null throws IllegalArgumentException instead of
            // keeping the default. The same holds for paymentMethod, serviceType and storeNumber.
            if(bundle.containsKey("from")) {
                from = bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            }

            if(bundle.containsKey("paymentMethod")) {
                paymentMethod = bundle.getString("paymentMethod")
                    ?: throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
            }

            if(bundle.containsKey("isMultiOrderUpdate")) {
                isMultiOrderUpdate = bundle.getBoolean("isMultiOrderUpdate")
            }

            if(bundle.containsKey("serviceType")) {
                // The check runs on the ServiceType class, not on the stored value. If the class
                // implements neither interface, any bundle with this key throws. A value of
                // another type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java) || Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
                    serviceType = bundle.get("serviceType") as ServiceType?
                        ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${ServiceType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // Only storeNumber is required. A bundle holding just storeNumber "12" yields
            // UNKNOWN__, empty from and paymentMethod, and false.
            if(bundle.containsKey("storeNumber")) {
                storeNumber = bundle.getString("storeNumber")
                    ?: throw IllegalArgumentException("Argument \"storeNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"storeNumber\" is missing and does not have an android:defaultValue")
            }

            return CheckoutConfirmationFragmentArgs(serviceType, storeNumber, from, paymentMethod, isMultiOrderUpdate)
        }
    }
}
