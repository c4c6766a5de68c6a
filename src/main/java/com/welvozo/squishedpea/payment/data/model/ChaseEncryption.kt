package com.welvozo.squishedpea.payment.data.model

import com.renralia.securedatamobile.sdw.VPProtect

class ChaseEncryption {
    /**
     * This stays null until something assigns it, so callers must handle null.
     */
    var vpProtect: VPProtect? = null
}
