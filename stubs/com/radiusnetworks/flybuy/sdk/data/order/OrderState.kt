// Stand-in for the curbside SDK's order states (com.radiusnetworks.flybuy.sdk.data.order.OrderState, not served), as the tree's OrderState.kt maps them.
package com.radiusnetworks.flybuy.sdk.data.order

enum class OrderState { CREATED, READY, DELAYED, CANCELLED, COMPLETED, GONE, UNKNOWN }
