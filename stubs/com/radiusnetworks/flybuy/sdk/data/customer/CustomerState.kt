// Stand-in for the curbside SDK's customer states (com.radiusnetworks.flybuy.sdk.data.customer.CustomerState, not served), as the tree's CustomerState.kt maps them.
package com.radiusnetworks.flybuy.sdk.data.customer

enum class CustomerState { EN_ROUTE, NEARBY, ARRIVED, WAITING, COMPLETED, CREATED, UNKNOWN }
