/*
 * Turns a tap on the dry-run cart change screen into a result: click type 0 calls
 * finishWithResult(true), and any other type calls finishWithResult(false).
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View

class DryRunCartClickListener(
    private val fragment: DryRunCartItemChangeFragment,
    private val clickType: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    finishWithResult(true)
                }
            }
            else -> {
                with(fragment) {
                    finishWithResult(false)
                }
            }
        }
    }
}
