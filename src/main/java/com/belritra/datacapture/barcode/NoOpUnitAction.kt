/*
 * A zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode

internal class NoOpUnitAction protected constructor() : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        return Unit
    }
}
