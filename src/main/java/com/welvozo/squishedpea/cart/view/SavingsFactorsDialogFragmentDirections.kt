/*
 * Declares no navigation actions out of the savings factors dialog.
 */
package com.welvozo.squishedpea.cart.view

class SavingsFactorsDialogFragmentDirections private constructor() {
    companion object {
    }
}
