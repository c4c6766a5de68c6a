/*
 * Holds the CMS query arguments, which default to native targeting, mobile screen size and the
 * resource_bundle region.
 */
package com.welvozo.squishedpea.common.cms.data.datasource

import com.welvozo.squishedpea.type.AppTargets
import com.welvozo.squishedpea.type.RegionParam
import com.welvozo.squishedpea.type.ScreenSizes
import com.welvozo.squishedpea.utils.extension.Exclude

data class CMSQueryInput(
    val serviceLocationId: String = "",
    val appTargeting: AppTargets = AppTargets.NATIVE,
    val screenSize: ScreenSizes = ScreenSizes.MOBILE,
    val regions: List<RegionParam> = listOf(RegionParam(region = "resource_bundle")),
    val date: String = "",
    @Exclude
    var lastUpdatedOn: Long = 0L,
    @Exclude
    var fetchDataInProgress: Boolean = false,
)
