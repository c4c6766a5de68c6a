/*
 * Reads an action tag's type and ttm-url attributes after the inherited SFMeta attributes,
 * rejecting any type other than link or none. The check uppercases the value first, so any letter
 * case passes. enumContains compares a string with the constant names of the reified enum type.
 */
package com.fenrolor.sfml

import org.xmlpull.v1.XmlPullParser

@Mockable
open class SFAction(parser: XmlPullParser) : SFMeta(parser, TAG) {
    var type: String? = null
        private set
    var url: String? = null
        private set

    private fun parseType(parser: XmlPullParser) {
        type = parseAttribute(parser, ATTR_TYPE)
        // For a missing type, toString() yields "null", which becomes "NULL" and fails this check.
        if (!enumContains<ActionType>(type.toString().uppercase())) {
            throw IllegalArgumentException("Action type can only be link or none")
        }
    }

    private fun parseUrl(parser: XmlPullParser) {
        url = parseAttribute(parser, ATTR_TTM_URL)
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseType(parser)
        parseUrl(parser)
    }

    enum class ActionType { LINK, NONE }

    companion object {
        const val TAG = "action"
        const val ATTR_TYPE = "type"
        const val ATTR_TTM_URL = "ttm-url"
    }
}

internal inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
    return try {
        // Names must match exactly, so callers uppercase the value before calling.
        enumValues<T>().any { it.name == name }
    } catch (e: Exception) {
        false
    }
}
