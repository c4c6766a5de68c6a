/*
 * A stateless no-op function object that D2 passes to c3.
 */
package com.belritra.datacapture.barcode

internal object E2 : () -> Unit {
    override fun invoke() = Unit
}
