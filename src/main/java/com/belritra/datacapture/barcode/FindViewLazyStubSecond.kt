/*
 * Zero-argument function object whose invoke never returns: every call throws
 * NullPointerException.
 */
package com.belritra.datacapture.barcode

internal class FindViewLazyStubSecond : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
