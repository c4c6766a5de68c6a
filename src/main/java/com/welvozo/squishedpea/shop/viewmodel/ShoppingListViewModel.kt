/*
 * Drives a shopping-list view. It loads the user's list, splits it into products, coupons and
 * write-ins, and changes list and cart contents through repository and helper calls. Most public
 * methods set progressState or a status to Loading, then launch work on viewModelScope that
 * reports back by writing the LiveData and event fields declared below. Alongside these it keeps
 * plain ArrayLists of chosen, removed and available items, which callers and coroutines both
 * change. Callers fill shoppingListItems before removeSelectedItems and removedItems before
 * addRemovedItems, because both work from whatever the lists hold at that moment.
 */
package com.welvozo.squishedpea.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource
import com.welvozo.squishedpea.shop.data.model.ProductItem
import com.welvozo.squishedpea.shop.data.model.CouponItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.shop.data.model.WriteInsItem
import com.welvozo.squishedpea.shop.data.repository.ShopRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dependencies the base ProductListViewModel needs are forwarded to it. The ones this class uses
 * itself are kept as internal properties, so helpers and extension functions that receive the view
 * model can reach them.
 */
class ShoppingListViewModel(
    internal val shopRepository: ShopRepository,
    internal val user: User,
    saveRepository: SaveRepository,
    internal val bottomsheetLocalDataSource: BottomSheetLocalDataSource,
    internal val updateClippedCouponRepository: UpdateClippedCouponRepository,
    cartRepository: CartRepository,
    cartCache: Cart,
    internal val liveSharedPreferences: LiveSharedPreferences,
    couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    quotientElevaateRepository: QuotientElevaateRepository,
    elraLixRepository: ElraLixRepository,
    remoteConfig: RemoteConfig,
    internal val shoppingList: ShoppingList,
    dispatcher: CoroutineDispatcher
) : ProductListViewModel(
    cartRepository,
    cartCache,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig,
    dispatcher
) {

    /**
     * Loading starts as soon as the view model is built. launch returns at once, so calls made
     * right after construction can run before fetchData finishes.
     */
    init {
        viewModelScope.launch {
            shoppingList.fetchData()
        }
    }

    /**
     * Either out-of-stock flag being true makes a product unavailable. A null product, null flags
     * or null flag values give false, so such products count as available.
     */
    fun isProductUnavailable(data: ProductData?): Boolean {
        return data?.flags?.outOfStock == true || data?.flags?.longTermOutOfStock == true
    }

    // Products matched here can't be added, so they don't count as available.
    fun isAddAllToCartButtonEnable(shoppingList: List<ShoppingListData>): Boolean {
        // Only the size of this list is used, so entries with null ids still count.
        val matchProductCount = shoppingList.map { it.product }
            .asSequence()
            .filter { isProductUnavailable(it) }
            .map { it?.prodId }
            .toList()
        // Example: 5 list entries with 2 unavailable leaves 3 available.
        val shoppingListWithAvailableProduct =
            shoppingList.map { it.product }.size - matchProductCount.size
        // With 3 available, 2 selected gives true and 3 selected gives false, provided
        // Utility.enabled is true.
        return shoppingListWithAvailableProduct > selectedCartItems.size && Utility.enabled
    }

    /**
     * Loading is set before the launch so progress shows at once. The helper receives
     * shoppingListItems itself rather than a copy.
     */
    fun removeSelectedItems() {
        progressState.value = ProgressState.Loading
        viewModelScope.launch {
            RemoveSelectedItem(this@ShoppingListViewModel, shoppingListItems)()
        }
    }

    /**
     * A null id becomes an empty string, as in addItem. ArrayList.remove drops the first equal
     * entry and leaves the list unchanged when none matches.
     */
    fun removeItem(itemType: ShoppingListItemType, itemId: String?) {
        val shoppingListItem = ShoppingListItem(itemId.orEmpty(), itemType)
        shoppingListItems.remove(shoppingListItem)
    }

    /**
     * A null productId does nothing, not even a progress change.
     */
    fun saveItems(itemType: ShoppingListItemType, productId: String?) {
        if (productId != null) {
            progressState.value = ProgressState.Loading
            viewModelScope.launch {
                saveShoppingListItem(
                    productId,
                    itemType
                )
            }
        }
    }

    /**
     * apply updates the stored value in memory at once and writes it to disk in the background.
     * loginStatusLiveData is left untouched.
     */
    fun setLoginStatus(status: Boolean) {
        val editor = bottomsheetLocalDataSource.preferences.edit()
        editor.putBoolean("LOGIN_STATUS", status)
        editor.apply()
    }

    var totalItemCount = 0

    /**
     * Adds to the running total and publishes it. A negative count lowers it: a total of 4 with -1
     * publishes 3.
     */
    fun increaseItemCount(count: Int) {
        totalItemCount += count
        totalCountLiveData.value = totalItemCount
    }

    fun addRemovedItems() {
        progressState.value = if (removedItems.isEmpty()) ProgressState.Content else ProgressState.Loading
        // Starts one restore per removed item but waits for none, so this returns while all are
        // still running. With nothing removed, progress is set to Content, since no coroutine is
        // started to change it.
        for (item in removedItems) {
            addRemovedItemsToShoppingList(item.itemId, item.itemType)
        }
    }

    /**
     * The id and type are rebuilt into a ShoppingListItem, both for the repository call and to
     * find the entry in removedItems.
     */
    internal fun addRemovedItemsToShoppingList(itemId: String, itemType: ShoppingListItemType) {
        viewModelScope.launch {
            val result = shoppingList.addRemovedItem(ShoppingListItem(itemId, itemType))
            if (result is PeapodResult.Success) {
                // A status is posted only when this item was still listed and was the last one
                // left. With 3 successful restores, the first two finish silently and the third
                // posts once with its result data. Success leaves progressState as it is.
                if (removedItems.remove(ShoppingListItem(itemId, itemType)) && removedItems.isEmpty()) {
                    removedItemStatusEventLive.value =
                        KebabMenuOptionStatus.AddRemovedItemStatus(result.data as String)
                }
            } else if (result is PeapodResult.Failure) {
                // A failure uses the same AddRemovedItemStatus type as a success, carrying the
                // error message or an empty one.
                removedItemStatusEventLive.value =
                    KebabMenuOptionStatus.AddRemovedItemStatus(result.error.message ?: "")
                // Once the list is emptied, later successes of restores still running find nothing
                // to remove, so none of them posts again.
                removedItems.clear()
                shoppingListItems.clear()
                progressState.value = ProgressState.Error
            }
        }
    }

    fun updateCartListItems(cartItem: ArrayList<ProductData>, isSelectedItems: Boolean) {
        val serviceLocationName =
            user.userProfile?.refData?.deliveryServiceLocation?.city
        // Example: 3 selected, 8 available and isSelectedItems true gives 3.
        val itemCount = if (isSelectedItems) selectedCartItems.size else availableCartItems.size
        // When nothing needs updating (no items passed in) but items are chosen, success is
        // reported at once from addToCartItems and no repository call is made. With nothing
        // chosen and nothing to update, it still goes to the repository.
        if (cartItem.isEmpty() && itemCount > 0) {
            addProductStatusEventLive.value =
                KebabMenuOptionStatus.AddProductSuccess(addToCartItems, serviceLocationName, itemCount)
        } else {
            // This branch also runs when cartItem is empty and itemCount is 0; the report then
            // arrives through addProductStatusEventLive.
            viewModelScope.launch {
                shoppingList.runUpdateCartListItems(
                    this@ShoppingListViewModel,
                    cartItem,
                    serviceLocationName,
                    itemCount
                )
            }
        }
    }

    var hasUnsavedChanges = false
    var pendingItemCount = 0
    var checkedItemCount = 0

    /**
     * runGetShoppingList sets isEditMode when the list has products, isLoading when it has coupons
     * and isChecked when it has write-ins.
     */
    var isEditMode = false
    var isSearching = false
    var isLoading = false
    var isChecked = false
    var isFirstLoad = false
    var isEmptyList = false
    var isRefreshing = false
    var isDialogShowing = false

    /**
     * Each paired field, such as this one and addToCartEvent, is one object under two names, so
     * both can be written. This one carries the coupon section.
     */
    val addToCartEventLive = SingleLiveEvent<CouponItem>()

    val addToCartEvent = addToCartEventLive

    val clearAllEventLive = SingleLiveEvent<Any>()

    val clearAllEvent = clearAllEventLive

    /**
     * Carries the write-ins section built by runGetShoppingList.
     */
    val removeSelectedEventLive = SingleLiveEvent<WriteInsItem>()

    val removeSelectedEvent = removeSelectedEventLive

    /**
     * Carries the products section, with cart quantities and availability status. It has no second
     * name.
     */
    val writeInEventLive = SingleLiveEvent<ProductItem>()

    val addRemovedItemEventLive = SingleLiveEvent<Any>()

    val addRemovedItemEvent = addRemovedItemEventLive

    val snackbarEventLive = SingleLiveEvent<Any>()

    val snackbarEvent = snackbarEventLive

    val shoppingListEventLive = SingleLiveEvent<Any>()

    val shoppingListEvent = shoppingListEventLive

    /**
     * Written by increaseItemCount with the running total, and by runGetShoppingList with the sum
     * of the list's three item groups.
     */
    val totalCountLiveData = MutableLiveData<Int>()

    val totalCount = totalCountLiveData

    val navigateEventLive = SingleLiveEvent<Any>()

    val navigateEvent = navigateEventLive

    val addProductStatusEventLive = SingleLiveEvent<KebabMenuOptionStatus>()

    val addProductStatusEvent = addProductStatusEventLive

    val updateCartEventLive = SingleLiveEvent<KebabMenuOptionStatus>()

    val updateCartEvent = updateCartEventLive

    val removedItemStatusEventLive = SingleLiveEvent<KebabMenuOptionStatus>()

    val removedItemStatusEvent = removedItemStatusEventLive

    /**
     * Holds Loading while work runs. It becomes Content after a successful reload or when there is
     * nothing to restore, and Error when a reload or restore fails.
     */
    val progressState = MutableLiveData<ProgressState>()

    val progressStateLiveData = progressState

    /**
     * Its current value is sent as the sort argument when runGetShoppingList reloads. This class
     * does not set it.
     */
    val loadingEventLive = SingleLiveEvent<SortShoppingList>()

    val loadingEvent = loadingEventLive

    val loginStatusLiveData = MutableLiveData<Boolean>()

    val loginStatus = loginStatusLiveData

    val listRefreshEventLive = SingleLiveEvent<Any>()

    val listRefreshEvent = listRefreshEventLive

    val shoppingListProducts = ArrayList<Any>()

    /**
     * Refilled on each successful reload with the products that are not out of stock. Its size is
     * reported when adding the whole list.
     */
    val availableCartItems = ArrayList<ProductData>()

    val cartItemsToUpdate = ArrayList<Any>()

    /**
     * Its size is compared with the available count for the add-all button, and reported when
     * adding a selection.
     */
    val selectedCartItems = ArrayList<ProductData>()

    /**
     * addItem adds to it and removeItem drops from it, and duplicates are kept. It is also cleared
     * when a restore fails.
     */
    val shoppingListItems = ArrayList<ShoppingListItem>()

    val selectedProducts = ArrayList<Any>()

    /**
     * Replaced after each cart update. AddProductSuccess holds this same list, so a later update
     * also changes what an earlier event shows.
     */
    val addToCartItems = ArrayList<ProductData>()

    /**
     * Each successful restore removes its entry; a failed one empties the list.
     */
    var removedItems = ArrayList<ShoppingListItem>()

    val addAllToCartEnabledLive = MutableLiveData(false)

    val addAllToCartEnabled = addAllToCartEnabledLive

    val selectAllChecked = MutableLiveData(false)

    val checkedItems = ArrayList<Any>()

    val itemUpdateEventLive = SingleLiveEvent<Any>()

    val itemUpdateEvent = itemUpdateEventLive

    sealed class AddWriteInsItem {
        object InProgress : AddWriteInsItem()
        object Success : AddWriteInsItem()
        data class Failure(val errorResponse: String) : AddWriteInsItem()
        object PartialSuccess : AddWriteInsItem()
    }

    /**
     * These are classes, not objects, so two instances are never equal and states are matched with
     * is.
     */
    sealed class CheckListState {
        class InProgress : CheckListState()
        class Success : CheckListState()
        class Failure : CheckListState()
    }

    sealed class ProgressState {
        object Content : ProgressState()
        object Error : ProgressState()
        object Loading : ProgressState()
    }

    /**
     * A null id is stored as an empty string. Adding the same item twice keeps two copies, and
     * removeItem takes out one per call.
     */
    fun addItem(itemType: ShoppingListItemType, itemId: String?) {
        val shoppingListItem = ShoppingListItem(itemId.orEmpty(), itemType)
        shoppingListItems.add(shoppingListItem)
    }

    fun addWriteIns(writeInText: String?) {
        viewModelScope.launch {
            AddWriteInsCoroutine(
                this@ShoppingListViewModel,
                writeInText.orEmpty()
            ).execute()
        }
    }

    fun clearAllShoppingList() {
        viewModelScope.launch {
            ClearAllShoppingListCoroutine(this@ShoppingListViewModel).execute()
        }
    }

    /**
     * Returning the Job lets the caller wait for or cancel the load.
     */
    fun getShoppingListInfo(
        sort: SortShoppingList
    ): Job =
        viewModelScope.launch {
            GetShoppingListInfo(
                this@ShoppingListViewModel,
                sort
            )()
        }

    fun getShoppingList() {
        viewModelScope.launch {
            shoppingList.runGetShoppingList(this@ShoppingListViewModel)
        }
    }

    /**
     * Fetches the user's list again and publishes how many products, coupons and weekly-ad deals
     * it holds.
     */
    private suspend fun ShoppingList.runGetShoppingList(viewModel: ShoppingListViewModel) {
        viewModel.progressState.value = ProgressState.Loading
        fetchData()
        // the list's products, with their quantities in the cart, for the products section
        val profile = viewModel.user.userProfile
        // Missing profile values become an empty user id, location id 0 and an empty list id. Only
        // the result's type is checked; the sections below are read from the remote data source's
        // states. Input.fromNullable sends a null sort as a defined null.
        if (viewModel.shopRepository.getShoppingList(profile?.userId.orEmpty(), profile?.refData?.deliveryServiceLocation?.serviceLocationId ?: 0,
                fetchListId().orEmpty(), Input.fromNullable(viewModel.loadingEventLive.value)) is PeapodResult.Success) {
            val quantities = viewModel.cart.cartItemQuantities()
            // Entries that are not ProductData, nulls included, are dropped.
            val products = viewModel.shopRepository.remoteDataSource.productsState.second.orEmpty().filterIsInstance<ProductData>()
            // the products that can go to the cart, for the menu's "Add all products"
            viewModel.availableCartItems.run { clear(); addAll(products.filterNot { viewModel.isProductUnavailable(it) }) }
            // Each product gets its cart quantity, or 0 when absent, and status 1 if unavailable
            // or 2 otherwise. Example: 3 in the cart and no stock flags gives quantity 3, status
            // 2.
            viewModel.writeInEventLive.value = ProductItem(products
                .map { ShoppingListData(it.copy(quantity = quantities[it.prodId] ?: 0), null, status = if (viewModel.isProductUnavailable(it)) 1 else 2) })
            // and its coupons, for the coupons section
            viewModel.addToCartEventLive.value = CouponItem(viewModel.shopRepository.remoteDataSource.couponsState.second.orEmpty().filterNotNull().map {
                ShoppingListData(null, null, status = 0, couponDataItem = CouponDataItem.CouponItem(it.couponId, it.name, it.shortDescription, it.title, null,
                    it.expiryDate, it.image, if (it.isClipped == true) CouponClipState.ClippedWithoutProducts else CouponClipState.UnClipped, null, it.couponType,
                    null, null, null, null, null))
            })
            // and its write-ins, for the write-ins section; the menu's clear-all is on while the list holds any of them
            val writeIns = viewModel.shopRepository.remoteDataSource.writeInsState.second.orEmpty()
            viewModel.removeSelectedEventLive.value = WriteInsItem(writeIns)
            // isLoading reads back the coupon list just set on addToCartEventLive, so this line
            // must stay after that assignment.
            viewModel.run { isEditMode = products.isNotEmpty(); isLoading = addToCartEventLive.value?.couponItem.orEmpty().isNotEmpty(); isChecked = writeIns.isNotEmpty() }
        } else {
            // On failure the method stops here, so the total count and Content state are not set.
            viewModel.progressState.value = ProgressState.Error
            return
        }
        // The total comes from the ShoppingList's three groups, not from the sections above.
        // Example: 4 other, 2 regular and 1 weekly-ad item give 7.
        viewModel.totalCountLiveData.value = otherItems.size + regularItems.size + weeklyAdItems.size
        viewModel.progressState.value = ProgressState.Content
    }

    /**
     * Puts each product into the cart one above the quantity it already has there, then reports
     * the products added.
     */
    private suspend fun ShoppingList.runUpdateCartListItems(
        viewModel: ShoppingListViewModel,
        items: ArrayList<ProductData>,
        serviceLocationName: String?,
        itemCount: Int
    ) {
        viewModel.addProductStatusEventLive.value = KebabMenuOptionStatus.Loading
        // Quantities are read once, before any update. A product listed twice with 2 in the cart
        // is therefore asked for 3 both times, not 3 then 4.
        val quantities = cart.cartItemQuantities()
        // a copy: a reload of the list refills the available items while the updates run
        val added = items.toList()
        // Each product is set to its quantity plus one, in list order; one not yet in the cart
        // goes from 0 to 1.
        added.forEach { cart.updateItem(it.prodId, (quantities[it.prodId] ?: 0) + 1, user.basketId) }
        viewModel.addToCartItems.clear()
        viewModel.addToCartItems.addAll(added)
        viewModel.addProductStatusEventLive.value =
            KebabMenuOptionStatus.AddProductSuccess(viewModel.addToCartItems, serviceLocationName, itemCount)
    }

    /**
     * The default is used both as the preference default and when observe has no value yet.
     */
    fun getSavedSortOrder(): SortShoppingList {
        val shoppingListSort =
            liveSharedPreferences.observe("shoppingListSortData", "DEPARTMENT_ASC").value
                ?: "DEPARTMENT_ASC"
        return SortShoppingList.fromRawValue(shoppingListSort)
    }

    /**
     * CLEAR_ALL_FAILED, CLEAR_ALL_SUCCESS and Loading are single objects. The other statuses carry
     * data and are matched with is.
     */
    sealed class KebabMenuOptionStatus {
        class AddProductSuccess(
            val addToCartItems: ArrayList<ProductData>,
            val serviceLocationName: String?,
            val itemCount: Int
        ) : KebabMenuOptionStatus()

        class AddProductFailed(val errorMessage: String) : KebabMenuOptionStatus()

        /**
         * The message is stored, so whoever observes this status can read it.
         */
        class AddRemovedItemStatus(val message: String) : KebabMenuOptionStatus()
        class RemoveSelectedSuccess(val removedCount: Int) : KebabMenuOptionStatus()
        class RemoveSelectedFailed(val errorMessage: String) : KebabMenuOptionStatus()
        object CLEAR_ALL_FAILED : KebabMenuOptionStatus()
        object CLEAR_ALL_SUCCESS : KebabMenuOptionStatus()
        object Loading : KebabMenuOptionStatus()
    }
}
