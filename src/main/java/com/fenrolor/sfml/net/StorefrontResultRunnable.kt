package com.fenrolor.sfml.net

import kotlin.jvm.internal.Ref

/**
 * Runnable that hands a parse result to the listener. kind 0 -> deliverParsed | else -> deliverParsedSafely
 */
internal class StorefrontResultRunnable(
    private val listener: ParseStorefrontHelper.ParseStorefrontLoadListener?,
    private val result: Ref.ObjectRef<*>,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Only kind 0 goes to deliverParsed; every other value, negatives included, goes to
        // deliverParsedSafely.
        when (kind) {
            0 -> {
                ParseStorefrontHelper.deliverParsed(this.listener, this.result)
            }
            else -> {
                ParseStorefrontHelper.deliverParsedSafely(this.listener, this.result)
            }
        }
    }
}
