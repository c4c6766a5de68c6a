/*
 * Sets up the order status screen: the toolbar follows the navigation controller using the
 * activity's app bar configuration, and the progress bar shows a random order state.
 */
package com.welvozo.squishedpea.orderstatus.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.databinding.FragmentOrderStatusBinding
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlin.random.Random
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OrderStatusFragment : BaseFragment<FragmentOrderStatusBinding>(bindingInflater = FragmentOrderStatusBinding::inflate) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This cast throws if a different activity hosts the fragment.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.toolbar.toolbar
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)

        toolbar.title = getString(R.string.order_status)

        // nextInt(0, 4) returns 0 to 3, so only the first four OrderState values can be picked,
        // and the enum needs at least four.
        binding.orderStatusProgressBar.update(
            OrderStatusProgressBar.OrderState.values()[
                    Random.Default.nextInt(0, 4)
            ]
        )
    }
}
