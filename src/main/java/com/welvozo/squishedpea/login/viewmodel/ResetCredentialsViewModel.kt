package com.welvozo.squishedpea.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import kotlinx.coroutines.launch

class ResetCredentialsViewModel constructor(private val repository: LoginRepository) :
    ViewModel() {

    private val mutableResetSuccess = MutableLiveData<Boolean>()
    val resetSuccess : LiveData<Boolean> = mutableResetSuccess
    private val mutableResetError = MutableLiveData<Any>()
    val resetError  : LiveData<Any> = mutableResetError

    // Whether the entered address is well formed; the send button follows it.
    val isInputValid = MutableLiveData<Boolean>()

    /**
     * Option 0 requests a username reset; every other value, including negatives, requests a
     * password reset.
     */
    fun requestResetCredential(resetOption: Int, email: String) {
        viewModelScope.launch {
            val success = if(resetOption != 0) {
                repository.requestPasswordReset(email = email)
            } else {
                repository.requestUsernameReset(username = email)
            }
            // Posts whether the request succeeded; resetError is never set here.
            mutableResetSuccess.postValue(success)
        }
    }

}
