/*
 * Lets a list reader parse each list item as one coupon object, by way of the single-object
 * reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.CouponsByCircularId

/**
 * Each list item is read as a nested object and handed to CouponsByCircularIdReader, which calls
 * CouponsByCircularId.read.
 */
internal val CouponsByCircularIdListReader: (ResponseReader.ListItemReader) -> CouponsByCircularId =
    { reader ->
        reader.readObject(CouponsByCircularIdReader)
    }
