/*
 * Two repeat modes; Gson writes and reads them by their lowercase constant names.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
enum class NotifyRepeatability {
    daily,
    once
}
