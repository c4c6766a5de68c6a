/*
 * Runs the CMS GraphQL query built from a CMSQueryInput and takes the parts of the first scheduled
 * content in the first region content. It returns Success with that list. It returns NullOrEmpty
 * when any step of that path is null or when an HTTP error is logged, and other exceptions reach
 * the caller.
 */
package com.welvozo.squishedpea.common.cms.data.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.welvozo.squishedpea.GetCmsWithMessageKeyAndTextQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import timber.log.Timber

class CMSDataSource(
    private val serverClient: ApolloClient,
) {

    suspend fun getCmsWithMessageKeyAndText(
        cmsQueryInput: CMSQueryInput
    ): PeapodResult<List<GetCmsWithMessageKeyAndTextQuery.Part?>> {
        try {
            val appUserSession = serverClient
                .query(
                    GetCmsWithMessageKeyAndTextQuery(
                        cmsQueryInput.appTargeting,
                        cmsQueryInput.screenSize,
                        cmsQueryInput.serviceLocationId,
                        Input.optional(cmsQueryInput.regions)
                    )
                )
                .await()

            // Only the first region content and its first content are read, and any further
            // entries are ignored.
            val data = appUserSession.data?.cmsContentV2?.regionContents
                ?.firstOrNull()?.asRegionContent
                ?.contents?.firstOrNull()?.scheduledContentData?.parts

            if (data != null)
                return PeapodResult.Success(data)

        } catch (e: ApolloHttpException) {
            Timber.e(e, "Error when requesting Cms Contents In Charity Donation from Graphql")
        }

        return PeapodResult.NullOrEmpty
    }
}
