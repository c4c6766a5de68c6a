/*
 * Handles the buttons of the login dialogs by action type: open the device security settings,
 * continue after login, enrol biometrics, or opt out of biometrics. Enrolling copies the typed
 * credentials into the shared BiometricViewModel before any prompt, and opting out records the
 * choice and publishes a skipped auth state.
 */
package com.welvozo.squishedpea.login.view

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel
import com.welvozo.squishedpea.utils.nullSafeString

class LoginDialogClickListener(
    private val fragment: LoginFragment,
    private val actionType: Int
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(actionType) {
            0 -> {
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                // Launched through the fragment's loginLauncher, so the result returns to that
                // launcher's callback.
                fragment.loginLauncher.launch(intent)
            }
            1 -> {
                dialog!!.dismiss()
                fragment.navigateAfterLogin()
            }
            2 -> {
                // The enrolling flag and both credentials are stored before the status check, so
                // they are already set when a prompt could open.
                fragment.biometricViewModel.enrolling = true
                fragment.binding.run {
                    fragment.biometricViewModel.userName = etEmail.text.nullSafeString()
                    fragment.biometricViewModel.password = etPassword.text.nullSafeString()
                }
                // If the fragment has no context, the status check and prompt are skipped, but the
                // dialog is still dismissed.
                fragment.context?.let { BiometricManager.from(it) }?.run {
                    if (fragment.biometricViewModel.checkBiometricStatus(this)) {
                        fragment.showBiometricPrompt()
                    }
                }
                dialog!!.dismiss()
            }
            else -> {
                dialog!!.dismiss()
                fragment.biometricViewModel.run {
                    // The preference is stored before the auth state changes, so observers
                    // reacting to AuthenticationSkipped already see biometrics disabled.
                    liveSharedPreferences.putBoolean("BiometricEnabled", false)
                    _authState.value = BiometricViewModel.BiometricAuthState.AuthenticationSkipped
                }
            }
        }
    }
}
