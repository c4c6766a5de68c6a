/*
 * Responds to a pick from an address form's dropdown list on either the mailing address edit
 * screen or the loyalty account update screen, chosen by the click type given at construction.
 * Each pick sets or clears errors on the form's input layouts through the matching view binding.
 * It then asks the fragment to refresh its save button.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.databinding.FragmentMailingAddressEditBinding
import com.welvozo.squishedpea.databinding.FragmentUpdateLoyaltyAccountBinding
import com.welvozo.squishedpea.R

/**
 * Handle item click events for the address forms
 */
class AddressCityItemClickListener(
    private val clickType: Int,
    private val fragment: Fragment,
    private val binding: ViewBinding
) : AdapterView.OnItemClickListener {
    /**
     * Click type codes. Any value other than TYPE_MAIL takes the loyalty branch, so TYPE_LOYALTY
     * is never compared directly.
     */
    companion object {
        const val TYPE_MAIL = 0
        const val TYPE_LOYALTY = 1
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (clickType) {
            TYPE_MAIL -> {
                // These casts throw ClassCastException if the fragment or binding does not match
                // the click type, so callers must pair TYPE_MAIL with the mailing address fragment
                // and its binding.
                with(fragment as BrandCardMailingAddressEditFragment) {
                    with(binding as FragmentMailingAddressEditBinding) {
                        if (this.editTextState.text.isNullOrEmpty()) {
                            this.layoutCity.error =
                                getString(R.string.city_required)
                        } else {
                            this.layoutState.error = null
                        }
                        // This runs after either error branch, so the save button state is
                        // recomputed on every pick.
                        updateSaveButton()
                    }
                }
            }

            else -> {
                with(fragment as UpdateLoyaltyAccountFragment) {
                    with(binding as FragmentUpdateLoyaltyAccountBinding) {
                        if (this.etState.text.isNullOrEmpty()) {
                            this.layoutCity.error =
                                getString(R.string.city_required)
                        } else {
                            clearError(this.layoutState)
                        }
                        updateSaveButton()
                    }
                }
            }
        }
    }
}
