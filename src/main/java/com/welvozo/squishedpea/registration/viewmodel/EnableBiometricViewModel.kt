/*
 * Backs the enable-biometric step. canAuthenticate checks for strong biometrics and
 * buildPromptInfo builds the prompt's text. authStateLiveData collects outcomes from here and from
 * BiometricPromptCallback, which also uses liveSharedPreferences and authUtility through the
 * public properties.
 */
package com.welvozo.squishedpea.registration.viewmodel

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.utils.AuthUtility
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences

class EnableBiometricViewModel(
    val liveSharedPreferences: LiveSharedPreferences, val authUtility: AuthUtility
) : ViewModel() {

    sealed class BiometricAuthState {
        object AuthenticationSucceeded : BiometricAuthState()
        class AuthenticationError(val errorCode: Int, val errorString: CharSequence) : BiometricAuthState()
        object AuthenticationFailed : BiometricAuthState()
        object AuthenticationSkipped : BiometricAuthState()
    }

    val authStateLiveData = MutableLiveData<BiometricAuthState>()
    val authStates: LiveData<BiometricAuthState> = authStateLiveData

    /**
     * Device credentials aren't allowed here, so the builder requires a non-empty negative button
     * text; build() throws without one.
     */
    fun buildPromptInfo(
        title: String, subTitle: String, negativeButtonText: String
    ): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(title)
        builder.setSubtitle(subTitle)
        builder.setNegativeButtonText(negativeButtonText)
        return builder.build()
    }

    /**
     * Checks against BIOMETRIC_STRONG only, so devices with only weaker biometrics get false.
     */
    fun canAuthenticate(biometricManager: BiometricManager): Boolean {
        return when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG)) {
            BIOMETRIC_SUCCESS -> {
                true
            }
            // Only a missing enrolment is reported to observers, with an empty message. Other
            // reasons, such as no hardware, return false without posting any state.
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                authStateLiveData.postValue(
                    BiometricAuthState.AuthenticationError(
                        BIOMETRIC_ERROR_NONE_ENROLLED, ""
                    )
                )
                false
            }
            else -> {
                false
            }
        }
    }
}
