/*
 * Packages each navigation step out of the checkout payment screen as a NavDirections value, made
 * of a fixed action id and the arguments the destination expects. Callers use the companion
 * factories, which build the matching data class, and the navigator then reads actionId and
 * arguments. Each read of arguments builds a new Bundle from the class's fields under fixed string
 * keys, so those keys must match what the destination screen looks up.
 */
package com.welvozo.squishedpea.checkout.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * With the constructor private, only the companion factories and the nested classes can be used.
 */
class CheckoutPaymentFragmentDirections private constructor() {
  /**
   * origin defaults to 0, and the companion factory never sets it, so a gift card step built
   * through the factory always carries origin 0.
   */
  data class ActionCheckoutPaymentFragmentToGiftCardFragment(
    public val origin: Int = 0,
    public val cartSubtotal: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutPaymentFragment_to_giftCardFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every access, so changing a returned Bundle does not change
        // the direction itself.
        val result = Bundle()
        result.putInt("origin", this.origin)
        result.putString("cartSubtotal", this.cartSubtotal)
        return result
      }
  }

  data class ActionCheckoutPaymentFragmentToPaymentMethodsFragment(
    public val preferredPaymentId: Int,
    public val title: String,
    public val origin: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutPaymentFragment_to_paymentMethodsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("preferredPaymentId", this.preferredPaymentId)
        result.putString("title", this.title)
        result.putInt("origin", this.origin)
        return result
      }
  }

  data class ActionCheckoutPaymentFragmentToPromoCodeFragment(
    public val promoCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutPaymentFragment_to_promoCodeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("promoCode", this.promoCode)
        return result
      }
  }

  /**
   * Of these arguments, only paymentMethod may be null.
   */
  data class ActionCheckoutPaymentFragmentToCheckoutSummaryFragment(
    public val paymentMethod: PaymentMethodDetails?,
    public val promoCode: String,
    public val from: String,
    public val isMultiOrderUpdate: Boolean,
    public val date: String,
    public val serviceType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutPaymentFragment_to_checkoutSummaryFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check is made on the PaymentMethodDetails class, not on the instance, so a null
        // paymentMethod is still stored under its key. Parcelable is used if the class implements
        // it, Serializable otherwise, and if it implements neither the key is left out.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
        }
        result.putString("promoCode", this.promoCode)
        result.putString("from", this.from)
        result.putBoolean("isMultiOrderUpdate", this.isMultiOrderUpdate)
        result.putString("date", this.date)
        result.putString("serviceType", this.serviceType)
        return result
      }
  }

  public companion object {
    public fun actionCheckoutPaymentFragmentToGiftCardFragment(cartSubtotal: String): NavDirections
        = ActionCheckoutPaymentFragmentToGiftCardFragment(cartSubtotal = cartSubtotal)

    /**
     * Like the gift card factory, this leaves origin at 0; to pass another origin, construct the
     * data class directly.
     */
    public fun actionCheckoutPaymentFragmentToPaymentMethodsFragment(preferredPaymentId: Int,
        title: String): NavDirections = ActionCheckoutPaymentFragmentToPaymentMethodsFragment(preferredPaymentId, title)

    public fun actionCheckoutPaymentFragmentToPromoCodeFragment(promoCode: String): NavDirections =
        ActionCheckoutPaymentFragmentToPromoCodeFragment(promoCode)

    public fun actionCheckoutPaymentFragmentToCheckoutSummaryFragment(
      paymentMethod: PaymentMethodDetails?,
      promoCode: String,
      from: String,
      isMultiOrderUpdate: Boolean,
      date: String,
      serviceType: String
    ): NavDirections = ActionCheckoutPaymentFragmentToCheckoutSummaryFragment(paymentMethod,
        promoCode, from, isMultiOrderUpdate, date, serviceType)
  }
}
