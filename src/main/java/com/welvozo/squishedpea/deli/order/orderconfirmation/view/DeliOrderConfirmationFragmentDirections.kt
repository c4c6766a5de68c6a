/*
 * An empty holder class whose companion object defines no navigation actions.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.view

class DeliOrderConfirmationFragmentDirections {
    companion object
}
