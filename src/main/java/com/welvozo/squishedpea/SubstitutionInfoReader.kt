/*
 * Wraps SubstitutionInfo's companion invoke as a function object that takes a ResponseReader and
 * returns a SubstitutionInfo.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.SubstitutionInfo

class SubstitutionInfoReader : Function1<ResponseReader, SubstitutionInfo> {
    override fun invoke(reader: ResponseReader): SubstitutionInfo {
        return SubstitutionInfo.invoke(reader)
    }
}
