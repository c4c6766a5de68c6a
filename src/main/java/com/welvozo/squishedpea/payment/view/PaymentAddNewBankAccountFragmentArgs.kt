/*
 * Rebuilds a navigation destination's single nullable PaymentMethodDetails argument from a Bundle.
 * fromBundle requires the key to be present but accepts null as its value. It casts the stored
 * object only after checking that the declared type is Parcelable or Serializable, and otherwise
 * throws UnsupportedOperationException.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentAddNewBankAccountFragmentArgs(val paymentMethod : PaymentMethodDetails?) : NavArgs
{
    companion object
    {
        @SuppressWarnings("unchecked")
        @JvmStatic
        fun fromBundle(bundle : Bundle) : PaymentAddNewBankAccountFragmentArgs
        {
            bundle.classLoader = PaymentAddNewBankAccountFragmentArgs::class.java.classLoader
            val __paymentMethod : PaymentMethodDetails?
            if (bundle.containsKey("paymentMethod"))
            {
                // The check tests the declared class, not the stored value, so every call passes
                // it or every call fails it.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) || Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java))
                {
                    // A stored value of another type fails this cast with ClassCastException.
                    __paymentMethod = bundle.get("paymentMethod") as PaymentMethodDetails?
                }
                else
                {
                    throw UnsupportedOperationException(PaymentMethodDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else
            {
                // A missing key throws, while a key mapped to null gives paymentMethod = null.
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            return PaymentAddNewBankAccountFragmentArgs(__paymentMethod)
        }
    }
}
