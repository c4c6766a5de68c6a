/*
 * Weekly ad flyer loading: Success carries the flyers, Failure carries a message, and Loading is a
 * singleton.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery

sealed class PublicationLoadingState {
    class Success(val weeklyAdFlyers: List<GetWeeklyAdFlyersQuery.WeeklyAdFlyer>) : PublicationLoadingState()
    class Failure(val message: String) : PublicationLoadingState()
    object Loading : PublicationLoadingState()
}
