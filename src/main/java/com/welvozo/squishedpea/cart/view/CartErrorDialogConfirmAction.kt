/*
 * Confirm action for the cart error dialog. It does no work when invoked.
 */
package com.welvozo.squishedpea.cart.view

val CartErrorDialogConfirmAction: () -> Unit = {
    //no-op
}
