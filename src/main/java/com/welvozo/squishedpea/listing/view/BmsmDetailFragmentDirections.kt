/*
 * Builds the navigation action from the BMSM detail screen to the product detail screen, carrying
 * a product id and a name.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class BmsmDetailFragmentDirections private constructor() {
  data class ActionProductBmsmDetailFragmentToProductDetailFragment(
    val prodIdArg: String?,
    val prodName: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_productBmsmDetailFragment_to_productDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values may be null, and putString still stores the key with a null value, so the
        // target finds the key present.
        result.putString("prodIdArg", this.prodIdArg)
        result.putString("prodName", this.prodName)
        return result
      }
  }

  companion object {
    fun actionProductBmsmDetailFragmentToProductDetailFragment(prodIdArg: String?, prodName: String?):
        NavDirections = ActionProductBmsmDetailFragmentToProductDetailFragment(prodIdArg, prodName)
  }
}
