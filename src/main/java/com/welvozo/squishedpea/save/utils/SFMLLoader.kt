package com.welvozo.squishedpea.save.utils

import com.fenrolor.sfml.net.ParseStorefrontTask
import java.net.URL
import java.util.zip.GZIPInputStream

/**
 * Custom loader for performing the download and parsing for the storefront
 * document using native gzip decompression and then passing the parsing
 * functionality to the built-in [ParseStorefrontTask] superclass.
 */
class SFMLLoader protected constructor(private val urlString: String) : ParseStorefrontTask(null) {
    companion object {}
    override fun doInBackground(vararg voids: Void?): Result {
        var result = Result()
        try {
            // The connection is opened only after gzip is requested, and the stream is unwrapped
            // only when the server reports gzip encoding.
            val url = URL(urlString)
            val connection = url.openConnection()
            connection.setRequestProperty("Accept-Encoding", "gzip")
            val inputStream = if ("gzip".equals(connection.contentEncoding, true)) {
                GZIPInputStream(connection.inputStream)
            } else {
                connection.inputStream
            }
            setInputStream(inputStream)
            // The parent task parses the stream that was just set.
            result = super.doInBackground(*voids)
        } catch (e: Exception) {
            // Failures are returned inside the result instead of being thrown from the background
            // call.
            result.setException(e)
            e.printStackTrace()
        }

        return result
    }
}
