/*
 * Maps each biometric authentication state from EnableBiometricViewModel onto the registration
 * screen, and works as a plain function the fragment can observe with. Only an authentication
 * error reporting no enrolled biometrics keeps the user on this screen, by asking through a dialog
 * whose two buttons share BiometricDialogClickListener. Success shows a short toast first, and
 * every other state, including other error codes, calls moveToNextScreen.
 */
package com.welvozo.squishedpea.registration.view

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel
import com.welvozo.squishedpea.R

// Reacts to biometric authentication state changes

internal class BiometricStateHandler(
    private val fragment: CreateAccountFragment
) : (EnableBiometricViewModel.BiometricAuthState) -> Unit {
    override fun invoke(state: EnableBiometricViewModel.BiometricAuthState) {
        if (state is EnableBiometricViewModel.BiometricAuthState.AuthenticationError) {
            when (state.errorCode) {
                BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                    val builder = AlertDialog.Builder(fragment.requireContext()).apply {
                        setTitle(R.string.alert_service_setup_fingerprint_title)
                        setMessage(R.string.alert_service_setup_fingerprint_message)
                        // Each button gets its own listener with a distinct integer, so the one
                        // listener class can tell setup and cancel apart.
                        setPositiveButton(R.string.setup, BiometricDialogClickListener(fragment, 0))
                        setNegativeButton(R.string.cancel, BiometricDialogClickListener(fragment, 1))
                    }
                    builder.show()
                }
                else -> {
                    fragment.moveToNextScreen()
                }
            }
        } else if (state == EnableBiometricViewModel.BiometricAuthState.AuthenticationSucceeded) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.biometrics_success), Toast.LENGTH_SHORT).show()
            fragment.moveToNextScreen()
        } else {
            fragment.moveToNextScreen()
        }
    }
}
