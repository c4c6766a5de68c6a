/*
 * Shows an error alert for each non-null message passed in. A null message shows nothing. The OK
 * button only closes the dialog.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.R

class SetupObserversErrorHandler(private val fragment: FlyBuyDialogFragment) : (String?) -> Unit {

    override fun invoke(error: String?) {
        fragment.apply {
            error?.let { errorMessage ->
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.error)
                    setMessage(errorMessage)
                    setPositiveButton(R.string.ok) { _, _ ->
                    }
                    show()
                }
            }
        }
    }
}
