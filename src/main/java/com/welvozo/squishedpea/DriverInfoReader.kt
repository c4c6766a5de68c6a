/*
 * Wraps DriverInfo's companion invoke as a function object that takes a ResponseReader and returns
 * a DriverInfo.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DriverInfo

class DriverInfoReader : Function1<ResponseReader, DriverInfo> {
    override fun invoke(reader: ResponseReader): DriverInfo {
        return DriverInfo.invoke(reader)
    }
}
