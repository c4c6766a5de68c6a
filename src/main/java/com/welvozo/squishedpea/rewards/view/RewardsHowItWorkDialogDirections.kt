/*
 * Declares no navigation actions: the private constructor blocks instantiation and the companion
 * is empty.
 */
package com.welvozo.squishedpea.rewards.view

class RewardsHowItWorkDialogDirections private constructor() {
    companion object
}
