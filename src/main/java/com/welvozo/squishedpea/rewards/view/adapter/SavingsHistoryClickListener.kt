/*
 * Toggles the adapter's selected row on click: a row that is already selected resets
 * selectedPosition to -1, and any other row stores its own position. Then h() is called.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View

class SavingsHistoryClickListener(
    private val adapter: SavingsHistoryAdapter,
    private val selected: Boolean,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.apply {
            selectedPosition = when (selected) {
                true -> -1
                else -> position
            }

            h()
        }
    }
}
