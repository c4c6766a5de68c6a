package com.welvozo.squishedpea.registration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.LoyaltyEmailLookUpQuery
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository
import kotlinx.coroutines.launch

class LookupViewModel(private val createAccountRepository: CreateAccountRepository) :
    ViewModel() {

    val loyaltyEmailStatus = MutableLiveData<Boolean>()
    val emailAvailable: LiveData<Boolean> = loyaltyEmailStatus

    /**
     * Used to check whether an account already exists for the loyalty email.
     * Set loyaltyEmailStatus value as true when no account exists for the loyalty email.
     * Otherwise set as false
     *
     * @param email is used for to compare with loyalty email of api response.
     *
     */
    fun checkLoyaltyEmail(email: String) {
        // An empty email starts no lookup and leaves the previous value unchanged.
        if (email.isNotEmpty()) {
            viewModelScope.launch {
                // A null response is treated as available.
                createAccountRepository.loyaltyEmailLookUp(email)?.let {
                    // Only the LOYALTY_EMAIL_NOT_UNIQUE code marks the email as taken; any other
                    // code counts as available.
                    loyaltyEmailStatus.value = it.code != "LOYALTY_EMAIL_NOT_UNIQUE"
                } ?: kotlin.run { loyaltyEmailStatus.value = true }
            }
        }
    }
}
