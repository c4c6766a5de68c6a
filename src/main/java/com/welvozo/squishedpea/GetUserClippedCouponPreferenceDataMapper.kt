/*
 * Builds the clipped-coupon query's Data from a response reader. It reads the single
 * userPreference object field and passes the nested reader to UserPreference.fromReader. A null
 * object gives Data with a null preference.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserClippedCouponPreferenceDataMapper : ResponseFieldMapper<GetUserClippedCouponPreferenceQuery.Data> {
    override fun map(responseReader: ResponseReader): GetUserClippedCouponPreferenceQuery.Data {
        return GetUserClippedCouponPreferenceQuery.Data(
            responseReader.readObject<GetUserClippedCouponPreferenceQuery.UserPreference>(GetUserClippedCouponPreferenceQuery.Data.fields[0]) { reader ->
                GetUserClippedCouponPreferenceQuery.UserPreference.fromReader(reader)
            }
        )
    }
}
