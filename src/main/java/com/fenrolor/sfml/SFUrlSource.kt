/*
 * Base for url-source elements, leaving how the url is obtained to subclasses.
 */
package com.fenrolor.sfml

import org.xmlpull.v1.XmlPullParser

abstract class SFUrlSource(parser: XmlPullParser) : SFSource(parser, TAG) {
    abstract val url: String

    companion object {
        const val TAG = "url-source"
    }
}
