package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Cancelling the parent job stops all four collectors together.
 */
internal fun CartViewModel.observeUserProfileChanges() {
    // Each flow is collected in its own child coroutine of a single parent job
    viewModelScope.launch {
        launch { collectCartState() }

        launch { collectOrderSummary() }

        launch { collectOrderStatus() }

        launch { collectUserProfile() }
    }
}
