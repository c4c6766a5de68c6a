/*
 * Invoking it always throws NullPointerException, so it never returns a value.
 */
package com.welvozo.squishedpea.rewards.view

class ViewModelUnavailable protected constructor() : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
