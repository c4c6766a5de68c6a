/*
 * Reads one element of the communicationPreferencesV2 list from an Apollo ResponseReader by
 * passing the reader to the element class's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommunicationPreferencesV2Mapper : ResponseFieldMapper<CommunicationPreferencesV2Query.CommunicationPreferencesV2> {
  public override fun map(reader: ResponseReader): CommunicationPreferencesV2Query.CommunicationPreferencesV2 =
      CommunicationPreferencesV2Query.CommunicationPreferencesV2.invoke(reader)
}
