/*
 * Drives the maintenance mode screen through LiveData flags for whether maintenance mode is still
 * on and whether a button may be clicked. It also holds the brand help phone number, read from
 * RemoteConfig once at construction. Network status collection starts in init and runs in
 * viewModelScope until the ViewModel is cleared.
 */
package com.welvozo.squishedpea.application.maintenancemode.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.network.NetworkStatus
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MaintenanceModeViewModel @Inject constructor(
    private val repository: GlobalWebViewRepository,
    private val networkStatus: NetworkStatus,
    remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Starts as true, so the screen assumes maintenance until a status says otherwise. Nothing in
     * this class sets it back to true.
     */
    private val _maintenanceModeEnabled = MutableLiveData(true)
    val maintenanceModeEnabled: LiveData<Boolean> = _maintenanceModeEnabled
    private var _isNetworkWorkAvailable = MutableLiveData<Boolean>()
    val isNetworkWorkAvailable: LiveData<Boolean> = _isNetworkWorkAvailable
    private val _shouldEnableClick = MutableLiveData(true)
    val shouldEnableClick: LiveData<Boolean> = _shouldEnableClick
    var brandPhoneNumber: String

    init {
        brandPhoneNumber = remoteConfig.brandHelpPhoneNumber
        observeNetworkStatusChanges()
    }

    private fun observeNetworkStatusChanges(): Job = viewModelScope.launch {
        networkStatus.statusUpdated.collect {
            // Any status other than the maintenance-mode error ends maintenance mode, including
            // other errors.
            if (it != NetworkStatus.Status.ERROR_STATUS_MAINTENANCE_MODE) {
                _maintenanceModeEnabled.value = false
            }
        }
    }

    fun checkMaintenanceMode(): Job = viewModelScope.launch {
        repository.fetchWebViewUrl()
    }

    fun startTimerToEnableButton() {
        _shouldEnableClick.value = false

        // The timer runs for 15000 ms with 1000 ms ticks and does nothing on each tick. The button
        // is re-enabled only in onFinish, about 15 seconds after it was disabled.
        object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                _shouldEnableClick.value = true
            }
        }.start()
    }

}
