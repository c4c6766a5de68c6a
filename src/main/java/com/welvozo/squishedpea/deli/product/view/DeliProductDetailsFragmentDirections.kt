/*
 * Navigation directions for the product detail screen, with no actions defined.
 */
package com.welvozo.squishedpea.deli.product.view

class DeliProductDetailsFragmentDirections {
    companion object {
    }
}
