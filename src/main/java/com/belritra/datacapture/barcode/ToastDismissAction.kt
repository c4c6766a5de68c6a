/*
 * Hides the owner controller's toast text display, if one exists, when the scheduled delay
 * elapses.
 */
package com.belritra.datacapture.barcode

internal class ToastDismissAction(private val owner: SparkScanToastController) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        owner.toastHolder.toastTextDisplay?.hide()
    }
}
