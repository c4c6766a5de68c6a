/*
 * Shows a pop-up menu of four sort orders for the shopping list, anchored near the top-start
 * corner. Picking a row asks the view model to reload the list in that order, then shows the row's
 * check mark one second later. The second adapter callback toggles the list's visibility and
 * dismisses the dialog. On opening, the row matching the saved sort order is preselected. The
 * delayed work runs in a Main-thread scope owned by the fragment, whose children are cancelled
 * when the view is destroyed.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.databinding.FilterDialogFragmentLayoutBinding
import com.welvozo.squishedpea.shop.view.adapter.FilterOptionsMenuAdapter
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class  FilterOptionsMenuDialogFragment(
    private val viewModel: ShoppingListViewModel
) : DialogFragment() {
    private lateinit var binding: FilterDialogFragmentLayoutBinding
    /**
     * These are the row labels. Their order must match the position numbers in both when blocks
     * below; for example, position 0 is "Department" and maps to DEPARTMENT_ASC.
     */
    private val options = listOf(
        "Department",
        "Product Location",
        "Name: A - Z",
        "Date Added: Most Recent"
    )
    private lateinit var filterOptionsAdapter: FilterOptionsMenuAdapter
    /**
     * Pending delayed callbacks in this scope are cancelled when the dialog's view is destroyed.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterDialogFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Using cancelChildren rather than cancel keeps the scope active, so a recreated view can
        // still launch into it.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(true)
        // This full-width layout is replaced a few lines later by the fixed 270dp by 237dp size.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val width = resources.getDimensionPixelSize(R.dimen.peapod_270dp)
        val height = resources.getDimensionPixelSize(R.dimen.peapod_237dp)
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setGravity(Gravity.TOP or Gravity.START)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.x = 0
        // These offsets are raw pixels rather than dimension resources, so the on-screen distance
        // from the top varies with screen density.
        params?.y = 250
        // Assigning the attributes back applies the changed offsets to the window.
        dialog?.window?.attributes = params

        filterOptionsAdapter = FilterOptionsMenuAdapter(options,
            { pos, onCheckMarkDisplayed ->
                when (pos) {
                    0 -> {
                        viewModel.getShoppingListInfo(
                            SortShoppingList.fromRawValue("DEPARTMENT_ASC")
                        )
                    }
                    1 -> {
                        viewModel.getShoppingListInfo(
                            SortShoppingList.fromRawValue("PRODUCT_LOCATION")
                        )
                    }
                    2 -> {
                        viewModel.getShoppingListInfo(
                            SortShoppingList.fromRawValue("DESCRIPTION_ASC")
                        )
                    }
                    3 -> {
                        viewModel.getShoppingListInfo(
                            SortShoppingList.fromRawValue("DATE_DESC")
                        )
                    }
                }
                // If the view is destroyed within that second, the check mark callback never runs.
                coroutineScope.launch {
                    delay(1000) // 1 second
                    onCheckMarkDisplayed.invoke()
                }
            }, {
                // The visibility is toggled just before dismissal, which matters only if the same
                // binding is shown again.
                binding.recyclerView.visibility = if (binding.recyclerView.isVisible)
                    View.GONE
                else
                    View.VISIBLE
                dialog?.dismiss()
            })

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FilterOptionsMenuDialogFragment.filterOptionsAdapter
        }

        // A saved order not listed here leaves the adapter's selectedPosition unchanged. Calling
        // notifyItemChanged redraws only the preselected row.
        when (viewModel.getSavedSortOrder().rawValue) {
            "DEPARTMENT_ASC" -> {
                filterOptionsAdapter.selectedPosition = 0
                filterOptionsAdapter.notifyItemChanged(0)
            }
            "PRODUCT_LOCATION" -> {
                filterOptionsAdapter.selectedPosition = 1
                filterOptionsAdapter.notifyItemChanged(1)
            }
            "DESCRIPTION_ASC" -> {
                filterOptionsAdapter.selectedPosition = 2
                filterOptionsAdapter.notifyItemChanged(2)
            }
            "DATE_DESC" -> {
                filterOptionsAdapter.selectedPosition = 3
                filterOptionsAdapter.notifyItemChanged(3)
            }
        }

    }
}
