package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.utils.extension.popBackStackToHome
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

/**
 * One listener type serves the create-card screen; the action code picks validation, linking, or
 * closing, and any code beyond 1 closes.
 */
class LoyaltyCardClickListener(
    val fragment: CreateLoyaltyCardFragment,
    val action: Int /* 0: Validation, 1: Link Loyalty Card, else: Close */
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> {
                //Validation
                if (fragment.binding.run { i.editableText.isNullOrEmpty() || j.editableText.isNullOrEmpty() || h.editableText.isNullOrEmpty() || e.editableText.isNullOrEmpty() || g.editableText.isNullOrEmpty() || l.text.isNullOrEmpty() || m.editableText.isNullOrEmpty() } || !fragment.loyaltyCardViewModel.let {
                        it.firstNameValid
                        && it.lastNameValid
                        && it.emailValid
                        && it.cardValid
                    }) {

                    // Email reports "required" when empty and "invalid" only when filled, matching
                    // the sign-up form's ordering.
                    if (fragment.binding.h.editableText.isNullOrEmpty()) {
                        fragment.binding.r.error =
                            fragment.getString(R.string.registration_required_email)
                    } else if (!fragment.loyaltyCardViewModel.emailValid) {
                        fragment.binding.r.error =
                            fragment.getString(R.string.registration_form_invalid_email)
                    }

                    if (fragment.binding.i.editableText.isNullOrEmpty()) {
                        fragment.binding.s.error = fragment.getString(R.string.first_name_required)
                    }

                    if (fragment.binding.j.editableText.isNullOrEmpty()) {
                        fragment.binding.t.error = fragment.getString(R.string.last_name_required)
                    }

                    if (fragment.binding.e.editableText.isNullOrEmpty()) {
                        fragment.binding.o.error =
                            fragment.getString(R.string.street_address_required)
                    }

                    if (fragment.binding.g.editableText.isNullOrEmpty()) {
                        fragment.binding.q.error = fragment.getString(R.string.city_required)
                    }

                    if (fragment.binding.m.editableText.isNullOrEmpty()) {
                        fragment.binding.w.error = fragment.getString(R.string.zip_code_required)
                    }

                    // State is read via text rather than editableText because that field is read
                    // as plain text.
                    if (fragment.binding.l.text.isNullOrEmpty()) {
                        fragment.binding.v.error = fragment.getString(R.string.state_required)
                    }
                } else {
                    // Lookup sends the field k contents plus the email; fields beyond these two
                    // are not passed here.
                    fragment.loyaltyCardViewModel.loyaltyEmailLookUp(fragment.binding.k.editableText,
                        fragment.binding.h.editableText.toString())
                }
            }
            1 -> {
                //Link Loyalty Card
                fragment.navigateIfCurrentDestination(
                    CreateLoyaltyCardFragmentDirections.actionToLinkLoyaltyCard(
                        fragment.binding.i.editableText.toString(),
                        fragment.binding.j.editableText.toString(),
                        fragment.binding.h.editableText.toString()
                    )
                )
                // The click is tracked after navigation is requested, so analytics fires even if
                // the navigation guard skips the move.
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.link_rewards_card),
                    nullSafeString(LinkLoyaltyCardFragment::class.simpleName),
                    fragment.getString(R.string.create_rewards_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            else -> {
                // fromHome is nullable; only an explicit true returns to home, while null or false
                // falls through to the previous-screen check.
                if (fragment.navArgs.fromHome == true) {
                    fragment.popBackStackToHome(R.id.createLoyaltyCardFragment)
                } else {
                    // Coming from rewards keeps home on the stack (non-inclusive pop); otherwise
                    // the whole registration graph is popped inclusively.
                    if(fragment.navArgs.previousScreen == "RewardsFragment"){
                        fragment.popBackStackTo(R.id.homeFragment, false)
                    }else{
                        fragment.popBackStackTo(R.id.nav_graph_registration,true)
                    }
                }
                // Marks onboarding complete on every close path, whichever back-stack route was
                // taken.
                fragment.loyaltyCardViewModel.onboardingUtil.onboardingComplete.value = true
                MyAccountAnalyticsHelper.trackClickEvents(fragment.getString(R.string.close),
                    nullSafeString(MainActivity::class.simpleName),
                    fragment.getString(R.string.create_rewards_card),
                    type = fragment.getString(R.string.analytics_account))
            }
        }
    }
}
