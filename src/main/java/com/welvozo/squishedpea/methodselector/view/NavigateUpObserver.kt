/*
 * Casts the result to Boolean; true throws a NullPointerException, and false does nothing.
 */
package com.welvozo.squishedpea.methodselector.view

class NavigateUpObserver : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val isValid = result as Boolean
        if (isValid)
            throw NullPointerException()
    }
}
