/*
 * A no-argument function object whose invoke always throws NullPointerException.
 */
package com.belritra.datacapture.barcode

internal class PlaceholderLambda protected constructor() :
    () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
