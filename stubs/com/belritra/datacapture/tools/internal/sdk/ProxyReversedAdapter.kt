// Stand-in for the capture SDK's ProxyReversedAdapter marker annotation.
package com.belritra.datacapture.tools.internal.sdk

annotation class ProxyReversedAdapter
