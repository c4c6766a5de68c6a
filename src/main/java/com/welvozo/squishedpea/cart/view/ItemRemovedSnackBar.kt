/*
 * Shows an undo snackbar after a cart item is removed, with the fragment's snackbar binding root
 * placed inside the snackbar layout. The undo button hands the item, its position and the snackbar
 * to undoItemRemoval. A SnackBarUndoCallback for the item is attached before the snackbar is
 * shown.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class ItemRemovedSnackBar(private var fragment: CartFragment) : (Any, Any) -> Unit {

  override fun invoke(removedItem: Any, position: Any): Unit {
    val item = removedItem as CartItem.Item
    val itemPosition = (position as Number).toInt()
    // Duration is given in milliseconds
    val snackbar = fragment.view?.let { Snackbar.make(it, "", 4000) }
    (snackbar?.view as Snackbar.SnackbarLayout).run {
      setPadding(12, 0, 12, 0)
      // The binding root is reused across snackbars, so it is detached from any earlier parent
      // first; addView throws for a view that already has a parent.
      if (this@ItemRemovedSnackBar.fragment.snackabrBinding?.root?.parent != null) {
        (this@ItemRemovedSnackBar.fragment.snackabrBinding?.root?.parent as ViewGroup).removeView(this@ItemRemovedSnackBar.fragment.snackabrBinding?.root)
      }
      this@ItemRemovedSnackBar.fragment.snackabrBinding?.let { binding ->
        binding.run {
          text.text =
            this@ItemRemovedSnackBar.fragment.getString(R.string.snackbar_cart_item_remove_message, item.cartItem.name)
          undo.setOnClickListener {
            this@ItemRemovedSnackBar.fragment.undoItemRemoval(item, itemPosition, snackbar)
          }
        }
      }
      addView(this@ItemRemovedSnackBar.fragment.snackabrBinding?.root)
    }
    snackbar!!.apply {
      addCallback(SnackBarUndoCallback(this@ItemRemovedSnackBar.fragment, item))
      show()
      val mainActivity = this@ItemRemovedSnackBar.fragment.activity as MainActivity
      // The snackbar is anchored above the bottom navigation only while that bar is visible.
      if (mainActivity.bottomNavigation.visibility == View.VISIBLE) {
        setAnchorView(mainActivity.bottomNavigation)
      }
    }
    return
  }
}
