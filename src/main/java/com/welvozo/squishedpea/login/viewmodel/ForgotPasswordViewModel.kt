/*
 * Backs the password-reset screen by checking typed passwords against length and character rules
 * and by sending the reset request. Each rule's pass or fail is published through
 * passwordRuleState, and one validity flag is kept per field. forgotPassword runs in
 * viewModelScope, posting Loading and then a single Success or Failure to forgotPasswordState.
 */
package com.welvozo.squishedpea.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.registration.model.PasswordRules
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(val user: User, private val loginRepository: LoginRepository) :
    ViewModel() {

    /**
     * Only validatePassword writes these flags, so each one reflects the last text checked for
     * that field.
     */
    var passwordValid = false
    var confirmPasswordValid = false

    /** Password rules */
    private val _passwordRuleState = MutableLiveData<PasswordRules>()
    val passwordRuleState = _passwordRuleState

    private val _resetState = MutableLiveData<Boolean>()
    val resetState = _resetState

    val _forgotPasswordState = MutableLiveData<ForgotPasswordState>()
    val forgotPasswordState = _forgotPasswordState

    /**
     * calls the reset password Api and check the corresponding result
     * Post results to forgotPasswordState Livedata object
     */
    fun forgotPassword(email: String?, password: String?, token: String) {
        viewModelScope.launch {
            // This is set before the request so observers can show progress, and the result below
            // replaces it.
            _forgotPasswordState.value = ForgotPasswordState.Loading
            // A null email or password is sent as an empty string.
            val result = loginRepository.resetPassword(token, email.orEmpty(), password.orEmpty())
            _forgotPasswordState.value = when (result) {
                is PeapodResult.Success -> {
                    ForgotPasswordState.Success(result.data)
                }
                is PeapodResult.Failure -> {
                    // An error without a message gives a Failure with an empty string.
                    ForgotPasswordState.Failure(result.error.message ?: "")
                }
                is PeapodResult.NullOrEmpty -> {
                    ForgotPasswordState.Failure("Something went wrong")
                }
            }
        }
    }


    /**
     * validate the password
     * @param isPasswordField boolean which check if this is password field
     */

    fun validatePassword(pwdString: String, isPasswordField: Boolean) {
        var hasMinChar = 0
        var uCaseCounter = 0
        var lCaseCounter = 0
        var numberCounter = 0

        // For example, "Abc12345" has 8 characters, 1 upper, 2 lower and 5 digits, so all four
        // flags become 1 and it is valid. "abc" posts NoMinChar, NoUppercase, HasLowercase and
        // NoNumber, so it is invalid.
        if (pwdString.length >= 8) {
            hasMinChar = 1
            // passwordRuleState is set four times per call, in the order length, uppercase,
            // lowercase, number. Active observers are notified each time, but the value left
            // afterwards is the number rule.
            passwordRuleState.value = PasswordRules.HasMinChar
        } else {
            passwordRuleState.value = PasswordRules.NoMinChar
        }

        // Digits are tested first. Symbols and spaces match no branch and count only toward
        // length.
        pwdString.forEach {
            when {
                Character.isDigit(it) -> numberCounter++
                Character.isUpperCase(it) -> uCaseCounter++
                Character.isLowerCase(it) -> lCaseCounter++
            }
        }

        var hasUCase = 0
        when {
            uCaseCounter >= 1 -> {
                passwordRuleState.value = PasswordRules.HasUppercase; hasUCase = 1
            }
            uCaseCounter == 0 -> passwordRuleState.value = PasswordRules.NoUppercase
            else -> {
            }
        }

        var hasLCase = 0
        when {
            lCaseCounter >= 1 -> {
                passwordRuleState.value = PasswordRules.HasLowercase; hasLCase = 1
            }
            lCaseCounter == 0 -> passwordRuleState.value = PasswordRules.NoLowercase
            else -> {
            }
        }

        var hasNumber = 0
        when {
            numberCounter >= 1 -> {
                passwordRuleState.value = PasswordRules.HasNumber; hasNumber = 1
            }
            numberCounter == 0 -> passwordRuleState.value = PasswordRules.NoNumber
            else -> {
            }
        }

        val isPwTypeValid =
            hasMinChar == 1 && hasNumber == 1 && hasUCase == 1 && hasLCase == 1

        // Only this field's flag changes, and the two passwords are not compared with each other
        // here.
        if (isPasswordField) {
            passwordValid = isPwTypeValid
        } else {
            confirmPasswordValid = isPwTypeValid
        }
    }
}
