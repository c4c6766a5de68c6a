/*
 * Exposes PickupCustomerToken parsing as an Apollo ResponseFieldMapper; each map call delegates to
 * the companion invoke and returns a new instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PickupCustomerToken

class PickupCustomerTokenMapper : ResponseFieldMapper<PickupCustomerToken> {
    override fun map(reader: ResponseReader): PickupCustomerToken {
        return PickupCustomerToken.invoke(reader)
    }
}
