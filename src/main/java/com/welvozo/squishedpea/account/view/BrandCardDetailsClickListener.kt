/*
 * Turns taps on the four edit links of the rewards card details screen into navigation to the
 * matching edit screen. Each edit screen receives the card number from the fragment's navigation
 * arguments, and an analytics click event follows. The click type chosen at construction selects
 * the link. The binding is used only to read the tapped link's current label for that event.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentBrandCardDetailsBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class BrandCardDetailsClickListener(
    private val fragment: BrandCardDetailsFragment,
    private val binding: FragmentBrandCardDetailsBinding,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Any value other than the first three opens the mailing address editor, not only
     * CARD_MAIL_EDIT.
     */
    companion object {
        const val CARD_NUMBER_EDIT = 0
        const val CARD_PHONE_EDIT = 1
        const val CARD_EMAIL_EDIT = 2
        const val CARD_MAIL_EDIT = 3
    }

    override fun onClick(v: View?) {
        when (clickType) {
            CARD_NUMBER_EDIT -> {
                // Navigation runs before the event is recorded, and the card number passes through
                // unchanged so the next screen edits the same card.
                fragment.navigateIfCurrentDestination(
                    BrandCardDetailsFragmentDirections.ActionBrandCardDetailsFragmentToBrandCardAndAltIdFragment(fragment.args.cardNumber)
                )

                // The first argument is the link's visible text at tap time, so the event label
                // follows whatever the layout currently shows rather than a fixed string.
                MyAccountAnalyticsHelper.trackClickEvents(
                    nullSafeString(binding.tvEditReplaceCard.text),
                    fragment.getString(R.string.edit_reward_card_number),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_rewards_card),
                    "account"
                )
            }

            CARD_PHONE_EDIT -> {
                fragment.navigateIfCurrentDestination(
                    BrandCardDetailsFragmentDirections.ActionBrandCardDetailsFragmentToAlternateIdPhoneEditFragment(fragment.args.cardNumber)
                )

                // Same argument order as the card number branch: link label, link string, screen
                // name, action string, section.
                MyAccountAnalyticsHelper.trackClickEvents(
                    nullSafeString(binding.tvAltIdPhoneNumberEdit.text),
                    fragment.getString(R.string.edit_alt_id_phone_link_url),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_alternate_id_action),
                    "account"
                )
            }

            CARD_EMAIL_EDIT -> {
                fragment.navigateIfCurrentDestination(
                    BrandCardDetailsFragmentDirections.ActionBrandCardDetailsFragmentToBrandCardEmailAddressEditFragment(fragment.args.cardNumber)
                )

                MyAccountAnalyticsHelper.trackClickEvents(
                    nullSafeString(binding.tvEmailAddressEdit.text),
                    fragment.getString(R.string.edit_email_address_link_url),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_email_address_action),
                    "account"
                )
            }

            else -> {
                // This branch also catches any unknown click type.
                fragment.navigateIfCurrentDestination(
                    BrandCardDetailsFragmentDirections.ActionBrandCardDetailsFragmentToBrandCardMailingAddressEditFragment(fragment.args.cardNumber)
                )

                MyAccountAnalyticsHelper.trackClickEvents(
                    nullSafeString(binding.tvMailingAddressEdit.text),
                    fragment.getString(R.string.edit_mailing_address_link_url),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_mailing_address_action),
                    "account"
                )
            }
        }
    }
}
