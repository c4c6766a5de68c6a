/*
 * Adapts the parsing of UserSubscriptionsQuery.Current to Apollo's ResponseFieldMapper interface:
 * map passes the reader straight to Current.read, which builds the object.
 */
package com.welvozo.squishedpea

class CurrentCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.Current> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.Current {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Current.RESPONSE_FIELDS
    return UserSubscriptionsQuery.Current.read(reader)
  }
}
