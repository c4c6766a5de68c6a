/*
 * Parses GetUserCookieQuery.Data from a reader the same way the query's own responseFieldMapper
 * does. It throws through !! when userCookies is null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserCookieQueryDataMapper : ResponseFieldMapper<GetUserCookieQuery.Data> {
    override fun map(responseReader: ResponseReader): GetUserCookieQuery.Data {
        return GetUserCookieQuery.Data(responseReader.readString(GetUserCookieQuery.Data.fields[0])!!)
    }
}
