/*
 * Backs a special-offer details screen: it activates offers for a loyalty card, loads the products
 * that qualify for a coupon, adds and removes products in a shopping list, fetches shopping list
 * info and sends an analytics event. Each network call runs in viewModelScope and reports its
 * progress by setting states on LiveData or SingleLiveEvent streams that the UI observes. Adding
 * and removing share one state stream. The qualifying-product load starts only on first access and
 * reads couponId at that moment, so callers must set couponId before touching qualifyingProducts
 * or loadQualifyingProducts.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class SpecialOfferDetailsViewModel(
    private val loyaltyOfferTypesRepository: LoyaltyOfferTypesRepository,
    saveRepository: SaveRepository,
    expirationDateHelper: CouponExpirationDateHelper,
    cartRepository: CartRepository,
    cart: Cart,
    val user: User,
    quotientElevaateRepository: QuotientElevaateRepository,
    elraLixRepository: ElraLixRepository,
    remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList
) : ProductListViewModel(cartRepository, cart, saveRepository, user, quotientElevaateRepository, elraLixRepository, remoteConfig) {
    var position: Int = 0
    var availablePoints = 0

    /**
     * Both addItemToShoppingList and removeItemFromShoppingList write here, each setting
     * InProgress before any Success or Failure, so one observer sees both kinds of result.
     */
    private val addItemState = SingleLiveEvent<AddShoppingListItemState>()
    val addItemStateLiveData: SingleLiveEvent<AddShoppingListItemState> = addItemState

    private val _activationState: SingleLiveEvent<ResponseSpecialOffersActivation> = SingleLiveEvent()
    val activationStateLiveData = _activationState


    abstract class CouponClippedState {
        class Loading : CouponClippedState()
        class Success : CouponClippedState()
        class Errors : CouponClippedState()
    }

    abstract class CouponResultState {
        class Loading : CouponResultState()
        class Success : CouponResultState()
        class Errors : CouponResultState()
    }

    /**
     * Loading is the initial value, NoProducts maps PeapodResult.NullOrEmpty, Errors covers every
     * other non-success result, and Success carries the combined header, data and footer items.
     */
    abstract class ProductResultState {
        object Loading : ProductResultState()
        object NoProducts : ProductResultState()
        object Errors : ProductResultState()

        class Success(val products: List<ProductListViewModel.DataItem>?) : ProductResultState()
    }

    abstract class ResponseSpecialOffersActivation {
        object InProgress : ResponseSpecialOffersActivation()
        object Failure : ResponseSpecialOffersActivation()
        object Success : ResponseSpecialOffersActivation()
    }


    /**
     * Non-digit characters are stripped before the call, so "1234-5678 90" is sent as
     * "1234567890". Only PeapodResult.Success yields Success; every other result becomes Failure.
     */
    fun activatedSpecialOffers(loyaltyCardNumber: String) {
        val loyaltyCardNumber = loyaltyCardNumber.filter { it.isDigit() }
        viewModelScope.launch {
            _activationState.value = ResponseSpecialOffersActivation.InProgress

            val repository = loyaltyOfferTypesRepository.activatedSpecialOffers(loyaltyCardNumber)
            val state = when (repository) {
                is PeapodResult.Success -> {
                    ResponseSpecialOffersActivation.Success
                }

                else -> {
                    ResponseSpecialOffersActivation.Failure
                }
            }
            _activationState.value = state

        }

    }

    /**
     * The lazy initializer runs once, so the fetch happens only once per ViewModel; changing
     * couponId afterwards does not reload the list.
     */
    private val _qualifyingProductList: Lazy<MutableLiveData<ProductResultState>> = lazy {
        MutableLiveData<ProductResultState>(ProductResultState.Loading).apply {
            viewModelScope.launch {
                val result = saveRepository.getCouponProducts(couponId)

                when (result) {
                    is PeapodResult.Success -> {

                        // The payload is cast to a list of nullable ProductData. Its size, nulls
                        // included, becomes retrievableItemsCount before the list items are built,
                        // so five entries give a count of 5.
                        val products = result.data as List<ProductData?>
                        retrievableItemsCount = products.size

                        val headerItems = createHeaderItems()
                        val dataItems = buildDataItems(products, null, emptyList())
                        val footerItems = createFooterItems()

                        // Headers come first, then the product items, then the footers, in a
                        // single list.
                        value = ProductResultState.Success(headerItems + dataItems + footerItems)
                    }

                    is PeapodResult.NullOrEmpty -> {
                        value = ProductResultState.NoProducts
                    }

                    else -> {
                        value = ProductResultState.Errors
                    }
                }
            }
        }
    }


    /**
     * This is read only when the lazy loader first runs; assignments made after that have no
     * effect on the loaded products.
     */
    var couponId = ""
    /**
     * Every read returns the same MutableLiveData, and the first read triggers the fetch.
     */
    val qualifyingProducts: LiveData<ProductResultState> get() = _qualifyingProductList.value
    /**
     * This only forces the lazy value into existence; repeated calls neither refetch nor reset the
     * state.
     */
    fun loadQualifyingProducts() { _qualifyingProductList.value }

    fun addItemToShoppingList(pos: Int, productId: String) {
        viewModelScope.launch {
            addItemState.value = AddShoppingListItemState.InProgress

            val shoppingListItem = ShoppingListItem(itemId = productId, itemType = ShoppingListItemType.PRODUCT)
            val result = shoppingList.addItem(shoppingListItem)

            // When there is no addShoppingListItems payload, Failure is set only if the first
            // error has a statusText; otherwise the state stays at InProgress.
            if (result?.data?.addShoppingListItems == null) {
                result?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let {
                    addItemState.value = AddShoppingListItemState.Failure(it.toString())
                }
            } else {
                result.data?.let { data ->
                    val items = data.addShoppingListItems
                    // Success requires the first returned item's code to equal
                    // "LISTS_ITEM_ADDED_SUCCESS"; a null code or an empty list compares as not
                    // true and falls through to Failure.
                    if (items?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_ADDED_SUCCESS") == true) {
                        // The trailing true marks an add, while removal passes false with
                        // RemoveShoppingList.
                        addItemState.value =
                            AddShoppingListItemState.Success(ShoppingListState.AddShoppingList, pos, true)
                    } else {
                        // The first item's msg is preferred, and the generic text is used only
                        // when it or the item is null.
                        val value = items?.firstOrNull()?.msg
                            ?: "Something went wrong"
                        addItemState.value = AddShoppingListItemState.Failure(value)
                    }
                }

                // An error with a statusText alongside a payload overrides the success or failure
                // just set, since it is assigned last.
                result.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let {
                    addItemState.value = AddShoppingListItemState.Failure(it.toString())
                }
            }
        }
    }

    private val _couponState: MutableLiveData<CouponResultState> = MutableLiveData()
    val couponState: MutableLiveData<CouponResultState> = _couponState

    /**
     * This holds whatever data the last getShoppingInfo call returned, including null.
     */
    private val _shoppingInfo: MutableLiveData<Any?> = MutableLiveData()

    val shoppingInfoLiveData: MutableLiveData<Any?> = _shoppingInfo

    /**
     * Each call launches a new fetch and overwrites the previous value when it completes.
     */
    fun getShoppingInfo() {
        viewModelScope.launch {
            _shoppingInfo.value = shoppingList.getShoppingListInfo().data
        }
    }

    fun removeItemFromShoppingList(pos: Int, productId: String) {
        viewModelScope.launch {
            addItemState.value = AddShoppingListItemState.InProgress

            val shoppingListItem = ShoppingListItem(itemId = productId, itemType = ShoppingListItemType.PRODUCT)
            val result = shoppingList.removeItem(shoppingListItem)


            // As with adding, a missing deleteShoppingListItems payload leaves the state at
            // InProgress unless the first error carries a statusText.
            if (result?.data?.deleteShoppingListItems == null) {
                result?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let {
                    addItemState.value = AddShoppingListItemState.Failure(it.toString())
                }
            } else {
                // A payload whose first code is not the deleted-success code sets Failure with a
                // generic text, which an error that follows replaces.
                if (result.data?.deleteShoppingListItems?.firstOrNull()?.code
                        ?.contentEquals("LISTS_ITEM_DELETED_SUCCESS") == true
                ) {
                    // The position is passed back so the UI can update the row at that index.
                    addItemState.value = AddShoppingListItemState.Success(
                        ShoppingListState.RemoveShoppingList, pos, false
                    )
                } else {
                    addItemState.value = AddShoppingListItemState.Failure("Something went wrong")
                }

                // Inside this branch any first error, even one without a statusText, replaces the
                // result with Failure, using the generic text when statusText is absent.
                result.errors?.firstOrNull()?.apply {
                    addItemState.value = AddShoppingListItemState.Failure(customAttributes["statusText"]?.toString() ?: "Something went wrong")
                }
            }

            // This runs after both branches, so when errors exist the Failure is assigned again,
            // possibly replacing one set above with the same or a generic text.
            result?.errors?.firstOrNull()?.apply {
                addItemState.value = AddShoppingListItemState.Failure(customAttributes["statusText"]?.toString() ?: "Something went wrong")
            }
        }
    }

    /**
     * Each nullable string argument is passed through nullSafeString, along with the store number
     * from the user's delivery service location. A null anywhere in the user.userProfile chain
     * hands null to nullSafeString.
     */
    fun sendProductAnalytics(product: ProductData, pos: Int, locationListRefinement: String?, listName: String?, strCategory: String?){
        SpecialOffersAnalyticsHelper.trackAddToShoppingListEvent(
            product, pos, nullSafeString(locationListRefinement), nullSafeString(listName),
            nullSafeString(strCategory),nullSafeString(user.userProfile?.refData?.deliveryServiceLocation?.storeNumber) )
    }

}
