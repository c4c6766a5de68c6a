/*
 * Backs a bonus offer details screen by loading the products that qualify for a coupon and tagging
 * each with its shopping list state. It also handles adding and removing products from the
 * shopping list, clipping the coupon and turning an expiration date into a label. The qualifying
 * list is lazy, so the first read of getQualifyingProductList starts the load with whatever
 * couponId holds at that moment, and results arrive later through that same LiveData. Add and
 * remove post InProgress first and then a Success or Failure on shoppingListEvent. The init block
 * keeps shoppingListProducts in step with the shopping list's stream of item ids.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.ClipCouponMutation
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.view.adapter.BonusOfferDetailsQualifyingAdapter
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class BonusOfferDetailsViewModel(
    saveRepository: SaveRepository, 
    private val expirationDateHelper: CouponExpirationDateHelper, 
    val cartRepository: CartRepository, 
    cart: Cart, 
    val user: User,
    quotientElevaateRepository: QuotientElevaateRepository, 
    elraLixRepository: ElraLixRepository, 
    remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList
) : ProductListViewModel(cartRepository, cart, saveRepository, user, quotientElevaateRepository, elraLixRepository, remoteConfig) {
            /**
             * Holds the outcome of the last clip attempt and is written only by
             * clipCouponAndGetProducts.
             */
            private val couponClippedState = MutableLiveData<CouponClippedState>()
    
    // Starts loading the qualifying products the first time the list is requested
    private val _qualifyingProductList by lazy { 
            // The id is read once, on the first access, so couponId must be set before anything
            // reads the qualifying list; changing it afterwards does not start a reload.
            MutableLiveData<ProductResultState>(ProductResultState.Loading).apply {
                getProductListByCouponId(couponId)
            } 
        }

    /**
     * Read both by the lazy product load and by clipCouponAndGetProducts when it sends the clip
     * request.
     */
    var couponId: String = ""

    /**
     * Carries InProgress and then a Success or Failure for each add or remove request.
     */
    private val _shoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEvent = _shoppingListEvent

    private val _productItems = MutableLiveData<List<DataItem>>()
    val productItems = _productItems

    private val _shoppingListProducts = MutableLiveData<List<String>>()
    val shoppingListProducts = _shoppingListProducts

    sealed class CouponResultState {
        class Loading : CouponResultState()
        class Success : CouponResultState()
        class Errors : CouponResultState()
    }

    sealed class ProductResultState {
        object Loading : ProductResultState()
        class Success(val products: List<DataItem>) : ProductResultState()
        object NoProducts : ProductResultState()
        object Errors : ProductResultState()
    }

    sealed class CouponClippedState {
        class Loading : CouponClippedState()
        class Success(data: ClipCouponMutation.ClipCoupon) : CouponClippedState()
        object Errors : CouponClippedState()
    }

    private val _shoppingInfo = MutableLiveData<Any>()
    val shoppingInfo = _shoppingInfo

    var itemCount: Int? = 0

    fun addItemToShoppingList(quantity: Int,productId: String) {
        viewModelScope.launch {
            // InProgress is posted before the suspending call so the screen can show progress; if
            // addItem returns null, nothing further is posted after it.
            _shoppingListEvent.value = AddShoppingListItemState.InProgress
            shoppingList.addItem(ShoppingListItem(
                productId,
                ShoppingListItemType.PRODUCT
            ))?.also {
                // Only the first entry of addShoppingListItems is checked, and its msg becomes the
                // Failure text. The run branch below is reached only when that list is null, and
                // there only an error's statusText posts anything.
                it.data?.addShoppingListItems?.also { itemsAdded->
                    if (itemsAdded.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS"){
                        _shoppingListEvent.value = AddShoppingListItemState.Success(ShoppingListState.AddShoppingList, quantity, true)
                    }
                    else
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(itemsAdded.firstOrNull()?.msg ?: "Something went wrong")
                    // Runs after the code check, so an error entry with a statusText in the same
                    // response replaces the Success or Failure just posted.
                    it.errors?.firstOrNull()?.customAttributes?.get("statusText")?.also { statusText ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            statusText.toString()
                        )
                    }
                }?:run { it.errors?.also { err->
                    err.firstOrNull()?.customAttributes?.get("statusText")?.also { statusText ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            statusText.toString()
                        )
                    }
                } }
            }
        }
    }

    /**
     * Maps the day count to a label: 0 gives Today, 1 gives Tomorrow and 3 gives XDays(3). A value
     * of 7, or any negative value, falls to the else branch and shows the formatted full date.
     */
    fun getExpireDays(expirationDate: String): CouponExpirationDateHelper.ExpireDays {
        val daysUntilExpiration =
            CouponExpirationDateHelper.getDaysUntilExpiration(expirationDate)

        return when (daysUntilExpiration) {
            0 -> CouponExpirationDateHelper.ExpireDays.Today
            1 -> CouponExpirationDateHelper.ExpireDays.Tomorrow
            in 2..6 -> CouponExpirationDateHelper.ExpireDays.XDays(
                daysUntilExpiration
            )

            else -> {
                CouponExpirationDateHelper.ExpireDays.FullDate(
                    CouponExpirationDateHelper.formatExpirationDate(
                        expirationDate
                    )
                )
            }
        }
    }

    fun removeItemFromShoppingList(quantity: Int,productId: String) {
        viewModelScope.launch {
            _shoppingListEvent.value = AddShoppingListItemState.InProgress
            // After the inner handling, the chained errors block reads the same result's errors
            // once more. Any first error then posts a Failure, using its statusText or the generic
            // text, and because it runs last it replaces every state posted above.
            shoppingList.removeItem(ShoppingListItem(
                productId,ShoppingListItemType.PRODUCT)
            )?.also {
                // A delete result whose code is not LISTS_ITEM_DELETED_SUCCESS posts a Failure.
                it.data?.deleteShoppingListItems?.also { itemsDeleted->
                    if (itemsDeleted.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS"){
                        // The false flag and RemoveShoppingList state mirror the add path, which
                        // sends true and AddShoppingList.
                        _shoppingListEvent.value = AddShoppingListItemState.Success(ShoppingListState.RemoveShoppingList, quantity, false)
                    }
                    else
                        _shoppingListEvent.value = AddShoppingListItemState.Failure("Something went wrong")
                    // As in the add path, an error's statusText posted here replaces the Success
                    // or Failure just set.
                    it.errors?.also { errors->
                        errors.firstOrNull()?.customAttributes?.get("statusText")?.also { statusText ->
                            _shoppingListEvent.value = AddShoppingListItemState.Failure(
                                statusText.toString()
                            )
                        }
                    }
                }?:run { it.errors?.also { errors->
                    errors.firstOrNull()?.customAttributes?.get("statusText")?.also { statusText ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            statusText.toString()
                        )
                    }
                } }
            }?.errors?.also { errors->
                errors.firstOrNull()?.also { error ->
                    _shoppingListEvent.value = AddShoppingListItemState.Failure(
                        error.customAttributes?.get("statusText")?.toString() ?: "Something went wrong"
                    )
                }
            }
        }
    }


    /**
     * Collects for the whole life of viewModelScope, so shoppingListProducts always holds the
     * stream's latest list of ids.
     */
    init {
        viewModelScope.launch {
            shoppingList.otherItemsStream.collect {list->
                _shoppingListProducts.value = list
            }
        }
    }

    /**
     * Returns the launched Job, and the lazy initializer calls it to start the first load.
     */
    fun getProductListByCouponId(couponId: String) =
        viewModelScope.launch {
            when (
                val result = saveRepository.getCouponProducts(
                    couponId
                )
            ) {
                is PeapodResult.Success -> {
                    // Takes the raw product count before header and footer items are added to the
                    // list.
                    retrievableItemsCount = result.data.size
                    val filteredProducts = buildDataItems(result.data, null, emptyList()) + createHeaderItems()
                    // The resulting order is the footer items, then the built product items, then
                    // the header items.
                    val finalProducts = (createFooterItems() + filteredProducts).toMutableList()

                    // Header and footer entries are left as they are. Each ProductItem is replaced
                    // by a copy: if its prodId is in shoppingList.otherItems at this moment it
                    // gets AddShoppingList, and otherwise RemoveShoppingList.
                    finalProducts.forEachIndexed { index, dataItem ->
                        if (dataItem is DataItem.ProductItem){
                            val items = shoppingList.otherItems
                            if (items.contains(dataItem.product.prodId)){
                                finalProducts[index] = dataItem.copy(stateShoppingList = com.welvozo.squishedpea.save.data.model.ShoppingListState.AddShoppingList)
                            }else{
                                finalProducts[index] = dataItem.copy(stateShoppingList = com.welvozo.squishedpea.save.data.model.ShoppingListState.RemoveShoppingList)
                            }
                        }
                    }

                    getQualifyingProductList().value = ProductResultState.Success(finalProducts)
                }
                is PeapodResult.NullOrEmpty -> {
                    // NullOrEmpty maps to NoProducts, and every other non-success result maps to
                    // Errors.
                    getQualifyingProductList().value = ProductResultState.NoProducts
                }
                else -> {
                    getQualifyingProductList().value = ProductResultState.Errors
                }
            }
        }

    fun getShoppingInfo() {
        viewModelScope.launch {
            // Posts only the data part of the response, so shoppingInfo is typed as Any.
            shoppingList.getShoppingListInfo().also { data ->
                _shoppingInfo.value = data.data
            }
        }
    }

    /**
     * The first call here runs the lazy initializer and with it the product load.
     */
    fun getQualifyingProductList(): MutableLiveData<ProductResultState> = _qualifyingProductList

    fun clipCouponAndGetProducts() {
        viewModelScope.launch {
            // Clipping is only attempted once a shopping list id is available
            val listId = shoppingList.fetchListId()
            if (listId != null) {
                // Success posts the clipped coupon data and any other result posts Errors; when
                // fetchListId returns null, no state is posted.
                when (val clippedResult = saveRepository.clipCoupon(couponId)) {
                    is PeapodResult.Success -> {
                        couponClippedState.value = CouponClippedState.Success(clippedResult.data)
                    }
                    else -> {
                        couponClippedState.value =
                            CouponClippedState.Errors
                    }
                }
            }
        }
    }

    /**
     * Re-applies the shopping list rule to the adapter's current items, so a product whose id is
     * now in otherItems changes to AddShoppingList. The result goes to productItems, and the
     * qualifying list stays as it is.
     */
    fun updateProductShoppingState(bonusOfferDetailsAdapter: BonusOfferDetailsQualifyingAdapter) {
        // Works on a mutable copy so that the adapter's list is not changed in place.
        val currentProducts = bonusOfferDetailsAdapter.currentList.toMutableList()
        currentProducts.forEachIndexed { 
            index, dataItem -> 
                if (dataItem is DataItem.ProductItem){
                    val items = shoppingList.otherItems
                    if (items.contains(dataItem.product.prodId)){
                        currentProducts[index] = dataItem.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                    }
                    else {
                        currentProducts[index] = dataItem.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                    }
                }
        }
        _productItems.value = currentProducts
    }
}
