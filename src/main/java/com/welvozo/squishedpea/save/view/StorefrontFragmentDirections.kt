package com.welvozo.squishedpea.save.view

/**
 * Holds no actions, so this screen declares no outgoing navigation.
 */
class StorefrontFragmentDirections {
    companion object {
    }
}
