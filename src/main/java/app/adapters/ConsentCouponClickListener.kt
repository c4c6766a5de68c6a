package app.adapters

import android.graphics.Color
import android.view.View
import consent.sdk.core.ui.preference.details.OtPurposeListAdapter
import consent.sdk.core.ui.preference.list.OtPurposeFragment
import consent.sdk.core.ui.preference.util.ContextUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.databinding.CardCouponDetailsInfoBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.R
import java.util.Collections

/**
 * Five untyped slots whose meaning depends on [kind]; see each branch for what they must hold.
 */
class ConsentCouponClickListener(
    val owner: Any,
    val holder: Any,
    val payload: Any,
    val extra: Any,
    val tag: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = owner as OtPurposeFragment
                val holder = holder as OtPurposeFragment.OtPurposeCheckHolder
                val colorCode = payload as String
                val textColorCode = extra as String
                val consent = tag as String
                val isConsentGiven = holder.checkBox.isChecked
                // Color.parseColor throws IllegalArgumentException for a malformed colour string,
                // which would abort the click before any selection changes.
                val bgColor = Color.parseColor(colorCode)
                val btnTextColor = Color.parseColor(textColorCode)
                ContextUtils.setCheckBoxColor(holder.checkBox, bgColor, btnTextColor)
                val listener = fragment.listener
                if (isConsentGiven) {
                    // Requested to be on consent list
                    if (fragment.selectedIds.contains(consent))
                        // Prevents duplicate ids in the selection when an already-selected purpose
                        // is checked again.
                        return
                    fragment.selectedIds.add(consent)
                    (listener as OtPurposeListAdapter).selectedPurposes = Collections.unmodifiableList(fragment.selectedIds)
                    OTLogger.a(4, "OTPurposeListAdapter", "onClick add:$consent")
                } else {
                    // Removing an id that was not selected is harmless; the returned status is
                    // only logged.
                    val consentRemoved = fragment.selectedIds.remove(consent)
                    (listener as OtPurposeListAdapter).selectedPurposes = Collections.unmodifiableList(fragment.selectedIds)
                    OTLogger.a(
                        4,
                        "OTPurposeListAdapter",
                        "onClick remove:$consent, status : $consentRemoved",
                    )
                }
            }

        }
    }
}
