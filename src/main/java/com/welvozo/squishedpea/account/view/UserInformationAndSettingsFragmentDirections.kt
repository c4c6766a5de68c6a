/*
 * Defines the one argument-carrying action to the email and password editor, writing both flags
 * into its Bundle under their property names.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class UserInformationAndSettingsFragmentDirections private constructor() {
    data class ActionMyAccountLandingFragmentToEditPrimarySecondaryEmailFragment(
        val isPasswordUpdate: Boolean,
        val isPrimaryEmail: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_myAccountLandingFragment_to_editPrimarySecondaryEmailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPasswordUpdate", this.isPasswordUpdate)
                result.putBoolean("isPrimaryEmail", this.isPrimaryEmail)
                return result
            }
    }

    companion object {
        /**
         * The parameters come in the reverse order of the constructor. Named arguments send each
         * flag to its own property, and a positional call would swap them.
         */
        fun actionMyAccountLandingFragmentToEditPrimarySecondaryEmailFragment(
            isPrimaryEmail: Boolean,
            isPasswordUpdate: Boolean
        ): NavDirections = ActionMyAccountLandingFragmentToEditPrimarySecondaryEmailFragment(
            isPasswordUpdate = isPasswordUpdate, isPrimaryEmail = isPrimaryEmail)
    }
}
