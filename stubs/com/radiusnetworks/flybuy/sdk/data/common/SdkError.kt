// Stand-in for the curbside SDK's error (com.radiusnetworks.flybuy.sdk.data.common.SdkError, not served): the text shown to the user.
package com.radiusnetworks.flybuy.sdk.data.common

class SdkError(private val message: String) {
    fun userError(): String = message
}
