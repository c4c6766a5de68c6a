/*
 * Builds the navigation requests that leave the checkout summary screen, one data class per
 * destination, each holding that destination's typed arguments. Each class reports a fixed action
 * id from the resource `R` and packs its fields into a `Bundle` whose keys equal the property
 * names. The receiving screen must read the same keys. Callers use the companion factory
 * functions, which return the plain `NavDirections` interface. The one destination that takes no
 * arguments gets an `ActionOnlyNavDirections` instead of its own class.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so it acts only as a namespace for
 * the nested classes and the companion.
 */
class CheckoutSummaryFragmentDirections private constructor() {
  data class ActionCheckoutSummaryFragmentToCheckoutConfirmationFragment(
    public val storeNumber: String,
    public val from: String,
    public val paymentMethod: String,
    public val isMultiOrderUpdate: Boolean,
    public val serviceType: ServiceType
  ) : NavDirections {
    /**
     * This id must name an action defined from the checkout summary destination in the navigation
     * resources, or navigating with it fails at run time.
     */
    public override val actionId: Int =
        R.id.action_checkoutSummaryFragment_to_checkoutConfirmationFragment

    /**
     * The getter builds a fresh `Bundle` on every read, so changing a returned bundle never alters
     * this object or later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("storeNumber", this.storeNumber)
        result.putString("from", this.from)
        result.putString("paymentMethod", this.paymentMethod)
        result.putBoolean("isMultiOrderUpdate", this.isMultiOrderUpdate)
        // The storage form is chosen from the class of `ServiceType` at run time: `Parcelable`
        // wins if both apply. If it is neither, no `serviceType` entry is written at all, and no
        // error is raised.
        if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
          result.putParcelable("serviceType", this.serviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
          result.putSerializable("serviceType", this.serviceType as Serializable)
        }
        return result
      }
  }

  data class ActionCheckoutSummaryFragmentToEditDeliveryAddressFragment(
    public val serviceLocation: ServiceLocation? = null,
    public val destination: String = "checkout_summary"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutSummaryFragment_to_editDeliveryAddressFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The casts are to nullable types, so a null `serviceLocation` is still stored under its
        // key as an explicit null.
        if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
          result.putParcelable("serviceLocation", this.serviceLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
          result.putSerializable("serviceLocation", this.serviceLocation as Serializable?)
        } else {
          // Unlike `serviceType` above, an unsupported type here throws on every read of
          // `arguments`, even when `serviceLocation` is null.
          throw UnsupportedOperationException(ServiceLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Defaults to "checkout_summary" when the caller omits it.
        result.putString("destination", this.destination)
        return result
      }
  }

  data class ActionCheckoutSummaryFragmentToPaymentMethodsFragment(
    public val preferredPaymentId: Int,
    public val title: String,
    public val origin: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_paymentMethodsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("preferredPaymentId", this.preferredPaymentId)
        result.putString("title", this.title)
        // `origin` defaults to 0 when omitted; the values it takes are interpreted only by the
        // receiving screen.
        result.putInt("origin", this.origin)
        return result
      }
  }

  data class ActionCheckoutSummaryFragmentToPromoCodeFragment(
    public val promoCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_promoCodeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("promoCode", this.promoCode)
        return result
      }
  }

  /**
   * Because the defaulted `sourceScreen` comes before the required `serviceType`, a positional
   * call must give both values. To keep the default, pass `serviceType` by name.
   */
  data class ActionCheckoutSummaryFragmentToStoreSearchFragment(
    public val sourceScreen: String = "checkout_summary",
    public val serviceType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_storeSearchFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("sourceScreen", this.sourceScreen)
        result.putString("serviceType", this.serviceType)
        return result
      }
  }

  data class ActionCheckoutSummaryFragmentToSavingsDialogFragment(
    public val date: String,
    public val serviceType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_savingsDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("serviceType", this.serviceType)
        return result
      }
  }

  /**
   * As with the store search action, the defaulted `origin` precedes the required `cartSubtotal`,
   * so relying on the default means naming `cartSubtotal`.
   */
  data class ActionCheckoutSummaryFragmentToGiftCardFragment(
    public val origin: Int = 0,
    public val cartSubtotal: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_giftCardFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("origin", this.origin)
        result.putString("cartSubtotal", this.cartSubtotal)
        return result
      }
  }

  data class ActionCheckoutSummaryFragmentToTimeSlotSelector(
    public val destination: String = "checkout_summary"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutSummaryFragment_to_time_slot_selector

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
      }
  }

  companion object {
    /**
     * Each factory forwards its parameters unchanged to the matching class, and the return type
     * hides which class was used.
     */
    fun actionCheckoutSummaryFragmentToCheckoutConfirmationFragment(storeNumber: String, from: String, paymentMethod: String, isMultiOrderUpdate: Boolean, serviceType: ServiceType): NavDirections =
        ActionCheckoutSummaryFragmentToCheckoutConfirmationFragment(storeNumber, from, paymentMethod, isMultiOrderUpdate, serviceType)

    fun actionCheckoutSummaryFragmentToEditDeliveryAddressFragment(serviceLocation: ServiceLocation? = null, destination: String = "checkout_summary"): NavDirections =
        ActionCheckoutSummaryFragmentToEditDeliveryAddressFragment(serviceLocation, destination)

    fun actionCheckoutSummaryFragmentToGiftCardFragment(origin: Int = 0, cartSubtotal: String): NavDirections =
        ActionCheckoutSummaryFragmentToGiftCardFragment(origin, cartSubtotal)

    fun actionCheckoutSummaryFragmentToPaymentMethodsFragment(preferredPaymentId: Int, title: String, origin: Int = 0): NavDirections =
        ActionCheckoutSummaryFragmentToPaymentMethodsFragment(preferredPaymentId, title, origin)

    fun actionCheckoutSummaryFragmentToPromoCodeFragment(promoCode: String): NavDirections =
        ActionCheckoutSummaryFragmentToPromoCodeFragment(promoCode)

    fun actionCheckoutSummaryFragmentToSavingsDialogFragment(date: String, serviceType: String): NavDirections =
        ActionCheckoutSummaryFragmentToSavingsDialogFragment(date, serviceType)

    fun actionCheckoutSummaryFragmentToStoreSearchFragment(sourceScreen: String = "checkout_summary", serviceType: String): NavDirections =
        ActionCheckoutSummaryFragmentToStoreSearchFragment(sourceScreen, serviceType)

    fun actionCheckoutSummaryFragmentToTimeSlotSelector(destination: String = "checkout_summary"): NavDirections =
        ActionCheckoutSummaryFragmentToTimeSlotSelector(destination)

    /**
     * This action carries no arguments, so `ActionOnlyNavDirections` supplies just the id and an
     * empty bundle.
     */
    fun actionCheckoutSummaryFragmentToAddEbtCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutSummaryFragment_to_addEbtCard)
  }
}
