/*
 * Acts as a function object that can be passed wherever a callback taking a single Boolean and
 * returning nothing is expected.
 */
package com.welvozo.squishedpea.store.view

class FerryStartPromptListener : (Boolean) -> Unit {
    // Both outcomes end in a NullPointerException.
    override fun invoke(aslPermission: Boolean) {
        if (aslPermission) {
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    }
}
