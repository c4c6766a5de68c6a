/*
 * Bottom sheet that shows a title and description from a parcelable argument and, depending on its
 * delivery flag, offers either a switch button or a continue button. onCreateView only binds the
 * layout; onViewCreated reads the argument under key switchToPickupInput, falling back to empty
 * texts with delivery set, then fills the views and picks the buttons. onStart forces the sheet
 * expanded, and onDestroyView clears the binding, so binding is valid only between view creation
 * and destruction.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.FragmentSwitchToMethodDialogBinding
import com.welvozo.squishedpea.R
import kotlinx.parcelize.Parcelize

class SwitchToOtherMethodDialogFragment : BottomSheetDialogFragment() {

	var binding: FragmentSwitchToMethodDialogBinding? = null
	/**
	 * Assigned in onViewCreated before it is read there; reading it before that throws because it
	 * is lateinit.
	 */
	lateinit var inputBundle: SwitchToOtherMethodBundle

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		binding =
			FragmentSwitchToMethodDialogBinding.bind(
				layoutInflater.inflate(
					R.layout.fragment_switch_to_method_dialog,
					container,
					false
				)
			)

		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onStart() {
		super.onStart()
		val dialog = dialog as BottomSheetDialog
		dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A missing argument takes the fallback below; a value of another type would make the cast
		// throw.
		arguments?.get("switchToPickupInput")?.let {
			inputBundle = it as SwitchToOtherMethodBundle
		} ?: run {
			// Fallback: empty title and description, no custom button text, and delivery mode on.
			inputBundle = SwitchToOtherMethodBundle("", "", null, true)
		}

		binding!!.apply {
			tvBottomsheetTitle.text = inputBundle.title
			tvBottomsheetDescription.text = inputBundle.description

			// A null switchButtonText falls back to the string resource, so
			// SwitchToOtherMethodBundle("T", "D", null, true) shows that resource text on the
			// switch button.
			val btnText =
				inputBundle.switchButtonText ?: getString(R.string.save_switch_to_pickup_instore)
			btnBottomsheetSwitchToPickUpOrInstore.text = btnText
			val swtInStoreOrDelivery = btnBottomsheetSwitchToPickUpOrInstore
			val btnContinue = btnBottomsheetContinue
			// Delivery mode shows the switch button and hides continue; only this branch sets
			// a click listener on the switch button.
			if (inputBundle.isDelivery) {
				swtInStoreOrDelivery.visibility = View.VISIBLE
				btnContinue.visibility = View.GONE
				ivCloseBottomsheet.setOnClickListener { dismiss() }
				swtInStoreOrDelivery.visibility = View.VISIBLE
				swtInStoreOrDelivery.setOnClickListener(SwitchMethodClickListener(this@SwitchToOtherMethodDialogFragment, 1))
			} else {
				swtInStoreOrDelivery.visibility = View.GONE
				btnContinue.visibility = View.VISIBLE
				// Non-delivery mode also hides the second description line.
				tvBottomsheetDescriptionTwo.visibility = View.GONE
				ivCloseBottomsheet.setOnClickListener { dismiss() }
				btnContinue.setOnClickListener { dismiss() }
			}
		}
	}

	companion object {
		const val INITIAL_STATE = 0
	}

	/**
	 * Input Bundle for [SwitchToOtherMethodDialogFragment]
	 * @property title title for dialog
	 * @property description desc for dialog
	 * @property switchButtonText switchButtonText for dialog
	 * @property isDelivery to set gone or visible
	 * @see [SwitchToOtherMethodDialogFragment]
	 * */
	@Parcelize
	data class SwitchToOtherMethodBundle(
		val title: String,
		val description: String,
		val switchButtonText: String?,
		val isDelivery: Boolean

	) : Parcelable
}
