/*
 * Adapts the parsing of UserSubscriptionsQuery.Past to ResponseFieldMapper: map forwards the
 * reader to Past.read.
 */
package com.welvozo.squishedpea

class PastCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.Past> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.Past {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Past.RESPONSE_FIELDS
    return UserSubscriptionsQuery.Past.read(reader)
  }
}
