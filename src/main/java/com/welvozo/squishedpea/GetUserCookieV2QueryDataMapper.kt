/*
 * Parses GetUserCookieV2Query.Data from a reader the same way the query's own responseFieldMapper
 * does. It throws through !! when userCookiesV2 is null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserCookieV2QueryDataMapper : ResponseFieldMapper<GetUserCookieV2Query.Data> {
    override fun map(responseReader: ResponseReader): GetUserCookieV2Query.Data {
        return GetUserCookieV2Query.Data(responseReader.readString(GetUserCookieV2Query.Data.fields[0])!!)
    }
}
