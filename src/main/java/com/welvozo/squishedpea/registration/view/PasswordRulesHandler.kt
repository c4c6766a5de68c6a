/*
 * Turns each password rule result into a marker beside its requirement line: a check for a met
 * rule and an oval for an unmet one. Each Has/No pair targets one of four text views, so each view
 * shows whichever of its two results arrived last, and the four views change independently. It
 * holds no state of its own and reads fragment.binding again on every call.
 */
package com.welvozo.squishedpea.registration.view

import com.welvozo.squishedpea.registration.model.PasswordRules
import com.welvozo.squishedpea.R

internal class PasswordRulesHandler(private val fragment: CreateAccountFragment) : Function1<PasswordRules, Unit> {
    override fun invoke(rule: PasswordRules) {
        when (rule) {
            PasswordRules.HasMinChar -> {
                // The drawable is placed on the left with its intrinsic bounds; the zeros leave
                // top, right and bottom empty, which also clears anything set there before.
                fragment.binding.tvMinCharacters.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_ico,
                    0,
                    0,
                    0
                )
            }
            // NoMinChar swaps the check back for the oval, so deleting characters below the limit
            // reverts the marker.
            PasswordRules.NoMinChar -> {
                fragment.binding.tvMinCharacters.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_oval_ico,
                    0,
                    0,
                    0
                )
            }
            // Digits, uppercase and lowercase follow the same pattern as the length rule, each on
            // its own text view.
            PasswordRules.HasNumber -> {
                fragment.binding.tvMinNumber.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_ico,
                    0,
                    0,
                    0
                )
            }
            PasswordRules.NoNumber -> {
                fragment.binding.tvMinNumber.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_oval_ico,
                    0,
                    0,
                    0
                )
            }
            PasswordRules.HasUppercase -> {
                fragment.binding.tvMinUppercase.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_ico,
                    0,
                    0,
                    0
                )
            }
            PasswordRules.NoUppercase -> {
                fragment.binding.tvMinUppercase.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_oval_ico,
                    0,
                    0,
                    0
                )
            }
            PasswordRules.HasLowercase -> {
                fragment.binding.tvMinLowercase.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_ico,
                    0,
                    0,
                    0
                )
            }
            PasswordRules.NoLowercase -> {
                fragment.binding.tvMinLowercase.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_oval_ico,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
