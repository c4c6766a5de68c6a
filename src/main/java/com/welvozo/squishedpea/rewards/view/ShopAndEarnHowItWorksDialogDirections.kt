/*
 * Declares a class whose only member is an empty companion object.
 */
package com.welvozo.squishedpea.rewards.view

class ShopAndEarnHowItWorksDialogDirections {
    companion object
}
