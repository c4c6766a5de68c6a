/*
 * Shows the deli order confirmation screen, with the pickup store address and pickup date. The
 * fragment injects itself through the application's deli subcomponent in onAttach, so the view
 * model factory and shared preferences are set before the view model is first read. Once the view
 * exists, it hides the change-store link and the cart menu item, sends the return-home button to
 * the main account page, and passes back presses to the view model. The store address follows the
 * JSON saved in live shared preferences.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliOrderConfirmationBinding
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel
import com.welvozo.squishedpea.deli.utils.ServerTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import java.util.Calendar
import javax.inject.Inject

class DeliOrderConfirmationFragment : BaseFragment<FragmentDeliOrderConfirmationBinding>(FragmentDeliOrderConfirmationBinding::inflate){

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences;

    /**
     * Created lazily on first access, which needs the injection in onAttach to have set
     * viewModelFactory first, or the lateinit read throws.
     */
    private val viewModel: DeliOrderConfirmationViewModel by viewModels { viewModelFactory }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the fragment has no activity, the cast of null to MainApplication throws.
        val application = this.activity?.application as MainApplication
        application.component.deliComponent().create().inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Opts into menu callbacks so onPrepareOptionsMenu runs and can hide the cart item.
        setHasOptionsMenu(true)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        val cartFragment = menu.findItem(R.id.deliCartFragment)
        // findItem returns null when the host menu has no cart entry, and the safe call then does
        // nothing.
        cartFragment?.isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // GONE also frees the link's space in the summary layout.
        binding.wrapperDeliOrderConfirmationSummary.txtDeliOrdersummaryChangestore.visibility = View.GONE

        binding.btnDeliOrderConfirmationReturnHome.setOnClickListener {
            findNavController().navigate(R.id.pageMainAccount)
        }


        // Bound to viewLifecycleOwner, so the callback is removed with the view; while active, it
        // replaces default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            viewModel.onBackPressed(DEFAULT_POSITION)
        }

        // Null is the default until a store is saved, and the null check below skips that case.
        val userSelectedStore = liveSharedPreferences.observe("UserSelectedStore", null)
        userSelectedStore.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it != null){
                // Gson returns null for empty input, so the let block leaves the address unchanged
                // then.
                val store = Gson().fromJson<Store>(it, Store::class.java)
                store?.let {
                    binding.wrapperDeliOrderConfirmationSummary.storeAddress.text = getString(R.string.store_address, it?.address1, it?.city, it?.state, it?.zip)
                }
            }
        })


       // Calendar.DAY_OF_WEEK runs from 1 for Sunday and MONTH from 0 for January, so a Tuesday
       // the 5th of March passes 3, 2 and "5".
       val pickUpDate = getString(R.string.dow_month_day,
           ServerTimeFormatter.formatDayOfWeek(viewModel.calendar.get(Calendar.DAY_OF_WEEK)),
           ServerTimeFormatter.formatMonth(viewModel.calendar.get(Calendar.MONTH)),
           nullSafeString(viewModel.calendar.get(Calendar.DAY_OF_MONTH)))

       val timeSlot = getString(R.string.deli_slot_time, null, null)

        binding.txtDeliOrderConfirmationInfoLine1.text = getString(R.string.deli_direction_modify_order,null,pickUpDate)
        binding.wrapperDeliOrderConfirmationSummary.pickupTime.text = getString(R.string.deli_pickup_time_text, null, timeSlot)
    }

    companion object {
        /**
         * The position handed to the view model on every back press.
         */
        const val DEFAULT_POSITION = 0
    }
}
