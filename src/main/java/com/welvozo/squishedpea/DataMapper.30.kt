package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<LogoutMutation.Data> {
    override fun a(reader: RealResponseReader): LogoutMutation.Data {
        return LogoutMutation.Data(
            logout = reader.e(LogoutMutation.Data.FIELDS[0], LogoutReader) as LogoutMutation.Logout?
        )
    }
}
