package com.welvozo.squishedpea.login.viewmodel

import androidx.biometric.BiometricPrompt

/**
 * Callback of biometric authentication - BiometricPrompt.AuthenticationCallback
 *
 * @property viewModel
 */
class BiometricPromptCallback(private val viewModel: BiometricViewModel) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Outside enrollment every prompt error, including the user pressing cancel, collapses into
     * AuthFailed and the code is dropped.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when {
            viewModel.enrolling -> {
                viewModel.apply { _authState.value = BiometricViewModel.BiometricAuthState.AuthenticationError(errorCode, errString) }
            }
            else -> {
                // This block handles case when appLogin is not enrolling along with biometric auth
                viewModel.apply {
                    _authState.value = BiometricViewModel.BiometricAuthState.AuthFailed
                }
            }
        }
    }

    /**
     * A rejected fingerprint leaves the prompt open, so AuthFailed may be posted several times in
     * one session.
     */
    override fun onAuthenticationFailed() {
        viewModel.apply { _authState.value = BiometricViewModel.BiometricAuthState.AuthFailed }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {

        // Null when the prompt was started without a CryptoObject; the branches below then skip
        // the cipher step entirely.
        val cryptoObject: BiometricPrompt.CryptoObject? = result.cryptoObject

        when {
            viewModel.enrolling -> {
                viewModel.apply {

                    cryptoObject?.cipher?.apply {
                        // Credentials are encrypted only when a cipher came back; without one the
                        // flags below are still set and enrollment still reports success.
                        authUtility.encryptCredentials(viewModel.userName, viewModel.password, this)
                    }

                    liveSharedPreferences.putBoolean("BiometricEnabled", true)
                    liveSharedPreferences.putBoolean("BiometricRegistered", true)

                    _authState.value = BiometricViewModel.BiometricAuthState.EnrollmentSuccess

                }
            }
            else -> {
                // This block handles case when appLogin is not enrolling along with biometric auth
                viewModel.apply {
                    // These stay empty when there is no cipher or decryption returns null; that
                    // case is reported as AuthFailed.
                    var userName : String = ""
                    var password : String = ""
                    var decrypted = false
                    cryptoObject?.cipher?.apply {
                        authUtility.decryptCredentials(this)?.apply {
                            userName = first
                            password = second
                            decrypted = true
                        }
                    }

                    _authState.value = if (decrypted) BiometricViewModel.BiometricAuthState.AuthSuccess(
                        userName = userName, password = password
                    ) else BiometricViewModel.BiometricAuthState.AuthFailed
                }
            }
        }

    } // onAuthenticationSucceeded
}
