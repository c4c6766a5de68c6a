package com.welvozo.squishedpea.listing.viewmodel

// Collects for as long as the calling scope is active; the flow never completes
internal suspend fun ProductDetailViewModel.observeUserUpdateStatus() {
    // Each status update is handed to a UserUpdateStatusCollector bound to this view model.
    user.updateFlow.collect(UserUpdateStatusCollector(this))
}
