/*
 * Product list screen whose layout binding comes from BaseFragment. viewModel and args are lazy
 * delegates. The view model is built from a factory that is injected only inside onViewCreated,
 * through a deli component created from the application's component. Reading viewModel before that
 * injection throws, because the lateinit factory is not yet set.
 */
package com.welvozo.squishedpea.deli.product.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliProductListBinding
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel
import com.welvozo.squishedpea.view.BaseFragment

import javax.inject.Inject

class DeliProductListFragment :
    BaseFragment<FragmentDeliProductListBinding>(FragmentDeliProductListBinding::inflate) {

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    private val viewModel: DeliProductListViewModel by viewModels { viewModelFactory }
    private val args: DeliProductListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast needs an attached activity. With no activity, or an application of another
        // type, it throws.
        val application = this.activity?.application as MainApplication
        val deliProductComponent = application.component.deliComponent().create()
        // This call sets viewModelFactory, so it must run before viewModel is first used.
        deliProductComponent.inject(this)
    }
}
