/*
 * Supplies a constant false wherever a no-argument Boolean function is expected.
 */
package com.welvozo.squishedpea.view

internal object AppBarConfigurationDefault : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
