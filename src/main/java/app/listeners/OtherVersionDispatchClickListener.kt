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
class OtherVersionDispatchClickListener(
    val caseId: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any caseId above 28 falls to the else branch and is treated as a ProductDetailFragment
        // with a Product.ExtendedInfo.
        when (caseId) {
            9 -> {
                val f = target as ApplyPromoCodeFragment
                val binding = argument as FragmentApplyPromocodeBinding
                f.hideKeyboard()
                // Trimmed so surrounding spaces do not become part of the code; a null field
                // becomes an empty string.
                f.viewModel.applyPromoCode(nullSafeString(binding.etPromoCode.text).trim().toString())
            }
            10 -> { val binding = target as FragmentCartBinding; val f = argument as CartFragment; CartFragment.handleCheckoutClick(binding, f) }
            11 -> {
                val f = target as SavingsDialogFragment
                val binding = argument as FragmentSavingsDialogBinding
                CartAnalyticsHelper.trackClickEvent(
                    f.getString(R.string.learn_more),
                    f.getString(R.string.savings_cart),
                    f.getString(R.string.learn_more_savings_more),
                    f.getString(R.string.learn_more_about_cart_savings),
                    f.getString(R.string.content_type_order)
                )
                binding.tvDisclaimer.visibility = View.GONE
                binding.includeLayoutSavingsFactors.llSavingsFactor.visibility = View.VISIBLE
            }
            12 -> {
                val inputBundle = target as SubstituteSelectionDialogFragment.SubstituteSelectionInputBundle
                val dialog = argument as SubstituteSelectionDialogFragment
                // Reports false to the caller before dismissing, so the result is delivered even
                // though the dialog closes.
                inputBundle.onResult?.invoke(false)
                dialog.dismiss()
            }
            13 -> {
                val adapter = target as CartAdapter
                val item = argument as CartItem.Item
                val callback = adapter.onItemClick
                // The index is computed only when a callback is set.
                if (callback != null) {
                    // position of the item among the cart items only
                    val index = adapter.currentList.filterIsInstance<CartItem.Item>().indexOfFirst { it.id == item.id }
                    callback.invoke(item, index)
                }
            }
            14 -> {
                val adapter = target as CartTotalsRecyclerAdapter
                val ctx = argument as Context
                adapter.onToolTipClick?.invoke(
                    ctx.getString(R.string.driver_tip),
                    ctx.getString(R.string.driver_tool_tip_description)
                )
            }
            15 -> {
                val holder = target as CartTotalsRecyclerAdapter.CartTotalsViewHolder
                val adapter = argument as CartTotalsRecyclerAdapter
                val details = holder.detailsContainer
                // A null details container counts as collapsed, so the click expands it.
                val isExpanded = details != null && details.visibility == View.VISIBLE
                val optionalRow = holder.optionalRow
                val divider = holder.detailsDivider
                val arrow = holder.expandIcon
                if (isExpanded) {
                    arrow?.setImageResource(R.drawable.ic_caret_down)
                    details?.visibility = View.GONE
                    divider?.visibility = View.GONE
                    optionalRow?.visibility = View.GONE
                } else {
                    arrow?.setImageResource(R.drawable.ic_arrow_up)
                    details?.visibility = View.VISIBLE
                    divider?.visibility = View.VISIBLE
                    // The optional row reopens only when hideOptionalRow is not true; null counts
                    // as show.
                    optionalRow?.visibility = if (adapter.hideOptionalRow == true) View.GONE else View.VISIBLE
                }
            }
            16 -> {
                val f = target as CheckoutSummaryFragment
                val binding = argument as BottomSheetCheckoutConfirmationBinding
                f.hideBottomSheet(f.bottomSheetBehavior, binding.checkoutBottomSheetContainer)
            }
            17 -> { val view = target as CheckoutTimeSlotView; val method = argument as CartDataHelper.CartData.ServiceMethod; CheckoutTimeSlotView.onChangeTimeSlotClick(view, method) }
            18 -> {
                val widget = target as ContextualModuleWidget
                val serviceType = argument as ServiceType
                val pickupIntent = getStringFromView(R.string.change_pickup_time_intent, widget)
                // Any service type other than D uses the pickup intent string.
                val intent = if (serviceType == ServiceType.D) getStringFromView(R.string.change_delivery_time_intent, widget) else pickupIntent
                OrderStatusModulesAnalyticsHelper.trackModuleClick(
                    getStringFromView(R.string.change_time, widget),
                    getStringFromView(R.string.time_slot_selector_title, widget),
                    getStringFromView(R.string.home_tab, widget),
                    intent
                )
                // Native cart takes precedence over multiple orders; only one of the three time
                // slot paths runs.
                if (widget.remoteConfig.showNativeCart) {
                    widget.navController.navigate(R.id.action_homeFragment_to_time_slot_selector, null, null, null)
                } else if (widget.remoteConfig.showMultipleOrder) {
                    widget.showMultipleOrderTimeSlots()
                } else {
                    widget.showTimeSlots()
                }
            }
            19 -> {
                val widget = target as ContextualModuleWidget
                val list = argument as List<Product>
                // The progress bar and dimmed card (alpha 0.2) are shown before the callback,
                // which does the fill-cart work.
                widget.binding?.includeFillCart?.let { card ->
                    card.homeFillCartProgressBar.progressBar.visibility = View.VISIBLE
                    card.clFillCart.alpha = 0.2f
                }
                val fillCart = getStringFromView(R.string.fill_cart, widget)
                val homeTab = getStringFromView(R.string.home_tab, widget)
                MainActivityAnalyticsHelper.trackButtonClick(
                    fillCart,
                    getStringFromView(R.string.analytics_fill_cart_last_order, widget),
                    homeTab,
                    "",
                    "",
                    getStringFromView(R.string.order, widget)
                )
                // Nothing more happens when onFillCartClick is null, so the progress bar stays
                // visible.
                widget.onFillCartClick?.invoke(list)
            }
            22 -> {
                val binding = target as DeliSearchBarBinding
                val f = argument as DeliStoreSearchFragment
                // Clearing the text, showing the store list and hiding the cancel button restore
                // the unfiltered search state.
                binding.etDeliSearch.text.clear()
                f.binding.rvDeliStoreSearchList.visibility = View.VISIBLE
                binding.btnDeliCancelSearch.visibility = View.GONE
            }
            23 -> {
                val adapter = target as DeliStoresSearchAdapter
                val storeInfo = argument as GetStoresQuery.Store
                adapter.onStoreClick?.invoke(storeInfo)
            }
            24 -> {
                val f = target as FlyBuyDialogFragment
                val binding = argument as LayoutFlybuyBottomSheetAllsetBinding
                val category = f.getString(R.string.flybuy)
                val inputBundle = f.inputBundle
                val screen = inputBundle.analyticsScreen
                val section = inputBundle.analyticsSection
                val action = f.getString(R.string.action_flybuy_all_set_click)
                // Locale.ROOT keeps the label the same on every device locale.
                val label = f.getString(R.string.flybuy_allset_got_it).lowercase(Locale.ROOT)
                MainActivityAnalyticsHelper.trackEcommerceEvent(
                    EcommerceParam(category, screen, section, action, null, label)
                )
                if (f.remoteConfig.showNativeCart) {
                    // Assumes both recycler views use these adapter types; the cast fails
                    // otherwise.
                    val carType = (binding.rvCarType.adapter as FlyBuyCarTypeAdapter).selectedItem()
                    val carColor = (binding.rvCarColor.adapter as FlyBuyCarColorAdapter).selectedItem()
                    val preferred = f.userProfileViewModel.userPreferredData.value
                    // When the selection matches the saved preference no update is sent; two nulls
                    // also compare equal and dismiss.
                    if (carType?.type == preferred?.carType && carColor?.color == preferred?.carColor) {
                        f.dismiss()
                    } else {
                        // The progress bar is shown before the request; the dialog stays open here
                        // and is not dismissed in this branch.
                        f.binding.includeProgressBar.progressBar.visibility = View.VISIBLE
                        // A missing selection is sent as an empty string.
                        f.flyBuyViewModel.updateVehicleInfo(
                            carType?.type ?: "",
                            carColor?.color ?: "",
                            f.sharedViewModel.orderDetails.orderId,
                            f.sharedViewModel.orderDetails.storeId
                        )
                    }
                } else {
                    f.dismiss()
                }
            }
            25 -> {
                val adapter = target as CmsSimpleTileAdapter
                val moduleName = argument as String
                adapter.onTileClick?.invoke(moduleName)
            }
            27 -> {
                val f = target as InAppReviewFragment
                val activity = argument as FragmentActivity
                val manager = ReviewManagerFactory.create(activity)
                // Stored on the fragment so the completion listener can use the same manager.
                f.reviewManager = manager
                manager.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(f, activity, v))
                // Marked as requested before the flow completes, and the dialog is cancelled
                // without waiting for the result.
                f.viewModel.isReviewRequested = true
                f.dialog?.cancel()
            }
            28 -> {
                val f = target as ProductDetailFragment
                val substitute = argument as Product.Substitute
                // Navigates only if the fragment is still the current destination, so a double tap
                // does not push two pages.
                f.navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.actionToProductDetail(nullSafeString(substitute.productId))
                )
            }
            else -> { val f = target as ProductDetailFragment; val info = argument as Product.ExtendedInfo; ProductDetailFragment.openDetailsInfo(f, info) }
        }
    }
}
