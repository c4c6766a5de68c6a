/*
 * Backs an edit screen for the account's email and password: it mirrors the User into LiveData,
 * decides whether submit is allowed, checks password strength rule by rule, and sends updates
 * through EmailAndPasswordRepository. validatePassword must run for both the new and the confirm
 * field before updateSubmitEnabled can enable a password change, because it sets the two validity
 * flags that check reads. updateEmail reports progress and outcome through updateStatus and
 * refetches the user data before reporting.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.registration.model.PasswordRules
import kotlinx.coroutines.launch

class EditEmailAndPasswordViewModel(
    val user: User,
    private val repository: EmailAndPasswordRepository

) : ViewModel() {

    val email = MutableLiveData<String?>()
    /**
     * Set from user.phone on each user update, not from an email field.
     */
    val alternateEmail = MutableLiveData<String?>()
    val editingEnabled = MutableLiveData<Boolean>()

    val updateStatus = MutableLiveData<UpdateAccountStatus>()
    val passwordRules = MutableLiveData<PasswordRules>()

    val submitEnabled = MutableLiveData<Boolean>()
    /**
     * Written only by validatePassword; both start false, so a password submit stays disabled
     * until each field has been validated.
     */
    private var newPasswordValid = false
    private var confirmPasswordValid = false

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and refreshes both fields each time updateFlow
            // emits; the values are read from user, not from the emitted item.
            user.updateFlow.collect {
                email.value = user.email
                alternateEmail.value = user.phone
            }
        }
    }

    fun updateSubmitEnabled(newEmail: String?,
                            newPassword: String?,
                            confirmPassword: String?) {
        // A non-null newEmail means an email edit: submit is allowed only when editing is on and
        // the email differs from the loyalty profile email, with a missing profile treated as
        // empty. Otherwise the password flags decide, so two equal passwords that both passed
        // validation give true.
        val enable = if (newEmail != null) {
            editingEnabled.value == true && (newEmail != user.loyaltyProfile?.email.orEmpty())
        } else {
            val passwordsMatch = newPassword == confirmPassword

            confirmPasswordValid && newPasswordValid && passwordsMatch
        }

        submitEnabled.value = enable
    }

    fun validatePassword(password: String, isNewPassword: Boolean) {
        val hasMinChar: Boolean
        if (password.length >= 8) {
            passwordRules.value = PasswordRules.HasMinChar
            hasMinChar = true
        } else {
            passwordRules.value = PasswordRules.NoMinChar
            hasMinChar = false
        }

        var numberOfUpperCase = 0
        var numberOfLowerCase = 0
        var numberOfNumbers = 0

        // The checks run in order, so digits count only as numbers, and characters that are
        // neither digits nor cased letters, such as '!' or a space, count toward nothing.
        password.forEach {
            when {
                it.isDigit() -> ++numberOfNumbers
                it.isUpperCase() -> ++numberOfUpperCase
                it.isLowerCase() -> ++numberOfLowerCase
            }
        }

        val hasUpperCase: Boolean
        if (numberOfUpperCase >= 1) {
            hasUpperCase = true
            // passwordRules is overwritten by each rule in turn, so after the call it always holds
            // HasNumber or NoNumber.
            passwordRules.value = PasswordRules.HasUppercase
        } else {
            hasUpperCase = false

            if (numberOfUpperCase == 0) {
                passwordRules.value = PasswordRules.NoUppercase
            }
        }

        val hasLowerCase: Boolean
        if (numberOfLowerCase >= 1) {
            hasLowerCase = true
            passwordRules.value = PasswordRules.HasLowercase
        } else {
            hasLowerCase = false

            if (numberOfLowerCase == 0) {
                passwordRules.value = PasswordRules.NoLowercase
            }
        }

        val hasNumber: Boolean
        if (numberOfNumbers >= 1) {
            hasNumber = true
            passwordRules.value = PasswordRules.HasNumber
        } else {
            hasNumber = false

            if (numberOfNumbers == 0) {
                passwordRules.value = PasswordRules.NoNumber
            }
        }

        // For example, "Abcdefg1" has 8 characters, one uppercase, six lowercase and one digit, so
        // it is valid; "abcdefg1" fails because it has no uppercase letter.
        val passwordValid = hasMinChar && hasNumber && hasUpperCase && hasLowerCase

        if (isNewPassword) {
            newPasswordValid = passwordValid
        } else {
            confirmPasswordValid = passwordValid
        }
    }

    /**
     * 1. If isEmailUpdate is true, only newEmail is sent.
     * 2. Else if isPasswordUpdate is true, newPassword is sent together with the profile's buddyEmail.
     * 3. Else the user's current email is sent together with newEmail as the secondary email.
     *
     * The user data is refetched afterwards.
     */
    fun updateEmail(newPassword: String?,
                    newEmail: String?,
                    isEmailUpdate: Boolean,
                    isPasswordUpdate: Boolean) {
        viewModelScope.launch {
            updateStatus.value = UpdateAccountStatus.InProgress
            val updateAccountResponse = when {
                isEmailUpdate -> {
                    repository.updateAccount(null,null, newEmail)
                }
                isPasswordUpdate -> {
                    repository.updateAccount(newPassword,
                        user.userProfile?.buddyEmail,null)
                }
                else -> {
                    repository.updateAccount(null, newEmail, user.email)
                }
            }
            // The user data is refetched whether or not the update succeeded, and updateStatus
            // stays InProgress until that call returns.
            user.fetchData()
            // Only a non-null response whose result is exactly "SUCCESS" counts; a null response
            // yields Failure with an empty message.
            updateStatus.value = if (updateAccountResponse?.result == "SUCCESS") {
                UpdateAccountStatus.Success
            } else {
                UpdateAccountStatus.Failure(updateAccountResponse?.msg.orEmpty())
            }
        }
    }

    sealed class UpdateAccountStatus {
        data class Failure(val error: String) : UpdateAccountStatus()
        object Success : UpdateAccountStatus()
        object InProgress : UpdateAccountStatus()
    }
}
