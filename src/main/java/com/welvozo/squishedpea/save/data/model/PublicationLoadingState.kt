package com.welvozo.squishedpea.save.data.model

sealed class PublicationLoadingState {
    /**
     * An empty flyer list still counts as Success.
     */
    class Success(val weeklyAdFlyers: List<WeeklyAdLaunchPage>) : PublicationLoadingState()
    class Failure(val message: String) : PublicationLoadingState()
    object Loading : PublicationLoadingState()
}
