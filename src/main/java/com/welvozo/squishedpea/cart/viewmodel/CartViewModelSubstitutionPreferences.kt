package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionPreference
import kotlinx.coroutines.launch

/**
 * The repository result replaces slotSource's value once the call returns.
 */
fun CartViewModel.updateCartSubstitutionPreference(substitute:Boolean) {
    viewModelScope.launch {
        slotSource.value = cartRepository.updateCartSubstitutionPreference(substitute)
    }
}

/**
 * Reads the current preference for one product and publishes it paired with its productId.
 */
fun CartViewModel.updateProductSubstitutionPreference(productId:String) {
    viewModelScope.launch {
        cartSummarySource.value = ProductSubstitutionPreference(
            productId = productId,
            substitutionPreference = cartRepository.getProductSubstitutionPreference(productId)
        )
    }
}

/**
 * Publishes the preference returned by the repository after the update, not the requested
 * substitute flag.
 */
fun CartViewModel.updateProductSubstitutionPreference(productId:String, substitute:Boolean) {
    viewModelScope.launch {
        cartSummarySource.value = ProductSubstitutionPreference(
            productId = productId,
            substitutionPreference = cartRepository.updateProductSubstitutionPreference(productId,substitute)
        )
    }
}
