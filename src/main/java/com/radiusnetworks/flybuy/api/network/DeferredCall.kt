/*
 * Adapts any Call factory to the shared function shape, creating the Call only on invoke.
 */
package com.radiusnetworks.flybuy.api.network

import retrofit2.Call

internal class DeferredCall(private val callFactory: () -> Call<Any>) : () -> Any? {
    override fun invoke(): Any? {
        return callFactory.invoke()
    }
}
