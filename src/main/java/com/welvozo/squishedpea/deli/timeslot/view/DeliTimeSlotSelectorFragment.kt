/*
 * Shows the deli time-slot selector screen as a view-binding fragment. In onViewCreated it first
 * injects itself from the deli Dagger component, then watches the stored selected-store preference
 * and asks the view model for time slots once that value parses. It then renders the view model's
 * time-slot status: a header that names today or tomorrow plus a date, and a progress bar while
 * loading. Injection must run before viewModel is first read, because the lazy delegate reads
 * viewModelFactory. The options menu hides the deli cart item.
 */
package com.welvozo.squishedpea.deli.timeslot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliTimeSlotSelectorBinding
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

class DeliTimeSlotSelectorFragment : BaseFragment<FragmentDeliTimeSlotSelectorBinding>(
    FragmentDeliTimeSlotSelectorBinding::inflate
) {
    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created on first access; reading it before inject runs throws, since the lateinit
     * viewModelFactory is still uninitialised.
     */
    val viewModel by viewModels<DeliTimeSlotSelectorViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Opts in to menu callbacks so onPrepareOptionsMenu is called and can hide the cart item.
        setHasOptionsMenu(true)
        return rootView
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null when this menu has no such item, hence the safe call.
        val deliCartMenu = menu.findItem(R.id.deliCartFragment)
        deliCartMenu?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity?.application as MainApplication).component.deliComponent().create().inject(this)

        // Starts from a null default when nothing is stored; Gson returns null for null input, and
        // the early return then skips loading.
        liveSharedPreferences.observe("UserSelectedStore", null).observe(viewLifecycleOwner) {
            val deliStoreObj =
                Gson().fromJson(it, Store::class.java) ?: return@observe

            // The parsed store is not passed along; its presence alone triggers loading.
            viewModel.getTimeSlots()

        }

        viewModel.timeSlotStatus.observe(viewLifecycleOwner) {
            when (it) {
                is DeliTimeSlotSelectorViewModel.TimeSlotStatus.IsToday -> {
                    // Fills the header format string with the today or tomorrow label and the date
                    // text taken from the view model.
                    binding.textView.text = getString(R.string.deli_slot_selector_header,
                            if (it.isToday) {
                                getString(R.string.slot_header_today)
                            } else {
                                getString(R.string.slot_header_tomorrow)
                            },
                            viewModel.getDateFromTimeInfoModel()
                    )
                }
                is DeliTimeSlotSelectorViewModel.TimeSlotStatus.DataChanged -> {

                }
                is DeliTimeSlotSelectorViewModel.TimeSlotStatus.TimeSlotUpdated -> {

                }
                is DeliTimeSlotSelectorViewModel.TimeSlotStatus.InProgress -> {
                    // Shown while the view model reports loading.
                    binding.progressBarLayout.progressBar.isVisible = true
                }
            }
        }
    }
}
