/*
 * Outcome of deleting cart items: a success flag, or an error message that may be null.
 */
package com.welvozo.squishedpea.timeslot.viewmodal

sealed class CartDeleteState {

    class DeleteSuccess(val success: Boolean) : CartDeleteState()

    class DeleteError(val message: String?) : CartDeleteState()
}
