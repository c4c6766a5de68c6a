/*
 * Holds a non-null list of snap info strings.
 */
package com.welvozo.squishedpea.payment.data.dataclass

data class SnapInfoList(
    val snapInfo: List<String>
)
