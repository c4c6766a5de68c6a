/*
 * Declares the two-argument callback type used for row click handlers.
 */
package com.welvozo.squishedpea.cart.view.adapter

typealias F_OnItemClick<T, R> = (T, R) -> Unit
