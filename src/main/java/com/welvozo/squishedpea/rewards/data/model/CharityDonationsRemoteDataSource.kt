/*
 * Fetches charity donation CMS content and submits point donations over GraphQL through the
 * injected ApolloClient, wrapping each outcome in a PeapodResult. The content query reuses one
 * shared region parameter on every call. The two methods share no other state and can be called in
 * any order.
 */
package com.welvozo.squishedpea.rewards.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.welvozo.squishedpea.GetCmsContentsInCharityDonationQuery
import com.welvozo.squishedpea.RedeemLoyaltyDonationsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.AppTargets
import com.welvozo.squishedpea.type.RegionParam
import com.welvozo.squishedpea.type.ScreenSizes
import timber.log.Timber

class CharityDonationsRemoteDataSource(private val serverClient: ApolloClient) {
    /**
     * Built once per instance and sent with every content query: it asks for the single
     * "loyalty_donations" region, limited to one result.
     */
    private val regionParams = Input.optional(
        listOf(
            RegionParam(
                region = "loyalty_donations",
                limit = Input.optional(1)
            )
        )
    )

    suspend fun getCmsContentsInCharityDonation(
        targets: AppTargets,
        sizes: ScreenSizes,
        serviceLocationId: String,
    ): PeapodResult<List<GetCmsContentsInCharityDonationQuery.Part?>> {
        // Only ApolloHttpException is turned into a Failure carrying its HTTP code; any other
        // exception reaches the caller.
        return try {
            val res = serverClient.query(
                GetCmsContentsInCharityDonationQuery(
                    targets,
                    sizes,
                    serviceLocationId,
                    regionParams
                )
            ).await()

            // Follows the first region, then its first content, down to its parts. A missing link,
            // or a region that is not a RegionContent, yields null.
            val cmsContentParts = res.data?.cmsContentV2
                ?.regionContents?.firstOrNull()?.asRegionContent
                ?.contents?.firstOrNull()?.scheduledContentData?.parts

            return if (cmsContentParts != null) {
                PeapodResult.Success(cmsContentParts)
            } else {
                // When no parts come back, the message is the first error's "statusText" attribute
                // as text. If there is no such attribute, Kotlin's nullable toString gives "null".
                PeapodResult.Failure(Exception(res.errors?.firstOrNull()
                    ?.customAttributes?.get("statusText").toString())
                )
            }
        } catch (e: ApolloHttpException) {
            Timber.e(e, "Error when requesting Cms Contents In Charity Donation from Graphql")
            PeapodResult.Failure(e, e.code())
        }
    }

    /**
     * Sends the donation mutation with the card number and point count. A response without data
     * becomes NullOrEmpty.
     */
    suspend fun getRedeemDonations(
        cardNumber: String,
        points: Int
    ): PeapodResult<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation> {
        return try {
            val res = serverClient.mutate(RedeemLoyaltyDonationsMutation(cardNumber, points)).await()
            val redeemLoyaltyDonationsResponse = res.data?.redeemLoyaltyDonation
            if (redeemLoyaltyDonationsResponse != null) {
                PeapodResult.Success(redeemLoyaltyDonationsResponse)
            } else PeapodResult.NullOrEmpty
        } catch (e: ApolloHttpException) {
            PeapodResult.Failure(e, e.code())
        } catch (e: Exception) {
            // Non-HTTP exceptions become a Failure without a status code and are not logged.
            PeapodResult.Failure(e)
        }
    }
}
