/*
 * Reports whether the cart holds an item with the given product's id. It returns false when the
 * cart details or cart items are null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

class MatchProductCount(
		private val viewModel: ShoppingListViewModel
) : (ProductData?) -> Boolean {

	override fun invoke(productData: ProductData?): Boolean =
		(viewModel.cart.cartDetails ?: return false)
			.cartItems
			?.any {
				it?.fragments?.cartItem?.prodId == productData?.prodId
			} ?: return false
}
