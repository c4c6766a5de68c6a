/*
 * Routes each click to one of four actions chosen by an integer case code, casting the untyped
 * target and argument to the types that case expects. The cases navigate up, open the deli cart as
 * if its menu item were picked, or pass a cart item or past-purchase product to an adapter's click
 * callback. Any other code does nothing.
 */
package app.listeners

import android.view.Menu
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.welvozo.squishedpea.deli.DeliActivity
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.R

/**
 * The target and argument must match the casts in the branch for caseId, or the click throws
 * ClassCastException.
 */
class DispatchClickListener(
    val caseId: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            8 -> {
                val nav = target as NavController
                val config = argument as AppBarConfiguration
                NavigationUI.navigateUp(nav, config)
            }
            20 -> {
                val activity = target as DeliActivity
                val menu = argument as Menu
                val item = menu.findItem(R.id.deliCartFragment)
                // The item is looked up in the supplied menu, so the activity handles it as an
                // options selection.
                activity.onOptionsItemSelected(item)
            }
            21 -> {
                val adapter = target as DeliCartAdapter
                val item = argument as DeliCartItem
                // The callback is nullable, so the click is ignored when no handler is set.
                adapter.onItemClick?.invoke(item)
            }
            26 -> {
                val adapter = target as PastPurchaseCarouselAdapter
                val currentModuleItem = argument as PastPurchasesListViewModel.DataItem.ProductItem
                // Only the product inside the item reaches the callback.
                adapter.onProductClick?.invoke(currentModuleItem.product)
            }
        }
    }
}
