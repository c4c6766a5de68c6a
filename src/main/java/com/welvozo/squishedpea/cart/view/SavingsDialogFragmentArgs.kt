/*
 * Navigation arguments for the savings dialog, holding a date and a service type that both default
 * to an empty string. fromBundle reads each key separately: a missing key gives the default, while
 * a key that is present with a null value throws IllegalArgumentException.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavingsDialogFragmentArgs(
    val date: String = "",
    val serviceType: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingsDialogFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(SavingsDialogFragmentArgs::class.java.classLoader)
            val __date : String
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            } else {
                __date = ""
            }
            val __serviceType : String
            if (bundle.containsKey("serviceType")) {
                __serviceType = bundle.getString("serviceType") ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
            } else {
                __serviceType = ""
            }
            return SavingsDialogFragmentArgs(__date, __serviceType)
        }
    }
}
