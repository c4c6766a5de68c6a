/*
 * Exposes the user's rewards-related state as read-only LiveData over private mutable fields. Each
 * updateFlow emission copies the current values from User, so those fields stay unset until the
 * first emission. The loyalty email lookup runs at creation and again after every update.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository
import kotlinx.coroutines.launch

class RewardLandingViewModel(
    private val user: User,
    private val createAccountRepository: CreateAccountRepository
) : ViewModel() {

    private val mutableIsSignedIn = MutableLiveData<Boolean>()
    val isSignedIn: LiveData<Boolean> = mutableIsSignedIn
    private val mutableHasLoyaltyNumber = MutableLiveData<Boolean>()
    val hasLoyaltyNumber: LiveData<Boolean> = mutableHasLoyaltyNumber
    /**
     * Starts as the profile held at creation and is replaced on every update; only this class can
     * assign it.
     */
    var userProfile: GetUserProfileQuery.UserProfile? = user.userProfile
        private set
    private val mutableLoyaltyEmailUnique = MutableLiveData<Boolean>()
    val loyaltyEmailUnique: LiveData<Boolean> = mutableLoyaltyEmailUnique
    private val mutableRewardsEnabled = MutableLiveData<String>()
    val rewardsEnabled: LiveData<String> = mutableRewardsEnabled
    private val mutableRewardsTier = MutableLiveData<String>()
    val rewardsTier: LiveData<String> = mutableRewardsTier
    private val mutableEmail = MutableLiveData<String>()
    val email: LiveData<String> = mutableEmail


    init {
        val email = user.email
        viewModelScope.launch {
            // A null lookup result leaves loyaltyEmailUnique unchanged, and any code other than
            // LOYALTY_EMAIL_UNIQUE sets it to false.
            createAccountRepository.loyaltyEmailLookUp(email)?.let {
                mutableLoyaltyEmailUnique.value = it.code == "LOYALTY_EMAIL_UNIQUE"
            }
        }
        viewModelScope.launch {
            // collect does not return until the flow ends or the scope is cancelled, which is why
            // the first lookup runs in its own coroutine above.
            user.updateFlow.collect {
                mutableIsSignedIn.value = user.registered
                mutableHasLoyaltyNumber.value = !user.userProfile?.cardNumber.isNullOrEmpty()
                mutableRewardsEnabled.value = user.firstName
                mutableRewardsTier.value = user.lastName
                mutableEmail.value = user.email
                userProfile = user.userProfile
                // Repeat the loyalty email check for the updated profile
                val email = user.email
                // Each update starts a separate lookup, and lookups can finish out of order, so
                // the last one to complete sets loyaltyEmailUnique, whichever email it checked.
                viewModelScope.launch {
                    createAccountRepository.loyaltyEmailLookUp(email)?.let {
                        mutableLoyaltyEmailUnique.value = it.code == "LOYALTY_EMAIL_UNIQUE"
                    }
                }
            }
        }
    }
}
