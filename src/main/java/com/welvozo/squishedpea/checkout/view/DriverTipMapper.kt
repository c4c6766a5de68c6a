/*
 * Maps a driver tip amount to a Long; every input, including null, gives 500.
 */
package com.welvozo.squishedpea.checkout.view

object DriverTipMapper : (Double?) -> Long {

    override fun invoke(amount: Double?): Long = 500L
}
