/*
 * Holds the save-screen state: weekly ad publications are loaded on viewModelScope into a loading,
 * failure or success state, and coupon carousel rows are rebuilt with shopping-list flags and
 * pushed to couponItemsState. Coupon fetching itself goes through the inherited fetchCoupons. The
 * same shoppingList is passed to the parent and also kept here for the regularItems lookups.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.shop.helper.ShoppingList
import kotlinx.coroutines.launch

class SaveViewModel(
    private val repository: SaveRepository,
    user: User,
    couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    private val shoppingList: ShoppingList,
) : ParentCouponViewModel(repository, user, couponClipPersistenceDataHelper, shoppingList) {

    /**
     * Written only by getPublications; observers read it through publicationsStateView.
     */
    private val _publicationsState: MutableLiveData<PublicationLoadingState> = MutableLiveData()
    val publicationsStateView: LiveData<PublicationLoadingState> = _publicationsState

    /**
     * Public and mutable, so outside code can also set it; updateShoppingListStates writes its
     * rebuilt list here.
     */
    val couponItemsState: MutableLiveData<List<CouponCarouselItem>> = MutableLiveData()
    val couponItemsStateView: LiveData<List<CouponCarouselItem>> = couponItemsState

    val selectedIds = mutableSetOf<Int>()

    fun loadSaveCoupons() {
        fetchCoupons(
            CouponType.SAVECOUPON,
            CouponSearchType.FULL_SEARCH,
            Input.absent(),
            Input.optional(false),
            Input.optional(false),
            ""
        )
    }

    /**
     * A LinkedHashMap, so iteration follows the order in which coupons were inserted.
     */
    val couponCache = linkedMapOf<CouponCarouselItem.CouponItem, Int>()

    fun getPublications() {
        viewModelScope.launch() {
            // Loading is set before the repository call, so observers see it until a result
            // arrives.
            _publicationsState.value = PublicationLoadingState.Loading
            when (val result = repository.getWeeklyAdFlyers()) {
                is PeapodResult.Failure -> {
                    // If the error has no message, this becomes Failure with an empty string.
                    _publicationsState.value = PublicationLoadingState.Failure(result.error.message.orEmpty())
                }
                is PeapodResult.NullOrEmpty -> {
                    _publicationsState.value = PublicationLoadingState.Failure("null or empty")
                }
                is PeapodResult.Success -> {
                    // Flyers are sorted by validFrom ascending, so the earliest-starting
                    // publication comes first.
                    _publicationsState.value =
                        PublicationLoadingState.Success(result.data.sortedBy { it.validFrom })
                }
            }
        }
    }

    fun updateShoppingListStates(adapter: CouponListHorizontalAdapter) {
        // Works on a copy, so each replacement keeps the index it has in adapter.currentList;
        // non-coupon rows stay unchanged.
        val newList = adapter.currentList.toMutableList()
        adapter.currentList.forEachIndexed { index, item ->
            when (item) {
                is CouponCarouselItem.CouponItem -> {
                    // With regularItems {5}, coupon 5 becomes AddShoppingList and coupon 7 becomes
                    // RemoveShoppingList.
                    if (shoppingList.regularItems.contains(item.id)) {
                        newList[index] = item.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                    } else {
                        newList[index] = item.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                    }
                }
                else -> {}
            }
            couponItemsState.value = newList
        }
    }


}
