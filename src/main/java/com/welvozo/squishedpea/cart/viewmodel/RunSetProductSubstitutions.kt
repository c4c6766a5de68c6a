/*
 * Saves a product substitution choice through the cart repository, then publishes the choice on
 * operationProductSubstitution as ProductSubstitutionsStatusData.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionsStatusData
import com.welvozo.squishedpea.type.SubstituteType

internal suspend fun CartViewModel.runSetProductSubstitutions(
    basketId: String,
    productId: String,
    productSubstitutionName: String,
    productSubstitutionId: String,
    substituteType: SubstituteType
) {
    // productSubstitutionName is not sent to the repository. It is only carried into the published
    // status.
    cartRepository.setProductSubstitutions(basketId, productId, productSubstitutionId, substituteType)
    // The status is published only after the repository call returns, and oldProductId repeats
    // productId.
    operationProductSubstitution.value = ProductSubstitutionsStatusData(
        productId = productId,
        productSubstitutionId = productSubstitutionId,
        productSubstitutionName = productSubstitutionName,
        oldProductId = productId,
        substituteType = substituteType
    )
}
