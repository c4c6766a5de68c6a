/*
 * Holds the four string arguments of the account-creation screen and rebuilds them from a
 * navigation Bundle through fromBundle, the only factory here. Each argument is read the same way.
 * A missing key falls back to the literal "none". A key that is present with a null value throws
 * IllegalArgumentException. Callers therefore get four non-null strings or a failure.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccountFragmentArgs(
    val firstName: String,
    val lastName: String,
    val email: String,
    val flow: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so values are
            // unparcelled with the app's loader.
            bundle.setClassLoader(CreateAccountFragmentArgs::class.java.classLoader)
            val __firstName: String
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName") ?: run {
                    throw java.lang.IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key takes the default, not a null value; a bundle holding only
                // email yields "none" for firstName, lastName and flow.
                __firstName = "none"
            }
            val __lastName: String
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName") ?: run {
                    throw java.lang.IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lastName = "none"
            }
            val __email: String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?: run {
                    throw java.lang.IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                __email = "none"
            }
            val __flow: String
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow") ?: run {
                    throw java.lang.IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                __flow = "none"
            }
            return CreateAccountFragmentArgs(
                firstName = __firstName, lastName = __lastName, email = __email, flow = __flow
            )
        }
    }
}
