/*
 * Holds one global on/off flag, off until some code sets it.
 */
package com.welvozo.squishedpea.utils

object ModeControl {
    var enabled = false
}
