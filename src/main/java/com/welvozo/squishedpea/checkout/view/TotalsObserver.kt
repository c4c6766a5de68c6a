/*
 * Pushes each non-null totals list to the fragment's totals adapter along with the navigation
 * event's display text, or an empty string when that text is absent.
 */
package com.welvozo.squishedpea.checkout.view

internal class TotalsObserver(

    private val fragment: CheckoutSummaryFragment
) : (List<CPCartPricingUtils.Total>?) -> Unit
{
    override fun invoke(totals: List<CPCartPricingUtils.Total>?)
    {
        if (totals == null) {

            return
        }

        fragment.totalsRecyclerAdapter.updateData(
            fragment.checkoutViewModel.navigationEventLiveData.value?.displayText ?: "",

            totals
        )
    }
}
