package app.listeners

import app.ui.ReviewCompleteListener
import android.content.Context
import android.view.Menu
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.welvozo.squishedpea.GetStoresQuery
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.view.ApplyPromoCodeFragment
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.cart.view.SavingsDialogFragment
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.cart.view.adapter.CartTotalsRecyclerAdapter
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment
import com.welvozo.squishedpea.checkout.view.CheckoutTimeSlotView
import com.welvozo.squishedpea.customviews.ContextualModuleWidget
import com.welvozo.squishedpea.databinding.BottomSheetCheckoutConfirmationBinding
import com.welvozo.squishedpea.databinding.DeliSearchBarBinding
import com.welvozo.squishedpea.databinding.FragmentApplyPromocodeBinding
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.databinding.FragmentSavingsDialogBinding
import com.welvozo.squishedpea.databinding.LayoutFlybuyBottomSheetAllsetBinding
import com.welvozo.squishedpea.deli.DeliActivity
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.deli.storesearch.view.adapter.DeliStoresSearchAdapter
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.home.ui.adapter.CmsSimpleTileAdapter
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.home.utils.OrderStatusModulesAnalyticsHelper
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.listing.view.ProductDetailFragmentDirections
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.getStringFromView
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Locale
import org.json.JSONArray

/**
 * One shared click listener that switches on caseId; target and argument are cast per case, so a
 * caseId paired with objects of other types throws ClassCastException on click.
 */
class ConsentDispatchClickListener(
    val caseId: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any caseId above 28 falls to the else branch and is treated as a ProductDetailFragment
        // with a Product.ExtendedInfo.
        when (caseId) {
            0 -> {
                val owner = target as a.a.a.a.a.j.a_2
                val s = argument as Snackbar
                s.b(3)
                // The flag is only ever set to true here, so repeated clicks leave it unchanged.
                if (!owner.a_5) {
                    owner.a_5 = true
                }
            }
            1 -> {
                val owner = target as a.a.a.a.a.j.b_2
                val s = argument as Snackbar
                s.b(3)
                if (!owner.a_5) {
                    owner.a_5 = true
                }
            }
            2 -> {
                val h = target as a.a.a.a.b.f.j_2
                val item = argument as a.a.a.a.b.f.j_2.a_2
                // Unchecks the previously selected item before checking the new one, keeping at
                // most one item checked; i0 is null before the first selection.
                h.i0?.isChecked = false
                item.d0.isChecked = true
                h.i0 = item.d0
            }
            3 -> {
                val item = target as a.a.a.a.b.f.l_2.a_2
                val vendor = argument as a.a.a.a.b.a.i
                item.g0.invoke(vendor.a)
            }
            4 -> {
                val item = target as a.a.a.a.b.f.q.a_2
                val vendor = argument as a.a.a.a.b.a.i
                item.h0.invoke(vendor.a)
            }
            5 -> {
                val f = target as a.a.a.a.b.h.b_2
                val prop = argument as a.a.a.a.b.e.q
                a.a.a.a.a.h_2.j(f.requireContext(), prop.l.b)
            }
            6 -> {
                val f = target as a.a.a.a.b.h.g_2
                val binding = argument as a.a.a.a.c.f_2
                val checked = binding.f.isChecked
                val viewModel = f.q()
                val ids = viewModel.m
                // Both collections are cleared first so a repeated click rebuilds them from
                // viewModel.q instead of appending duplicates.
                ids.clear()
                val idsByKey = viewModel.n
                idsByKey.clear()
                for (sdkItem in a.a.a.a.a.c.u.c(viewModel.q) as Iterable<a.a.a.a.b.a.f_2>) {
                    ids.add(sdkItem.a)
                    val key = viewModel.k.c(sdkItem.a)
                    if (key != null) {
                        // Every key maps to the same ids list, not a snapshot, so all entries see
                        // the complete id set once the loop ends and change with any later edit to
                        // ids.
                        idsByKey.put(key, ids)
                    }
                }
                val sdk = viewModel.c
                if (sdk != null) {
                    val array = JSONArray()
                    for (id in ids) {
                        array.put(id)
                    }
                    // The SDK update runs only when viewModel.c is non-null; the local lists and
                    // viewModel.d() still run without it.
                    sdk.updateAllSDKConsentStatus(array, checked)
                }
                // Runs after the consent update so it sees the rebuilt ids.
                viewModel.d()
            }
            7 -> {
                val f = target as a.a.a.a.b.h.m
                val binding = argument as a.a.a.a.c.h_2
                val checked = binding.c.isChecked
                val viewModel = f.u()
                viewModel.e?.updateAllVendorsConsentLocal(a.a.a.a.a.c.u.c(viewModel.h) as String, checked)
                viewModel.f()
            }
        }
    }
}
