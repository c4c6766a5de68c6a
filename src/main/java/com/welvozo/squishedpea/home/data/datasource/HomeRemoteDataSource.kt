/*
 * Fetches a retailer's home page CMS regions and coupon regions through two GraphQL queries dated
 * today. Each method builds its query, suspends on the Apollo client until it answers, and returns
 * the region list. Any exception is logged and becomes null.
 */
package com.welvozo.squishedpea.home.data.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.GetCMSCouponInHomeScreenQuery
import com.welvozo.squishedpea.utils.DateTimeFormatter
import timber.log.Timber

class HomeRemoteDataSource constructor(
    private val serverClient: ApolloClient
) {

    suspend fun getHomePageCms(retailerId: String): List<GetCMSContentInHomePageQuery.RegionContent>? {
        return try {

            val today = DateTimeFormatter.getTodayDate()
            val query = GetCMSContentInHomePageQuery(today, retailerId)
            val result = serverClient.query(query).await()
            // Gives null when the response has no data or any link in the chain is missing, so
            // callers see the same null for an empty answer as for an error.
            result.data?.cmsContentV2?.regionContents

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetCMSContentInHomePage from Graphql")
            null
        }
    }

    suspend fun getHomePageCmsCoupons(retailerId: String): List<GetCMSCouponInHomeScreenQuery.RegionContent>? {
        return try {

            val today = DateTimeFormatter.getTodayDate()
            val query = GetCMSCouponInHomeScreenQuery(today, retailerId)
            val result = serverClient.query(query).await()
            // The null cases match the content query above.
            result.data?.cmsContentV2?.regionContents

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetCMSCouponInHomeScreen from Graphql")
            null
        }
    }
}
