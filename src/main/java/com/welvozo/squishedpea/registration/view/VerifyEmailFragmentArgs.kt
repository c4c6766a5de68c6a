/*
 * Holds the arguments for the email verification screen and parses them from a navigation Bundle.
 * Every field is optional: the flag defaults to false and the seven strings default to empty. A
 * missing key keeps its default, while a key that is present but holds null throws
 * IllegalArgumentException. The four campaign fields are read from snake_case keys such as
 * utm_source, not from their camelCase property names, so anything writing this Bundle must use
 * those keys. equals, hashCode and toString all cover the same eight fields.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyEmailFragmentArgs(
    val fromRegistration: Boolean = false,
    val userEmail: String = "",
    val registrationAttemptId: String = "",
    val registrationToken: String = "",
    val utmSource: String = "",
    val utmMedium: String = "",
    val utmCampaign: String = "",
    val utmContent: String = ""
) : NavArgs {

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VerifyEmailFragmentArgs) {
            return false
        }
        if (fromRegistration != other.fromRegistration) {
            return false
        }
        if (userEmail != other.userEmail) {
            return false
        }
        if (registrationAttemptId != other.registrationAttemptId) {
            return false
        }
        if (registrationToken != other.registrationToken) {
            return false
        }
        if (utmSource != other.utmSource) {
            return false
        }
        if (utmMedium != other.utmMedium) {
            return false
        }
        if (utmCampaign != other.utmCampaign) {
            return false
        }
        if (utmContent != other.utmContent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Seeded with the flag as 1 or 0 rather than a hash, then each string is folded in with
        // multiplier 31 in declaration order, so reordering the fields would change every hash.
        var result = if (fromRegistration) 1 else 0
        result = 31 * result + userEmail.hashCode()
        result = 31 * result + registrationAttemptId.hashCode()
        result = 31 * result + registrationToken.hashCode()
        result = 31 * result + utmSource.hashCode()
        result = 31 * result + utmMedium.hashCode()
        result = 31 * result + utmCampaign.hashCode()
        result = 31 * result + utmContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyEmailFragmentArgs(fromRegistration=$fromRegistration, userEmail=$userEmail, registrationAttemptId=$registrationAttemptId, registrationToken=$registrationToken, utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign, utmContent=$utmContent)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels with this app's
            // classes.
            bundle.setClassLoader(VerifyEmailFragmentArgs::class.java.classLoader)
            // getBoolean returns a primitive, so the only check is whether the key exists; an
            // absent key means false.
            val fromRegistration: Boolean = if (bundle.containsKey("fromRegistration")) {
                bundle.getBoolean("fromRegistration")
            } else {
                false
            }
            // Each string starts at its default and is replaced only when its key exists. If that
            // key maps to null, it throws instead.
            var userEmail: String? = ""
            if (bundle.containsKey("userEmail")) {
                userEmail = bundle.getString("userEmail")
                    ?: throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
            }
            var registrationAttemptId: String? = ""
            if (bundle.containsKey("registrationAttemptId")) {
                registrationAttemptId = bundle.getString("registrationAttemptId")
                    ?: throw IllegalArgumentException("Argument \"registrationAttemptId\" is marked as non-null but was passed a null value.")
            }
            var registrationToken: String? = ""
            if (bundle.containsKey("registrationToken")) {
                registrationToken = bundle.getString("registrationToken")
                    ?: throw IllegalArgumentException("Argument \"registrationToken\" is marked as non-null but was passed a null value.")
            }
            var utmSource: String? = ""
            // The key is utm_source, not utmSource. A Bundle written with the camelCase name would
            // leave utmSource empty.
            if (bundle.containsKey("utm_source")) {
                utmSource = bundle.getString("utm_source")
                    ?: throw IllegalArgumentException("Argument \"utm_source\" is marked as non-null but was passed a null value.")
            }
            var utmMedium: String? = ""
            // The same snake_case rule applies here and to the two keys below: utm_medium,
            // utm_campaign and utm_content.
            if (bundle.containsKey("utm_medium")) {
                utmMedium = bundle.getString("utm_medium")
                    ?: throw IllegalArgumentException("Argument \"utm_medium\" is marked as non-null but was passed a null value.")
            }
            var utmCampaign: String? = ""
            if (bundle.containsKey("utm_campaign")) {
                utmCampaign = bundle.getString("utm_campaign")
                    ?: throw IllegalArgumentException("Argument \"utm_campaign\" is marked as non-null but was passed a null value.")
            }
            var utmContent: String? = ""
            if (bundle.containsKey("utm_content")) {
                utmContent = bundle.getString("utm_content")
                    ?: throw IllegalArgumentException("Argument \"utm_content\" is marked as non-null but was passed a null value.")
            }
            // The !! calls cannot fail, because every local was either left at its default or set
            // from a non-null getString result.
            return VerifyEmailFragmentArgs(
                fromRegistration,
                userEmail!!,
                registrationAttemptId!!,
                registrationToken!!,
                utmSource!!,
                utmMedium!!,
                utmCampaign!!,
                utmContent!!
            )
        }
    }
}
