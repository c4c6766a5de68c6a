/*
 * Rebuilds the three arguments of the card information screen from a navigation Bundle and gives
 * them value equality. fromBundle reads paymentMethod, count and paymentMethod1 in that order and
 * throws on the first key that is absent. A Bundle from PaymentMethodsFragmentDirections' card
 * information action writes the same three keys, so reading it back gives an equal instance.
 * equals, hashCode and toString cover all three fields, and a null paymentMethod1 counts as an
 * ordinary value.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import java.io.Serializable

class PaymentCardInformationFragmentArgs(
    val paymentMethod: PaymentMethodDetails,
    val count: Int,
    val paymentMethod1: PaymentMethodDetails?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCardInformationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel
            // PaymentMethodDetails with the app's classes; without it, reading a Parcelable can
            // fail with ClassNotFoundException.
            bundle.setClassLoader(PaymentCardInformationFragmentArgs::class.java.classLoader)
            val __paymentMethod: PaymentMethodDetails?
            if (bundle.containsKey("paymentMethod")) {
                // The check inspects the class, not the stored value, so it gives the same answer
                // on every call; the else branch is reached only if PaymentMethodDetails
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java)
                ) {
                    __paymentMethod = bundle.get(
                        "paymentMethod"
                    ) as PaymentMethodDetails?
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected because paymentMethod is
                // non-null; a missing key is rejected separately by the outer else.
                if (__paymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            val __count: Int
            if (bundle.containsKey("count")) {
                // getInt returns 0 for an absent key, so only the containsKey check makes count
                // mandatory; a stored 0 is still accepted.
                __count = bundle.getInt("count")
            } else {
                throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
            }
            // Unlike paymentMethod, the key must be present but a stored null is accepted and kept
            // as null.
            val __paymentMethod1: PaymentMethodDetails?
            if (bundle.containsKey("paymentMethod1")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java)
                ) {
                    __paymentMethod1 = bundle.get(
                        "paymentMethod1"
                    ) as PaymentMethodDetails?
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod1\" is missing and does not have an android:defaultValue")
            }
            return PaymentCardInformationFragmentArgs(__paymentMethod, __count, __paymentMethod1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PaymentCardInformationFragmentArgs

        if (paymentMethod != other.paymentMethod) return false
        if (count != other.count) return false
        if (paymentMethod1 != other.paymentMethod1) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        // The fields are combined with the usual multiplier 31; for example, a paymentMethod hash
        // of 5, count 2 and a null paymentMethod1 give (31*5+2)*31+0 = 4867.
        result = 31 * result + count
        result = 31 * result + (paymentMethod1?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCardInformationFragmentArgs(paymentMethod=$paymentMethod, count=$count, paymentMethod1=$paymentMethod1)"
    }
}
