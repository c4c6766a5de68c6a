/*
 * Maps an Apollo ResponseReader to a non-null DriverInfo by handing the reader to DriverInfo's
 * companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DriverInfo

class DriverInfoMapper : ResponseFieldMapper<DriverInfo> {
    override fun map(reader: ResponseReader): DriverInfo {
        return DriverInfo.invoke(reader)
    }
}
