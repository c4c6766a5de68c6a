/*
 * A function object from Float to Unit whose invoke throws NullPointerException.
 */
package com.belritra.datacapture.barcode

internal class UnimplementedFloatConsumer protected constructor() : (Float) -> Unit {
    override fun invoke(value: Float) {
        throw NullPointerException()
    }
}
