/*
 * Holds the state of biometric login: it asks BiometricManager whether strong biometrics can be
 * used, builds the prompt dialog settings and reads the saved enabled flag.
 * BiometricPromptCallback writes its results into _authState and reads enrolling, userName and
 * password from here. The screen must therefore set enrolling, and the credentials when enrolling,
 * before the prompt runs. Observers then read the results through authState.
 */
package com.welvozo.squishedpea.login.viewmodel

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.utils.AuthUtility
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences

class BiometricViewModel(
    val liveSharedPreferences: LiveSharedPreferences,
    val authUtility: AuthUtility
) : ViewModel() {

    /**
     * Both capability checks pass this value, so only strong biometrics count as available.
     */
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG
    /**
     * It is public so the callback can set it, and setting value must happen on the main thread.
     */
    val _authState: MutableLiveData<BiometricAuthState> = MutableLiveData()
    val authState: LiveData<BiometricAuthState> = _authState

    var enrolling: Boolean = false
    var userName = ""
    var password = ""

    fun buildPromptInfo(title: String, subTitle: String, cancelPrompt: String): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subTitle)
            .setNegativeButtonText(cancelPrompt)
            .build()
    }

    /**
     * Unlike checkBiometricStatus, NONE_ENROLLED counts as usable here and nothing is posted. Any
     * other result, such as no hardware, gives false.
     */
    fun canUseBiometrics(biometricManager: BiometricManager): Boolean {
        return when (biometricManager.canAuthenticate(authenticators)) {
            BIOMETRIC_SUCCESS,
            BIOMETRIC_ERROR_NONE_ENROLLED -> { // We can still use the key even if the biometric fingerprint is removed
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The callback writes this key as true after a successful enrollment. False is returned when
     * the LiveData holds no value.
     */
    fun isBiometricEnabled(): Boolean =
        liveSharedPreferences.getBoolean("BiometricEnabled", false).value ?: false

    /**
     * Biometric status check
     *
     * @param biometricManager
     * @return boolean if Biometric is Enabled
     */
    fun checkBiometricStatus(biometricManager: BiometricManager): Boolean {
        // Only BIOMETRIC_SUCCESS gives true. NONE_ENROLLED also posts an AuthenticationError with
        // an empty message for observers, and the hardware cases and any other code return false
        // without posting.
        return when (biometricManager.canAuthenticate(authenticators)) {
            BIOMETRIC_SUCCESS            -> true
            BIOMETRIC_ERROR_NONE_ENROLLED     -> {
                _authState.value = BiometricAuthState.AuthenticationError(BIOMETRIC_ERROR_NONE_ENROLLED, "")
                false
            }
            BIOMETRIC_ERROR_NO_HARDWARE -> {
                return false
            }
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                return false
            }
            else -> false
        }
    }

    /** A sealed class to describe state of fingerprint auth */
    sealed class BiometricAuthState {
        class AuthenticationError(val errorCode: Int, val errorString: CharSequence) : BiometricAuthState()
        object EnrollmentSuccess : BiometricAuthState()
        data class AuthSuccess(val userName: String, val password: String) : BiometricAuthState()
        object AuthenticationSkipped : BiometricAuthState()
        object AuthFailed : BiometricAuthState()
    }

}
