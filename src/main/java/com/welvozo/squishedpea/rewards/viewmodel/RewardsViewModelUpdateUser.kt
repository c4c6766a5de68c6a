/*
 * Fetches the user's data and only then starts collecting user updates.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun RewardsViewModel.updateUser() {
    viewModelScope.launch {
        user.fetchData()

        observeUserUpdateStatus()
    }
}
