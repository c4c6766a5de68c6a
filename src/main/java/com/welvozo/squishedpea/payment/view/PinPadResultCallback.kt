/*
 * Maps a received string value to a pin-pad outcome for ApplySnapPinPadEntryFragment. Two values
 * store a PIN_PAD_KEY result and navigate up, and five others restart the pin pad with the caps id
 * from the nav args. Unmatched values only reset the launch flag.
 */
package com.welvozo.squishedpea.payment.view

import android.webkit.ValueCallback
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import kotlin.jvm.internal.Ref

class PinPadResultCallback(private val pinPadLaunched: Ref.BooleanRef, private val fragment: ApplySnapPinPadEntryFragment) : ValueCallback<String?> {
  override fun onReceiveValue(value: String?) {
    // Each case compares the whole string, surrounding double quotes included.
    when (value) {
      "\"ACCU000\"" -> {
        // A success result is ignored while the launch flag is still set.
        if (!pinPadLaunched.element) {
          fragment.setBackStackResult("PIN_PAD_KEY", "PIN_PAD_SUCCESS")
          fragment.navigateUp()
        }
      }

      "\"ACCU200\"" -> {
        fragment.setBackStackResult("PIN_PAD_KEY", "PIN_PAD_CLOSED")
        fragment.navigateUp()
      }

      "\"ACCU400\"",
      "\"ACCU600\"",
      "\"ACCU720\"",
      "\"ACCU730\"",
      "\"ACCU800\"" -> {
        // capsId is converted with toInt before the pin pad is restarted.
        fragment.viewModel.initiatePinPad(fragment.navArgs.capsId.toInt())
      }
    }
    // The flag is cleared after every value, matched or not. A success is therefore acted on only
    // if another value has already arrived since the flag was last set.
    pinPadLaunched.element = false
  }
}
