/*
 * Represents bonus offer loading as one of four closed states: loading, empty, a list of offers,
 * or a failure message.
 */
package com.welvozo.squishedpea.rewards.utils

sealed class BonusOfferNavigation {
    object Loading : BonusOfferNavigation()
    object BonusListNullOrEmpty : BonusOfferNavigation()
    class BonusSuccess(val BonusOfferList : List<Any>) : BonusOfferNavigation()
    class Failed(val message : String?) : BonusOfferNavigation()
}
