package com.welvozo.squishedpea.application

import org.junit.Assert.assertEquals
import org.junit.Test

// the start reads these keys; without the native library they come back empty instead of throwing
class SecureConfigTest {

    @Test
    fun keysComeBackEmptyWithoutTheNativeLibrary() {
        assertEquals("", SecureConfig.ixbeNiaAppKey())
        assertEquals("", SecureConfig.flyBuyAppKey())
    }
}
