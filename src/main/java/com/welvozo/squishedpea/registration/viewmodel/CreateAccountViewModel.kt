/*
 * Drives sign-up. Per-field validity flags feed updateSubmitEnabled, and createCredentials runs
 * account creation in viewModelScope. A remote-config flag picks the original or the V2 repository
 * call. The same flag later decides whether success is reported as SUCCESS or as SuccessV2
 * carrying the V2 mutation data. On success the names are kept in shared preferences and the login
 * token is refreshed before the status is posted. Known server error codes map to their own
 * states. Each LiveData pair exposes a mutable backing field and a read-only view.
 */
package com.welvozo.squishedpea.registration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.CreateCredentialsV2Mutation
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.registration.model.PasswordRules
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import kotlinx.coroutines.launch

class CreateAccountViewModel(
    private val createAccountRepository: CreateAccountRepository,
    user: User,
    val liveSharedPreferences: LiveSharedPreferences,
    private val loginRepository: LoginRepository,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Callers set these flags and must call updateSubmitEnabled afterwards; nothing here
     * recomputes the submit state by itself.
     */
    var firstNameValid: Boolean = false
    var lastNameValid: Boolean = false
    var emailValid: Boolean = false
    var passwordValid: Boolean = false

    val firstNameStatusLiveData = MutableLiveData<Boolean>()
    val firstNameStatus: LiveData<Boolean> = firstNameStatusLiveData

    val lastNameStatusLiveData = MutableLiveData<LastNameStatus>()
    val lastNameStatus: LiveData<LastNameStatus> = lastNameStatusLiveData

    val emailStatusLiveData = MutableLiveData<Boolean>()
    val emailStatus: LiveData<Boolean> = emailStatusLiveData

    val passwordStatusLiveData = MutableLiveData<PasswordRules>()
    val passwordStatus: LiveData<PasswordRules> = passwordStatusLiveData

    sealed class SignUpStatus {
        data class FAILURE(val msg: String) : SignUpStatus()
        data class SuccessV2(val result: CreateCredentialsV2Mutation.CreateCredsV2) : SignUpStatus()
        object InvalidEmail : SignUpStatus()
        object EmailAlreadyInUse : SignUpStatus()
        object InProgress : SignUpStatus()
        object ResetStatus : SignUpStatus()
        object SUCCESS : SignUpStatus()
    }

    val signUpStatusLiveData = MutableLiveData<SignUpStatus>()
    val signUpStatus: LiveData<SignUpStatus> = signUpStatusLiveData

    sealed class LastNameStatus {
        object TooShort : LastNameStatus()
        object Valid : LastNameStatus()
        object Invalid : LastNameStatus()
    }

    fun createCredentials(
        firstname: String,
        lastname: String,
        email: String,
        password: String
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here, and
            // observers see InProgress before the repository call starts.
            signUpStatusLiveData.value = SignUpStatus.InProgress
            // The flag is read again after the call to choose the success status. It must keep the
            // same value through the call, or the SuccessV2 cast receives data of the wrong type.
            val result = if (!remoteConfig.featureEmailVerification) {
                createAccountRepository.createCredentials(
                    email, password
                )
            } else {
                createAccountRepository.createCredentialsV2(
                    email, password
                )
            }
            when (result) {
                is PeapodResult.Success -> {
                    // The names are stored only after the account exists, under temporary keys
                    // that a later step can read.
                    liveSharedPreferences.putString(TEMP_FIRST_NAME_KEY, firstname)
                    liveSharedPreferences.putString(TEMP_LAST_NAME_KEY, lastname)
                    // The status is posted only after the token refresh returns, so observers that
                    // react to success run with the refreshed token.
                    loginRepository.refreshToken()
                    val status = if (!remoteConfig.featureEmailVerification) {
                        SignUpStatus.SUCCESS
                    } else {
                        // Holds only when the V2 call produced the result, which the matching flag
                        // check ensures.
                        SignUpStatus.SuccessV2((result.data as CreateCredentialsV2Mutation.CreateCredsV2))
                    }
                    signUpStatusLiveData.value =
                        status
                }
                is PeapodResult.Failure -> {
                    // Handle Rest Failure
                    signUpStatusLiveData.value = when (result.error.message) {
                        "USER_EMAIL_INVALID" -> SignUpStatus.InvalidEmail
                        "USER_EMAIL_IN_USE" -> SignUpStatus.EmailAlreadyInUse
                        else -> SignUpStatus.FAILURE(result.error.message.nullSafeString())
                    }
                }
                is PeapodResult.NullOrEmpty -> {

                }
            }
        }
    }

    val submitEnabledLiveData = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = submitEnabledLiveData

    /**
     * True only when all four flags are true; for example, valid names and email with an invalid
     * password give false.
     */
    fun updateSubmitEnabled() {
        submitEnabledLiveData.value =
            firstNameValid && lastNameValid && emailValid && passwordValid
    }

    companion object {
        /**
         * Shared-preference keys under which the entered names are stored after a successful
         * sign-up.
         */
        private const val TEMP_FIRST_NAME_KEY = "TempFirstName"
        private const val TEMP_LAST_NAME_KEY = "TempLastName"
    }

}
