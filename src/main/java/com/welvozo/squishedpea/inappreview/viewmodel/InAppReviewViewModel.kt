package com.welvozo.squishedpea.inappreview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository
import com.welvozo.squishedpea.utils.sharedpreference.LivePreference
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import kotlinx.coroutines.launch

class InAppReviewViewModel(
    val repository: InAppReviewRepository,
    val remoteConfig: RemoteConfig,
    private val liveSharedPreferences: LiveSharedPreferences
) :
    ViewModel() {

    private val reviewDisplayed = MutableLiveData<Boolean>()
    /**
     * Read-only view for observers; only this ViewModel posts to reviewDisplayed.
     */
    val reviewDisplayedLiveData: LiveData<Boolean> = reviewDisplayed
    var displayDate = ""
    var reviewPending: Boolean = false

    /**
     * Saves the current timestamp through the repository.
     * */
    fun saveTimeStamp() {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.saveTimeStamp()
        }
    }

    /**
     * Posts true to reviewDisplayed when the in-app review is enabled in remote config
     * and the stored display date is still 0, i.e. the review has not been shown yet.
     * */
    fun showInAppReviewDialog() {
        viewModelScope.launch {
            // Reads "InAppReviewDisplayDate" from shared preferences, falling back to 0L when the
            // key was never written.
            val b2TransactionStatus = LivePreference(
                liveSharedPreferences.updates,
                liveSharedPreferences.preferences,
                "InAppReviewDisplayDate",
                0L,
                liveSharedPreferences.looper
            ).value
            // Posts true only when remote config enables the review and the stored date is still
            // 0; any nonzero timestamp means it was already shown.
            reviewDisplayed.postValue(remoteConfig.inAppReview && b2TransactionStatus == 0L)
        }
    }

}
