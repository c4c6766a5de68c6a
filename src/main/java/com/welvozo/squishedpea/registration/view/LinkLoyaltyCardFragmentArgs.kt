/*
 * Carries the optional arguments for the loyalty-card linking screen and parses them from a
 * navigation Bundle. Every argument has a default: empty strings, "SignUp" for previousScreen and
 * false for the flag. fromBundle keeps the default for any absent key, but a key that is present
 * and holds null throws IllegalArgumentException. equals and hashCode compare and mix the same six
 * fields in declaration order.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs

class LinkLoyaltyCardFragmentArgs(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val flow: String = "",
    val previousScreen: String = "SignUp",
    val isFromVerifyEmailFragment: Boolean = false
) : NavArgs {

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is LinkLoyaltyCardFragmentArgs) {
            return false
        }
        if (firstName != other.firstName) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (flow != other.flow) {
            return false
        }
        if (previousScreen != other.previousScreen) {
            return false
        }
        if (isFromVerifyEmailFragment != other.isFromVerifyEmailFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + flow.hashCode()
        result = 31 * result + previousScreen.hashCode()
        // The flag adds 1 or 0, so two args that differ only in isFromVerifyEmailFragment get
        // hashes exactly one apart.
        result = 31 * result + (if (isFromVerifyEmailFragment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LinkLoyaltyCardFragmentArgs(firstName=$firstName, lastName=$lastName, email=$email, flow=$flow, previousScreen=$previousScreen, isFromVerifyEmailFragment=$isFromVerifyEmailFragment)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkLoyaltyCardFragmentArgs {
            // Each local starts at its default and is replaced only when its key exists. The elvis
            // throw means it can never become null.
            var firstName: String? = ""
            // The class loader is set before the first Bundle read so the Bundle unparcels with
            // this app's classes.
            bundle.setClassLoader(LinkLoyaltyCardFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("firstName")) {
                firstName = bundle.getString("firstName")
                    ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            }
            var lastName: String? = ""
            if (bundle.containsKey("lastName")) {
                lastName = bundle.getString("lastName")
                    ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            }
            var email: String? = ""
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            }
            var flow: String? = ""
            if (bundle.containsKey("flow")) {
                flow = bundle.getString("flow")
                    ?: throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
            }
            // Unlike the other strings, this default is "SignUp", so a Bundle without the key
            // gives previousScreen "SignUp" rather than an empty string.
            var previousScreen: String? = "SignUp"
            if (bundle.containsKey("previousScreen")) {
                previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            }
            // getBoolean returns a primitive, so there is no null case to reject; only the key's
            // presence matters, and absent means false.
            val isFromVerifyEmailFragment: Boolean =
                if (bundle.containsKey("isFromVerifyEmailFragment")) {
                    bundle.getBoolean("isFromVerifyEmailFragment")
                } else {
                    false
                }
            // The !! calls cannot fail, because each value was either left at its default or set
            // from a non-null getString result.
            return LinkLoyaltyCardFragmentArgs(
                firstName!!,
                lastName!!,
                email!!,
                flow!!,
                previousScreen!!,
                isFromVerifyEmailFragment
            )
        }
    }
}
