package com.welvozo.squishedpea.registration.view

/**
 * No actions leave this screen, so this holder has nothing but an empty companion.
 */
class EnableBiometricsFragmentDirections private constructor() {
    companion object {
    }
}
