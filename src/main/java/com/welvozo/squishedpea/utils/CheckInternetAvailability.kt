/*
 * Checks connectivity by opening an HTTPS connection to a fixed public host. It returns true only
 * when connect succeeds within the timeout, and any IOException gives false.
 */
package com.welvozo.squishedpea.utils

import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object CheckInternetAvailability {

        fun isInternetAvailable(): Boolean {
            var exists = false
            try {
                val urlc = URL("https://www.google.com").openConnection() as HttpsURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                 urlc.setRequestProperty("Connection", "close")
                // This 1.5 second limit covers only the connect step, since no response is read.
                urlc.connectTimeout = 1500
                urlc.connect()
                exists = true
                urlc.disconnect()

            } catch (e: IOException) {
                // Connection failed: no internet available
            }
            return exists
        }

}
