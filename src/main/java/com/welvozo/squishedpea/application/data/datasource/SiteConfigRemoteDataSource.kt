/*
 * Fetches site configuration from the GraphQL server through Apollo and wraps each outcome in
 * PeapodResult. Each method suspends on its query, returns Success when the response carries data,
 * NullOrEmpty when it carries none, and hands any thrown exception to AppendHelper.logFailure,
 * whose return value becomes the result.
 */
package com.welvozo.squishedpea.application.data.datasource

import androidx.constraintlayout.core.AppendHelper

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.coroutines.await
import com.google.gson.Gson
import com.welvozo.squishedpea.GetSiteConfigQuery
import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.siteconfig.SiteConfigData

import javax.inject.Inject

/**
 * Remote data source for Site Config.
 */
class SiteConfigRemoteDataSource @Inject constructor(
    private val serverClient: ApolloClient
) {
    /**
     * Get site config from server.
     */
    suspend fun getSiteConfig(): PeapodResult<SiteConfigData> =
        try {
            // The whole response data object is turned into JSON and parsed again by Gson into
            // SiteConfigData, so that class's field names must match the query's JSON shape.
            serverClient.query(GetSiteConfigQuery()).await().data?.let {
                PeapodResult.Success(
                    Gson().fromJson(it.toJson(), SiteConfigData::class.java)
                )
            } ?: PeapodResult.NullOrEmpty
        } catch (ex: Exception) {
            // Logs the error and wraps it into a failure result
            AppendHelper.logFailure(
                ex, "Error When Requesting To getSiteConfig from Graphql", arrayOf<Any>(), ex, null, 2, null
            )
        }


    /**
     * Get `store by number` attribute from the Site Config data by a certain [storeByNumber] and [attributeName]
     */
    suspend fun getSiteConfigStoreByAttribute(
        storeByNumber: String,
        attributeName: String
    ): PeapodResult<GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute> =
        try {
            // Both arguments are sent as present optional inputs built from the given strings.
            serverClient.query(
                GetSiteConfigStoreByAttributeQuery(
                    storeNumber = Input.optional(storeByNumber),
                    attribute = Input.optional(attributeName)
                )
            ).await().data?.siteConfigStoreAttribute?.let {
                // Missing data or a null siteConfigStoreAttribute both end in NullOrEmpty.
                PeapodResult.Success(
                    it
                )
            } ?: PeapodResult.NullOrEmpty
        } catch (ex: Exception) {
            // Same failure handling as getSiteConfig, differing only in the message.
            AppendHelper.logFailure(
                ex,
                "Error When Requesting To getSiteConfigStoreByAttribute from Graphql",
                arrayOf<Any>(),
                ex,
                null,
                2,
                null
            )
        }
}
