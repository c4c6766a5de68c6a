/*
 * Shows a small dialog with no title bar, pinned to the top-end corner of the screen, that offers
 * delete actions for the shopping list. The view model is passed in at construction and read once
 * when the view is created, which decides whether the first option can be tapped. Both options
 * hand their taps to DeleteOptionsClickListener, told apart only by the index 0 or 1.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.databinding.DeleteDialogLayoutBinding
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R

class DeleteOptionsMenuDialogFragment(
    internal val viewModel: ShoppingListViewModel
) :
    BaseDialogFragment<DeleteDialogLayoutBinding>(DeleteDialogLayoutBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DeleteDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.TOP or Gravity.END)
            val params: WindowManager.LayoutParams = it.attributes
            // The offsets come from dimension resources, so the dialog sits 90dp below the top
            // edge with no horizontal inset.
            params.x = resources.getDimensionPixelOffset(R.dimen.peapod_0dp)
            params.y = resources.getDimensionPixelOffset(R.dimen.peapod_90dp)
        }
        // With no items, the first option is grayed out and gets no click handler, so tapping it
        // does nothing.
        if (viewModel.shoppingListItems.isEmpty()) {
            val color = ContextCompat.getColor(requireContext(), R.color.colorGrayText)
            binding.textView.setTextColor(color)
        } else
            binding.textView.setOnClickListener(DeleteOptionsClickListener(0, this))
        binding.contentLayout.setOnClickListener(DeleteOptionsClickListener(1, this))
    }
}
