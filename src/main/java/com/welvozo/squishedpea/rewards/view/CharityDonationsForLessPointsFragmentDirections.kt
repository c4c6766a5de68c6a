/*
 * Declares no navigation actions; the private constructor prevents instances, leaving only an
 * empty companion.
 */
package com.welvozo.squishedpea.rewards.view

internal class CharityDonationsForLessPointsFragmentDirections private constructor() {
    companion object
}
