/*
 * Handles the buttons of a biometric dialog shown by CreateAccountFragment, picking the behaviour
 * from the integer action fixed when the listener is built. Action 0 opens the system security
 * settings through the fragment's activity result launcher. Actions 1 and any unlisted value
 * dismiss the dialog and call moveToNextScreen. Action 2 dismisses the dialog, builds a
 * BiometricPrompt whose callback holds the typed email and password, stores the executor, prompt
 * and prompt info on the fragment, and starts authentication with an enrollment cipher when the
 * view model says biometrics are usable.
 */
package com.welvozo.squishedpea.registration.view

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.registration.viewmodel.BiometricPromptCallback
import com.welvozo.squishedpea.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class BiometricDialogClickListener(
    val fragment: CreateAccountFragment,
    val action: Int /* 0: Open security settings, 1: Dismiss and continue, 2: Show biometric prompt, else: Dismiss and continue */
) : DialogInterface.OnClickListener {

    /**
     * The button index p1 is ignored, so a given instance does the same thing for whichever button
     * it is attached to, and each button needs its own instance with its own action.
     */
    override fun onClick(dialogInterface: DialogInterface, p1: Int) {

        when (action) {
            0 -> {
                // Unlike the other branches, this one leaves the dialog open.
                val action = Intent(Settings.ACTION_SECURITY_SETTINGS)
                fragment.activityResultLauncher.launch(action)
            }
            1 -> {
                dialogInterface.dismiss()
                fragment.moveToNextScreen()
            }
            2 -> {
                dialogInterface.dismiss()
                val context = fragment.context
                if (context != null) {
                    // BiometricPrompt delivers its callbacks on this executor, so
                    // BiometricPromptCallback runs on Default dispatcher threads rather than the
                    // main thread.
                    val executor = Dispatchers.Default.asExecutor()
                    fragment.executor = executor

                    // Email and password are read once here, so any later edit to the fields does
                    // not reach the callback.
                    val emailString = nullSafeString(fragment.binding.etEmail.editableText)
                    val passwordString = nullSafeString(fragment.binding.etPassword.editableText)

                    val biometricPromptCallback = BiometricPromptCallback(
                        fragment.enableBiometricsViewModel,
                        emailString,
                        passwordString
                    )
                    fragment.biometricPrompt =
                        BiometricPrompt(fragment, executor, biometricPromptCallback)
                    fragment.promptInfo = fragment.enableBiometricsViewModel.buildPromptInfo(
                        fragment.getString(R.string.biometric_prompt_title),
                        fragment.getString(R.string.biometric_prompt_description),
                        fragment.getString(R.string.cancel)
                    )

                    val biometricManager = BiometricManager.from(context)

                    // When canAuthenticate is false, the prompt is built and stored but never
                    // shown, and the dialog is already dismissed.
                    if (fragment.enableBiometricsViewModel.canAuthenticate(biometricManager)) {
                        fragment.biometricPrompt.authenticate(
                            fragment.promptInfo,
                            BiometricPrompt.CryptoObject(fragment.enableBiometricsViewModel.authUtility.createEnrollmentCipher())
                        )
                    }
                } else {
                    // Reached only when the fragment's context is null.
                    fragment.findNavController().navigate(R.id.nav_graph_login, null, null, null)
                }
            }
            else -> {
                dialogInterface.dismiss()
                fragment.moveToNextScreen()
            }
        }
    }
}
