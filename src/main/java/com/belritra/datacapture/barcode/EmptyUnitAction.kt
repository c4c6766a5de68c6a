/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode

internal class EmptyUnitAction protected constructor() : () -> Unit {
    override fun invoke() = Unit
}
