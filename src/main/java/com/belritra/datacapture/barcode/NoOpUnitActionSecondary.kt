/*
 * Another zero-argument callback that performs no work and returns Unit.
 */
package com.belritra.datacapture.barcode

internal class NoOpUnitActionSecondary protected constructor() : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        return Unit
    }
}
