/*
 * Mirrors the user's registration state into loggedIn by re-reading user.registered on every
 * updateFlow emission, and passes logout to the repository. Both run on viewModelScope, so they
 * are tied to this ViewModel's lifetime.
 */
package com.welvozo.squishedpea.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import kotlinx.coroutines.launch

class OnboardingFlowViewModel(
    val onboardingUtil: OnboardingUtil,
    private val user: User,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Holds no value until updateFlow first emits, so observers see nothing before then.
     */
    private val mutableLoggedIn = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> = mutableLoggedIn

    init {
        viewModelScope.launch {
            user.updateFlow.collect {
                // The emitted item is ignored; the flag is read from user at that moment.
                mutableLoggedIn.value = user.registered
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            loginRepository.logout()
        }
    }
}
