package com.welvozo.squishedpea.utils.extension

import android.net.Uri

/** The link as a Uri; a relative link is resolved against the base URL given. */
fun String.getUri(baseUrl: String = "https://grocery.example/"): Uri {
    val uri = Uri.parse(this)
    if (uri.isAbsolute) return uri
    return Uri.parse(baseUrl.trimEnd('/') + "/" + this.trimStart('/'))
}
