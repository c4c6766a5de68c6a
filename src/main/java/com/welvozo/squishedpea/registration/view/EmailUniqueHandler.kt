/*
 * Handles the result of an email uniqueness check on the sign-up screen: it hides the progress
 * bar, then goes to creating a new loyalty card when the email is unique, or to linking an
 * existing card when it is not.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class EmailUniqueHandler(private val fragment: CreateAccountFragment) : Function1<Boolean, Unit> {
    override fun invoke(isEmailUnique: Boolean) {
        fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
        if (isEmailUnique) {
            // Both branches pass the same four navArgs values unchanged, so the next screen gets
            // what this screen was opened with, not what is typed in its fields.
            fragment.navigateIfCurrentDestination(
                CreateAccountFragmentDirections.toCreateLoyaltyCardFragment(
                    fragment.navArgs.firstName,
                    fragment.navArgs.lastName,
                    fragment.navArgs.email,
                    fragment.navArgs.flow
                )
            )
        } else {
            fragment.navigateIfCurrentDestination(
                CreateAccountFragmentDirections.toLinkLoyaltyCardFragment(
                    fragment.navArgs.firstName,
                    fragment.navArgs.lastName,
                    fragment.navArgs.email,
                    fragment.navArgs.flow
                )
            )
        }
    }
}
