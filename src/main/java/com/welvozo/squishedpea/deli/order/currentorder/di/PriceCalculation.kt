/*
 * Declares PriceCalculation as a plain class with no members or state.
 */
package com.welvozo.squishedpea.deli.order.currentorder.di

class PriceCalculation
