package com.welvozo.squishedpea.payment.data.dataclass

import com.welvozo.squishedpea.GetSnapV2Query

/**
 * Wraps the SNAP info entries; the list is never null.
 */
data class SnapInfoList(
    val snapInfo: List<GetSnapV2Query.SnapInfo>
)
