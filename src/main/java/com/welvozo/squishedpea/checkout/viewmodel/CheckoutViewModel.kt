package com.welvozo.squishedpea.checkout.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.AddDriverTipMutation
import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery
import com.welvozo.squishedpea.RemoveDriverTipMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val application: PeapodApplication,
    private val cms: CMS,
    private val orderRepository: OrderRepository,
    private val shoppingList: ShoppingList,
    private val siteConfig: SiteConfig,
) : AndroidViewModel(application) {

    fun addDriverTip(tipAmount: Double) = viewModelScope.launch {
        addDriverTipState.value = AddDriverTipState.Adding

        val res = application.resources
        // A tip of exactly 0.0 removes the tip instead of sending a zero amount, so the response
        // is a RemoveDriverTipMutation result rather than an AddDriverTipMutation one.
        val response = if (tipAmount == 0.0) {
            // Remove Driver Tip
            orderRepository.removeDriverTip()
        } else {
            // Add or Update Driver Tip
            orderRepository.addDriverTip(driverTipAmount = tipAmount)
        }

        // Error Response from API. Any error list, even an empty one, ends the handling here.
        response?.errors?.let {
            // An empty error list still returns below without setting any state, so the Adding
            // state set above is left as is.
            if (it.isNotEmpty()) {
                val status = it[0].customAttributes["status"].nullSafeString()

                // Reset driver tip to previous value
                driverTipAmount.value = lastDriverTip

                // Only the first error's status is shown; an error without a status attribute
                // gives the empty string as the message.
                addDriverTipState.value = AddDriverTipState.Error(message = status)
            }
            return@launch
        }

        // Handle valid response from API.
        when (val responseData = response?.data) {
            is AddDriverTipMutation.Data -> {
                if (responseData.updateDriverTip?.amount != null) {
                    // The confirmed tip is recorded only after the server echoes an amount, so
                    // failed calls can roll driverTipAmount back to it.
                    lastDriverTip = tipAmount
                    // The cart summary is refreshed so the totals include the new tip before the
                    // UI sees Added.
                    getCartSummary()
                    addDriverTipState.value = AddDriverTipState.Added
                } else {
                    // Reset driver tip to previous value
                    driverTipAmount.value = lastDriverTip

                    // Show generic error message
                    addDriverTipState.value = AddDriverTipState.Error(message = res.getString(R.string.add_driver_tip_generic_error))
                }
            }
            is RemoveDriverTipMutation.Data -> {
                if (responseData.removeDriverTip?.amount != null) {
                    // After a removal this records 0.0 as the confirmed tip, so a later failure
                    // rolls back to no tip.
                    lastDriverTip = tipAmount
                    getCartSummary()
                    addDriverTipState.value = AddDriverTipState.Removed
                } else {
                    // Reset driver tip to previous value
                    driverTipAmount.value = lastDriverTip

                    // Show generic error message
                    addDriverTipState.value = AddDriverTipState.Error(message = res.getString(R.string.add_driver_tip_generic_error))
                }
            }
        }
    }

    fun addItemToShoppingList(productData: ProductData, itemPosition: Int, from: AddShoppingListItemState.ShoppingListFrom) {
        viewModelScope.launch {
            // InProgress is posted before the network call so the UI can block repeat taps while
            // it runs.
            shoppingListEvent.value = AddShoppingListItemState.InProgress

            val addShoppingListItem = ShoppingListItem(
                id = productData.prodId,
                type = ShoppingListItemType.PRODUCT,
            )

            val response = shoppingList.addItem(addShoppingListItem)
            // The position and source are passed through so the response handler can target the
            // list row that started the add.
            handleAddItemToShoppingListResponse(
                response,
                productData,
                itemPosition,
                from
            )
        }
    }

    fun addPromoCode(promoCode: String) = viewModelScope.launch {
        checkoutStep.value = PromoCodeState.Applying
        val res = application.resources
        val response = orderRepository.addPromoCode(promoCode)

        // Error Response from API. Any error list, even an empty one, ends the handling here.
        response?.errors?.let {
            // An empty error list still returns below without setting any state, so the Applying
            // state set above is left as is.
            if (it.isNotEmpty()) {
                val status = it[0].customAttributes["status"].nullSafeString()

                // The code-to-message map is filled only once, on the first error, and then reused
                // by later calls; it is never rebuilt if the resources change.
                if (itemQuantities.isEmpty()) {
                    itemQuantities.run {
                        clear()
                        put("PROMO_CODE_EXPIRED", res.getString(R.string.promo_code_error_expired))
                        put("PROMO_CODE_INVALID_BUS_RULE", res.getString(R.string.promo_code_error_invalid_bus_rule))
                        put("PROMO_CODE_INVALID", res.getString(R.string.promo_code_error_invalid))
                        put("PROMO_CODE_ORDER_NAOT_AVAIL", res.getString(R.string.promo_code_error_not_available))

                        put("PROMO_CODE_REFER_CODE_REDEEMED", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_VIP_EXISTS", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_USER_QTY_EXCEED", res.getString(R.string.promo_code_error_user_qty_exceed))
                        put("PROMO_CODE_VIP_NOT_FIRST", res.getString(R.string.promo_code_error_vip_not_first))

                        put("PROMO_CODE_ALREADY_REDEEMED", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_USER_OUT_SD", res.getString(R.string.promo_code_error_invalid))
                        put("PROMO_CODE_TOT_QTY_EXCEED", res.getString(R.string.promo_code_error_total_qty_exceed))
                        put("PROMO_CODE_UNKNOWN_ERROR", res.getString(R.string.promo_code_error_unknown))

                        put("PROMO_CODE_PAST_CUTOFF", res.getString(R.string.promo_code_error_no_longer_valid))
                    }
                }

                // Statuses that are missing from the map, including the empty string from a
                // missing "status" attribute, fall back to the generic promo code message.
                val message = itemQuantities[status] ?: res.getString(R.string.promo_code_error_generic)

                checkoutStep.value = PromoCodeState.Error(message = message)
            }
            return@launch
        }

        // Handle valid response from API.
        if (response?.data?.updateOrderAdjustment?.code == OrderAdjustmentCode.PROMO_CODE_UPDATED) {
            // The applied code is kept before the summary refresh and passed on in the Applied
            // state.
            deliveryInstructions = promoCode
            getCartSummary()
            checkoutStep.value = PromoCodeState.Applied(deliveryInstructions)
        } else {
            // Show generic error message
            checkoutStep.value = PromoCodeState.Error(message = res.getString(R.string.promo_code_error_generic))
        }

    }

    fun checkStoreIsFlyBuyEnabled(pickupStore: String){
        viewModelScope.launch{
            // Any result other than success becomes an attribute with null fields, so observers
            // always get a value and never a stale one.
            ebtCardState.value = when (val result = siteConfig.getSiteConfigStoreByAttribute(pickupStore, "feature_fly_buy_enabled")) {
                is PeapodResult.Success -> result.data
                else -> {
                    GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute("SiteConfigAttribute", null, null)
                }
            }

        }
    }

    fun collectCMSChanged() = viewModelScope.launch {
        // This collects for as long as the view model scope lives, so calling it more than once
        // starts parallel collectors.
        cms.changes.collect { cmsChangeEvent ->
            sponsoredSuggestions.value = cmsChangeEvent
        }
    }
}
