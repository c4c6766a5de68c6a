package com.welvozo.squishedpea.save.view

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.utils.DeeplinkConstant

/**
 * The save tab's ways to its other screens: the shopping list, the weekly ad (the storefront loads the current
 * flyer itself), all coupons and the clipped coupons.
 */
object ScreenManager {
    fun presentSavedListScreen(navController: NavController) = navController.navigate(DeeplinkConstant.getShoppingListUri())

    fun presentWeeklyAdScreen(navController: NavController, title: String) =
        navController.navigate(R.id.action_saveFragment_to_storefrontFragment, bundleOf("loadWithoutUrl" to true))

    fun presentSaveTabAllCouponListScreen(navController: NavController) =
        navController.navigate(R.id.action_saveFragment_to_allCouponsFragment)

    fun presentToClippedCouponScreen(navController: NavController, source: String) =
        navController.navigate(R.id.action_saveFragment_to_clippedCouponsFragment)
}
