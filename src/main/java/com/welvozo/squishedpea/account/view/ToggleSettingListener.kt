/*
 * Reacts to switches on two settings screens. caseIndex 0 to 3 forward a notification switch's new
 * state to the view model as a communication-type and channel pair. Any other value drives the
 * biometric login switch. Turning that switch on opens the enable dialog only when biometrics are
 * not yet enabled, registration is recorded, and the device can use them. Turning it off stores
 * false under BiometricEnabled straight away.
 */
package com.welvozo.squishedpea.account.view

import android.widget.CompoundButton
import androidx.biometric.BiometricManager
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.Mode
import com.welvozo.squishedpea.view.BaseFragment

class ToggleSettingListener(
    private val fragment: BaseFragment<*>,
    private val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The pairs are: 0 order alerts by email, 1 order alerts by phone, 2 marketing by email, 3
        // digital receipts by email. These branches cast to NotificationSettingsFragment and the
        // rest cast to UserInformationAndSettingsFragment; a mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val notificationSettingsFragment = fragment as NotificationSettingsFragment
                notificationSettingsFragment.viewModel.setSelected(
                    isChecked,
                    CommunicationInput.ORDER_ALERTS,
                    Mode.EMAIL
                )
            }
            1 -> {
                val notificationSettingsFragment = fragment as NotificationSettingsFragment
                notificationSettingsFragment.viewModel.setSelected(
                    isChecked,
                    CommunicationInput.ORDER_ALERTS,
                    Mode.PHONE
                )
            }
            2 -> {
                val notificationSettingsFragment = fragment as NotificationSettingsFragment
                notificationSettingsFragment.viewModel.setSelected(
                    isChecked,
                    CommunicationInput.MARKETING_SUBSCRIPTION,
                    Mode.EMAIL
                )
            }
            3 -> {
                val notificationSettingsFragment = fragment as NotificationSettingsFragment
                notificationSettingsFragment.viewModel.setSelected(
                    isChecked,
                    CommunicationInput.ONLINE_DIGITAL_RECEIPTS,
                    Mode.EMAIL
                )
            }
            else -> {
                val userInformationAndSettingsFragment = fragment as UserInformationAndSettingsFragment
                if (isChecked) {
                    if (!userInformationAndSettingsFragment.biometricViewModel.isBiometricEnabled()) {
                        // The stored value may be null before it is ever set, and null is read as
                        // not registered.
                        val biometricRegistered =
                            userInformationAndSettingsFragment.biometricViewModel.liveSharedPreferences
                                .getBoolean("BiometricRegistered", false).value ?: false
                        // With no registration recorded, nothing further happens.
                        if (biometricRegistered) {
                            val biometricManager = userInformationAndSettingsFragment.context?.let {
                                BiometricManager.from(it)
                            }

                            if (biometricManager != null &&
                                userInformationAndSettingsFragment.biometricViewModel.canUseBiometrics(
                                    biometricManager
                                )
                            ) {
                                userInformationAndSettingsFragment.showEnableBiometricDialog(
                                )
                            } else {
                                // A missing context or a failed canUseBiometrics check resets the
                                // switch instead of showing the dialog.
                                userInformationAndSettingsFragment.updateBiometricSwitch()
                            }
                        }
                    }
                } else {
                    userInformationAndSettingsFragment.biometricViewModel.liveSharedPreferences
                        .putBoolean("BiometricEnabled", false)
                }
            }
        }
    }


}
