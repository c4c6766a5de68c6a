/*
 * Shows a product's extended detail, country of origin, manufacturer name and manufacturer phone,
 * each in its own card, taken from the navigation arguments. onAttach injects the fragment through
 * the application's product listing component. onResume reports a screen view. onViewCreated
 * attaches the toolbar to the nav controller and fills only the cards whose argument is present. A
 * progress bar starts visible, and any present argument hides it.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.DetailsInformationFragmentBinding
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DetailsInformationFragment :
    BaseFragment<DetailsInformationFragmentBinding>(DetailsInformationFragmentBinding::inflate) {

    /**
     * navArgs builds this object from the fragment's arguments bundle on first access, and
     * fromBundle throws if any of the four keys is missing or null, so every field read below is a
     * non-null string.
     */
    private val args: DetailsInformationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is tracked again, with the class's
        // simple name as the second value.
        val screenTitle = getString(R.string.product_detail_information)
        // passes the screen title together with this fragment's class
        com.welvozo.squishedpea.view.MainActivityAnalyticsHelper.trackScreenView(screenTitle, DetailsInformationFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host activity to be MainActivity, because its app bar configuration decides
        // which destinations show an up arrow.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.includeToolbar.toolbar
        val navController = findNavController()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbar.title = getString(R.string.detail_title)

        // Each branch below hides this again, so it stays visible only when all four arguments
        // equal "null".
        binding.pbDetails.visibility = View.VISIBLE

        // details
        if (args.detail != "null") {
            // Arguments are non-null strings, so a missing value arrives as the text "null" and
            // hides the card; an empty string still passes the check and shows an empty card.
            binding.pbDetails.visibility = View.GONE
            binding.detailsInfo.extendedInfoCardLayout.visibility = View.VISIBLE
            // The detail card hides its title and extra text so only the description shows; the
            // other cards set a title instead.
            binding.detailsInfo.tvDetailsExtendedInfoTitle.visibility = View.GONE
            binding.detailsInfo.tvDetailsExtendedInfoDesc.text = args.detail
            // Only this card hides the extra text; the three cards below leave it as the layout
            // sets it.
            binding.detailsInfo.tvDetailsExtraText.visibility = View.GONE
        }
        // country of origin
        if (args.countryOfOrigin != "null") {
            binding.pbDetails.visibility = View.GONE
            binding.detailsCountryOfOrigin.extendedInfoCardLayout.visibility = View.VISIBLE
            // Each of the remaining cards takes its title from a string resource and its body from
            // the matching argument.
            binding.detailsCountryOfOrigin.tvDetailsExtendedInfoTitle.text = getString(R.string.detail_country_of_origin_title)
            binding.detailsCountryOfOrigin.tvDetailsExtendedInfoDesc.text = args.countryOfOrigin
        }
        // manufacturer name
        if (args.manufacturerName != "null") {
            binding.pbDetails.visibility = View.GONE
            binding.detailsManufacturerName.extendedInfoCardLayout.visibility = View.VISIBLE
            binding.detailsManufacturerName.tvDetailsExtendedInfoTitle.text = getString(R.string.detail_manufacturer_title)
            binding.detailsManufacturerName.tvDetailsExtendedInfoDesc.text = args.manufacturerName
        }
        // manufacturer phone
        if (args.manufacturerPhone != "null") {
            binding.pbDetails.visibility = View.GONE
            binding.detailsManufacturerPhone.extendedInfoCardLayout.visibility = View.VISIBLE
            binding.detailsManufacturerPhone.tvDetailsExtendedInfoTitle.text = getString(R.string.detail_phone_title)
            binding.detailsManufacturerPhone.tvDetailsExtendedInfoDesc.text = args.manufacturerPhone
        }
    }

    companion object
}
