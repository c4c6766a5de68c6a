/*
 * Shows a long-duration Snackbar on the given layout whose stock content is replaced by an
 * inflated fuel-reward layout showing a title and a message; callers show it through the snackbar
 * property.
 */
package com.welvozo.squishedpea.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.databinding.SnackbarLayoutFuelRewardBinding
import com.welvozo.squishedpea.R

class CustomSnackBarFuelRewards(message: String, title: String?, view: ConstraintLayout) {

    val snackbar: Snackbar
    private val binding: SnackbarLayoutFuelRewardBinding

    init {
        // Inflated without a parent because it is attached to the Snackbar's own view further
        // down.
        val layout =
            LayoutInflater.from(view.context)
                .inflate(R.layout.snackbar_layout_fuel_reward, null, false)
        binding = SnackbarLayoutFuelRewardBinding.bind(layout)
        val textView = binding.snackbarText
        val textTitle = binding.snackbarTextTitle
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        textView.text = message
        // A null title leaves the title view showing no text.
        textTitle.text = title
        val snackbarLayout = snackbar.view as ViewGroup
        // Dropping the stock children leaves the custom layout as the only content, so the message
        // passed to make is never shown by the stock text view.
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(layout)

    }

    // The stock action button is removed with the stock content, so the whole custom layout takes the action.
    fun setAction(text: String, listener: View.OnClickListener) = binding.root.setOnClickListener(listener)
}
