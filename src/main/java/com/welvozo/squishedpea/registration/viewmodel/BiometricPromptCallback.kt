/*
 * Turns BiometricPrompt results into BiometricAuthState values on EnableBiometricViewModel's
 * authStateLiveData. On success it first stores the username and password through authUtility with
 * the prompt's cipher, then sets both biometric flags in shared preferences.
 */
package com.welvozo.squishedpea.registration.viewmodel

import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel.BiometricAuthState

class BiometricPromptCallback(
    private val viewModel: EnableBiometricViewModel,
    private val username: String,
    private val password: String
) : AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
        viewModel.authStateLiveData.postValue(
            BiometricAuthState.AuthenticationError(errorCode, errorString)
        )
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        // Credentials are saved only when the prompt carried a CryptoObject with a cipher, but the
        // two flags below are set either way.
        result.cryptoObject?.cipher?.let {
            viewModel.authUtility.saveCredentials(
                username, password, it
            )
        }
        viewModel.liveSharedPreferences.putBoolean("BiometricEnabled", true)
        viewModel.liveSharedPreferences.putBoolean(
            "BiometricRegistered", true
        )
        viewModel.authStateLiveData.postValue(BiometricAuthState.AuthenticationSucceeded)
    }

    /**
     * The prompt calls this when a biometric is read but not recognised, which differs from the
     * terminal errors handled above.
     */
    override fun onAuthenticationFailed() {
        viewModel.authStateLiveData.postValue(BiometricAuthState.AuthenticationFailed)
    }
}
