/*
 * Declares no navigation actions, and its private constructor keeps it from being created.
 */
package com.welvozo.squishedpea.methodselector.view

class DryRunCartItemChangeFragmentDirections private constructor() {
  companion object {
  }
}
