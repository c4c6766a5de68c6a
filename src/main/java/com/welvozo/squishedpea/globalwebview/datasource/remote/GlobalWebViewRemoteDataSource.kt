/*
 * Fetches the user's cookie string and the web URL from the GraphQL server as PeapodResult values.
 * Each suspend call takes the Apollo client from the dagger Lazy, which builds it on first use,
 * and awaits the query. A missing field maps to NullOrEmpty and a present one to Success. Any
 * thrown Exception becomes the value of AppendHelper.errorResult, so callers get a result rather
 * than an exception.
 */
package com.welvozo.squishedpea.globalwebview.datasource.remote

import androidx.constraintlayout.core.AppendHelper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetUserCookieQuery
import com.welvozo.squishedpea.GetUserCookieV2Query
import com.welvozo.squishedpea.GetWeburlQuery
import com.welvozo.squishedpea.ReturnCreateTokenMutation
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import dagger.Lazy

/**
 * Requests the data the global web view needs through GraphQL.
 * */
class GlobalWebViewRemoteDataSource(
    private val serverClient: Lazy<ApolloClient>,
    private val remoteConfig: RemoteConfig,
) {

    suspend fun getUserCookies(): PeapodResult<String> {
        return try {
            // The remote config flag picks the V2 query over the original one; both map their
            // result the same way.
            if (remoteConfig.apiUseUserCookiesV2) {
                val graphQlQueryRequest = GetUserCookieV2Query()
                val apolloRequest = serverClient.get().query(graphQlQueryRequest)

                // await suspends until the response arrives; an error it throws goes to the catch
                // below.
                val call = apolloRequest.await()
                // Null data and a null field both give NullOrEmpty; an empty string is not null
                // and comes back as Success.
                when (val cookies = call.data?.userCookiesV2) {
                    null -> PeapodResult.NullOrEmpty
                    else -> PeapodResult.Success(cookies)
                }
            } else {
                val graphQlQueryRequest = GetUserCookieQuery()
                val apolloRequest = serverClient.get().query(graphQlQueryRequest)
                val call = apolloRequest.await()
                when (val cookies = call.data?.userCookies) {
                    null -> PeapodResult.NullOrEmpty
                    else -> PeapodResult.Success(cookies)
                }
            }
        } catch (exception: Exception) {
            AppendHelper.errorResult(exception, "Error When Requesting getUserCookies from Graphql", arrayOf<Any>(), exception, null, 2, null)
        }
    }


    // Calls the GraphQL query that returns the URL to display in the web view.
    suspend fun initWebUrlRequest(): PeapodResult<String> {
        return try {
            val graphQlQueryRequest = GetWeburlQuery()
            val apolloRequest = serverClient.get().query(graphQlQueryRequest)

            val call = apolloRequest.await()
            // As with cookies, only a null web URL gives NullOrEmpty.
            when (val webUrl = call.data?.webUrl) {
                null -> PeapodResult.NullOrEmpty
                else -> PeapodResult.Success(webUrl)
            }
        } catch (exception: Exception) {
            AppendHelper.errorResult(exception, "Error When Requesting initWebUrlRequest from Graphql", arrayOf<Any>(), exception, null, 2, null)
        }
    }

    suspend fun returnCreateToken(): PeapodResult<*> {
        return try {
            serverClient.get()
            ReturnCreateTokenMutation.QUERY_DOCUMENT
            // The mutation is never sent, so this always ends in the error result.
            throw NullPointerException()
        } catch (exception: Exception) {
            AppendHelper.errorResult(exception, "Error When Requesting returnCreateToken from Graphql", arrayOf<Any>(), exception, null, 2, null)
        }
    }
}
