/*
 * Forwards a click on a recycler item to its adapter's callback, using the position captured when
 * the listener was built. kind selects the adapter class: 0 passes products[position], 1 passes
 * searches[position] and any other kind passes the position itself. An adapter that does not match
 * its kind throws ClassCastException at the cast.
 */
package app.ui.recyclerclicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.deli.search.view.adapters.DeliRecentViewAdapter
import com.welvozo.squishedpea.deli.search.view.adapters.DeliRecentlySearchAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesAdapter

class RecyclerItemClickListener(
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val position: Int,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val target = adapter as DeliRecentViewAdapter
                val aDDtoCartListeners = target.onItemClick
                if (aDDtoCartListeners != null) {
                    aDDtoCartListeners.invoke(target.products.get(position))
                }
            }
            1 -> {
                val target = adapter as DeliRecentlySearchAdapter
                val aDDtoCartListeners = target.onItemClick
                if (aDDtoCartListeners != null) {
                    aDDtoCartListeners.invoke(target.searches.get(position))
                }
            }
            else -> {
                val target = adapter as ProductImagesAdapter
                val aDDtoCartListeners = target.onImageSelected
                if (aDDtoCartListeners != null) {
                    aDDtoCartListeners.invoke(position)
                }
                // The selection is stored even when there is no callback. Every item from 0 to
                // itemCount is then rebound, because the previously selected row is not tracked
                // here.
                target.selectedPosition = position
                target.notifyItemRangeChanged(0, target.itemCount)
            }
        }
    }
}
