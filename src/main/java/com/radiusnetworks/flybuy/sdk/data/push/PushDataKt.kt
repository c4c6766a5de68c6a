@file:JvmName("PushDataKt")

package com.radiusnetworks.flybuy.sdk.data.push

import com.radiusnetworks.flybuy.sdk.data.customer.toCustomerState
import com.radiusnetworks.flybuy.sdk.data.order.toOrderState

/**
 *  Translate the push message payload into the model in the SDK for use
 *
 */
fun PushMessagePayload.toPushData() = PushData(
  messageSource, id, orderState?.toOrderState(), customerState?.toCustomerState(), etaAt
)

/**
 * Check if the payload is relevant to us (came from flyBuy) and if so, extract the data
 * needed (for example, the order ID).
 */
fun Map<String, String>.toPushData() = this.toPushMessagePayload()?.let {
  // Only payloads whose message_source is exactly "flybuy" are converted; any other or missing
  // source yields null, so foreign pushes are ignored.
  if (it.messageSource == "flybuy") {
    it.toPushData()
  } else {
    null
  }
}
