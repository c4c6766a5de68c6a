/*
 * Lets Apollo code parse one preference object into PickupPhoneNumber through the
 * ResponseFieldMapper interface, delegating all reading to the companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PickupPhoneNumber

class PickupPhoneNumberMapper : ResponseFieldMapper<PickupPhoneNumber> {
    override fun map(reader: ResponseReader): PickupPhoneNumber {
        return PickupPhoneNumber.invoke(reader)
    }
}
