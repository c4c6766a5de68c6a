/*
 * Wraps NotifyEventData under the top-level "data" key, which Gson takes from the property name.
 */
package com.radiusnetworks.flybuy.api.model

data class NotifyEventRequest(
    val data: NotifyEventData)
