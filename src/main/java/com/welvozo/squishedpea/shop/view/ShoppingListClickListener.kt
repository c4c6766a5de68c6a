/*
 * Routes shopping list screen clicks by listenerCase to one of the codes in the companion object,
 * falling back to product search for any other value. Most branches change state on the fragment's
 * shared shoppingListViewModel, then navigate, open a dialog or menu, or adjust the bottom sheet.
 * Several branches set a view model flag before leaving the screen. The kebab branch builds a
 * popup whose items are enabled or hidden by index from current view model state.
 */
package com.welvozo.squishedpea.shop.view

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

class ShoppingListClickListener(val fragment: ShoppingListFragment, val listenerCase: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerCase) {
            CUSTOMER_LOYAL_NO -> {
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            SAVE_LIST_CHANGES -> {
                fragment.shoppingListViewModel.addRemovedItems()
            }

            SELECT_ALL -> {
                // Flips the flag on each click, then asks the fragment to refresh write-in
                // visibility after the change.
                fragment.shoppingListViewModel.isDialogShowing =
                    !fragment.shoppingListViewModel.isDialogShowing
                fragment.updateWriteInsVisibility()
            }

            AOF_LOYALTY_LAYOUT_CLICK -> {
                // The sheet is collapsed and its update container hidden only when expanded. The
                // close click is tracked in every state.
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.binding.includeBottomsheetUpdate.container.visibility = View.GONE
                }
                ShopAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.popup_close),
                    fragment.getString(R.string.popup_close),
                    fragment.getString(R.string.update_shopping_list),
                    ""
                )
            }

            BACK_PRESSED -> {
                fragment.navigateBack()
            }

            NAVIGATE_TO_PRODUCT_SEARCH -> {
                fragment.shoppingListViewModel.isRefreshing = true
                fragment.navigateIfCurrentDestination(ShoppingListFragmentDirections.actionToProductSearch())
            }

            TOUCH_FILTER -> {
                val filter: FilterOptionsMenuDialogFragment =
                    FilterOptionsMenuDialogFragment(fragment.shoppingListViewModel)
                // The filter dialog gets the shared view model and is attached to the child
                // fragment manager, so it is scoped to this fragment.
                filter.show(fragment.childFragmentManager, "FilterOptionsMenuDialogFragment")
            }

            TOUCH_DELETE -> {
                // The delete menu shares the same view model. Its DeleteOptionsClickListener later
                // calls removeSelectedItems on it.
                val delete = DeleteOptionsMenuDialogFragment(fragment.shoppingListViewModel)
                delete.show(fragment.childFragmentManager, "FilterOptionsMenuDialogFragment")
            }

            TOUCH_KEBAB -> {
                val popup =
                    PopupMenu(
                        fragment.requireContext(),
                        fragment.binding.layoutKebabMenu,
                        Gravity.END,
                        0,
                        R.style.MyPopupMenu
                    )
                popup.inflate(R.menu.kebab_menu)
                popup.show()

                // Menu items are addressed by position, so reordering kebab_menu changes which
                // rule applies to which item. Item 0 is enabled if any one of the four flags is
                // true.
                popup.menu.getItem(0).isEnabled =
                    fragment.shoppingListViewModel.isEditMode || fragment.shoppingListViewModel.isLoading || fragment.shoppingListViewModel.isSearching || fragment.shoppingListViewModel.isChecked
                // Item 1 is enabled as soon as the list holds at least one item.
                popup.menu.getItem(1).isEnabled =
                    fragment.shoppingListViewModel.shoppingListItems.size > 0
                // The two counts are summed. For example, 0 available plus 1 selected gives 1,
                // which enables the item, and only 0 plus 0 disables it.
                popup.menu.getItem(2).isEnabled =
                    fragment.shoppingListViewModel.availableCartItems.size + fragment.shoppingListViewModel.selectedCartItems.size > 0
                popup.menu.getItem(3).isEnabled =
                    fragment.shoppingListViewModel.hasUnsavedChanges
                // Clearing here drops any removals collected earlier each time the menu opens,
                // before any new menu choice is made.
                fragment.shoppingListViewModel.removedItems.clear()

                // When Utility.enabled is false, items 2 and 3 are hidden whatever enabled state
                // was just computed.
                if (!Utility.enabled) {
                    popup.menu.getItem(2).setVisible(false)
                    popup.menu.getItem(3).setVisible(false)
                }

                popup.setOnMenuItemClickListener(ShoppingListMenuItemClickListener(fragment))
            }

            ADD_FAILED_ITEMS -> {
                // Passes the whole available cart list together with the flag true to
                // updateCartListItems.
                fragment.shoppingListViewModel.updateCartListItems(
                    fragment.shoppingListViewModel.availableCartItems,
                    true
                )
            }

            ON_COUPONS_BTN_CLICK -> {
                // The flag is set before the deep link, so it is already on the shared view model
                // when navigation starts.
                fragment.shoppingListViewModel.isFirstLoad = true
                fragment.navigateToDeepLink(DeeplinkConstant.getShoppingListUri())
            }

            START_SHOPPING -> {
                fragment.shoppingListViewModel.isEmptyList = true
                fragment.navigateToDeepLink(DeeplinkConstant.getShopUri())
            }

            // Both codes share one action, so the plus button and the privacy checkbox open the
            // write-in field the same way.
            WRITE_IN_PLUS_CLICK, PRIVACY_CHECKBOX_CLICK -> {
                fragment.openWriteInField()
            }

            TOGGLE_WRITEIN_CONTENT -> {
                // Content is shown before the field opens, so the write-in field is opened inside
                // visible content.
                fragment.showContent()
                fragment.openWriteInField()
            }

            else -> {
                // Unlike NAVIGATE_TO_PRODUCT_SEARCH, this fallback does not set isRefreshing
                // before navigating.
                fragment.navigateIfCurrentDestination(ShoppingListFragmentDirections.actionToProductSearch())
            }
        }
    }

    /**
     * The codes run from 0 to 14 with no duplicates, so each when branch matches exactly one
     * value.
     */
    companion object{
      const val CUSTOMER_LOYAL_NO:Int = 0
      const val SAVE_LIST_CHANGES:Int = 1
      const val SELECT_ALL = 2
      const val AOF_LOYALTY_LAYOUT_CLICK = 3
      const val BACK_PRESSED = 4
      const val NAVIGATE_TO_PRODUCT_SEARCH = 5
      const val TOUCH_FILTER = 6
      const val TOUCH_DELETE = 7
      const val TOUCH_KEBAB  = 8
      const val ADD_FAILED_ITEMS = 9
      const val ON_COUPONS_BTN_CLICK = 10
      const val START_SHOPPING = 11
      const val WRITE_IN_PLUS_CLICK = 12
      const val PRIVACY_CHECKBOX_CLICK = 13
      const val TOGGLE_WRITEIN_CONTENT = 14
    }
}
