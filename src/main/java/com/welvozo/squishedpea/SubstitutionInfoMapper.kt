/*
 * Apollo ResponseFieldMapper for SubstitutionInfo; map returns whatever SubstitutionInfo.invoke
 * builds from the reader, adding no parsing of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.SubstitutionInfo

public class SubstitutionInfoMapper : ResponseFieldMapper<SubstitutionInfo> {
  public override fun map(reader: ResponseReader): SubstitutionInfo {
    val field = SubstitutionInfo.FIELDS

    return SubstitutionInfo.invoke(reader)
  }
}
