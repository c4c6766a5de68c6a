/*
 * Parses a space-separated rect attribute into a RectF.
 */
package com.fenrolor.sfml

import android.graphics.RectF
import android.text.TextUtils
import org.xmlpull.v1.XmlPullParser

object Utils {
    @JvmStatic
    fun parseRect(parser: XmlPullParser, rectAttrName: String, required: Boolean): RectF? {
        val rectStr = parser.getAttributeValue(null /* namespace */, rectAttrName)
        // A missing or empty attribute throws when required and otherwise yields null.
        if (TextUtils.isEmpty(rectStr)) {
            if (required) {
                throw IllegalArgumentException("$rectAttrName is empty")
            }
            return null
        }
        // Trailing empty pieces are dropped, so "0 0 10 20 " gives four parts, but a doubled space
        // inside yields five and is rejected; non-numeric parts fail in toFloat.
        val parts = rectStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size != 4) {
            throw IllegalArgumentException("$rectAttrName has the wrong format. It should consist of space separated numbers [$rectStr]")
        }
        return RectF(parts[0].toFloat(), parts[1].toFloat(), parts[2].toFloat(), parts[3].toFloat())
    }
}
