/*
 * Sends an account update through EmailAndPasswordRepository and reports InProgress, then Success
 * or Failure, through updateStatus.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository
import kotlinx.coroutines.launch

class EmailAndPasswordViewModel(private val repository: EmailAndPasswordRepository) : ViewModel() {

    sealed class UpdateAccountStatus {
        object Failure : UpdateAccountStatus()
        object Success : UpdateAccountStatus()
        object InProgress : UpdateAccountStatus()
    }

    val updateStatus = MutableLiveData<UpdateAccountStatus>()
    val email = MutableLiveData<String?>()
    val alternateEmail = MutableLiveData<String?>()



    /**
     * Each argument defaults to an empty string, not null, and the repository receives them in the
     * order password, alternateEmail, email.
     */
    fun updateAccount(email: String?="", password: String?="", alternateEmail: String?="") {


        viewModelScope.launch {
            updateStatus.value = UpdateAccountStatus.InProgress

            val updateAccountResponse = repository.updateAccount(password, alternateEmail, email)
            // A null response and any result other than "SUCCESS" both produce the single Failure
            // object, which carries no message.
            if (updateAccountResponse != null  && updateAccountResponse.result == "SUCCESS") {
                updateStatus.value = UpdateAccountStatus.Success
            } else {
                updateStatus.value = UpdateAccountStatus.Failure
            }
        }
    }
}
