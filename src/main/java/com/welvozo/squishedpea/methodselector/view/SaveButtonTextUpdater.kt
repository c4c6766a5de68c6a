/*
 * Runnable that sets the method selector's save button text from the current pager page and the
 * delivery zip.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorBinding
import com.welvozo.squishedpea.R

class SaveButtonTextUpdater(
    private val binding: FragmentMethodSelectorBinding,
    private val enabled: Boolean,
    private val pager: ViewPager2,
    private val fragment: MethodSelectorFragment,
    private val context: Context
) : Runnable {
    override fun run() {
        with(fragment) {
            // Confirm address appears only on page 1, with a zip accepted by isOrtecZip, when
            // enabled is false. On that page enabled true gives save, as does any other page. A
            // null zip is checked as an empty string.
            binding.btnSave.text =
                if (enabled && (pager.currentItem == 1) && (ortecZipUtility.isOrtecZip(
                        methodSelectorViewModel.deliveryServiceLocation.zip ?: ""
                    ))
                ) context.getString(R.string.save) else (if (pager.currentItem == 1 && ortecZipUtility.isOrtecZip(
                        methodSelectorViewModel.deliveryServiceLocation.zip ?: ""
                    )
                )
                    context.getString(R.string.confirm_address) else context.getString(R.string.save))
        }
    }
}
