/*
 * A view model for an out-of-stock product screen. It loads the product's details and a list of
 * recommended similar products, each on first access, and publishes them as LiveData states. It
 * also adds products to and removes them from the shopping list. The recommendation load waits for
 * the detail job and only succeeds when the details succeeded. Because each load reads productId
 * when it starts, productId must be set before either getter is first called.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductItemMasterPair
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passes the cart, save, ad and config dependencies to ProductListViewModel and keeps its own
 * references to user, remoteConfig and the ad repositories for the calls below.
 */
@ExperimentalCoroutinesApi
class ProductOutOfStockViewModel(
    private val productDetailRepository: ProductDetailRepository,
    private val repository: ProductListingRepository,
    cart: Cart,
    private val user: User,
    cartRepository: CartRepository,
    saveRepository: SaveRepository,
    private val quotientElevaateRepository: QuotientElevaateRepository,
    private val elraLixRepository: ElraLixRepository,
    private val remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList,
) : ProductListViewModel(
    cartRepository,
    cart,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig
) {
    /**
     * Read once by each lazy initializer. The recommendation load converts it with toInt, so it
     * must hold a decimal integer or that coroutine throws NumberFormatException.
     */
    var productId: String = ""
    var screenWidth = 0

    /**
     * Detail states move from the initial Loading to exactly one of Success or Errors for the life
     * of this view model.
     */
    abstract class ProductDetailResultState {
        class Success(val product: ProductData) : ProductDetailResultState()
        object Loading : ProductDetailResultState()
        object Errors : ProductDetailResultState()
    }

    /**
     * Success carries a mixed list of data items followed by header items, so positions index into
     * that combined list.
     */
    abstract class ProductResultState {
        class Success(val products: List<Any>) : ProductResultState()
        object Loading : ProductResultState()
        object NoProducts : ProductResultState()
        object Errors : ProductResultState()
    }

    /**
     * Each shopping-list add or remove first posts InProgress here, then Success or Failure.
     */
    private val shoppingListStatus = MutableLiveData<AddShoppingListItemState>()
    val shoppingListStatusLiveData: LiveData<AddShoppingListItemState> = shoppingListStatus

    /**
     * Holds whatever getShoppingInfo last fetched, which may be null.
     */
    private val shoppingInfo = MutableLiveData<GetShoppingListInfoQuery.ShoppingListInfo?>()
    val shoppingInfoLiveData: LiveData<GetShoppingListInfoQuery.ShoppingListInfo?> = shoppingInfo

    // The similar products with their shopping list state, as the list observers update them
    val similarProducts = MutableLiveData<List<DataItem>>()

    private val productListState = MutableLiveData(false)
    val productListStateLiveData: LiveData<Boolean> get() = productListState

    private val outOfStockState = MutableLiveData<Any>()
    val outOfStockStateLiveData: LiveData<Any> = outOfStockState

    /**
     * Assigned only inside productLazy's initializer, so getProduct must have been called before
     * the recommendation coroutine reaches its join calls.
     */
    private lateinit var productJob: Job
    private val productLazy: Lazy<MutableLiveData<ProductDetailResultState>> =
        lazy {
            // Starts in Loading so that observers attaching before the fetch finishes see a
            // defined state.
            val productDetailLiveData = MutableLiveData<ProductDetailResultState>(ProductDetailResultState.Loading)
            // Captures productId now, so later changes to the field do not alter this request.
            val productIdGlobal = productId
            productJob = viewModelScope.launch {
                when (val productResult = productDetailRepository.getProductById(productIdGlobal, user.storeId)) {
                    is PeapodResult.Success -> {
                        // Only the product half of the pair is published.
                        val dataItem = productResult.data as ProductItemMasterPair
                        // getProduct returns this same lazily created LiveData, so this updates
                        // productDetailLiveData.
                        getProduct().value = ProductDetailResultState.Success(dataItem.product)
                    }

                    else -> {
                        getProduct().value = ProductDetailResultState.Errors
                    }
                }
            }
            productDetailLiveData
        }

    private val qualifyingProductListLazy: Lazy<MutableLiveData<ProductResultState>> = lazy {
        val qualifyingProductList = MutableLiveData<ProductResultState>(ProductResultState.Loading)

        viewModelScope.launch {
            // A missing profile falls back to 0 and an empty string rather than skipping the
            // request.
            val deliveryServiceLocationId =
                user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId
                    ?: 0
            val currentOrderId = user.userProfile?.currentOrderId ?: ""
            val cardNumber = user.userProfile?.cardNumber ?: ""
            val productIdGlobal = productId.toInt()
            when (val productListingResult =
                repository.getProductRecommendation(
                    deliveryServiceLocationId,
                    currentOrderId,
                    cardNumber,
                    productIdGlobal
                )) {
                is PeapodResult.Success -> {
                    val products = productListingResult.data
                    // Wait for the product details before publishing the similar products
                    productJob.join()
                    if (productLazy.value.value is ProductDetailResultState.Success) {
                        // Counts only the fetched products. The header items added below are not
                        // included.
                        retrievableItemsCount = products.size
                        val dataItems = buildDataItems(products, null, emptyList())
                        // Header items are appended after the products, so 4 products give 4
                        // product items followed by the headers.
                        val qualifyingProducts = dataItems + createHeaderItems()
                        getQualifyingProductList().value = ProductResultState.Success(qualifyingProducts)
                    } else {
                        getQualifyingProductList().value = ProductResultState.Errors
                    }
                }

                is PeapodResult.NullOrEmpty -> {
                    // An empty recommendation result becomes NoProducts only when the details
                    // loaded. Otherwise the whole screen is treated as failed.
                    productJob.join()
                    if (productLazy.value.value is ProductDetailResultState.Success) {
                        getQualifyingProductList().value = ProductResultState.NoProducts
                    } else {
                        getQualifyingProductList().value = ProductResultState.Errors
                    }
                }

                else -> {
                    // Any other result is reported at once without waiting for the detail job.
                    getQualifyingProductList().value = ProductResultState.Errors
                }
            }
        }
        qualifyingProductList
    }

    /**
     * The first call starts the detail fetch. Later calls return the same LiveData and do not
     * fetch again.
     */
    fun getProduct(): MutableLiveData<ProductDetailResultState> {
        return productLazy.value
    }

    /**
     * Each call launches a fresh fetch and overwrites the previous value.
     */
    fun getShoppingInfo() {
        viewModelScope.launch {
            shoppingInfo.value = shoppingList.getShoppingListInfo().data
        }
    }

    /**
     * The first call starts the recommendation fetch. Later calls return the same LiveData.
     */
    fun getQualifyingProductList(): MutableLiveData<ProductResultState> {
        return qualifyingProductListLazy.value
    }

    /**
     * Does nothing unless the list is in Success and the position holds a product item. Nullable
     * hasElevaateSponsoredInfo is compared with false, so a null flag still reaches the tracking
     * call.
     */
    fun trackSponsoredProductClick(position: Int) {
        viewModelScope.launch {
            val products = (getQualifyingProductList().value as? ProductResultState.Success)?.products
            val product = (products?.getOrNull(position) as? DataItem.ProductItem)?.product ?: return@launch
            if (product.hasElevaateSponsoredInfo == false) return@launch
            quotientElevaateRepository.trackProductClick(sessionKey = "", product = product, index = position, limit = 0)
        }
    }

    /**
     * The returned Job lets callers wait for the result or cancel it.
     */
    fun removeItemFromShoppingList(
        position: Int, productId: String,
    ): Job = viewModelScope.launch {
        shoppingListStatus.value = AddShoppingListItemState.InProgress
        val shoppingListItem = ShoppingListItem(productId, ShoppingListItemType.PRODUCT)
        val response = shoppingList.removeItem(shoppingListItem)
        // With no result code, a Failure is posted only when the first error carries a statusText,
        // and the coroutine ends either way.
        response?.data?.deleteShoppingListItems?.firstOrNull()?.code
            ?: run {
                response?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let { error ->
                    shoppingListStatus.value = AddShoppingListItemState.Failure(error = error.toString(), isAdded = false)
                }
                return@launch
            }

        // Past the elvis above, response is known to be non-null.
        response.data?.let {
            // Only the exact LISTS_ITEM_DELETED_SUCCESS code yields Success. Any other code is
            // only logged.
            when (it.deleteShoppingListItems?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_DELETED_SUCCESS")) {
                true -> {
                    shoppingListStatus.value = AddShoppingListItemState.Success(
                        pos = position, shoppingListState = ShoppingListState.RemoveShoppingList, isAdded = false
                    )
                }

                else -> {
                    it.nullSafeString().let { message -> Timber.e(message) }
                }
            }
        }

        // Errors are checked even after a Success was posted, so a Failure here replaces it when
        // the response has both data and errors.
        response.errors?.firstOrNull()?.let {
            val error = it.customAttributes["statusText"].nullSafeString()
            shoppingListStatus.value = AddShoppingListItemState.Failure(error = error, isAdded = false)
        }
    }

    /**
     * Follows the same flow as removeItemFromShoppingList but marks results with isAdded set to
     * true.
     */
    fun addItemToShoppingList(product: ProductData, position: Int): Job = viewModelScope.launch {
        shoppingListStatus.value = AddShoppingListItemState.InProgress
        val shoppingListItem = ShoppingListItem(product.prodId, ShoppingListItemType.PRODUCT)
        val response = shoppingList.addItem(shoppingListItem)
        response?.data?.addShoppingListItems?.firstOrNull()?.code
            ?: run {
                response?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let { error ->
                    shoppingListStatus.value = AddShoppingListItemState.Failure(
                        error = error.nullSafeString(),
                        isAdded = true
                    )
                }
                return@launch
            }

        response.data?.let {
            when (it.addShoppingListItems?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_ADDED_SUCCESS")) {
                true -> {
                    shoppingListStatus.value = AddShoppingListItemState.Success(
                        pos = position,
                        shoppingListState = ShoppingListState.AddShoppingList,
                        isAdded = true
                    )
                    // Ad click details are requested only when the feature flag is on and the
                    // product has a non-empty ad id.
                    if (remoteConfig.featureCitrusBannerAd) {
                        product.sponsoredProductInfo?.adId
                            ?.takeIf { adId -> adId.isNotEmpty() }
                            ?.let { adId -> elraLixRepository.getElraLixClickDetails(adId) }
                    }
                }

                else -> {
                    // Uses the server's message when present. This Failure omits isAdded and so
                    // takes the state's default.
                    val message = it.addShoppingListItems?.firstOrNull()?.msg ?: "Something went wrong"
                    shoppingListStatus.value = AddShoppingListItemState.Failure(error = message)
                }
            }
        }

        response.errors?.firstOrNull()?.let {
            // This branch reads the "statusText" attribute, as the early-return branch above does.
            val error = it.customAttributes["statusText"].nullSafeString()
            // Posted after any Success above, so a response carrying errors ends in Failure.
            shoppingListStatus.value = AddShoppingListItemState.Failure(error = error, isAdded = true)
        }
    }
}
