/*
 * Pushes the user's service preference and store into the cart screen. With ortecSearch on, the
 * peapod method selector gets the service type, address, time, tab, zip code and destination, and
 * both cart adapters learn whether the store is a locker pickup. Otherwise only the method
 * selector's address is set. Both selectors then refresh, and the cart adapter and view model
 * receive zip, service type, slot and brand data.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.resolveString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Applies the user's service preference to the method selectors, the cart adapters and the view model.
 */
class UserDataHandler(private val fragment: CartFragment) : (User) -> Unit {
    override fun invoke(userData: User) {
        val binding = fragment.binding
        val deliveryAddress = userData.servicePreference
        val store = userData.store
        if (Utility.ortecSearch) {
            binding.peapodMethodSelection.apply {
                setServiceType(deliveryAddress.serviceType, store.isLockerPickup)
                setMethodAddress(deliveryAddress.methodAddress)
                methodTime = deliveryAddress.methodTime
                fragment.totalsRecyclerAdapter.isLockerPickup = store.isLockerPickup
                // Rebinds every totals row so the new locker pickup flag takes effect.
                fragment.totalsRecyclerAdapter.notifyDataSetChanged()
                fragment.adapter.isLockerPickup = store.isLockerPickup
                setCurrentTab(fragment.siteLocation)
                fragment.memStore.put(
                    resolveString(R.string.ortec_cart, binding.peapodMethodSelection),
                    "ORTEC_STORE_SEARCH"
                )
                val postalCode = deliveryAddress.serviceLocation?.zip ?: ""
                // Inside this apply the receiver is the Boolean result, so useZipCode takes that
                // result while zipCode still resolves to the selector's property.
                fragment.ortecZipUtility.isOrtecZip(postalCode).apply {
                    zipCode = postalCode
                    useZipCode = this
                }
                destination = "cart"
            }
        } else {
            binding.methodSelector.setMethodAddress(deliveryAddress.methodAddress)
        }
        binding.peapodMethodSelection.updateVisibility()
        binding.methodSelector.onSelectorClicked()

        fragment.adapter.apply {
            isOrtecZipCode = fragment.ortecZipUtility.isOrtecZip(deliveryAddress.serviceLocation?.zip ?: "")
            serviceType = deliveryAddress.serviceType
            providerSlotId = deliveryAddress.selectedSlot?.providerSlotId ?: ""
            brandName = fragment.siteConfig.brand.name
            // The slot date is parsed with the slot format and printed in the display format. With
            // no selected slot the chain yields null before nullSafeString.
            fragment.cartViewModel.timeSlotDate =
                deliveryAddress.selectedSlot?.date
                    ?.let { DateTimeFormatter.slotDateFormat.parse(it) }
                    ?.let { DateTimeFormatter.displayDateFormat.format(it) }
                    .nullSafeString()
        }

    }
}
