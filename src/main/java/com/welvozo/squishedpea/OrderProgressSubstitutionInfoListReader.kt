/*
 * Reads one list item as a nested SubstitutionInfo by applying a new SubstitutionInfoReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderProgressSubstitutionInfoListReader :
    Function1<ResponseReader.ListItemReader, GetOrderStatusV2Query.SubstitutionInfo> {
    /**
     * A null item makes the !! throw a NullPointerException.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetOrderStatusV2Query.SubstitutionInfo = reader.readObject { reader ->
        SubstitutionInfoReader()(reader)
    }!!
}
