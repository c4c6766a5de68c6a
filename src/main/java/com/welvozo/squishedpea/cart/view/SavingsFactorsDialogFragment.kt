/*
 * Savings factors dialog screen whose only added setup is its toolbar. After the base class binds
 * the view, it ties the toolbar to the NavController using the activity's shared
 * AppBarConfiguration, then sets the title and the back arrow icon.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.databinding.FragmentSavingsFactorsDialogBinding
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SavingsFactorsDialogFragment: BaseDialogFragment<FragmentSavingsFactorsDialogBinding>(FragmentSavingsFactorsDialogBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the host activity to MainActivity, so the fragment works only inside it; any other
        // host makes the cast throw.
        val appBarConfiguration: AppBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.let {
            it.setupWithNavController(findNavController(), appBarConfiguration)
            it.title = getString(R.string.savings)
            it.setNavigationIcon(R.drawable.ic_arrow_back_icon)
        }
    }
}
