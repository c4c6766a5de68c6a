// Stand-in for the capture SDK's ProxyAdapter marker annotation.
package com.belritra.datacapture.tools.internal.sdk

annotation class ProxyAdapter
