/*
 * Reads one phone alert subscription fragment from an Apollo ResponseReader by passing the reader
 * straight to that class's companion invoke, with no extra logic.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsPhoneAlertSubscriptionMapper : ResponseFieldMapper<CommunicationPreferencesV2Query.AsPhoneAlertSubscription> {
  public override fun map(reader: ResponseReader): CommunicationPreferencesV2Query.AsPhoneAlertSubscription =
      CommunicationPreferencesV2Query.AsPhoneAlertSubscription.invoke(reader)
}
