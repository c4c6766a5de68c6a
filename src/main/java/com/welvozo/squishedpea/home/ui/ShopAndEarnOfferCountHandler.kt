/*
 * A no-argument function object; invoking it throws NullPointerException.
 */
package com.welvozo.squishedpea.home.ui

internal class ShopAndEarnOfferCountHandler : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
