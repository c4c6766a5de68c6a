/*
 * Reacts to a compound button's checked change by casting owner to the fragment that kind expects.
 * A kind and owner that do not match throw ClassCastException on the first toggle. The payment
 * branches ignore isChecked and only ask their fragment to refresh its save button. The loyalty
 * branch turns the new state into an analytics click event.
 */
package app.consent.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.MaterialCheckable
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.payment.view.PaymentAddNewBankAccountFragment
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment
import com.welvozo.squishedpea.R

/**
 * Kind picks the branch and the type owner is cast to: 3 and 4 payment fragments, anything else
 * CreateLoyaltyCardFragment. Kinds 0 to 2 (the consent screens and Chip) are in
 * ConsentMultiToggleListener, which is out of the build.
 */
class MultiToggleListener(val kind: Int, val owner: Any) :  CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      when(kind){
          3 -> {  val addNewBankFragment = owner as PaymentAddNewBankAccountFragment
                  addNewBankFragment.updateSaveButtonState()

          }
          4 -> {   val paymentCardInformationFragment = owner as PaymentCardInformationFragment
                      paymentCardInformationFragment.updateSaveButton()
          }
          else -> {val createLoyaltyCardFragment = owner as CreateLoyaltyCardFragment
                    // The action text follows the new state: checked gives the enabled string and
                    // unchecked the disabled one, both read from the fragment's resources.
                    val action = createLoyaltyCardFragment.getString(if (isChecked) R.string.communications_enabled else R.string.communications_disabled)
                    // Link text, site location and type are fixed strings from the same fragment,
                    // so only action differs between toggling on and off.
                    MyAccountAnalyticsHelper.trackClickEvents(linkText = createLoyaltyCardFragment.getString(R.string.communications_toggle), siteLocation = createLoyaltyCardFragment.getString(R.string.create_rewards_card), action = action, type = createLoyaltyCardFragment.getString(
                            R.string.analytics_account))

          }
      }
    }
}
