package com.welvozo.squishedpea.save.utils

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.BottomsheetSaveBinding
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

class SwitchToPickUpClickListener(
    val bottomSheetBehavior: BottomSheetBehavior<*>,
    val binding: BottomsheetSaveBinding,
    val fragment: Fragment,
    val sfmlUrl: String,
    val publicationId: String,
    val validTo: String?,
    val validFrom: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WeeklyAdsUtils.collapseBottomSheet(bottomSheetBehavior, binding.saveBottomSheet)

        // sfmlUrl and publicationId are non-null by type, while validTo and validFrom may be null,
        // so those two go through nullSafeString before being added as query values.
        val deepLinkUri = Uri.Builder()
            .scheme("app")
            .authority("MethodSelectorFragment")
            .appendQueryParameter("from_screen", "NavigationToWeeklyAddPrintView")
            .appendQueryParameter("sfmlUrl", sfmlUrl)
            .appendQueryParameter("publicationId", publicationId)
            .appendQueryParameter("validTo", validTo.nullSafeString())
            .appendQueryParameter("validFrom", validFrom.nullSafeString())
            .build()
        fragment.navigateToDeepLink(deepLinkUri)
        // Collapsing alone leaves the container visible, since bindBottomSheet set it visible, so
        // it is hidden here after navigating away.
        binding.bottomSheetContainer.isVisible = false
    }
}
