/*
 * Helpers for weekly ad items and the save bottom sheet: they build the price and title text for a
 * product, and they show and dismiss the sheet. bindBottomSheet fills in the sheet's texts,
 * chooses which buttons appear, dims the surface, expands the sheet and attaches listeners to each
 * of its five tappable views. Every one of those listeners calls collapseBottomSheet, which
 * removes the dim and collapses the sheet, and the switch text also navigates away. All listeners
 * share the behavior and binding passed in, so both must belong to the same sheet.
 */
package com.welvozo.squishedpea.save.utils

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.databinding.BottomsheetSaveBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
object WeeklyAdsUtils {
    fun formatPrice(
        weeklyAdItem: GetWeeklyAdItemsQuery.Product,
        context: Context
    ): String {
        // A missing or NaN priceValue means there is no usable number, so the raw priceText is
        // shown. Otherwise dollars and cents are joined as strings, for example "3" and "99" give
        // "399", which is passed with the prefix into R.string.price_dollar.
        if (weeklyAdItem.priceValue == null || weeklyAdItem.priceValue.isNaN()) {
            return weeklyAdItem.priceText.nullSafeString()
        } else {
            return context.getString(
                R.string.price_dollar,
                weeklyAdItem.pricePrefix.nullSafeString(),
                weeklyAdItem.priceDollars.nullSafeString() + weeklyAdItem.priceCents.nullSafeString()
            )
        }
    }

    // The bottom sheet's title: brand, then name, whichever the item has
    fun getProductTitle(weeklyAdItem: GetWeeklyAdItemsQuery.Product, context: Context): String =
        listOfNotNull(weeklyAdItem.brand, weeklyAdItem.name).joinToString(" ")

    fun collapseBottomSheet(
        bottomSheetBehavior: BottomSheetBehavior<*>,
        shadowSurface: ConstraintLayout
    ) {
        // This clears the shadow drawable set by bindBottomSheet even when the sheet is not
        // expanded; only an expanded sheet is moved to collapsed.
        shadowSurface.background = null
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun bindBottomSheet(
        title: String?,
        description: String?,
        showGOStores: Boolean,
        binding: BottomsheetSaveBinding,
        bottomSheetBehavior: BottomSheetBehavior<*>,
        fragment: Fragment,
        sfmlUrl: String,
        publicationId: String,
        validTo: String?,
        validFrom: String?
    ) {
        binding.titleText.text = title
        binding.descriptionText.text = description
        // When showGOStores is true, switchText and gotItButton show and continueButton hides;
        // when it is false, only continueButton shows.
        binding.switchText.isVisible = showGOStores
        binding.gotItButton.isVisible = showGOStores
        binding.continueButton.isGone = showGOStores
        binding.bottomSheetContainer.isVisible = true
        // A color resource is loaded through getDrawable, giving a drawable that fills the surface
        // behind the sheet until collapseBottomSheet sets the background back to null.
        val shadowSurfaceBlack = ContextCompat.getDrawable(
            binding.rootView.context,
            R.color.shadowSurfaceBlack
        )
        binding.saveBottomSheet.background = shadowSurfaceBlack
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.saveBottomSheet.setOnClickListener(
            SaveBottomSheetClickListener(
                bottomSheetBehavior,
                binding,
                0
            )
        )
        binding.closeIcon.setOnClickListener(
            SaveBottomSheetClickListener(
                bottomSheetBehavior,
                binding,
                1
            )
        )
        binding.continueButton.setOnClickListener(
            SaveBottomSheetClickListener(
                bottomSheetBehavior,
                binding,
                2
            )
        )
        binding.gotItButton.setOnClickListener(
            SaveBottomSheetClickListener(
                bottomSheetBehavior,
                binding,
                3
            )
        )
        binding.switchText.setOnClickListener(
            SwitchToPickUpClickListener(
                bottomSheetBehavior,
                binding,
                fragment,
                sfmlUrl,
                publicationId,
                validTo,
                validFrom
            )
        )
    }
}
