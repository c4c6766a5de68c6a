/*
 * Adapts PreferredInStore's companion parser to Apollo's ResponseFieldMapper, holding no state so
 * one instance can map any number of objects.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PreferredInStore

class PreferredInStoreMapper : ResponseFieldMapper<PreferredInStore> {
    override fun map(reader: ResponseReader): PreferredInStore {
        return PreferredInStore.invoke(reader)
    }
}
