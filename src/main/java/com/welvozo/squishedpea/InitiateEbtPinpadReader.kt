/*
 * Provides one reusable function object that turns a reader positioned on the nested result into
 * an InitiateEbtPinpad, so it can be passed to readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Uses arity 1 for its one reader parameter.
 */
internal class InitiateEbtPinpadReader : Lambda<InitiateEbtPinpadMutation.InitiateEbtPinpad>(1), Function1<ResponseReader, InitiateEbtPinpadMutation.InitiateEbtPinpad> {
    override fun invoke(reader: ResponseReader): InitiateEbtPinpadMutation.InitiateEbtPinpad {
        return InitiateEbtPinpadMutation.InitiateEbtPinpad.fromReader(reader)
    }

    companion object {
        val INSTANCE = InitiateEbtPinpadReader()
    }
}
