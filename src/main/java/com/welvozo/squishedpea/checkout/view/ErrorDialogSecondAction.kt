package com.welvozo.squishedpea.checkout.view

// No-op action for the error dialog
object ErrorDialogSecondAction : () -> Unit {
    /**
     * Invoking does nothing, so the dialog just dismisses.
     */
    override fun invoke() {
    }
}
