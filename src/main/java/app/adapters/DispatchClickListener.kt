/*
 * Routes a click to a past-purchases adapter callback; the secondary constructor only reorders its
 * arguments for the primary one.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel

// Click handler shared by several adapters; [kind] selects which one owns the click.
class DispatchClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        payload: Any,
        kind: Int,
    ) : this(position, kind, adapter, payload)

    override fun onClick(view: View) {
        // Only kind 12 is handled and any other kind does nothing; for 12, owner and payload must
        // be a PastPurchasesAdapter and a ProductItem or the casts throw.
        when (kind) {
            12 -> {
                val adapter = owner as PastPurchasesAdapter
                val item = payload as PastPurchasesListViewModel.DataItem.ProductItem
                // position is the value captured when the listener was built, not re-read at click
                // time.
                adapter.onFilterSelected?.invoke(item.product, position)
            }
        }
    }
}
