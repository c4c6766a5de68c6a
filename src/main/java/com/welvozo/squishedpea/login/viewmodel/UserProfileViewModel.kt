/*
 * Loads and updates user preferences through UserProfileRepository. Each call runs in
 * viewModelScope and hands its result to LiveData through updateValue.
 */
package com.welvozo.squishedpea.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.model.datamodel.dataclass.UserPreferenceUpdateData
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository
import com.welvozo.squishedpea.utils.extension.updateValue
import kotlinx.coroutines.launch

class UserProfileViewModel constructor(
    private val userProfileRepository: UserProfileRepository
) :
    ViewModel() {

    private val mutablePreferences = MutableLiveData<Any>()
    val preferences: LiveData<Any> = mutablePreferences
    /**
     * Set once per updateUserPreference call with whether every submitted value was accepted.
     */
    val mutableUpdateResult = MutableLiveData<Boolean>()


    fun getUserPreferredData() {
        viewModelScope.launch {
            mutablePreferences.updateValue(userProfileRepository.getUserPreferredData())
        }
    }

    fun updateUserPreference(
        valuesList: List<UserPreferenceUpdateData>
    ) {
        viewModelScope.launch {
            val result = userProfileRepository.updateUserPreference(valuesList)
            // True only when every returned entry equals "SUCCESS". For example, ["SUCCESS",
            // "FAILED"] gives 1 against 2, so false, while an empty result gives 0 against 0, so
            // true.
            mutableUpdateResult.updateValue(result.filter { it == "SUCCESS" }.size == result.size)
        }
    }

}
