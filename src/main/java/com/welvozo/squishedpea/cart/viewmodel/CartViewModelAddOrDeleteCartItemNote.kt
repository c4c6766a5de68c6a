package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Reports the note result through itemDeleteEvent, so observers of that event receive both note
 * outcomes.
 */
suspend fun CartViewModel.addOrDeleteCartItemNote(cartSequenceId: String, note: String) {
    when (val addOrDeleteCartItemNoteResponse =
        cartRepository.addOrDeleteCartItemNote(cartSequenceId = cartSequenceId, note = note)) {

        is PeapodResult.Success -> {

            itemDeleteEvent.value =
                CartViewModel.AddOrDeleteCartItemNoteState.AddOrDeleteCartItemNoteSuccess
        }

        is PeapodResult.Failure -> {

            itemDeleteEvent.value =
                CartViewModel.AddOrDeleteCartItemNoteState.AddOrDeleteCartItemNoteFailed(nullSafeString((addOrDeleteCartItemNoteResponse.error.message)))
        }
        // An empty or null result posts nothing, leaving the previous event value in place.
        PeapodResult.NullOrEmpty -> {}

    }
}
