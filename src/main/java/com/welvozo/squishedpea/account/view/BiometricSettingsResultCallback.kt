/*
 * Reacts to an activity result. Authentication starts only when the result is RESULT_OK, the
 * fragment still has a context, and strong biometrics report BIOMETRIC_SUCCESS. Every other path
 * calls updateBiometricSwitch on the fragment.
 */
package com.welvozo.squishedpea.account.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.biometric.BiometricManager

class BiometricSettingsResultCallback(
    private val fragment: UserInformationAndSettingsFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A detached fragment has no context, which leads to the else branch below.
                val biometricManager = fragment.context?.let {
                    BiometricManager.from(it)
                }
                if (biometricManager != null) {
                    // Only BIOMETRIC_SUCCESS for strong biometrics starts
                    // authentication; every other status resets the switch.
                    when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            // if Biometric Enabled in Device Settings then Show BiometricPrompt
                            fragment.authenticateWithBiometrics()
                        }
                        else -> {
                            fragment.updateBiometricSwitch()
                        }
                    }
                } else {
                    fragment.updateBiometricSwitch()
                }
            }
            else -> {
                // RESULT_CANCELED and any other result code land here.
                fragment.updateBiometricSwitch()
            }
        }
    }


}
