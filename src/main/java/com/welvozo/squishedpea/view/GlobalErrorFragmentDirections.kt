/*
 * A class that cannot be created from outside, with an empty companion object.
 */
package com.welvozo.squishedpea.view

class GlobalErrorFragmentDirections private constructor() {
  companion object {
  }
}
