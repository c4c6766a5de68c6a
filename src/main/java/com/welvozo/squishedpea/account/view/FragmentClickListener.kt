/*
 * Runs one click action per caseIndex: saving a loyalty account update, leaving the alternate-ID
 * phone edit, opening that edit from brand card details, closing email and password editing,
 * leaving phone number editing, or following the orders deep link. Only the fragment reference is
 * held. Its binding, view model and arguments are read at click time, so the values used are the
 * ones present when the user taps.
 */
package com.welvozo.squishedpea.account.view

import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

// Click listener shared by several account fragments; caseIndex selects the action.
class FragmentClickListener(private val fragment: Fragment, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts fragment without a check, so pairing a caseIndex with a different
        // fragment class throws ClassCastException on click.
        when (caseIndex) {
            0 -> {
                val _fragment = fragment as UpdateLoyaltyAccountFragment
                val binding = _fragment.binding
                // Every form field goes through nullSafeString. The phone is not taken from the
                // form but from the loaded loyalty profile, and it is passed to nullSafeString
                // even when the profile, address or phone is null.
                _fragment.viewModel.updateLoyaltyAccount(
                    cardNumber = _fragment.navArgs.cardNumber,
                    firstName = nullSafeString(binding.etFirstName.editableText),
                    lastName = nullSafeString(binding.etLastName.editableText),
                    addressLine1 = nullSafeString(binding.etAddressLineOne.editableText),
                    city = nullSafeString(binding.etCity.editableText),
                    state = nullSafeString(binding.etState.editableText),
                    zipCode = nullSafeString(binding.etZipCode.editableText),
                    email = nullSafeString(binding.etEmail.editableText),
                    phone = nullSafeString(_fragment.viewModel.loyaltyProfile.value?.loyaltyProfile?.address?.phone),
                    addressLine2 = nullSafeString(binding.etAddressLineTwo.editableText)
                )
            }
            1 -> {
                val _fragment = fragment as AlternateIdPhoneEditFragment
                // Here navigation runs before tracking, and the event's action is an empty string.
                _fragment.navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = _fragment.getString(R.string.cancel),
                    siteLocation = "Rewards Card Details",
                    linkUrl = _fragment.getString(R.string.edit_alt_id_phone),
                    action = "",
                    type = "account"
                )
            }
            2 -> {
                val _fragment = fragment as BrandCardDetailsFragment
                // The card number from this screen's arguments is forwarded as the edit screen's
                // argument.
                _fragment.navigateIfCurrentDestination(
                    BrandCardDetailsFragmentDirections.actionBrandCardDetailsFragmentToAlternateIdPhoneEditFragment(
                        _fragment.args.cardNumber
                    )
                )
            }
            3 -> {
                val _fragment = fragment as EditEmailAndPasswordFragment
                // Here tracking runs before navigateUp, and the site location is the simple class
                // name of UserInformationAndSettingsFragment.
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = _fragment.getString(R.string.close),
                    siteLocation = nullSafeString(UserInformationAndSettingsFragment::class.simpleName),
                    linkUrl = _fragment.screenName,
                    type = _fragment.getString(R.string.analytics_account)
                )
                _fragment.navigateUp()
            }
            4 -> {
                val _fragment = fragment as EditPhoneNumberFragment
                _fragment.navigateUp()
            }
            else -> {
                val _fragment = fragment as MyOrdersFragment
                _fragment.navigateToDeepLink(Uri.parse("app://MyOrdersFragment"))

            }
        }
    }
}
