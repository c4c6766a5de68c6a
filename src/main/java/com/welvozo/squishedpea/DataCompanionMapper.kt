/*
 * Builds CommunicationPreferencesV2Query.Data from a ResponseReader the same way the query's own
 * responseFieldMapper does. It reads the list field and parses each element with
 * CommunicationPreferencesV2.invoke through a nested object reader. Because it reuses Data's field
 * definition, its argument bindings and nullability are identical to the query's.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<CommunicationPreferencesV2Query.Data> {
  public override fun map(reader: ResponseReader): CommunicationPreferencesV2Query.Data =
      CommunicationPreferencesV2Query.Data(
    communicationPreferencesV2 = reader.readList<CommunicationPreferencesV2Query.CommunicationPreferencesV2>(RESPONSE_FIELDS[0]!!)  {
          it.readObject<CommunicationPreferencesV2Query.CommunicationPreferencesV2> {
      reader ->
      CommunicationPreferencesV2Query.CommunicationPreferencesV2.invoke(reader) 
      } 
    }  
  )

  public companion object {
    // An alias to Data.RESPONSE_FIELDS, so index 0 refers to the same list field definition the
    // query itself uses.
    private val RESPONSE_FIELDS: Array<ResponseField> = CommunicationPreferencesV2Query.Data.RESPONSE_FIELDS
  }
}
