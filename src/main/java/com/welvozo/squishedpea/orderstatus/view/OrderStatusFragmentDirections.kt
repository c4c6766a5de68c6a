/*
 * Declares no navigation actions from the order status screen, and its companion is empty.
 */
package com.welvozo.squishedpea.orderstatus.view

class OrderStatusFragmentDirections private constructor() {
  companion object {
  }
}
