package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionsStatusData
import com.welvozo.squishedpea.type.SubstituteType

internal suspend fun CartViewModel.runSetProductSubstitutions(
    productId: String,
    productSubstitutionId: String,
    productSubstitutionName: String,
    oldProductId: String,
    substituteType: SubstituteType
) {
    // The state is published only after the repository call returns, so a thrown failure emits
    // nothing.
    cartRepository.setProductSubstitutions(productId, productSubstitutionId, oldProductId, substituteType)
    operationProductSubstitution.value = ProductSubstitutionsStatusData(
        productId = productId,
        productSubstitutionId = productSubstitutionId,
        productSubstitutionName = productSubstitutionName,
        oldProductId = oldProductId,
        substituteType = substituteType
    )
}
