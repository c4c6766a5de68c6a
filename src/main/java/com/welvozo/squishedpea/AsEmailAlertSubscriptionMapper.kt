/*
 * Reads one phone-less email alert subscription fragment from an Apollo ResponseReader by passing
 * the reader straight to that class's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsEmailAlertSubscriptionMapper : ResponseFieldMapper<CommunicationPreferencesV2Query.AsEmailAlertSubscription> {
  public override fun map(reader: ResponseReader): CommunicationPreferencesV2Query.AsEmailAlertSubscription =
      CommunicationPreferencesV2Query.AsEmailAlertSubscription.invoke(reader)
}
