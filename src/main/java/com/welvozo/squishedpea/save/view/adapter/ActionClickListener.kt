/*
 * Routes many unrelated clicks through one View.OnClickListener: the integer actionId picks a
 * branch, and that branch casts the untyped target and argument to the exact types it needs. The
 * branches handle search-word and store or slot callbacks, dialog-driven item removal, collapsing
 * a bottom sheet, expanding and collapsing sections of a sort and filter screen, a footer loading
 * state, time-slot navigation, removal of restricted cart items with analytics, and a snackbar
 * that opens the shopping list. The caller must pair each id with the matching target and argument
 * types, because a mismatch throws ClassCastException only when the view is clicked. The when has
 * no else branch, so an id outside 0 to 17 does nothing.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.databinding.BottomsheetShoplistUpdatedBinding
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.databinding.LayoutBrandFilterBinding
import com.welvozo.squishedpea.databinding.LayoutCategoriesFilterBinding
import com.welvozo.squishedpea.databinding.LayoutNutritionFilterBinding
import com.welvozo.squishedpea.databinding.LayoutPastPurchasesSortByBinding
import com.welvozo.squishedpea.databinding.LayoutPickupAndShippingFilterBinding
import com.welvozo.squishedpea.databinding.LayoutSustainabilityFilterBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.view.DeleteOptionsMenuDialogFragment
import com.welvozo.squishedpea.shop.view.ShoppingListFragment
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment
import com.welvozo.squishedpea.shop.view.adapter.FilterOptionsMenuAdapter
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.store.view.adapter.StoreSearchAdapter
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment
import com.welvozo.squishedpea.timeslot.view.adapter.SlotItemData
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * The listener holds no state beyond its three constructor values, so one instance always performs
 * the same branch with the same objects for every click.
 */
