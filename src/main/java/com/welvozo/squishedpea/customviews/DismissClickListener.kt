/*
 * Dismisses the given bottom sheet on click; action 0 and every other value both just call
 * dismiss.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class DismissClickListener(val sheet: AccountDeletionNoticeBottomSheet, val action: Int) : View.OnClickListener {

	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				sheet.dismiss()
			}
			else -> sheet.dismiss()
		}
	}
}
