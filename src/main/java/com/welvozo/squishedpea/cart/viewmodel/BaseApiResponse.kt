package com.welvozo.squishedpea.cart.viewmodel

/**
 * What the cart screen's LiveData carry: each one holds the value its producer posts (cart
 * details, totals, states), and its observer casts it.
 */
typealias BaseApiResponse = Any
