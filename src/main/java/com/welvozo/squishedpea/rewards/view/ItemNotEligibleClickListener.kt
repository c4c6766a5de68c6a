/*
 * Forwards a tap on the item-not-eligible bottom sheet to one of three optional callbacks held by
 * the fragment; the sheet is dismissed on every path.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View

// action selects which of the fragment's callbacks runs before the sheet is dismissed
class ItemNotEligibleClickListener(private val fragment: ItemNotEligibleBottomSheetDialogFragment, private val action: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                // The callbacks are nullable, so an unset one is skipped, but the sheet still
                // closes.
                fragment.cancelClick?.invoke()
                fragment.dismiss()
            }
            1->{
                fragment.confirmClick?.invoke()
                fragment.dismiss()
            }
            else->{
                fragment.closeClick?.invoke()
                fragment.dismiss()
            }
        }

    }
}
