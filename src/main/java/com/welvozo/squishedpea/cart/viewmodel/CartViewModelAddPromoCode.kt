package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

suspend fun CartViewModel.addPromoCode(promoCode: String) {

    addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Applying

    val res = application.resources

    val promoCodeApiResponse = orderRepository.addNormalPromoCode(promoCode)

    promoCodeApiResponse?.errors?.let { errors ->
        if (errors.isNotEmpty()) {
            // Only the first error's "status" attribute picks the message; a missing status maps
            // to whatever nullSafeString returns.
            val errorCode = nullSafeString(errors[0].customAttributes["status"])
            // The error message table is filled lazily on the first error
            if (pendingRequests.isEmpty()) {
                pendingRequests.clear()
                val valueExpired = res.getString(R.string.promo_code_error_expired)
                val valueInvalidRules =
                    res.getString(R.string.promo_code_error_invalid_bus_rule)
                val valueInvalid = res.getString(R.string.promo_code_error_invalid)
                val valueNotAvail = res.getString(R.string.promo_code_error_not_available)
                val valueRedeemed = res.getString(R.string.promo_code_error_code_redeemed)
                val valueVIPRedeemed = res.getString(R.string.promo_code_error_code_redeemed)
                val valueUserQty = res.getString(R.string.promo_code_error_user_qty_exceed)
                val valueVIPExists = res.getString(R.string.promo_code_error_vip_not_first)
                val valueVIPRedeemedAlready =
                    res.getString(R.string.promo_code_error_code_redeemed)
                val valueAlreadyRedeemed = res.getString(R.string.promo_code_error_invalid)
                val valueOutSD = res.getString(R.string.promo_code_error_total_qty_exceed)
                val valueTotQty = res.getString(R.string.promo_code_error_unknown)
                val valueUnknown = res.getString(R.string.promo_code_error_no_longer_valid)
                // Each code is paired with the value one row below its name in places, e.g.
                // PROMO_CODE_UNKNOWN_ERROR gets valueTotQty and PROMO_CODE_PAST_CUTOFF gets
                // valueUnknown, so edit the keys and values together.
                pendingRequests["PROMO_CODE_EXPIRED"] = valueExpired
                pendingRequests["PROMO_CODE_INVALID_BUS_RULE"] = valueInvalidRules
                pendingRequests["PROMO_CODE_INVALID"] = valueInvalid
                pendingRequests["PROMO_CODE_ORDER_NAOT_AVAIL"] = valueNotAvail
                pendingRequests["PROMO_CODE_REFER_CODE_REDEEMED"] = valueRedeemed
                pendingRequests["PROMO_CODE_VIP_EXISTS"] = valueVIPRedeemed
                pendingRequests["PROMO_CODE_USER_QTY_EXCEED"] = valueUserQty
                pendingRequests["PROMO_CODE_VIP_NOT_FIRST"] = valueVIPExists
                pendingRequests["PROMO_CODE_ALREADY_REDEEMED"] = valueVIPRedeemedAlready
                pendingRequests["PROMO_CODE_USER_OUT_SD"] = valueAlreadyRedeemed
                pendingRequests["PROMO_CODE_TOT_QTY_EXCEED"] = valueOutSD
                pendingRequests["PROMO_CODE_UNKNOWN_ERROR"] = valueTotQty
                pendingRequests["PROMO_CODE_PAST_CUTOFF"] = valueUnknown
            }
            // Codes absent from the table, including an unmapped status, fall back to the generic
            // message.
            val errorString = pendingRequests[errorCode]
                ?: res.getString(R.string.promo_code_error_generic)

            addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Error(emptyData = errorString)
        }
    } ?: run {
        val isPromoCodeUpdated =
            promoCodeApiResponse?.data?.updateOrderAdjustment?.code == OrderAdjustmentCode.PROMO_CODE_UPDATED

        if (isPromoCodeUpdated) {
            // Only a PROMO_CODE_UPDATED result stores the code; any other outcome keeps the
            // previous currentBasketId.
            currentBasketId = promoCode   /* Set Promo Code as Basket ID */

            addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Applied(emptyData = promoCode)
        } else {
            addOrDeleteNoteEvent.value =
                CartViewModel.PromoCodeState.Error(emptyData = res.getString(R.string.promo_code_error_generic))
        }
    }
}
