/*
 * Exposes UserPreference.fromReader through the ResponseFieldMapper interface, so the preference
 * object can be parsed on its own from a reader positioned at that object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserClippedCouponPreferenceUserPreferenceMapper : ResponseFieldMapper<GetUserClippedCouponPreferenceQuery.UserPreference> {
    override fun map(responseReader: ResponseReader): GetUserClippedCouponPreferenceQuery.UserPreference {
        return GetUserClippedCouponPreferenceQuery.UserPreference.fromReader(responseReader)
    }
}
