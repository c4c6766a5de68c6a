/*
 * Loads and saves the user's email and text notification preferences for their loyalty id through
 * the repository, and reports each call's progress through LiveData. Every call emits InProgress
 * first, then Success or Failure. A fetch also stores the phone number of the order-alert text
 * subscription. The UI records checkbox states with setSelected before calling
 * updateEmailAndTextSettings, because any option not recorded in the set is sent as switched off.
 * A phone-number change goes through updateReminderPhoneNumber, which reports on the same LiveData
 * as the full update.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.CommunicationPreferencesV2Query
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.CommunicationTypes
import com.welvozo.squishedpea.type.Mode
import com.welvozo.squishedpea.utils.PhoneNumberFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val repository: NotificationSettingsRepository,
    private val user: User
) : ViewModel() {

    /**
     * Written only from viewModelScope coroutines on the main thread, so setting value directly is
     * enough.
     */
    private val _emailAndTextSettingsStatus = MutableLiveData<GetEmailAndTextSettingsStatus>()
    val emailAndTextSettingsStatus: LiveData<GetEmailAndTextSettingsStatus> =
        _emailAndTextSettingsStatus

    /**
     * Both updateEmailAndTextSettings and updateReminderPhoneNumber post here, so an observer
     * cannot tell which call a status belongs to.
     */
    val _updateEmailAndTextSettingsStatus =

        MutableLiveData<UpdateEmailAndTextSettingsStatus>()
    val updateEmailAndTextSettingsStatus: LiveData<UpdateEmailAndTextSettingsStatus> =
        _updateEmailAndTextSettingsStatus

    /**
     * Empty until a fetch succeeds, and stays empty when no matching phone subscription comes
     * back.
     */
    var reminderPhoneNumber = ""

    fun getEmailAndTextSettings() {
        viewModelScope.launch {
            _emailAndTextSettingsStatus.value = GetEmailAndTextSettingsStatus.InProgress
            // The repository call suspends inside the launched coroutine. Failure passes the error
            // message through nullSafeString, and NullOrEmpty becomes a fixed generic message.
            val status = when (val result =
                repository.getEmailAndTextSettings(user.loyaltyId)) {
                is PeapodResult.Success -> {
                    /**
                     * Store the primary phone number of the 'ORDER_ALERTS' phone subscription,
                     * or an empty string when there is none.
                     */
                    reminderPhoneNumber = result.data?.find {
                        // Null entries and entries that are not phone alert subscriptions give
                        // null here, and the elvis turns that into false. For example, a list of
                        // [email subscription, ORDER_ALERTS/PHONE with primaryPhone set] matches
                        // the second entry and stores its number.
                        it?.asPhoneAlertSubscription?.let { it ->
                            it.name == CommunicationInput.ORDER_ALERTS && it.mode == Mode.PHONE
                        } ?: false
                    }?.asPhoneAlertSubscription?.primaryPhone.orEmpty()
                    // Emitted even when no phone number was found. The list itself may be null.
                    GetEmailAndTextSettingsStatus.Success(result.data)
                }
                is PeapodResult.Failure -> GetEmailAndTextSettingsStatus.Failure(
                    result.error.message.nullSafeString()
                )
                is PeapodResult.NullOrEmpty -> GetEmailAndTextSettingsStatus.Failure("Something went wrong")
            }
            _emailAndTextSettingsStatus.value = status
        }
    }

    /**
     * Pairs compare by value, so adding a pair twice has no effect and removing a pair that is not
     * there is harmless.
     */
    private val selectedSettings = hashSetOf<Pair<CommunicationInput, Mode>>()

    /**
     * Call once for each checkbox change so the set matches the screen before
     * updateEmailAndTextSettings runs.
     */
    fun setSelected(isSelected: Boolean, name: CommunicationInput, mode: Mode) {
        if (isSelected) {
            selectedSettings.add(Pair(name, mode))
        } else {
            selectedSettings.remove(Pair(name, mode))
        }
    }

    fun updateEmailAndTextSettings() {
        viewModelScope.launch {
            _updateEmailAndTextSettingsStatus.value = UpdateEmailAndTextSettingsStatus.InProgress
            // Always sends exactly four entries, and each flag is true only if its pair is in
            // selectedSettings. With only (ORDER_ALERTS, PHONE) selected, the flags go out as
            // false, true, false, false. Input.absent() leaves the phone field out of each entry.
            val list: List<CommunicationTypes> = listOf(
                CommunicationTypes(
                    CommunicationInput.ORDER_ALERTS,
                    selectedSettings.contains(Pair(CommunicationInput.ORDER_ALERTS, Mode.EMAIL)),
                    Mode.EMAIL,
                    Input.absent()
                ),
                CommunicationTypes(
                    CommunicationInput.ORDER_ALERTS,
                    selectedSettings.contains(Pair(CommunicationInput.ORDER_ALERTS, Mode.PHONE)),
                    Mode.PHONE,
                    Input.absent()
                ),
                CommunicationTypes(
                    CommunicationInput.MARKETING_SUBSCRIPTION,
                    selectedSettings.contains(
                        Pair(
                            CommunicationInput.MARKETING_SUBSCRIPTION,
                            Mode.EMAIL
                        )
                    ),
                    Mode.EMAIL,
                    Input.absent()
                ),
                CommunicationTypes(
                    CommunicationInput.ONLINE_DIGITAL_RECEIPTS,
                    selectedSettings.contains(
                        Pair(
                            CommunicationInput.ONLINE_DIGITAL_RECEIPTS,
                            Mode.EMAIL
                        )
                    ),
                    Mode.EMAIL,
                    Input.absent()
                )
            )
            // Result mapping is the same as in getEmailAndTextSettings, with the same generic
            // message for NullOrEmpty.
            val status: UpdateEmailAndTextSettingsStatus =
                when (val result = repository.updateEmailAndTextSettings(
                    user.loyaltyId,
                    list
                )) {
                    is PeapodResult.Success -> UpdateEmailAndTextSettingsStatus.Success(result.data)
                    is PeapodResult.Failure -> UpdateEmailAndTextSettingsStatus.Failure(
                        result.error.message.nullSafeString()
                    )
                    is PeapodResult.NullOrEmpty -> UpdateEmailAndTextSettingsStatus.Failure("Something went wrong")
                }
            _updateEmailAndTextSettingsStatus.value = status
        }
    }

    /**
     * @param reminderPhoneNumberText text written on UI.
     * This function will update the phone number.
     */
    fun updateReminderPhoneNumber(reminderPhoneNumberText: String?) {
        viewModelScope.launch {
            _updateEmailAndTextSettingsStatus.value = UpdateEmailAndTextSettingsStatus.InProgress
            // A null argument becomes an empty string without calling the formatter. Otherwise the
            // text is formatted before it is sent.
            val phoneNumberText: String =
                reminderPhoneNumberText?.let {
                    PhoneNumberFormatter().format(it.nullSafeString())
                }.orEmpty()
            // Sends a single ORDER_ALERTS phone entry that is switched on and carries the number.
            // The other preferences are not part of this request.
            val list: List<CommunicationTypes> = listOf(
                CommunicationTypes(
                    CommunicationInput.ORDER_ALERTS,
                    true,
                    Mode.PHONE,
                    Input.fromNullable(phoneNumberText)
                )
            )
            val status: UpdateEmailAndTextSettingsStatus =
                when (val result = repository.updateEmailAndTextSettings(
                    user.loyaltyId,
                    list
                )) {
                    is PeapodResult.Success -> UpdateEmailAndTextSettingsStatus.Success(result.data)
                    is PeapodResult.Failure -> UpdateEmailAndTextSettingsStatus.Failure(
                        result.error.message.nullSafeString()
                    )
                    is PeapodResult.NullOrEmpty -> UpdateEmailAndTextSettingsStatus.Failure("Something went wrong")
                }
            // reminderPhoneNumber is not changed here. It changes only when
            // getEmailAndTextSettings runs again and succeeds.
            _updateEmailAndTextSettingsStatus.value = status
        }
    }

    /**
     * States observed through emailAndTextSettingsStatus.
     */
    sealed class GetEmailAndTextSettingsStatus {
        class Success(val data: List<CommunicationPreferencesV2Query.CommunicationPreferencesV2?>?) :
            GetEmailAndTextSettingsStatus()

        class Failure(val message: String) : GetEmailAndTextSettingsStatus()
        object InProgress : GetEmailAndTextSettingsStatus()
    }

    sealed class UpdateEmailAndTextSettingsStatus {
        /**
         * The list type is not fixed, so observers must cast the items themselves.
         */
        class Success(val data: List<*>?) :
            UpdateEmailAndTextSettingsStatus()

        class Failure(val message: String) : UpdateEmailAndTextSettingsStatus()
        object InProgress : UpdateEmailAndTextSettingsStatus()
        object DoNothing : UpdateEmailAndTextSettingsStatus()
    }
}
