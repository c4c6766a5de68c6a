package listeners

import android.view.View
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

/**
 * Row click of a product list, dispatched by [action]; 11 opens the row's product like a search
 * result row does.
 */
class ItemPositionDataItemCallback(
    private val position: Int,
    private val action: Int,
    private val adapter: Any,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            11 -> (adapter as SearchResultsAdapter).onProductItemClick?.invoke(
                (item as ProductListViewModel.DataItem.ProductItem).product.prodId, position
            )
        }
    }
}
