/*
 * Sends a tracking event for the current user through the repository, from a coroutine tied to the
 * ViewModel's lifecycle. The user's ids and e-mail are read each time a call runs, not when the
 * ViewModel is built.
 */
package com.ixsavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsavio.repo.EpsilonRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.md5
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class EpsilonViewModel(
    private val repository: EpsilonRepository,
    private val user: User,
) : ViewModel() {

    fun sendEpsilonEvents(
        eventName: String,
        type: String?,
        subsectionName: String?,
        itemsInCart: String?,
    ) {
        // launch returns at once, so the repository call runs asynchronously and is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            // Falls back to the user id when there is no loyalty id; a non-empty e-mail is sent hashed.
            val id: String = user.loyaltyId.ifEmpty { user.userId }
            val email: String = if (user.email.isEmpty()) user.email else user.email.md5()
            repository.sendEpsilonTrackEventsPageVisit(
                eventGroup = eventName,
                emailHash = email,
                userId = id,
                appId = type,
                deviceId = subsectionName,
                userIp = itemsInCart
            )
        }
    }
}
