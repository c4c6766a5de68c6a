/*
 * A zero-argument callback whose invoke raises NullPointerException instead of producing a value.
 */
package com.belritra.datacapture.barcode

internal class UnimplementedAction protected constructor() : kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
