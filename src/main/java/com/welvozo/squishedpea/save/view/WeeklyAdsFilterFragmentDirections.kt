package com.welvozo.squishedpea.save.view

/**
 * Declares no navigation actions and has only an empty companion object.
 */
class WeeklyAdsFilterFragmentDirections private constructor() {
    companion object
}
