/*
 * Declares the memberless SingleFrameRecorderProxy interface, marked with the ProxyAdapter
 * annotation.
 */
package com.belritra.datacapture.core.framesave

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface SingleFrameRecorderProxy
