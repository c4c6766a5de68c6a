/*
 * Adapts the parsing of UserSubscriptionsQuery.Pending to ResponseFieldMapper: map forwards the
 * reader to Pending.read.
 */
package com.welvozo.squishedpea

class PendingCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.Pending> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.Pending {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Pending.RESPONSE_FIELDS
    return UserSubscriptionsQuery.Pending.read(reader)
  }
}
