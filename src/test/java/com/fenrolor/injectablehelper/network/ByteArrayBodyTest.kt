package com.fenrolor.injectablehelper.network

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ByteArrayBodyTest {

    @Test
    fun imageBytesAreSentUnchanged() {
        val sent = ByteArrayOutputStream()
        val connection = object : HttpURLConnection(URL("http://localhost/upload")) {
            override fun getOutputStream() = sent
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
        // the signature that opens every PNG file
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        ByteArrayBody(png, "image/png").writeBody(connection)
        assertArrayEquals(png, sent.toByteArray())
    }
}
