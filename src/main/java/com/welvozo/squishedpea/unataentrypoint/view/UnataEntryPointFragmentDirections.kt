/*
 * Holds an empty companion object, so it defines no navigation actions.
 */
package com.welvozo.squishedpea.unataentrypoint.view

class UnataEntryPointFragmentDirections {
    companion object {
    }
}
