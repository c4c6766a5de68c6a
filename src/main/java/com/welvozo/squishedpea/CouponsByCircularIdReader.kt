/*
 * Wraps CouponsByCircularId.read as a plain function, so it can be passed wherever a reader
 * function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.CouponsByCircularId

internal val CouponsByCircularIdReader: (ResponseReader) -> CouponsByCircularId =
    { reader ->
        CouponsByCircularId.read(
            reader
        )
    }
