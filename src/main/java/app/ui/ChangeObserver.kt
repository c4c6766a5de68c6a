package app.ui

import androidx.lifecycle.Observer
import app.dispatch.onetrust.ui.ScreenFragment
import com.welvozo.squishedpea.utils.SingleLiveEvent
import consent.ui.viewmodel.VendorListViewModel

/**
 * Observer whose behaviour is picked by [mode]:
 * 0 and 1 pass the map on to the [ScreenFragment] when the IAB view is selected or not selected;
 * any other value passes the value on to the wrapped observer only while the
 * [SingleLiveEvent] still has a pending value.
 */
class ChangeObserver(
    val mode: Int,
    val source: Any,
    val target: Any,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                // The casts assume modes 0 and 1 are built with a VendorListViewModel and a
                // ScreenFragment; any other pairing fails here with ClassCastException.
                val viewModel = source as VendorListViewModel
                val fragment = target as ScreenFragment
                if (viewModel.isIabSelected) {
                    fragment.applyFilters(data as Map<Int, ScreenFragment.CategoryState>)
                }
            }
            1 -> {
                val viewModel = source as VendorListViewModel
                val fragment = target as ScreenFragment
                if (!viewModel.isIabSelected) {
                    fragment.applyFilters(data as Map<Int, ScreenFragment.CategoryState>)
                }
            }
            else -> {
                val event = source as SingleLiveEvent<*>
                val observer = target as Observer<Any?>
                // compareAndSet clears the pending flag atomically, so each value set on the event
                // reaches the wrapped observer once; later calls and other observers see false and
                // drop it.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(data)
                }
            }
        }
    }
}
