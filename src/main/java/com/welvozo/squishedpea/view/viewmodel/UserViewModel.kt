/*
 * Reads the secure login status from the account repository once, when created, and exposes the
 * result as LiveData for observers.
 */
package com.welvozo.squishedpea.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository
import kotlinx.coroutines.launch

class UserViewModel (
    private val userAccountRepository: UserAccountRepository
) : ViewModel(){
    /**
     * Public and mutable, so other code can also set it; loginStatus is a read-only view of this
     * same object.
     */
    val mutableLoginStatus = MutableLiveData<SecuredLoginStatus>()
    val loginStatus: LiveData<SecuredLoginStatus>
        get() = mutableLoginStatus

    init {
        viewModelScope.launch {
            // True maps to LOGGED_IN and false to REQUIRE_LOGIN; loginStatus stays empty until
            // this coroutine sets it.
            if (userAccountRepository.getSecureLoginStatus()) {
                mutableLoginStatus.value = SecuredLoginStatus.LOGGED_IN
            } else {
                mutableLoginStatus.value = SecuredLoginStatus.REQUIRE_LOGIN
            }
        }
    }
}
