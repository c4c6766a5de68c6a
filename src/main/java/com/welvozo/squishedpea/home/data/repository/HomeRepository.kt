/*
 * Loads the home-screen CMS content for the current user's store and checks whether a coupon
 * region mentions coupon sets. Each suspend function switches to the injected dispatcher, fetches
 * items through the remote data source, and walks them, keeping only region-typed entries. The
 * only shared state is the two fixed lowercase search terms used by the coupon check.
 */
package com.welvozo.squishedpea.home.data.repository

import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.GetCMSCouponInHomeScreenQuery
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.nullSafeString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@SuppressWarnings("UNCHECKED_CAST", "IfThenToElvis", "RedundantVisibilityModifier",
    "LocalVariableName", "RemoveRedundantBackticks", "ClassName",
    "UNUSED_ANONYMOUS_PARAMETER", "PrivatePropertyName")
class HomeRepository @Inject constructor(
    private val remoteDataSource: HomeRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    // Maps each handled content type (tiles, hero, gallery) to its carousel contents
    suspend fun getCmsContentsInHome(): MutableMap<String, List<GetCMSContentInHomePageQuery.HomePageCarousel>?> =
        withContext(dispatcher) {

            val contentTypeContentsMap = mutableMapOf<String, List<GetCMSContentInHomePageQuery.HomePageCarousel>?>()

            // The store id is read from the injected user at each call; a null result skips the
            // loop and returns an empty map.
            val homePageCarouselItems = remoteDataSource.getHomePageCms(user.storeId)

            // Regions other than the three handled ones are ignored, and a later item with the
            // same region overwrites an earlier one.
            homePageCarouselItems?.forEach { homePageCarouselItem ->

                homePageCarouselItem.asHomePageCarousel?.let { homePageCarouselItemAsHomePageCarousel ->

                    when (homePageCarouselItemAsHomePageCarousel.region) {
                        "home_page_tiles" -> {
                            // requireNoNulls throws IllegalArgumentException if the carousel list
                            // holds a null element, and that exception leaves this function; a
                            // null list is stored as null.
                            contentTypeContentsMap["home_page_tiles"] =
                                homePageCarouselItemAsHomePageCarousel.homePageCarousel?.requireNoNulls()
                        }

                        "home_page_hero" -> {
                            contentTypeContentsMap["home_page_hero"] =
                                homePageCarouselItemAsHomePageCarousel.homePageCarousel?.requireNoNulls()
                        }

                        "home_page_gallery" -> {
                            contentTypeContentsMap["home_page_gallery"] =
                                homePageCarouselItemAsHomePageCarousel.homePageCarousel?.requireNoNulls()
                        }
                    }
                }
            }

            return@withContext contentTypeContentsMap
        }


    /**
     * Both terms are lowercase because they are matched against lowercased text.
     */
    private val couponSetTerm = "coupon set"
    private val couponProductSetTerm = "coupon product set"


    /**
     * Returns true as soon as one item in region home_page_content_2 contains either term, and
     * false otherwise, including when the source returns null.
     */
    suspend fun getCmsCouponsInHome(couponKey: String): Boolean =
        withContext(dispatcher) {

            val coupons: List<GetCMSCouponInHomeScreenQuery.RegionContent>? = remoteDataSource.getHomePageCmsCoupons(couponKey)

            coupons?.forEach { coupon ->
                coupon.asRegionContent?.let { regionContent ->
                    if (regionContent.region == "home_page_content_2") {
                        val htmlContent = regionContent.nullSafeString().lowercase()
                        // Both checks are needed: "coupon product set" does not contain "coupon
                        // set" as a substring, so text with only the longer phrase matches only
                        // the second check.
                        if (htmlContent.contains(couponSetTerm) || htmlContent.contains(couponProductSetTerm)) {
                            return@withContext true
                        }
                    }
                }
            }

            return@withContext false
        }

    companion object {}
}
