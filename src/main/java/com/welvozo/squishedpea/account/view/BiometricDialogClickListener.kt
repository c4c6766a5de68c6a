/*
 * Handles a button press on a biometric dialog. The branch is fixed by caseIndex when the listener
 * is built, not by the button id that Android passes in. The branches open the system security
 * settings, reset the fragment's biometric switch, start a biometric prompt, or turn biometrics
 * off. The prompt branch writes its executor, prompt and prompt info back onto the fragment, so
 * those fields hold whatever the last press created.
 */
package com.welvozo.squishedpea.account.view

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.login.viewmodel.BiometricPromptCallback
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel
import com.welvozo.squishedpea.R

class BiometricDialogClickListener(
    private val fragment: UserInformationAndSettingsFragment,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {
    /**
     * caseId is ignored, so every button that shares this listener runs the same branch.
     */
    override fun onClick(dialog: DialogInterface, caseId: Int) {
        when (caseIndex) {
            0 -> {
                // Check if Biometric is enabled in Device Settings
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                fragment.activityLauncher.launch(intent)
            }
            1 -> {
                dialog.dismiss()
                fragment.updateBiometricSwitch()
            }
            2 -> {
                // The executor must be set first because the BiometricPrompt constructor below
                // reads it from the fragment; the main executor delivers the prompt callbacks on
                // the UI thread.
                fragment.executor = ContextCompat.getMainExecutor(fragment.requireContext())

                fragment.biometricPrompt = BiometricPrompt(
                    fragment,
                    fragment.executor,
                    BiometricPromptCallback(fragment.biometricViewModel)
                )

                fragment.promptInfo = fragment.biometricViewModel.buildPromptInfo(
                    title = fragment.getString(R.string.msg_biometric_prompt_title),
                    subTitle = fragment.getString(R.string.msg_biometric_prompt_description),
                    cancelPrompt = fragment.getString(R.string.cancel)
                )

                // The prompt is bound through a CryptoObject to the cipher that authUtility
                // returns.
                fragment.biometricPrompt.authenticate(
                    fragment.promptInfo,
                    BiometricPrompt.CryptoObject(
                        fragment.biometricViewModel.authUtility.cipher()
                    )
                )

                // context is null once the fragment is detached; then the status check and its
                // follow-up are skipped, but the dialog is still dismissed.
                val biometricManager = fragment.context?.let {
                    BiometricManager.from(it)
                }
                biometricManager?.let {

                    if (fragment.biometricViewModel.checkBiometricStatus(it)) {
                        fragment.authenticateWithBiometrics()
                    }
                }
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                val biometricViewModel = fragment.biometricViewModel
                biometricViewModel.liveSharedPreferences.putBoolean("BiometricEnabled", false)
                biometricViewModel._authState.value =

                    BiometricViewModel.BiometricAuthState.AuthenticationSkipped
            }
        }
    }


}
