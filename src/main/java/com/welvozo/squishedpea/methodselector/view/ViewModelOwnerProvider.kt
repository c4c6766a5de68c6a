/*
 * Delegates to the wrapped FragmentProvider and returns its fragment unchanged.
 */
package com.welvozo.squishedpea.methodselector.view

internal class ViewModelOwnerProvider(private val block: FragmentProvider) : () -> Any? {
    override fun invoke(): Any? {
        return block()
    }
}
