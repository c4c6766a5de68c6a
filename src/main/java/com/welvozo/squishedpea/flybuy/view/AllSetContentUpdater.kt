/*
 * Works as a callback that takes UserPreferredData and combines three sources of car details: the
 * FlyBuy SDK's current customer, the user's preferred pickup data, and whatever is already
 * selected in the two lists. It first picks between the hint view and the details text. It then
 * marks and scrolls to the matching type and color entries. Both RecyclerView adapters must be
 * attached before it runs.
 */
package com.welvozo.squishedpea.flybuy.view

import android.view.View
import com.welvozo.squishedpea.cart.view.adapter.ScrollToPositionRunnable
import com.welvozo.squishedpea.databinding.LayoutFlybuyBottomSheetAllsetBinding
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeAdapter
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.utils.extension.defaultIfBlank
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.welvozo.squishedpea.R

/** Fills the FlyBuy "all set" sheet with the customer's car type and color.
 *
 * - No preferred type or color and nothing selected: shows the vehicle info hint and a done button
 * - Otherwise: shows the car details text
 *
 * Matching entries in the type and color lists are then marked as selected and scrolled to.
 * */
class AllSetContentUpdater(private val fragment: FlyBuyDialogFragment, private val binding: LayoutFlybuyBottomSheetAllsetBinding) : (UserPreferredData) -> Unit {
    override fun invoke(data: UserPreferredData) {
        val viewModel: FlyBuyViewModel = fragment.flyBuyViewModelLazy.value

        // With no current customer, both values start as null before defaultIfBlank runs on them.
        val current = FlyBuyCore.customer.current
        var advancedCarType = current?.carType
        var advancedCarColor = current?.carColor

        advancedCarType = advancedCarType.defaultIfBlank(data.pickupCarType)
        advancedCarColor = advancedCarColor.defaultIfBlank(data.pickupCarColor)

        // The casts throw ClassCastException if a list holds any other adapter type. The
        // selections read here are the ones made before this call.
        val currentCarTypeSelection =
            (binding.rvCarType.adapter as FlyBuyCarTypeAdapter).getSelectedItem()
        val currentCarColorSelection =
            (binding.rvCarColor.adapter as FlyBuyCarColorAdapter).getSelectedItem()

        // The test reads the preferred data's own fields, not the SDK customer's values. So a car
        // stored only in the SDK still leads to the hint branch when nothing is selected.
        if (data.pickupCarType.isEmpty() && data.pickupCarColor.isEmpty() && currentCarTypeSelection == null && currentCarColorSelection == null) {
            binding.btnAction.text = fragment.getString(R.string.btn_done)
            binding.layoutCarDetails.visibility = View.GONE
            binding.tvVehicleInfo.visibility = View.VISIBLE
        } else {
            // Color fills the first placeholder and type the second. A list selection only fills a
            // slot that the customer and preferred values leave blank.
            val carInfoStr =
                fragment.getString(
                    R.string.two_place_holder,
                    advancedCarColor.defaultIfBlank(currentCarColorSelection?.colorName ?: ""),
                    advancedCarType.defaultIfBlank(currentCarTypeSelection?.carType ?: "")
                )
            binding.tvCarDetails.text = carInfoStr
            binding.layoutCarDetails.visibility = View.VISIBLE
            binding.tvVehicleInfo.visibility = View.GONE
        }

        binding.rvCarType.let { typeRCV ->
            val adapter = typeRCV.adapter as FlyBuyCarTypeAdapter

            // Only the first case-insensitive match is marked. If no entry matches, nothing is
            // changed or scrolled.
            adapter.getCurrentList().withIndex().firstOrNull { (_, selectType) ->
                selectType.carType.equals(
                    advancedCarType,
                    ignoreCase = true
                )
            }?.let {
                it.value.isSelected = true
                // isSelected is changed in place on the list item, so the adapter must be told to
                // rebind that row, or the view keeps showing its old state.
                adapter.notifyItemChanged(it.index)
                // Posting defers the scroll to the view's message queue, so it runs after the
                // pending rebind and layout.
                typeRCV.post(ScrollToPositionRunnable(typeRCV, it, 2))
            }
        }

        binding.rvCarColor.let { colorRCV ->
            val adapter = colorRCV.adapter as FlyBuyCarColorAdapter

            // Same matching as for types, this time on colorName against the resolved color.
            adapter.getCurrentList().withIndex().firstOrNull { (_, selectColor) ->
                selectColor.colorName.equals(
                    advancedCarColor,
                    ignoreCase = true
                )
            }?.let {
                it.value.isSelected = true
                adapter.notifyItemChanged(it.index)
                colorRCV.post(ScrollToPositionRunnable(colorRCV, it, 1))
            }
        }
    }
}
