/*
 * Collects user update signals, handing each to a UserProfileCollector that refreshes this view
 * model's user-derived sources.
 */
package com.welvozo.squishedpea.cart.viewmodel

internal suspend fun CartViewModel.collectUserProfile() {
    user.updateFlow.collect(UserProfileCollector(this))
}
