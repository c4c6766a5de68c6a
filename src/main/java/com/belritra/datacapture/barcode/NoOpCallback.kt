/*
 * A private no-argument callback that does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode

private object NoOpCallback : Function0<Unit> {

    override fun invoke() = Unit
}
