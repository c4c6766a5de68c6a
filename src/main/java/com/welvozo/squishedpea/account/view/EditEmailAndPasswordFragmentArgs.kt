/*
 * Rebuilds the two boolean navigation arguments from a Bundle, using a fixed default for any
 * missing key so that either flag may be left out.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditEmailAndPasswordFragmentArgs(
    val isPasswordUpdate: Boolean,
    val isPrimaryEmail: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEmailAndPasswordFragmentArgs {
            bundle.setClassLoader(EditEmailAndPasswordFragmentArgs::class.java.getClassLoader())
            // The defaults are isPasswordUpdate false and isPrimaryEmail true, so an empty Bundle
            // gives (false, true).
            return EditEmailAndPasswordFragmentArgs(
                if (bundle.containsKey("isPasswordUpdate")) bundle.getBoolean("isPasswordUpdate") else false,
                if (bundle.containsKey("isPrimaryEmail")) bundle.getBoolean("isPrimaryEmail") else true,
            )
        }
    }
}
