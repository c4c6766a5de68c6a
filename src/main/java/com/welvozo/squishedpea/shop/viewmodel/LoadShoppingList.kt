/*
 * Loads the current shopping list through shopRepository and turns it into per-section UI state on
 * the view model. It first checks that the user has an id and that the cached shopping list result
 * has data. It then requests the list, passing the sort order from loadingEventLive. On success it
 * clears selection and count state, then handles products, coupons, weekly ads and write-ins in
 * turn: each is read from shopRepository.shoppingListResult, sorted for the chosen order, wrapped
 * in ShoppingListData rows and posted to its own event. Per-section presence flags decide the
 * final snackbarEvent value, and any failure ends in ProgressState.Error with snackbarEvent false.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.model.PrismProductStatus
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.shop.data.model.CouponItem
import com.welvozo.squishedpea.shop.data.model.ProductItem
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.shop.data.model.WeeklyAdsItem
import com.welvozo.squishedpea.shop.data.model.WriteInsItem
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel.ProgressState
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SortShoppingList
import timber.log.Timber

/**
 * Returns nothing; the outcome is reported only through progressState, snackbarEvent and the
 * section events on the receiver.
 */
private suspend fun ShoppingListViewModel.loadShoppingList() {

    // The cached result is read before progressState switches to Loading, and its data is used
    // only for the null check below.
    val shoppingListResponse = shoppingList.currentResult()
    this.progressState.value = ProgressState.Loading
    // isDialogShowing is set here and is not reset by this function on any path.
    isDialogShowing = true

    val userId = this.user.userProfile?.userId

    // A null or empty user id, or a cached result without data, ends the load here before any
    // request is made.
    if (userId.isNullOrEmpty() || shoppingListResponse.data == null) {
        this@loadShoppingList.progressState.value = ProgressState.Error
        snackbarEvent.value = false
        Timber.e("Error when fetching shopping list")
        return
    }

    // The customerId fallback cannot apply after the check above; serviceLocationId falls back to
    // 0 and listId to an empty id when the profile or list lacks them, and a null sort goes out as
    // an absent input through Input.fromNullable.
    val response = shopRepository.getShoppingList(
        customerId = this.user.userProfile?.userId ?: "",
        serviceLocationId = this.user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId ?: 0,
        listId = shoppingList.getListId() ?: "",
        sortShoppingList = Input.fromNullable(this.loadingEventLive.value)
    )

    // Only the response type is inspected; on Success every section is read from
    // shopRepository.shoppingListResult, not from the response object.
    when (response) {
        is PeapodResult.Success -> {

            // Selection, cart and count state are cleared before any section adds to them, so a
            // reload does not pile onto the previous load's items or totals.
            totalItemCount = 0
            selectedProductIds.clear()
            selectedItems.clear()
            cartItems.clear()
            totalItemCount = 0
            totalCount.value = 0

            val repository = shopRepository

            // The key tells whether the cached section was missing (true) or present (false)
            val productData = repository.shoppingListResult.products
            // Each map holds exactly one entry, so keys.first() is that flag and values.forEach
            // runs once; a missing section still runs that loop with an empty list.
            val productMap = if (productData.third) {
                Timber.e("ProductData is null for shopping list")
                mapOf(true to emptyList())
            } else {
                mapOf(false to productData.second)
            }

            // isEditMode ends up true only when the products section was present; when it is
            // missing, failedItems is also emptied.
            if (productMap.keys.first()) {
                isEditMode = false
                failedItems.clear()
            } else {
                isEditMode = true
            }

            productMap.values.forEach { productList ->
                failedItems.clear()
                selectedCartItems.clear()

                // Flagged products go into selectedCartItems as CartItem with 0 as the second
                // argument, the rest into failedItems with 1; null entries are still passed to
                // isProductFlagged and get an empty id.
                productList?.forEach { productItem ->
                    if (isProductFlagged(productItem)) {
                        selectedCartItems.add(CartItem(productItem?.prodId ?: "", 0))
                    } else {
                        failedItems.add(CartItem(productItem?.prodId ?: "", 1))
                    }
                }

                // Each section calls increaseItemCount with its list size after totals were reset,
                // e.g. 3 products, 2 coupons, 1 weekly ad and 4 write-ins give calls with 3, 2, 1
                // and 4; the size includes null entries.
                productList?.let { increaseItemCount(it.size) }
                val shoppingListDataList = ArrayList<ShoppingListData>().apply {
                    // compareBy places null keys first and uses later selectors only to break
                    // ties, so under DESCRIPTION_ASC the names Pear and Apple come out as Apple,
                    // Pear, with brand deciding equal names; DATE_ASC and DATE_DESC fall through
                    // to the else branch.
                    val sortedProducts = productList?.let { value ->
                        val comparator: Comparator<ProductData?> =
                            when (this@loadShoppingList.loadingEventLive.value) {
                                SortShoppingList.DESCRIPTION_ASC -> compareBy({ it?.name }, { it?.brand })
                                SortShoppingList.DESCRIPTION_DESC -> compareBy({ it?.brand }, { it?.name })
                                SortShoppingList.CATEGORY_ASC -> compareBy { it?.category }
                                SortShoppingList.CATEGORY_DESC -> compareBy { it?.aisle }
                                SortShoppingList.AISLE_ASC -> compareBy({ it?.aisle }, { it?.name })
                                else -> compareBy({ it?.category }, { it?.name })
                            }
                        // sortedWith returns a new, stably sorted list, so equal keys keep their
                        // loaded order and productList stays unsorted for the DATE_DESC choice
                        // below.
                        value.sortedWith(comparator)
                    }
                    // Newest-first keeps the order the list was loaded in
                    val products =
                        if (this@loadShoppingList.loadingEventLive.value == SortShoppingList.DATE_DESC) productList else sortedProducts

                    products?.forEach {
                        if (it != null) {
                            // Each non-null product is appended to removedItems on every load, and
                            // this function never clears removedItems.
                            removedItems.add(it)

                            // The label replaces the raw aisle in the copied product after
                            // sorting, e.g. aisle 7 becomes "Aisle 7" and a null aisle becomes
                            // "Other Aisles".
                            val aisle = it.aisle?.let { aisle -> "Aisle $aisle" } ?: "Other Aisles"

                            // Quantity comes from the cart snapshot keyed by prodId, and is 0 for
                            // products not in the cart.
                            val item = cart.peek().getOrDefault(it.prodId, 0)

                            val deliveryServiceLocation = user.userProfile?.refData?.deliveryServiceLocation

                            this.add(
                                ShoppingListData(
                                    product = it.copy(
                                        quantity = item ?: 0,
                                        aisle = aisle
                                    ),
                                    status = if (deliveryServiceLocation != null) {
                                        // Status comes from the delivery location's service type
                                        // and click-and-collect setting plus the product's stock
                                        // flags, with missing values read as UNKNOWN__ or false;
                                        // without a delivery location the fixed status 2 is used
                                        // instead.
                                        PrismProductStatus.resolveStatus(
                                            serviceType = deliveryServiceLocation.serviceType ?: ServiceType.UNKNOWN__,
                                            clickAndCollect = deliveryServiceLocation.clickAndCollect ?: false,
                                            outOfStock = it.flags?.outOfStock ?: false,
                                            longTermOutOfStock = it.flags?.longTermOutOfStock ?: false
                                        )
                                    } else {
                                        2
                                    }
                                )
                            )
                        }
                    }
                }

                // Product rows are posted through writeInEvent once per load, as an empty list
                // when products were missing.
                writeInEvent.value = ProductItem(shoppingListDataList)
            }

            val couponData = repository.shoppingListResult.coupons
            val couponMap = if (couponData.third) {
                Timber.e("CouponData is null for shopping list")
                mapOf(true to emptyList())
            } else {
                mapOf(false to couponData.second)
            }

            // isLoading records whether the coupons section was present and, like the other
            // section flags, only feeds snackbarEvent at the end.
            isLoading = !couponMap.keys.first()
            couponMap.values.forEach { couponList ->
                couponList?.let { increaseItemCount(it.size) }
                val shoppingListDataList = ArrayList<ShoppingListData>().apply {
                    couponList
                        ?.let { value ->
                            val comparator: Comparator<GetShoppingListQuery.Coupon?> =
                                when (this@loadShoppingList.loadingEventLive.value) {
                                    SortShoppingList.DESCRIPTION_ASC -> compareBy({ it?.shortDescription }, { it?.expiryDate })
                                    SortShoppingList.DESCRIPTION_DESC -> compareBy({ it?.displayGroup }, { it?.shortDescription })
                                    SortShoppingList.DATE_ASC -> compareBy { it?.expiryDate }
                                    // Under DATE_DESC coupons are ordered by isClipped, so the
                                    // values true, null and false come out as null, false, true.
                                    SortShoppingList.DATE_DESC -> compareBy { it?.isClipped }
                                    SortShoppingList.CATEGORY_ASC -> compareBy { it?.couponType }
                                    SortShoppingList.CATEGORY_DESC -> compareBy { it?.displayGroup }
                                    SortShoppingList.AISLE_ASC -> compareBy { it?.couponId }
                                    else -> compareBy({ it?.expiryDate }, { it?.shortDescription })
                                }
                            value.sortedWith(comparator)
                        }
                        ?.forEach {
                            // Null coupons are not skipped: they yield a row with all fields null
                            // and state UnClipped, since only isClipped == true maps to
                            // ClippedWithoutProducts.
                            this.add(
                                ShoppingListData(
                                    couponItem = CouponDataItem.CouponItem(
                                        id = it?.id,
                                        displayGroup = it?.displayGroup,
                                        shortDescription = it?.shortDescription,
                                        image = it?.image,
                                        expiryDate = it?.expiryDate,
                                        couponId = it?.couponId,
                                        couponType = it?.couponType,
                                        status = if (it?.isClipped == true) CouponClipState.ClippedWithoutProducts else CouponClipState.UnClipped,
                                        buyQuantity = it?.buyQuantity,
                                        threshold = it?.threshold,
                                        audianceCode = it?.audianceCode,
                                        isFeatured = it?.isFeatured,
                                        canUserClip = it?.isCanUserClip,
                                        thresholdAmount = it?.thresholdAmount,
                                        couponGroupId = it?.couponGroupId
                                    ),
                                    status = 0
                                )
                            )
                        }
                }
                couponItemEvent.value = CouponItem(shoppingListDataList)
            }

            val weeklyAdData = repository.shoppingListResult.weeklyAds
            val weeklyAdMap = if (weeklyAdData.third) {
                Timber.e("WeeklyAdsData is null for shopping list")
                mapOf(true to emptyList())
            } else {
                mapOf(false to weeklyAdData.second)
            }

            // isSearching records whether the weekly ads section was present.
            isSearching = !weeklyAdMap.keys.first()
            weeklyAdMap.values.forEach { weeklyAdList ->
                weeklyAdList?.let { increaseItemCount(it.size) }
                val shoppingListDataList = ArrayList<ShoppingListData>().apply {
                    weeklyAdList
                        ?.let { value ->
                            val comparator: Comparator<GetShoppingListQuery.WeeklyAd?> =
                                when (this@loadShoppingList.loadingEventLive.value) {
                                    SortShoppingList.DESCRIPTION_ASC -> compareBy { it?.sDescription }
                                    SortShoppingList.DESCRIPTION_DESC -> compareBy { it?.adTo }
                                    SortShoppingList.CATEGORY_ASC -> compareBy { it?.adFrom }
                                    SortShoppingList.CATEGORY_DESC -> compareBy { it?.sDescription }
                                    SortShoppingList.DATE_ASC -> compareBy { it?.adFrom }
                                    SortShoppingList.DATE_DESC -> compareBy { it?.adTo }
                                    SortShoppingList.AISLE_ASC -> compareBy { it?.sDescription }
                                    else -> compareBy { it?.adFrom }
                                }
                            value.sortedWith(comparator)
                        }
                        ?.forEach {
                            // Unlike coupons, null weekly ads are dropped, so the posted list can
                            // be shorter than the size counted above.
                            if (it != null) {
                                this.add(
                                    ShoppingListData(
                                        weeklyAd = it,
                                        status = 0
                                    )
                                )
                            }
                        }
                }

                weeklyAdsEvent.value = WeeklyAdsItem(shoppingListDataList)
            }

            val writeInData = repository.shoppingListResult.writeIns
            val writeInMap = if (writeInData.third) {
                Timber.e("WriteInsData is null for shopping list")
                mapOf(true to emptyList())
            } else {
                mapOf(false to writeInData.second)
            }

            // isChecked records whether write-ins were present; write-ins are posted unsorted
            // through removeSelectedEvent whatever sort is chosen, and as an empty list when
            // missing.
            isChecked = !writeInMap.keys.first()
            writeInMap.values.forEach { writeInList ->
                writeInList?.let {
                    increaseItemCount(it.size)
                    removeSelectedEvent.value = WriteInsItem(it)
                }
            }

            // True when at least one section was present, e.g. only coupons present gives false ||
            // true || false || false = true, and all four missing gives false.
            snackbarEvent.value = isEditMode || isLoading || isSearching || isChecked
            this@loadShoppingList.progressState.value = ProgressState.Content
        }

        else -> {
            // A non-Success response skips the clearing done on success, so the previous
            // selections, counts and posted sections stay as they were.
            this@loadShoppingList.progressState.value = ProgressState.Error
            snackbarEvent.value = false
            Timber.e("Error when fetching shopping list")
        }
    }
}
