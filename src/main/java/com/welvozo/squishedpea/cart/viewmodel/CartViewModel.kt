package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.EmptyAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.EmptyUnauthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasActiveOrderAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasActiveSingleCurrentOrderAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasItemsAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasItemsUnauthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.GetCartItemSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.OrderMinimumState.OrderMinimum
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.setLiveValue
import kotlinx.coroutines.launch

fun CartViewModel.getCartSummary() {
    viewModelScope.launch {

        val cartDetails = cart.cartDetails
        val orderSummary = order.mutableOrderSummary



        cartStatusSource.value = GetCartItemSuccess(cartDetails)

        // Runs before reading userProfile, so the fee limits, service type and EBT flag come from
        // the freshly loaded profile.
        loadUserProfile()

        val deliveryServiceLimits: GetUserProfileQuery.FeeAmounts? = userProfile?.refData?.deliveryServiceLocation?.feeAmounts

        val finances = CartDataHelper.getFinances(orderSummary)
        val lineItems = finances.lineItems
        val subtotal = finances.subtotal
        sponsoredSource.value = lineItems
        substitutionSource.value = subtotal

        // A missing subtotal is stored as 0.0, but the minimum check below still sees it as null.
        subTotal = subtotal ?: 0.0

        cancelOrderSource.value = finances.ebtSavings
        emptyCartSource.value = finances.totalSavings

        // Descriptions are matched as exact strings; unmatched or null items are ignored. Delivery
        // and pickup fees both write deliveryFee, so whichever comes later in the list wins.
        lineItems?.forEach {
            when (it?.description) {
                "Estimated Tax" -> tax = it.amount ?: 0.0

                "Delivery Fee" -> deliveryFee = it.amount ?: 0.0

                "Pickup Fee" -> deliveryFee = it.amount ?: 0.0

                "Delivery Driver Tip" -> total = it.amount ?: remoteConfig.getDefaultDriverTip()
            }
        }

        // A missing service type falls back to pickup, so the pickup minimum applies.
        val serviceType = userProfile?.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.P

        // choosing amount based on service type(Delivery or Pickup)
        var isCartMeetsMin = false
        // Without fee limits or a subtotal, no minimum state is posted and the cart is treated as
        // not meeting the minimum.
        if (deliveryServiceLimits != null && subtotal != null) {

            val min = when(serviceType) {
                ServiceType.P -> deliveryServiceLimits.minimumPickupAmount ?: 30
                ServiceType.D -> deliveryServiceLimits.minimumDeliveryAmount ?: 60
                else -> 0
            }

            // A zero minimum counts as 100 percent to avoid dividing by zero. Example: subtotal
            // 45.0 with a pickup minimum of 30 gives 150; with a delivery minimum of 60 it gives
            // 75.
            val percent = if (min == 0) 100 else ((subtotal / min) * 100).toInt()
            // Gap is negative once the subtotal passes the minimum, e.g. 60 - 75.0 = -15.0.
            val amountLeftForMinimum = min.minus(subtotal)

            val hasEBT = userProfile?.hasEBT == true

            val cartItemCount = cartDetails?.cartItemCount
            val data = OrderMinimum(
                orderMinimum = min,
                percentage = percent,
                gap = amountLeftForMinimum,
                cartItemCount,
                lastUpdatedQueuesTime = DateTimeFormatter.getTodayDateAndTime(),
                hasEBT
            )

            promoCodeSource.value = data

            // An EBT user is treated as meeting the minimum whatever the subtotal.
            isCartMeetsMin = amountLeftForMinimum <= 0 || hasEBT
        }

        val isUserRegistered = user.registered

        val isSpecialService = userProfile?.refData?.deliveryServiceLocation?.serviceType == ServiceType.B

        val hasNoCartItems = cart.cartDetails?.cartItems.isNullOrEmpty()
        isFirstLoad = hasNoCartItems

        // Service type B skips the order minimum check.
        val hasItems = isCartMeetsMin || isSpecialService

        // Branch order matters: a registered user with a primary order wins even when the cart is
        // empty; submitted orders are checked only on first load, i.e. when the cart has no items.
        val cartState = if (isUserRegistered && hasPrimaryOrder()) {
            HasActiveSingleCurrentOrderAuthenticated

        }
        else if (isFirstLoad && isUserRegistered && !getSubmittedOrders().isNullOrEmpty()) {
            // This branch posts its own state and returns from the coroutine, so the final
            // cartItemsSource update below is skipped.
            setLiveValue(cartItemsSource, HasActiveOrderAuthenticated(submittedOrders = getSubmittedOrders()))
            return@launch
        } else if (isFirstLoad && isUserRegistered) {
            EmptyAuthenticated
        } else if (isFirstLoad && !isUserRegistered) {
            EmptyUnauthenticated
        } else if (!isFirstLoad && isUserRegistered) {
            HasItemsAuthenticated(hasItems)
        } else {
            HasItemsUnauthenticated(hasItems)
        }

        setLiveValue(cartItemsSource, cartState)
    }
}

fun CartViewModel.getPaymentStatus() {
    viewModelScope.launch {
        // Any result other than success reports no payment.
        cartItemUpdateEvent.value = when (val result = cartRepository.getPaymentStatus()) {
            is PeapodResult.Success -> result.data.hasPayment
            is PeapodResult.Failure -> false
            else -> false
        }
    }
}

fun CartViewModel.getPromoCodeForCurrentOrder() {
    viewModelScope.launch {
        orderRepository.getPromoCodeForCurrentOrder()?.let { promoCode ->
            if (promoCode.isNotEmpty()) {
                debounceEvent.value = promoCode.first()
            }
            // With an empty list this clears currentBasketId to an empty string, and debounceEvent
            // keeps its old value.
            currentBasketId = promoCode.firstOrNull()?.redeemCode.orEmpty()
        }
    }
}

fun CartViewModel.getSponsoredProductShoppingInfo() {
    viewModelScope.launch {
        removeUndoSource.value = shoppingList.fetchSponsoredProductShoppingInfo().data
    }
}

fun CartViewModel.observeCartUpdateStatus() {
    viewModelScope.launch {
        cart.cartUpdateStatus.collect {
            itemNoteState.value = it
        }
    }
}

fun CartViewModel.observeShoppingListProductsStatus() {
    viewModelScope.launch {
        shoppingList.productsFlow.collect {
            timeSlotSource.value = it
        }
    }
}

fun CartViewModel.observeUserProfileChanges() {
    viewModelScope.launch {
        // Every cart details update recalculates the whole summary and launches a new coroutine
        // each time.
        cart.cartDetailsUpdates.collect {
            getCartSummary()
        }
    }
}
