/*
 * Runs each ad-related remote call on an injected coroutine dispatcher, so callers can use these
 * suspend functions from any context. The ad request methods read catalog and content standard IDs
 * from RemoteConfig when they are called. They pass those IDs with the slot, screen and search
 * values to the data source and return its result unchanged. The impression and click methods pick
 * an ID from User and stamp the current time before calling the data source. The class keeps no
 * mutable state, so the methods can be called in any order.
 */
package com.elralix.repository

import com.elralix.datasource.ElraLixRemoteDataSource
import com.elralix.datasource.FilterScreen
import com.elralix.model.CitrusAd
import com.elralix.model.CitrusAdBelowBannerX
import com.elralix.model.ElraLixResponse
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.di.IoDispatcher
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When the class is built by hand, the dispatcher argument can be left out and defaults to
 * Dispatchers.IO.
 */
class ElraLixRepository @Inject constructor(
    private val elraLixRemoteDataSource: ElraLixRemoteDataSource,
    private val user: User,
    private val remoteConfig: RemoteConfig,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getElraLixDetails(
        slotId: String,
        screenName: String,
        searchTerm: String,
    ): ElraLixResponse? {
        // The config values are read inside the block on every call, so an updated config takes
        // effect on the next request.
        return withContext(dispatcher) {
            val catalogIdResponse = remoteConfig.citrusAdCatalogId
            val catalogContentStandardId = remoteConfig.citrusAdContentStandardId
            // Whatever the data source returns, including null, goes straight back to the caller
            // with no fallback.
            elraLixRemoteDataSource.elraLixCall(
                catalogIdResponse,
                catalogContentStandardId,
                slotId,
                screenName,
                searchTerm
            )
        }
    }

    suspend fun getNativeShelfHeader(
        serviceLocationId: String,
        searchKeyword: String,
    ): PeapodResult<List<ShelfBannerQuery.Content>> =
        withContext(dispatcher) {
            // The labelled return makes the data source's PeapodResult the value of withContext,
            // so any error wrapping comes from the data source.
            return@withContext elraLixRemoteDataSource.getNativeShelfHeader(
                serviceLocationId,
                searchKeyword
            )
        }

    suspend fun getCitrusBelowBannerXDetails(
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen,
    ): List<CitrusAdBelowBannerX>? {
        return withContext(dispatcher) {
            val catalogIdResponse = remoteConfig.citrusAdCatalogId
            // Both banner-X calls read the banner-X content standard ID, unlike
            // getElraLixDetails, while sharing the same catalog ID.
            val catalogContentStandardId = remoteConfig.citrusAdContentStandardIdBannerX
            elraLixRemoteDataSource.citrusCallForBelowBannerX(
                catalogIdResponse,
                catalogContentStandardId,
                slotId,
                screenName,
                searchTerm,
                filterScreen
            )
        }
    }

    suspend fun getCitrusBannerXDetails(
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen,
    ): List<CitrusAd>? {
        return withContext(dispatcher) {
            val catalogIdResponse = remoteConfig.citrusAdCatalogId
            // This uses the same ID pair as the below-banner call; only the data source method and
            // the element type of the list differ.
            val catalogContentStandardId = remoteConfig.citrusAdContentStandardIdBannerX
            elraLixRemoteDataSource.citrusBannerXCall(
                catalogIdResponse,
                catalogContentStandardId,
                slotId,
                screenName,
                searchTerm,
                filterScreen
            )
        }
    }

    suspend fun getElraLixImpressionsDetails(adId: String) {
        withContext(dispatcher) {
            // The loyalty ID is used when it is non-empty; for example, loyaltyId "" and userId
            // "u1" sends "u1". The userEmail argument holds whichever ID is chosen.
            val userEmail = user.loyaltyId.ifEmpty { user.userId }
            // An empty adId skips the report entirely, and the function still returns normally.
            // The timestamp is the current epoch milliseconds, formatted by the shared ISO
            // formatter.
            if (adId.isNotEmpty())
                elraLixRemoteDataSource.elraLixImpressionsCall(
                    adId,
                    userEmail,
                    DateTimeFormatter.isoDateTimeFormat.format(Date().time)
                )
        }
    }

    suspend fun getElraLixClickDetails(adId: String) {
        withContext(dispatcher) {
            // The ID choice and the empty-adId guard match the impression method; only the data
            // source call differs.
            val userEmail = user.loyaltyId.ifEmpty { user.userId }

            if (adId.isNotEmpty())
                elraLixRemoteDataSource.elraLixClickCall(
                    adId,
                    userEmail,
                    DateTimeFormatter.isoDateTimeFormat.format(Date().time)
                )
        }
    }
}
