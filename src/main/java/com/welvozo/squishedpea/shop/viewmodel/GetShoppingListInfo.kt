/*
 * Stores the chosen sort, then takes one of two paths: for a guest it parks the list under four
 * GUEST_LIST keys and returns, and for a registered user it reads those keys back and replays each
 * entry through saveItems with its item type.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.type.SortShoppingList

class GetShoppingListInfo(private val viewModel: ShoppingListViewModel, private val sortShoppingList: SortShoppingList) {

	suspend operator fun invoke() {
		viewModel.liveSharedPreferences.putString("shoppingListSortData", sortShoppingList.rawValue)
		viewModel.loadingEvent.value = sortShoppingList
		val productIdList = viewModel.shoppingList.otherItems
		val couponsIdList = viewModel.shoppingList.regularItems
		val weeklyAdList = viewModel.shoppingList.weeklyAdItems
		if (!viewModel.user.registered) {
			viewModel.shopRepository.saveList("GUEST_LIST_PRODUCTS", productIdList)
			viewModel.shopRepository.saveList("GUEST_LIST_COUPON", couponsIdList)
			viewModel.shopRepository.saveList("GUEST_LIST_WEEKLY_ADD", weeklyAdList)
			// Write-ins are saved only when this live value is set. Each write-in is reduced to
			// its text, and a null item gives a null entry.
			viewModel.removeSelectedEventLive.value?.let {
				viewModel.shopRepository.saveList("GUEST_LIST_WRITE_IN", it.writeIns.map { it?.text })
			}
			viewModel.loginStatus.value = false
			viewModel.setLoginStatus(status = true)

			return
		}
		// A registered user with no stored LOGIN_STATUS flag takes this merge branch, because the
		// flag defaults to true.
		if (viewModel.bottomsheetLocalDataSource.preferences.getBoolean("LOGIN_STATUS", true))
		{

			viewModel.loginStatus.value = true
			val storedProductItem = viewModel.shopRepository.getStoredList("GUEST_LIST_PRODUCTS")
			val storedCouponItem = viewModel.shopRepository.getStoredList("GUEST_LIST_COUPON")
			val storedWeeklyAd = viewModel.shopRepository.getStoredList("GUEST_LIST_WEEKLY_ADD")
			val storedWriteInItem = viewModel.shopRepository.getStoredList("GUEST_LIST_WRITE_IN")
			
			// Adds up the sizes of the stored lists that are not null. For example, 2 products, no
			// coupon list, 1 weekly ad and 0 write-ins give 3. The count is set before any
			// saveItems call runs.
			viewModel.pendingItemCount = run {
				var count = 0;
				storedProductItem?.size?.let { count += it }
				storedCouponItem?.size?.let { count += it }
				storedWeeklyAd?.size?.let { count += it }
				storedWriteInItem?.size?.let { count += it }
				count;
			}

			storedProductItem?.forEach {
				viewModel.saveItems(
					ShoppingListItemType.PRODUCT,
					it
				)
			}
			storedCouponItem?.forEach {
				viewModel.saveItems(
					ShoppingListItemType.COUPON,
					it
				)
			}
			storedWeeklyAd?.forEach {
				viewModel.saveItems(
					ShoppingListItemType.WEEKLY_AD,
					it
				)
			}
			storedWriteInItem?.forEach {
				viewModel.saveItems(
					ShoppingListItemType.TEXT,
					it
				)
			}
			viewModel.setLoginStatus(status = false)
		}
		else{
			viewModel.loginStatus.value = false
			viewModel.setLoginStatus(status = false)
		}



	}

}
