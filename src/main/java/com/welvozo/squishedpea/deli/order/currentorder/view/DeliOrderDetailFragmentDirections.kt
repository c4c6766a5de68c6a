/*
 * Holds navigation directions for the detail screen, whose companion defines no actions.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

class DeliOrderDetailFragmentDirections private constructor() {
    companion object {
    }
}
