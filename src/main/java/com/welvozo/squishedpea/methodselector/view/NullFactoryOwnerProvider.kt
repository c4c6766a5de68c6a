/*
 * Declares an optional owner, but every call throws a NullPointerException.
 */
package com.welvozo.squishedpea.methodselector.view

class NullFactoryOwnerProvider : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}
