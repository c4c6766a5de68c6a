/*
 * Returns no value: each invocation throws a NullPointerException.
 */
package com.welvozo.squishedpea.methodselector.view

class NullStoreOwnerProvider : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}
