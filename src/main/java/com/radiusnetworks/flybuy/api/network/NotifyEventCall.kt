/*
 * Defers a campaign-event report; invoke wraps the data in NotifyEventRequest and returns the
 * unexecuted POST Call.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.NotifyEventData
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest

internal class NotifyEventCall(
    private val data: NotifyEventData
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).notifyCampaignEvent(NotifyEventRequest(data))
}
