/*
 * Shows a deli order detail screen, passing its generated layout binding's inflate function to
 * BaseFragment. On attach it injects itself through a newly created deli subcomponent, so the
 * factory is set before the view model is first read. It then opts into the options menu and hides
 * the cart item whenever that menu is prepared.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliOrderDetailBinding
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

class DeliOrderDetailFragment :
    BaseFragment<FragmentDeliOrderDetailBinding>(FragmentDeliOrderDetailBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then, which onAttach ensures.
     */
    private val deliOrderDetailViewModel: DeliOrderDetailViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication)
            .component
            .deliComponent().create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if BaseFragment returns no view here.
        val root: View = super.onCreateView(inflater, container, savedInstanceState)!!
        setHasOptionsMenu(true)
        return root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val cart = menu.findItem(R.id.deliCartFragment)
        // If the menu has no such item, the safe call leaves nothing to hide.
        cart?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
