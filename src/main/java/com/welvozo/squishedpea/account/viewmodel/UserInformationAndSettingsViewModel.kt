/*
 * Exposes the signed-in user's email and phone as LiveData, re-read from the user each time its
 * update flow emits, and runs a pre-deletion check whose outcome is published as an
 * AccountDeletionStatus. The check moves the status to InProgress, refreshes orders, then settles
 * on pending order, subscription, or clear to delete. The delete URL and flag are copied from
 * remote config once, at construction.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import kotlinx.coroutines.launch

class UserInformationAndSettingsViewModel(
    private val user: User,
    val liveSharedPreferences: LiveSharedPreferences,
    remoteConfig: RemoteConfig,
    private val order: Order,
    private val userInformationAndSettingsRepository: UserInformationAndSettingsRepository
) : ViewModel() {

    /**
     * To observe user Info
     */
    private val _userInfo = MutableLiveData<String>()
    /**
     * Carries the user's email.
     */
    val userInfo : LiveData<String>
        get() = _userInfo

    /**
     * To observe user Settings
     */
    private val _userSettings = MutableLiveData<String>()
    /**
     * Carries the user's phone number.
     */
    val userSettings : LiveData<String>
        get() = _userSettings

    /**
     * To observe account deletion Status
     */
    val _accountDeletionStatus = MutableLiveData<AccountDeletionStatus>(AccountDeletionStatus.Initialize)
    val accountDeletionStatus : LiveData<AccountDeletionStatus>
        get() = _accountDeletionStatus

    /**
     * Read once here, so config values that change later do not reach this instance.
     */
    val brandAccountDeleteUrl : String = remoteConfig.brandAccountDeleteUrl
    val brandAccountDeleteEnabled : Boolean = remoteConfig.brandAccountDeleteEnabled

    init {
        // Refresh the exposed user details each time the user reports an update
        viewModelScope.launch {
            // Runs until the ViewModel is cleared; the emitted item is ignored and fresh values
            // are read from the user instead.
            user.updateFlow.collect {
                _userInfo.value = user.email
                _userSettings.value = user.phone
            }
        }
    }

    fun checkForPendingOrdersAndSubscription() {
        viewModelScope.launch {
            _accountDeletionStatus.value = AccountDeletionStatus.InProgress
            order.refresh()
            // A null order status counts as no pending orders, the same as an empty list.
            val pendingOrders = order.orderStatus?.pendingOrders
            if(pendingOrders.isNullOrEmpty()) {
                // The outer coroutine does not wait for this one, so the status stays InProgress
                // until the subscription lookup returns.
                viewModelScope.launch {
                    val hasSubscription = userInformationAndSettingsRepository.hasUserDeliverySubscription()
                    if(hasSubscription) {
                        _accountDeletionStatus.value = AccountDeletionStatus.HasNewAndUnusedSubscription
                    } else {
                        _accountDeletionStatus.value = AccountDeletionStatus.NavigateToDeleteAccount
                    }
                }
            } else _accountDeletionStatus.value = AccountDeletionStatus.HasPendingOrder
        }
    }

    /**
     * sealed class to maintain the account deletion state
     */
    sealed class AccountDeletionStatus {
        /**
         * Initial value before any check has run.
         */
        object Initialize : AccountDeletionStatus()
        object InProgress : AccountDeletionStatus()
        object HasPendingOrder : AccountDeletionStatus()
        object HasNewAndUnusedSubscription : AccountDeletionStatus()
        object NavigateToDeleteAccount : AccountDeletionStatus()
    }

}
