/*
 * Routes a tap on the cancel-order sheet to one callback on the fragment's listeners and then
 * closes the sheet. Mode 0 confirms, mode 1 keeps the order, and any other mode reports a dismiss.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

// mode selects which cancel-order callback is invoked before dismissing
class CancelOrderClickListener(
    val fragment: CancelOrderBottomSheetFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                fragment.apply {

                    // The callback runs before dismiss. If listeners is null the callback is
                    // skipped, but the sheet still closes.
                    listeners?.onConfirmCancel()
                    dismiss()

                }

            }
            1 -> {
                fragment.apply {

                    listeners?.onDoNotCancel()
                    dismiss()

                }
            }
            else -> {
                fragment.apply {

                    listeners?.onDismiss()
                    dismiss()

                }
            }
        }
    }

}
