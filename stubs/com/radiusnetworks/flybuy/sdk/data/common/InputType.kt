// Stand-in for the curbside SDK's spot input type (com.radiusnetworks.flybuy.sdk.data.common.InputType, not served); no caller names a value.
package com.radiusnetworks.flybuy.sdk.data.common

enum class InputType
