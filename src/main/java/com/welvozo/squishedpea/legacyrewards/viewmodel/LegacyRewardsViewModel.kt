/*
 * Sends a rewards-preference change through the repository and reports its progress as a status
 * the UI observes. upgradeRewardPreference first publishes InProgress, then maps the response
 * result to SUCCESS, PARTIAL or FAILURE. On any outcome other than failure, it asks the user
 * object to reload its data.
 */
package com.welvozo.squishedpea.legacyrewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository
import kotlinx.coroutines.launch

class LegacyRewardsViewModel(
    private val repository: RewardsRepository,
    private val user: User
) : ViewModel() {

    val userProfile = user.userProfile

    private val mutableStatus = MutableLiveData<RewardsPrefFlexStatus>()
    /**
     * Exposed read-only, so only this view model sets the status.
     */
    val status: LiveData<RewardsPrefFlexStatus> = mutableStatus

    fun upgradeRewardPreference(
        rewardPrefValue: String,
    ) {
        viewModelScope.launch {
            // Set before the suspending call, so observers see InProgress while the request runs.
            mutableStatus.value = RewardsPrefFlexStatus.InProgress
            val mutationResponse = repository.setRewardPrefFlex(
                rewardPrefValue
            )
            // A null response, and a result other than SUCCESS or PARTIAL_SUCCESS, count as FAILURE.
            if (mutationResponse == null) {
                mutableStatus.value = RewardsPrefFlexStatus.FAILURE
            } else {
                when (mutationResponse.data?.setRewardsPreferenceFlex?.result) {
                    "SUCCESS" -> {
                        mutableStatus.value = RewardsPrefFlexStatus.SUCCESS
                    }
                    "PARTIAL_SUCCESS" -> {
                        mutableStatus.value = RewardsPrefFlexStatus.PARTIAL
                    }
                    else -> mutableStatus.value = RewardsPrefFlexStatus.FAILURE
                }
            }
            // Once upgraded, a user update has MainActivityViewModel store the card's new rewards preference.
            if (mutableStatus.value != RewardsPrefFlexStatus.FAILURE) user.fetchData()
        }
    }

    /**
     * Outcomes of one preference change: InProgress first, then exactly one of the other three.
     */
    sealed class RewardsPrefFlexStatus {
        object SUCCESS : RewardsPrefFlexStatus()
        object PARTIAL : RewardsPrefFlexStatus()
        object InProgress : RewardsPrefFlexStatus()
        object FAILURE : RewardsPrefFlexStatus()
    }

    sealed class LegacyRewardsLoadingState {
        class Loading : LegacyRewardsLoadingState()
        class SUCCESS : LegacyRewardsLoadingState()
    }
}
