/*
 * Holds no actions, and its private constructor stops any instance being made.
 */
package com.welvozo.squishedpea.globalwebview.view

class GlobalWebViewFragmentDirections private constructor() {
    companion object
}
