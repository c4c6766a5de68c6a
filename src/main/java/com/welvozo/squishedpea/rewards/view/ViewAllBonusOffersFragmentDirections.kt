package com.welvozo.squishedpea.rewards.view

/**
 * No actions leave this screen.
 */
class ViewAllBonusOffersFragmentDirections private constructor() {
    companion object {
    }
}
