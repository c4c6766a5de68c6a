package com.welvozo.squishedpea.cart.viewmodel

/**
 * Whether saving a substitution succeeded.
 */
typealias SubstituteProductResult = Boolean
