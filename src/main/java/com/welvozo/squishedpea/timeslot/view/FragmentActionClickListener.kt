/*
 * Routes clicks from two dialog screens according to a mode chosen when the listener is built.
 * Modes 0 to 2 treat the fragment as a DeliveryAddressConfirmationFragment and either switch to
 * pickup, open login after registering for its result, or hide the keyboard and dismiss. Every
 * other mode treats it as a TimeSlotSelectorFragment and either sends the user to address
 * confirmation or submits a reserve intent to its view model. Each branch casts the fragment
 * first, so pairing a mode with the wrong fragment type throws ClassCastException.
 */
package com.welvozo.squishedpea.timeslot.view

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotIntent
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class FragmentActionClickListener(
  private val fragment: BaseDialogFragment<*>,
  private val mode: Int

) : View.OnClickListener {

  companion object {
    const val MODE_SWITCH_TO_PICKUP = 0
    const val MODE_LOGIN = 1
    const val MODE_DISMISS = 2
    const val MODE_RESERVE_TIME_SLOT = 3
  }

  override fun onClick(v: View?) {
    when (this.mode) {
      MODE_SWITCH_TO_PICKUP -> {

        // This cast also smart-casts fragment to the subtype for the rest of the branch.
        fragment as DeliveryAddressConfirmationFragment

        // Only fromScreen carries a value; the other five arguments are passed as empty strings.
        val confirmationDirection =  DeliveryAddressConfirmationFragmentDirections
                .ActionDeliveryConfirmationFragmentToMethodSelectorFragment(
                        "switch_to_pickup_from_delivery_confirmation",
                        "",
                        "",
                        "",
                        "",
                        "")

        fragment.navigateIfCurrentDestination(
          action = confirmationDirection
        )

        MainActivityAnalyticsHelper.trackClick(
          fragment.getString(R.string.click_switch_to_pickup),
          "",
          fragment.getString(R.string.unable_to_delivery_address)
        )

      }
      MODE_LOGIN -> {
        fragment as DeliveryAddressConfirmationFragment
        // Registers LoginResultListener for the result the login screen returns under
        // key_back_login before navigating there.
        fragment.setFragmentResultListener("key_back_login", LoginResultListener(fragment))
        fragment.navigateIfCurrentDestination(
          ActionOnlyNavDirections(
            actionId = R.id.action_deliveryConfirmationFragment_to_loginFragment))

        MainActivityAnalyticsHelper.trackClick(
          fragment.getString(R.string.click_sign_in),
          "",
          fragment.getString(R.string.unable_to_delivery_address)
        )

      }
      MODE_DISMISS -> {
        fragment as DeliveryAddressConfirmationFragment
        fragment.hideKeyboard()
        fragment.dismiss()
      }
      else -> {
        fragment as TimeSlotSelectorFragment

        // All three checks must hold: service type D, isExternalSlotPartialZip exactly true (null
        // counts as false), and a case-sensitive INSTACART match. For example, providerSlotId
        // "instacart-7" fails, and a null selectedSlot fails every check, so both cases submit
        // ReserveTimeSlot.
        fragment.viewModel.let { it ->
          with(it) {
            // Partial-zip Instacart delivery slots go through address confirmation before reserving
            if (selectedSlot?.serviceType == ServiceType.D && true == selectedSlot?.isExternalSlotPartialZip
                && selectedSlot?.providerSlotId?.contains(other = "INSTACART", ignoreCase = false) == true) {
              // The selector's destination argument becomes the confirmation screen's from_screen.
              fragment.navigateIfCurrentDestination(
                action = TimeSlotSelectorFragmentDirections.ActionTimeSlotSelectorFragmentToDeliverAddressConfirmationFragment(
                  fromScreen = fragment.args.destination))
            }else submitIntent(TimeSlotIntent.ReserveTimeSlot)
          }
        }
      }
    }
  }
}
