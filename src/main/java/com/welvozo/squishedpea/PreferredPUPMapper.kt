/*
 * Maps one preference object to PreferredPUP for Apollo by delegating to the companion invoke; the
 * mapper itself holds no state.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PreferredPUP

class PreferredPUPMapper : ResponseFieldMapper<PreferredPUP> {
    override fun map(reader: ResponseReader): PreferredPUP {
        return PreferredPUP.invoke(reader)
    }
}
