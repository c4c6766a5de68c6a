/*
 * Models the past-purchase carousel as Loading, Loaded or Failed; these are classes with no data,
 * so two instances are never equal.
 */
package com.welvozo.squishedpea.home.viewmodel

sealed class PastPurchaseCarouselState {
    class Loading : PastPurchaseCarouselState()
    class Loaded : PastPurchaseCarouselState()
    class Failed : PastPurchaseCarouselState()
}
