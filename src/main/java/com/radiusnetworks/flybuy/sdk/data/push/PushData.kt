package com.radiusnetworks.flybuy.sdk.data.push

import com.google.gson.annotations.SerializedName
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.order.OrderState

/**
 * Defines the model for the flyBuy push messages
 *
 */
data class PushData(
  @SerializedName("message_source") val messageSource: String?,
  @SerializedName("order_id") val id: Int,
  @SerializedName("order_state") val orderState: OrderState?,
  @SerializedName("customer_state") val customerState: CustomerState?,
  @SerializedName("eta_at") val etaAt: String?
)
