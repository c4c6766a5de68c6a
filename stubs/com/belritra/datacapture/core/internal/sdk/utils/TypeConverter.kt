// Stand-in for the capture SDK's TypeConverter, under the shortened name its caller uses: a setting
// value as a number, or null when it is not one.
package com.belritra.datacapture.core.internal.sdk.utils

object TypeConverter {
    @JvmStatic
    fun a(value: Any): Number? = value as? Number
}
