/*
 * Exposes the test screen's user name as LiveData and refreshes it on logout. Inside one coroutine
 * the repository logout runs first, and only then is the shared User profile read, so the name
 * reflects the state after logout. userName holds no value until logout is first called.
 */
package com.welvozo.squishedpea.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.utils.AuthUtility
import kotlinx.coroutines.launch

class TestScreenViewModel(
    private val loginRepository: LoginRepository,
    private val user: User,
    authUtil: AuthUtility
): ViewModel() {
    private val mutableUserName = MutableLiveData<String>()
    val userName: LiveData<String>
        get() = mutableUserName

    fun logout() {
        viewModelScope.launch {
            loginRepository.logout()
            getUserProfile()
        }
    }

    private fun getUserProfile()     {
        viewModelScope.launch {
            // A null profile or handle posts "-"; viewModelScope runs on the main thread, which
            // setting value requires.
            mutableUserName.value = user.userProfile?.handle ?: "-"
        }
    }
}
