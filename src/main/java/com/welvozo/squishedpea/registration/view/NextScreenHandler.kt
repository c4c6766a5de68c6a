/*
 * Like EmailUniqueHandler, it hides the progress bar and uses a boolean to choose between the
 * create and link loyalty card screens, but it takes first name, last name and email from the
 * current text fields rather than from navArgs.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString

internal class NextScreenHandler(private val binding: FragmentSignUpBinding, private val fragment: CreateAccountFragment) : Function1<Boolean, Unit> {
    override fun invoke(display: Boolean) {
        // The text fields are read when this handler runs, not when the check started, so edits
        // made in the meantime are what gets passed on.
        binding.progressBarHolder.progressBar.visibility = View.GONE
        // nullSafeString turns a missing text into a string for the navigation arguments.
        val emailEditText = binding.etEmail
        val lastNameEditText = binding.etLastName
        val firstNameEditText = binding.etFirstName
        // true leads to creating a card and false to linking one; only flow still comes from
        // navArgs, so names and email edited on this screen reach the next one.
        if (display) {
            fragment.navigateIfCurrentDestination(
                CreateAccountFragmentDirections.toCreateLoyaltyCardFragment(
                    nullSafeString(firstNameEditText.editableText),
                    nullSafeString(lastNameEditText.editableText),
                    nullSafeString(emailEditText.editableText),
                    fragment.navArgs.flow
                )
            )
        } else {
            fragment.navigateIfCurrentDestination(
                CreateAccountFragmentDirections.toLinkLoyaltyCardFragment(
                    nullSafeString(firstNameEditText.editableText),
                    nullSafeString(lastNameEditText.editableText),
                    nullSafeString(emailEditText.editableText),
                    fragment.navArgs.flow
                )
            )
        }
    }
}
