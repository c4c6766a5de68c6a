/*
 * Fetches reward details once, when the view model is created, and maps the repository result onto
 * rewardDetailsState: first Progress, then Success with the data, Error with the failure's
 * message, or NullOrEmpty.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository
import kotlinx.coroutines.launch

class RewardDetailsViewModel(
    private val repository: RewardDetailsRepository
) : ViewModel() {

    val rewardDetailsState = MutableLiveData<RewardDetailsResponse>()

    init {
        // viewModelScope dispatches on the main thread, so value can be set directly, and the
        // fetch is cancelled if the view model is cleared.
        viewModelScope.launch {
            rewardDetailsState.value = RewardDetailsResponse.Progress
            when (val response = repository.getRewardDetails()) {
                is PeapodResult.Success -> rewardDetailsState.value =
                    RewardDetailsResponse.Success(response.data)

                is PeapodResult.Failure -> rewardDetailsState.value =
                    RewardDetailsResponse.Error(response.error.message)

                is PeapodResult.NullOrEmpty -> rewardDetailsState.value =
                    RewardDetailsResponse.NullOrEmpty

            }
        }

    }

}