class ActionClickListener(val actionId: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 ->{
                // The callback receives the literal "recent" as its second argument. If
                // onSearchWordClick is null, the click does nothing.
                val adapter = target as WeeklyAdRecentlySearchAdapter
                val searchWord = argument as String
                adapter.onSearchWordClick?.invoke(searchWord, "recent")
            }

            1 -> {
                // Both casts still run, so wrong types throw here even though the branch does
                // nothing afterwards.
                val viewHolder = target as WeeklyAdsClipCouponAdapter.CouponCardViewHolder
                val adapter = argument as WeeklyAdsClipCouponAdapter
                // Nothing happens on this click
            }
            2 ->{
                val dialog = target as AlertDialog
                val fragment = argument as DeleteOptionsMenuDialogFragment

                // The dialog is closed first, and then the fragment's view model is asked to
                // remove whatever items it has marked as selected.
                dialog.dismiss()
                fragment.viewModel.removeSelectedItems()
            }
            3 ->{
                val fragment = target as ShoppingListFragment
                val bottomSheetBinding = argument as BottomsheetShoplistUpdatedBinding

                // The container is hidden and the sheet collapsed only when the sheet is fully
                // expanded. In any other state the sheet is left alone, but the analytics event
                // below is still sent.
                if(fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                    (fragment.binding as FragmentShoppingListBinding).includeBottomsheetUpdate.container.visibility = View.GONE
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }


                // The action and the link text both come from the tvUpdate label, and linkId is
                // always the empty string.
                ShopAnalyticsHelper.trackClickEvents(
                    action = bottomSheetBinding.tvUpdate.text.nullSafeString(),
                    linkText = bottomSheetBinding.tvUpdate.text.nullSafeString(),
                    siteLocation = fragment.getString(R.string.update_shopping_list),
                    linkId = "",
                )

            }
            4 ->{
                val binding = target as LayoutBrandFilterBinding
                val fragment = argument as SortFilterConfigurationFragment


                // The list's visibility is the only record of whether this section is open. No
                // separate flag is kept.
                val isExpanded = (binding.filterList.visibility == View.VISIBLE)

                // Collapsing touches only this section. Expanding first calls collapseAllSections
                // on the fragment.
                if (isExpanded) { // Collapse
                    // beginDelayedTransition must be called before the visibility and icon changes
                    // so that those changes are animated within header. Changes made before the
                    // call would not animate.
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.GONE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    // collapseAllSections runs before this list is shown, so if it also hides this
                    // section, the VISIBLE set just after overrides it.
                    fragment.collapseAllSections()
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            // This is the same toggle as case 4, applied to the nutrition section's views.
            5 ->{
                val binding = target as LayoutNutritionFilterBinding
                val fragment = argument as SortFilterConfigurationFragment


                val isExpanded = (binding.filterList.visibility == View.VISIBLE)

                if (isExpanded) { // Collapse
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.GONE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    fragment.collapseAllSections()
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            // This is the same toggle as case 4, applied to the categories section.
            6 ->{
                val binding = target as LayoutCategoriesFilterBinding
                val fragment = argument as SortFilterConfigurationFragment


                val isExpanded = (binding.filterList.visibility == View.VISIBLE)

                if (isExpanded) { // Collapse
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.GONE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    fragment.collapseAllSections()
                    TransitionManager.beginDelayedTransition(binding.header, AutoTransition())
                    binding.filterList.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            // This is the same toggle, but it reads its state from pickupAndShippingFilterLayout
            // and animates within container instead of header.
            7 ->{
                val binding = target as LayoutPickupAndShippingFilterBinding
                val fragment = argument as SortFilterConfigurationFragment


                val isExpanded = (binding.pickupAndShippingFilterLayout.visibility == View.VISIBLE)

                if (isExpanded) { // Collapse
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    binding.pickupAndShippingFilterLayout.visibility = View.GONE
                    binding.expandImage.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    fragment.collapseAllSections()
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    binding.pickupAndShippingFilterLayout.visibility = View.VISIBLE
                    binding.expandImage.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            // This is the same toggle on the sustainability section, keyed on filtersLayout and
            // animated within container.
            8 ->{
                val binding = target as LayoutSustainabilityFilterBinding
                val fragment = argument as SortFilterConfigurationFragment


                val isExpanded = (binding.filtersLayout.visibility == View.VISIBLE)

                if (isExpanded) { // Collapse
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    binding.filtersLayout.visibility = View.GONE
                    binding.expandImage.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    fragment.collapseAllSections()
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    binding.filtersLayout.visibility = View.VISIBLE
                    binding.expandImage.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            9 ->{
                val binding = target as LayoutPastPurchasesSortByBinding
                val fragment = argument as SortFilterConfigurationFragment


                // The open state is read from the radio group. When collapsed, the section shows
                // the current sort label in place of the choices.
                val isExpanded = (binding.rgSortBy.visibility == View.VISIBLE)

                if (isExpanded) { // Collapse
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    binding.tvCurrentSortOption.visibility = View.VISIBLE
                    binding.rgSortBy.visibility = View.GONE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down)
                } else { // Expand
                    // Unlike the other sections, the transition starts before collapseAllSections,
                    // so any changes that call makes inside container are animated too.
                    TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
                    fragment.collapseAllSections()
                    binding.tvCurrentSortOption.visibility = View.GONE
                    binding.rgSortBy.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up)
                }

            }
            10 ->{
                val adapter = target as FilterOptionsMenuAdapter
                val viewHolder = argument as FilterOptionsMenuAdapter.ViewHolder
                // The click is forwarded to the row's own listener through performClick. The
                // adapter is cast but not used.
                viewHolder.itemView.performClick()
            }
            11 ->{
                val binding = target as ProductListItemFooterBinding
                val adapter = argument as PastPurchasesAdapter


                // Disabling clicks stops repeat taps from firing onRetryClick again while the
                // progress bar shows. This branch does not restore clickability or the text.
                binding.showMoreButton.isClickable = false

                binding.showMoreContent.showMoreText.visibility = View.GONE
                binding.showMoreContent.progressBar.visibility = View.VISIBLE

                // Even when onRetryClick is null, the footer has already switched to the progress
                // bar.
                adapter.onRetryClick?.invoke()
            }
            12 ->{
                val adapter = target as StoreSearchAdapter
                val location = argument as GetServiceLocationsQuery.Location
                // If onStoreSelected is null, the selection is dropped.
                adapter.onStoreSelected?.invoke(location)
            }
            13 ->{
                val fragment = target as TimeSlotSelectorFragment
                val previousFragment = argument as String

                // The guard skips navigation when the fragment is no longer added, because
                // findNavController needs a fragment attached to a navigation host.
                if (fragment.isAdded()) {
                    // Only these two exact strings lead forward to the checkout summary. Any other
                    // value, including a different casing, pops the back stack instead.
                    if (previousFragment == "storeSearch" || previousFragment == "DeliveryAddressFragment") {
                        fragment.navigateToCheckoutSummary()
                    } else
                        fragment.findNavController().popBackStack()
                }
            }
            14 -> {
                val fragment = target as TimeSlotSelectorFragment
                // The cast is unchecked: both the list and its elements may be null, and the
                // element type is not verified at runtime.
                val list = argument as List<GetTimeSlotsQuery.SlotRestrictionInfo?>?

                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(
                        content_type = fragment.getString(R.string.text_product),
                        basket_id = fragment.viewModel.userId.orEmpty(),
                        transaction_id = fragment.viewModel.deliveryAddress,
                        action = fragment.getString(R.string.remove_restricted_items_intent),
                        site_location = fragment.restrictedItemMessage,
                        type = fragment.typeLabel,
                        store_number = fragment.viewModel.zipCode,
                    )
                )

                // The ecommerce event above is always sent. The Firebase event is sent only when
                // the list is non-null and a subtotal exists.
                if (list != null) {
                    // Firebase Analytics Event Tracking
                    fragment.viewModel.run {
                        val siteLocation = fragment.restrictedItemMessage
                        // Only tracked when the cart subtotal is known
                        val value = cart.cartDetails?.subTotalPrice?.toDouble()
                        if (value != null) {
                            val basketId = user.basketId.nullSafeString()
                            // Each link in this chain may be null. When the resolved string is
                            // empty, location_id is left out of every item bundle.
                            val locationId = user.userProfile
                                ?.refData
                                ?.deliveryServiceLocation
                                ?.storeNumber
                                .nullSafeString()
                            val transactionId = deliveryAddress
                            // One bundle is built per restriction entry. For example, two entries
                            // yield an items list of two bundles, each holding item_id, item_name
                            // and currency USD.
                            val itemsBundle = ArrayList<Bundle>()
                            // Param object
                            val params = Bundle()
                            params.putString("currency", "USD")
                            params.putString("site_location", siteLocation)

                            list.forEach {
                                val paramsInner = Bundle()
                                paramsInner.putString("item_id", it?.prodId.nullSafeString())
                                // The name is stored as is, so a null entry or a null name puts a
                                // null item_name into the bundle.
                                paramsInner.putString("item_name", it?.name)
                                paramsInner.putString("currency", "USD")
                                if (locationId.isNotEmpty())
                                    paramsInner.putString("location_id", locationId)
                                itemsBundle.add(paramsInner)
                            }
                            // Setting values
                            params.putDouble("value", value)
                            // The item bundles are attached as a parcelable list under items, next
                            // to the event-level value, basket and transaction fields.
                            params.putParcelableArrayList("items", itemsBundle)
                            params.putString("basket_id", basketId)
                            params.putString("transaction_id", transactionId)
                            // Firebase Analytics Event Tracking
                            FirebaseAnalyticsHelper.logEventWithTimestamp(params, "remove_from_cart")
                        }
                    }
                }
                // Deletion runs after the tracking in every case, even when the list is null.
                fragment.viewModel.deleteCartItem(list)
            }
            15 ->{
                val adapter = target as TimeSlotSelectorItemAdapter
                val item = argument as SlotItemData.Item
                // The callback receives the wrapped slot item, not the SlotItemData.Item wrapper.
                adapter.onSlotAction?.invoke(item.item)

            }
            16 ->{
                val data = target as CouponBindData
                val product = argument as ProductData


                // The position comes from the coupon data itself, not from an adapter lookup.
                data.onBtnViewAllItemOffersClick?.invoke(product, data.position)
            }
            17 -> {
                val snackbar = target as CustomSnackbar
                val activity = argument as MainActivity

                // The snackbar is dismissed before navigating, so it does not stay on screen over
                // the shopping list opened by the deep-link URI.
                snackbar.snackbar.dismiss()
                activity.navController.navigate(
                    DeeplinkConstant.getShoppingListUri()
                )
            }
        }
    }
}
