/*
 * Maps a reader already placed on the nested result object to an InitiateEbtPinpad by delegating
 * to fromReader, which reads its five fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InitiateEbtPinpadMapper : ResponseFieldMapper<InitiateEbtPinpadMutation.InitiateEbtPinpad> {
    override fun map(reader: ResponseReader): InitiateEbtPinpadMutation.InitiateEbtPinpad {
        return InitiateEbtPinpadMutation.InitiateEbtPinpad.fromReader(reader)
    }
}
