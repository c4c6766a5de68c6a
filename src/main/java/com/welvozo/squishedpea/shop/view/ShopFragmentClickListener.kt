/*
 * Handles shop screen clicks chosen by listenerCase. Case 0 opens product search through a deep
 * link, case 1 toggles the activity's drawer, case 2 moves to past purchases, and any other value
 * moves to the shopping list. Each branch first does its navigation or drawer action, then reports
 * the click through MainActivityAnalyticsHelper.trackClick using localized strings from the
 * fragment.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class ShopFragmentClickListener(val fragment: ShopFragment, val listenerCase: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerCase) {
            0 -> {
                // Product search is reached through a deep link URI, while the other destinations
                // use navigation actions.
                fragment.navigateToDeepLink(DeeplinkConstant.getProductSearchUri())

                // The six-argument call passes an empty string as its fourth value and repeats the
                // hint text as its fifth.
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.search_product_hint),
                    fragment.getString(R.string.search_action),
                    fragment.getString(R.string.shop_tab),
                    "",
                    fragment.getString(R.string.search_product_hint),
                    fragment.getString(R.string.search)
                )
            }

            1 -> {
                (fragment.activity as MainActivity).toggleDrawer()
                // The drawer click uses the three-argument form, with no label fields.
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.navigation),
                    fragment.getString(R.string.navigation_action),
                    fragment.getString(R.string.shop_tab)
                )
            }

            2 -> {
                fragment.navigateIfCurrentDestination(ShopFragmentDirections.actionToPastPurchasesFragment())

                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.past_purchases_single_line),
                    fragment.getString(R.string.past_purchases_intent),
                    fragment.getString(R.string.shop_tab),
                    "",
                    fragment.getString(R.string.past_purchases_single_line),
                    fragment.getString(R.string.analytics_account)
                )
            }

            else ->{
                // Any value other than 0, 1 or 2 lands here, so an unknown listenerCase still
                // navigates to the shopping list.
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_shoppingListFragment))

                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.shopping_list_title),
                    fragment.getString(R.string.shopping_list_intent),
                    fragment.getString(R.string.shop_tab),
                    "",
                    fragment.getString(R.string.shopping_list_title),
                    fragment.getString(R.string.save)
                )
            }
        }
    }
}
