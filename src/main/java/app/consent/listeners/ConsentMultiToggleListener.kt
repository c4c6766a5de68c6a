package app.consent.listeners

import android.widget.CompoundButton
import app.dispatch.consent.sdk.core.StringUtils
import app.dispatch.consent.sdk.core.events.UiEvent
import app.onetrust.tv.GroupDetailFragment
import app.onetrust.tv.VendorsFragment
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
 * Kind picks the branch and the type owner is cast to: 0 VendorsFragment, 1 GroupDetailFragment, 2
 * Chip, 3 and 4 payment fragments, anything else CreateLoyaltyCardFragment.
 */
class ConsentMultiToggleListener(val kind: Int, val owner: Any) :  CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      when(kind){
          0  ->  {val googleVendorsFragment = owner as VendorsFragment
                  // Trims leading and trailing characters at or below a space; a missing id
                  // becomes an empty string, and that empty id is still sent to
                  // updateVendorConsent.
                  val googleVendorId = googleVendorsFragment.vendorObject.optString("id").trim { it <= ' ' }
                  val otPublishers: OTPublishersHeadlessSDK = googleVendorsFragment.sdk
                  otPublishers.updateVendorConsent("google", googleVendorId, isChecked)

                  if (googleVendorsFragment.shouldSendUiEvents) {
                      // Event type 15 is only sent when shouldSendUiEvents is set on the fragment.
                      val uiEvent = UiEvent(15)
                      uiEvent.id = googleVendorId
                      uiEvent.status = if (isChecked) 1 else 0
                      if (googleVendorsFragment.eventListener != null) {
                          googleVendorsFragment.eventListener!!.onUiEvent(uiEvent)
                      } else {
                          OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null." +
                                  "This could be because the activity has been recreated. \n" +
                                  " Please set listener to get UI event callbacks."
                          )
                      }
                  }
          }
          1 -> {val groupDetailFragment = owner as GroupDetailFragment
                val groupId = groupDetailFragment.groupObject.optString("CustomGroupId")
                groupDetailFragment. sdk.updatePurposeLegitInterest(groupId, isChecked)

                // Event type 11 reports the legitimate interest change for the group, status 1 or
                // 0.
                val uiEvent = UiEvent(11)
                uiEvent.id = groupId
                uiEvent.status = if (isChecked) 1 else 0
                if (groupDetailFragment. eventListener != null) {
                    groupDetailFragment.eventListener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null." +
                            "This could be because the activity has been recreated. \n" +
                            " Please set listener to get UI event callbacks."
                    )
                }
                // Subgroups follow the parent only for a top-level group (empty Parent) and only
                // while updateSubGroups is true.
                if (groupDetailFragment.groupObject.has("SubGroups") && StringUtils.isNullOrEmpty(
                        groupDetailFragment.groupObject.optString("Parent")) && groupDetailFragment.updateSubGroups) {
                    val subGroups =  groupDetailFragment.groupObject
                    val otPublishers = groupDetailFragment. sdk
                    // An error on one subgroup stops the loop; subgroups already updated keep the
                    // new value.
                    try {
                        var i = 0
                        // The array is read again on each pass, so JSONException here also ends
                        // the loop.
                        while (i < subGroups.getJSONArray("SubGroups").length()) {
                            val subGroupId = subGroups.getJSONArray("SubGroups")
                                .getJSONObject(i).optString("CustomGroupId")
                            otPublishers.updatePurposeLegitInterest(subGroupId, isChecked)
                            i++
                        }
                    } catch (e: Exception) {
                        OTLogger.a(
                            6,
                            "OneTrust",
                            "error while updating subgroup LI status on TV, err : " + e.message
                        )
                    }
                }
                groupDetailFragment.listAdapter?.h()
                // Resets the flag after every toggle, so a skip of the subgroup update lasts for
                // one change only.
                groupDetailFragment.updateSubGroups = true
          }
          2 -> {
              val chip = owner as Chip
              // Forwards the change to both of the chip's listeners, each only when set.
              if (chip.l0 != null) {
                  (chip.l0 as MaterialCheckable.OnCheckedChangeListener<Chip>).a(isChecked, chip)
              }
              if (chip.k0 != null) {
                  chip.k0!!.onCheckedChanged(buttonView, isChecked)
              }
          }
      }
    }
}
