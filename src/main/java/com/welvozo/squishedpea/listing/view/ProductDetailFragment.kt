package com.welvozo.squishedpea.listing.view

import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.listing.data.model.copyCouponWithFlag
import com.welvozo.squishedpea.listing.data.model.copyWithCoupons
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductDetailFragment : Fragment() {

    private class CouponCardsObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            // This is an unchecked cast. A value that is not an ArrayList throws
            // ClassCastException here.
            val coupons = t as ArrayList<List<*>?>
            val context = fragment.binding.couponRecycler.context

            var listState: Parcelable? = null
            // The scroll position is captured before the layout manager is replaced, so the same
            // offset can be put back on the new manager once the list has been submitted.
            listState = fragment.binding.couponRecycler.layoutManager?.onSaveInstanceState()
            // Item animations are switched off for this rebind so that swapping the layout manager
            // and submitting the list does not animate every card.
            fragment.binding.couponRecycler.itemAnimator = null
            // With more than one coupon an anonymous LinearLayoutManager subclass is installed,
            // otherwise a plain one; in both cases the orientation is horizontal and the layout is
            // not reversed.
            fragment.binding.couponRecycler.layoutManager = if (coupons.size > 1) object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {} else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragment.clipCardAdapter.submitList(coupons)
            // The state is restored last. If it were restored before submitList, the saved offset
            // could be applied to the previous list, and a null state restores nothing.
            fragment.binding.couponRecycler.layoutManager?.onRestoreInstanceState(listState)
        }

    }

    private class CouponClipObserver(private val fragment: ProductDetailFragment) : Observer<Pair<Int, CouponClipState>> {
        override fun onChanged(t: Pair<Int, CouponClipState>) {
            val index = t.first
            val state = t.second

            with(fragment) {
                productDetailViewModel.productData?.availableDisplayCoupons?.let { coupons ->
                    val updatedCoupons = ArrayList(coupons)
                    // An index outside the coupon list is ignored by getOrNull. In that case the
                    // coupon list is still copied back unchanged and processCoupons still runs.
                    updatedCoupons.getOrNull(index)?.let { coupon ->
                        updatedCoupons[index] = coupon.copyCouponWithFlag(
                            isClipped = state == CouponClipState.ClippedWithoutProducts || state == CouponClipState.ClippedWithProducts
                        )
                    }

                    // The product is replaced with a copy holding the updated coupon list, and the
                    // existing quantity is carried over. processCoupons then reads this new copy
                    // rather than the stale one.
                    productDetailViewModel.productData = productDetailViewModel.productData?.let {
                        it.copyWithCoupons(
                            quantity = it.quantity,
                            coupons = updatedCoupons
                        )
                    }
                    productDetailViewModel.productData?.let {
                        productDetailViewModel.processCoupons(
                            product = it,
                            couponClipState = state
                        )
                    }
                }
            }
        }
    }

    private class SnackBarCollector(private val fragment: ProductDetailFragment) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            with(fragment) {
                // A first element equal to "ALERT" shows a dialog built from the second element.
                // Any other pair shows the fixed cart-maximum snackbar, and its second element is
                // ignored.
                if (value.first == "ALERT") {
                    AlertDialogHelper.showAlertDialog(
                        context = requireContext(), body = value.second
                    )
                } else {
                    (activity as MainActivity).showSnackbar(getString(R.string.snackbar_cart_maximum_message))
                }
            }
        }

    }

    private fun observeSnackBarMessage() {
        // The collection is tied to lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            productDetailViewModel.messageFlowExposed.collect(
                SnackBarCollector(this@ProductDetailFragment)
            )
        }
    }

    private class SponsoredProductObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            with(fragment) {
                with(t as ProductSponsoredViewModel.SponsoredProductData) {
                    activity?.let {
                        binding.pdpSponsoredSuggestionsCard.cardContent.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.card_bg
                            )
                        )
                    }
                    binding.pdpSponsoredSuggestionsCard.root.visibility =
                        when (this@with) {
                            // An Empty result hides the whole sponsored card. Success shows the
                            // card and hands the list to both the adapter and the view model.
                            ProductSponsoredViewModel.SponsoredProductData.Empty -> {
                                View.GONE
                            }
                            is ProductSponsoredViewModel.SponsoredProductData.Success -> {
                                sponsoredProductAdapter.submitList(productList)
                                // The view model receives a mutable copy of the submitted list
                                // together with the current product state, which may be null.
                                productSponsoredViewModel.getSponsoredProductsList(
                                    productDetailViewModel.productStateLiveData.value,
                                    productList.toMutableList()
                                )
                                View.VISIBLE
                            }
                        }
                }
            }
        }
    }

    private class SponsoredProductStateObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            with(fragment) {
                with(t as AddShoppingListItemState) {
                    when (this) {
                        is AddShoppingListItemState.InProgress -> {
                        }
                        is AddShoppingListItemState.Success -> {
                            // isAdded here refers to the Success state's own flag, not
                            // Fragment.isAdded, because the inner with receiver takes precedence.
                            // True shows the "added" icon and message, false shows the "removed"
                            // ones.
                            if (isAdded) {
                                binding.addToList.addToListIcon.setImageResource(R.drawable.ic_add_to_list_gm_pdp)
                                binding.addToList.addToListIconAlt.setImageResource(R.drawable.ic_add_to_list_gm_pdp)
                                (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_added_to_shopping_list))
                            } else {
                                binding.addToList.addToListIcon.setImageResource(R.drawable.ic_add_to_list_pdp)
                                binding.addToList.addToListIconAlt.setImageResource(R.drawable.ic_add_to_list_pdp)
                                (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_removed_from_shopping_list))
                            }
                        }
                        is AddShoppingListItemState.Failure -> {
                            (activity as MainActivity).showSnackbar(error)
                        }
                    }
                }
            }
        }
    }

    private class SponsoredProductListObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            with(fragment) {
                with(t as AddShoppingListItemState) {
                    when (this) {
                        is AddShoppingListItemState.InProgress -> {
                        }
                        is AddShoppingListItemState.Success -> {
                            val updatedList = sponsoredProductAdapter.currentList.toMutableList()
                            // The list passed to toggleShoppingList is a mutable copy of the
                            // adapter's current list, so the adapter's own list is not modified
                            // here.
                            productSponsoredViewModel.toggleShoppingList(pos, updatedList, isAdded)
                            if (isAdded) {
                                (activity as MainActivity).showViewListSnackbar(
                                    binding.root,
                                    getString(R.string.item_added_to_shopping_list)
                                )
                            } else {
                                (activity as MainActivity).showViewListSnackbar(
                                    binding.root,
                                    getString(R.string.item_removed_from_shopping_list)
                                )
                            }
                        }
                        is AddShoppingListItemState.Failure -> {
                            val updatedList = sponsoredProductAdapter.currentList.toMutableList()
                            // A failure also calls toggleShoppingList with the state's own pos and
                            // isAdded before the error is shown.
                            productSponsoredViewModel.toggleShoppingList(pos, updatedList, isAdded)
                            (activity as MainActivity).showSnackbar(error)
                        }
                    }
                }
            }
        }
    }

    private class AddToCartStatusObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            with(fragment) {
                if (t is AddToCartStatus.UpdateQtySuccess) {
                    val list = sponsoredProductAdapter.currentList
                    // The announcement and the coupon fulfillment update only run when sponsored
                    // products are shown. The cart badge is refreshed on every UpdateQtySuccess,
                    // even when the list is empty.
                    if (list.isNotEmpty()) {
                        AccessibilityHelper.sendAccessibilityAnnouncement(
                            requireContext(),
                            getString(R.string.accessibility_quantity_updated)
                        )
                        // The result of updateCouponFulfillment for the given position and qty
                        // replaces the adapter's list. The last argument is passed as false.
                        sponsoredProductAdapter.submitList(
                            productDetailViewModel.sponsoredProductViewModel.updateCouponFulfillment(
                                t.position,
                                t.qty,
                                list,
                                false
                            )
                        )
                    }
                    mainActivityViewModel.setNumberOfCartItemsForBadge()
                }
            }
        }
    }

}
