/*
 * Handles the two buttons of the sort configuration screen. BACK_CLICKS navigates up and logs a
 * cancel, while any other value hands the chosen sort order back to the previous screen, navigates
 * up and logs the selection.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class ShoppingListFilterClickListener(val fragment: ShoppingListFilterConfigFragment, val listenerCase: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when(listenerCase){
            BACK_CLICKS  ->{
                fragment.navigateUp()
                ShopAnalyticsHelper.trackDialogClick(
                    fragment.getString(R.string.filter_back_btn),
                    fragment.getString(R.string.filter_back_btn),
                    fragment.getString(R.string.shopping_list_settings),
                    fragment.getString(R.string.filter_cancel)
                )
            }

            else -> {
                val bundle = Bundle()
                // The raw value is null when sortOrder is null, and putString stores that null as
                // it is.
                bundle.putString("SORT_PARAM_KEY", fragment.sortOrder?.rawValue)
                // The previous back stack entry is read before navigateUp, since after navigating
                // it would be the current entry. The bundle goes into its saved state under the
                // same key used inside the bundle.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("SORT_PARAM_KEY", bundle)
                fragment.navigateUp()
                // Maps the raw sort value to a readable label. For example, DESCRIPTION_ASC is
                // logged as name a-z, and any unlisted value is logged as department.
                ShopAnalyticsHelper.trackSortSelection(
                    when (fragment.sortOrder!!.rawValue) {
                        "DATE_DESC" -> "date added: most recent"
                        "DEPARTMENT_ASC" -> "department"
                        "DESCRIPTION_ASC" -> "name a-z"
                        "PRODUCT_LOCATION" -> "product location"
                        else -> "department"
                    }
                )
            }
        }
    }

  companion object{
      /**
       * Any other value passed as listenerCase takes the apply path.
       */
      const val BACK_CLICKS = 0
  }
}
