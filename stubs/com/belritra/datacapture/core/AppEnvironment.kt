// Stand-in for the capture SDK's AppEnvironment: what the engine asks of the device it runs on.
package com.belritra.datacapture.core

internal interface AppEnvironment {
    fun getConnectionType(): Int
}
