package com.welvozo.squishedpea.payment.data.model

import com.renralia.securedatamobile.sdw.IVPCallback
import com.renralia.securedatamobile.sdw.VPProtect

class ChaseEncryption {
    /**
     * This stays null until something assigns it, so callers must handle null.
     */
    var vpProtect: VPProtect? = null

    /**
     * Encrypts the card number and CVV through the card-protection SDK of the given front-end
     * server and merchant; the result arrives at vpCallback.
     */
    fun vpProtectWithPANandCVV(
        panDataText: String,
        cvvDataText: String,
        chaseFrontEndServerUrl: String,
        chaseMerchantId: String,
        vpCallback: IVPCallback
    ) {
        vpProtect = VPProtect(chaseFrontEndServerUrl, chaseMerchantId).also {
            it.protectEmbeddedModeWithPANandCVV(panDataText, cvvDataText, vpCallback)
        }
    }
}
