/*
 * Drives an email-verification screen: it asks the account repository to resend the email or to
 * check a token, and publishes each outcome through LiveData that the screen observes. A
 * successful resend turns the resend action off and starts a 30-second countdown that turns it
 * back on. A successful verification refreshes the user's data and reports a forced login when the
 * user is still not registered. Separately, observing the user's update flow pushes the registered
 * flag into forceLogin.
 */
package com.welvozo.squishedpea.registration.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository
import kotlinx.coroutines.launch

class VerifyEmailViewModel(val user: User, val createAccountRepository: CreateAccountRepository): ViewModel() {

    private val _resendStatusData = MutableLiveData<ResendVerificationEmailStatus>()

    val resendStatus
        get() = _resendStatusData

    private val _verifyStatusData = MutableLiveData<AccountVerificationStatus>()

    val verifyStatus
        get() = _verifyStatusData

    private val _forceLoginData = MutableLiveData<Boolean>()

    val forceLogin
        get() = _forceLoginData

    /**
     * Holds no value until the first successful resend sets it to false.
     */
    private val _resendEnabledData = MutableLiveData<Boolean>()

    val resendEnabled
        get() = _resendEnabledData

    private val tickInterval = 1000L

    /**
     * Both timer values are in milliseconds, so the countdown runs 30,000 ms with ticks every
     * 1,000 ms.
     */
    private val timerDuration = (30 * 1000).toLong()

    /**
     * forceLogin only changes while this collector runs. Each emission writes the user's current
     * registered flag, not the emitted value.
     */
    fun observeUserProfileChanges() = viewModelScope.launch {
        user.updateFlow.collect {
            _forceLoginData.value = user.registered
        }
    }

    fun resendEmailVerification(registrationAttemptId: String) {

        viewModelScope.launch {

            val res = createAccountRepository.resendEmailVerification(registrationAttemptId)

            val resendStatus =

                if (res is PeapodResult.Success) {

                    res.data.let { body ->

                        if(body.result.equals("SUCCESS", ignoreCase = true)) {

                            _resendEnabledData.value = false

                            object: CountDownTimer(timerDuration, tickInterval) {
                                /**
                                 * Ticks are ignored; only the finish re-enables resending.
                                 */
                                override fun onTick(seconds: Long) { }

                                override fun onFinish() {
                                    _resendEnabledData.value = true
                                }

                            }.start()

                            ResendVerificationEmailStatus.Success
                        } else {

                            ResendVerificationEmailStatus.Error(body.msg)
                        }
                    }

                } else ResendVerificationEmailStatus.Error(null)

            _resendStatusData.value = resendStatus

        }
    }

    fun verifyAccount(token: String) {

        viewModelScope.launch {

            val verifyStatus = createAccountRepository.verifyAccount(token).let { res ->

                if(res is PeapodResult.Success) {

                    val body = res.data

                    // Here the response data is itself the status string, unlike the resend body's
                    // result field.
                    if (body.equals("SUCCESS", ignoreCase = true)) {

                        user.fetchData()

                        // isForceLogin is true when the refreshed user is still not registered.
                        AccountVerificationStatus.Success(!user.registered)
                    } else {

                        AccountVerificationStatus.Error(res.data)
                    }

                } else AccountVerificationStatus.Error(null)
            }

            _verifyStatusData.value = verifyStatus
        }
    }

    sealed class AccountVerificationStatus {
        data class Success(val isForceLogin: Boolean): AccountVerificationStatus()
        data class Error(val message: String?): AccountVerificationStatus()
    }

    sealed class ResendVerificationEmailStatus {
        object Success: ResendVerificationEmailStatus()
        data class Error(val message: String?): ResendVerificationEmailStatus()
    }
}
