/*
 * Reads the title, preferredPaymentId and origin arguments of the payment methods screen from a
 * navigation Bundle and compares them by value. fromBundle checks each key in order and throws
 * IllegalArgumentException for the first absent key, or for a title key holding null. The two Int
 * fields have no null case, so only their presence is checked.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import androidx.navigation.NavArgs

class PaymentMethodsFragmentArgs(
    val title: String,
    val preferredPaymentId: Int,
    val origin: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodsFragmentArgs {
            bundle.setClassLoader(PaymentMethodsFragmentArgs::class.java.classLoader)
            val __title: String?
            if (bundle.containsKey("title")) {
                // getString can return null when the key maps to null, so the value is checked
                // after reading, in addition to the containsKey check.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __preferredPaymentId: Int
            if (bundle.containsKey("preferredPaymentId")) {
                // Both Int reads depend on the containsKey check, because getInt would silently
                // return 0 for a missing key; 0 itself is still accepted for preferredPaymentId
                // and origin.
                __preferredPaymentId = bundle.getInt("preferredPaymentId")
            } else {
                throw IllegalArgumentException("Required argument \"preferredPaymentId\" is missing and does not have an android:defaultValue")
            }
            val __origin: Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return PaymentMethodsFragmentArgs(__title, __preferredPaymentId, __origin)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PaymentMethodsFragmentArgs

        if (title != other.title) return false
        if (preferredPaymentId != other.preferredPaymentId) return false
        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + preferredPaymentId
        // On an Int, hashCode returns the value itself, so this step works like the plain addition
        // used for preferredPaymentId; for example, a title hash of 1, id 2 and origin 3 give
        // (31*1+2)*31+3 = 1026.
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodsFragmentArgs(title=$title, preferredPaymentId=$preferredPaymentId, origin=$origin)"
    }
}
