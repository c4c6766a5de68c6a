/*
 * Gives NativeFocusStrategy a serialize extension that returns NativeEnumSerializer's string form.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy

internal fun NativeFocusStrategy.serialize(): String {
  return NativeEnumSerializer.focusStrategyToString(this)
}
