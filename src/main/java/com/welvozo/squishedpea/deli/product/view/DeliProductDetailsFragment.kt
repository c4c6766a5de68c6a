/*
 * Shows a deli product's detail screen by observing five view model streams and switching
 * progress, weight controls, total price text and the main button for each state. Dependency
 * injection runs right after the base class's onViewCreated, and it must come before the first
 * read of viewModel, because the lazy factory lambda reads the injected field. Every observer is
 * bound to viewLifecycleOwner, so updates stop when the view is destroyed. Clicks are handed to
 * DeliProductDetailClickListener with an integer selector and either the fragment or the weight
 * binding.
 */
package com.welvozo.squishedpea.deli.product.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliProductDetailsBinding
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel
import com.welvozo.squishedpea.deli.utils.ServerTimeFormatter
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class DeliProductDetailsFragment : BaseFragment<FragmentDeliProductDetailsBinding>(FragmentDeliProductDetailsBinding::inflate) {

    /**
     * Set only by the inject call in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Created lazily on first access, so the factory lambda runs then; nothing may touch viewModel
     * before injection has filled viewModelFactory.
     */
    val viewModel: DeliProductDetailViewModel by viewModels { viewModelFactory }

    /**
     * Resolved lazily from the fragment's arguments bundle by the navigation library.
     */
    private val args: DeliProductDetailsFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as MainApplication).component.deliComponent().create().inject(this)

        viewModel.productState.observe(viewLifecycleOwner, { state ->
            binding.apply {
                // Loading uses INVISIBLE rather than GONE, so the content keeps its layout space
                // while the progress bar shows.
                if (state is DeliProductDetailViewModel.ProductState.Loading) {
                    wrapperDeliProductDetailProgressBar.progressBar.visibility = View.VISIBLE
                    layoutContainerDeliProductDetail.visibility = View.INVISIBLE
                } else if (state is DeliProductDetailViewModel.ProductState.OnLoadCompleted) {
                    wrapperDeliProductDetailProgressBar.progressBar.visibility = View.GONE
                    layoutContainerDeliProductDetail.visibility = View.VISIBLE
                } else if (state is DeliProductDetailViewModel.ProductState.OnError) {
                    // A failed product load shows a long toast and leaves the screen, so the
                    // content is never revealed.
                    Toast.makeText(requireActivity(), getString(R.string.deli_product_detail_error_msg), Toast.LENGTH_LONG).show()
                    navigateUp()
                }
            }
        })

        viewModel.addItemState.observe(viewLifecycleOwner, { state ->
            binding.apply {
                // The progress bar is hidden for every add-item state, including errors, so after
                // a failure the user stays on the screen and can try again.
                wrapperDeliProductDetailProgressBar.progressBar.visibility = View.GONE
                if (state is DeliProductDetailViewModel.AddItemState.AddItemComplete) {
                    navigateUp()
                } else if (state is DeliProductDetailViewModel.AddItemState.AddItemError) {
                    Toast.makeText(requireContext(), getString(R.string.deli_update_item_error_msg), Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.weightState.observe(viewLifecycleOwner, { state ->
            binding.apply {
                // Without weight, the weight controls and their divider are removed from the
                // layout, not just hidden.
                if (state is DeliProductDetailViewModel.WeightState.NoWeight) {
                    wrapperDeliProductDetailWeight.layoutContainerBtnDeliWeight.visibility = View.GONE
                    dividerDeliProductDetailWeight.visibility = View.GONE
                } else if (state is DeliProductDetailViewModel.WeightState.HasWeight) {
                    wrapperDeliProductDetailWeight.txtItemWeightNumber.text = null
                    wrapperDeliProductDetailWeight.layoutContainerDeliWeightDropdown.setOnClickListener(
                        DeliProductDetailClickListener(4, wrapperDeliProductDetailWeight)
                    )
                } else if (state is DeliProductDetailViewModel.WeightState.UpdateWeight) {
                    // UpdateWeight re-enables both steppers, undoing any earlier ReachMaxWeight or
                    // ReachMinWeight; HasWeight leaves their enabled state unchanged.
                    wrapperDeliProductDetailWeight.icDeliWeightAdd.isEnabled = true
                    wrapperDeliProductDetailWeight.icDeliWeightRemove.isEnabled = true
                    wrapperDeliProductDetailWeight.txtItemWeightNumber.text = null
                    wrapperDeliProductDetailWeight.layoutContainerDeliWeightDropdown.setOnClickListener(
                        DeliProductDetailClickListener(4, wrapperDeliProductDetailWeight)
                    )
                } else if (state is DeliProductDetailViewModel.WeightState.ReachMaxWeight) {
                    // Only the add stepper is disabled; the remove stepper keeps whatever state it
                    // had.
                    wrapperDeliProductDetailWeight.icDeliWeightAdd.isEnabled = false
                } else if (state is DeliProductDetailViewModel.WeightState.ReachMinWeight) {
                    wrapperDeliProductDetailWeight.icDeliWeightRemove.isEnabled = false
                }
            }
        })

        viewModel.totalPriceState.observe(viewLifecycleOwner, { state ->
            binding.apply {
                if (state is DeliProductDetailViewModel.TotalPriceState.NoPrice) {
                    txtDeliProductDetailTotalPrice.text = getString(R.string.deli_product_no_price)
                } else if (state is DeliProductDetailViewModel.TotalPriceState.UpdatePrice) {
                    txtDeliProductDetailTotalPrice.text = getString(R.string.deli_product_total_price, 0.0)
                }
            }
        })

        viewModel.buttonState.observe(viewLifecycleOwner, { state ->
            binding.apply {
                // AddToCart sets no background or text appearance, so styling applied by an
                // earlier update state stays in place.
                if (state is DeliProductDetailViewModel.ButtonState.AddToCart) {
                    btnDeliProductDetailAddToCart.text = getString(R.string.deli_product_btn_add_to_cart)
                    btnDeliProductDetailAddToCart.setOnClickListener(
                        DeliProductDetailClickListener(0, this@DeliProductDetailsFragment)
                    )
                } else if (state is DeliProductDetailViewModel.ButtonState.UpdateItem) {
                    btnDeliProductDetailAddToCart.text = getString(R.string.deli_product_btn_update_cart)
                    btnDeliProductDetailAddToCart.setBackgroundResource(R.drawable.btn_green_stroke_rounded_corner)
                    btnDeliProductDetailAddToCart.setTextAppearance(R.style.PrimaryButton_Default)
                    btnDeliProductDetailAddToCart.setOnClickListener(
                        DeliProductDetailClickListener(1, this@DeliProductDetailsFragment)
                    )
                } else if (state is DeliProductDetailViewModel.ButtonState.UpdateOrderItem) {
                    btnDeliProductDetailAddToCart.text = getString(R.string.deli_product_btn_update_order)
                    btnDeliProductDetailAddToCart.setBackgroundResource(R.drawable.btn_green_stroke_rounded_corner)
                    btnDeliProductDetailAddToCart.setTextAppearance(R.style.PrimaryButton_Default)
                    btnDeliProductDetailAddToCart.setOnClickListener(
                        DeliProductDetailClickListener(2, this@DeliProductDetailsFragment)
                    )
                } else if (state is DeliProductDetailViewModel.ButtonState.AddToCurrentOrder) {
                    // Adding to the current order is offered only before 0:00 minus a 20-minute offset
                    val currentDate = Calendar.getInstance().time
                    // The cutoff's hour and minute are copied onto today's date with seconds and
                    // milliseconds zeroed; if that moment is not after now, it moves to tomorrow.
                    // For example, if parsing yields 00:00 and it is 21:00, today's 00:00 is past,
                    // so the cutoff becomes tomorrow at 00:00.
                    val cal = Calendar.getInstance()
                    cal.time = ServerTimeFormatter.parseTimeOnly("0:00")
                    val cutoffHour = cal.get(Calendar.HOUR_OF_DAY)
                    val cutoffMinute = cal.get(Calendar.MINUTE)
                    cal.time = currentDate
                    cal.set(Calendar.HOUR_OF_DAY, cutoffHour)
                    cal.set(Calendar.MINUTE, cutoffMinute)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    if (!cal.time.after(currentDate)) {
                        cal.add(Calendar.DAY_OF_MONTH, 1)
                    }

                    val mins = Calendar.getInstance()
                    // Only the MINUTE field of the parsed value is read later, so this yields a
                    // 20-minute offset; if time were null, mins would keep the current wall-clock
                    // minute instead.
                    val time = SimpleDateFormat("hh:mm:ss", Locale.getDefault()).parse("00:20:00")
                    if (time != null) {
                        mins.time = time
                    }
                    cal.add(Calendar.MINUTE, -(mins.get(Calendar.MINUTE)))
                    // Tracing the example: tomorrow 00:00 minus 20 minutes is 23:40 today, so at
                    // 23:30 the add-to-order button is offered and at 23:50 it is removed.
                    if (currentDate < cal.time) {
                        btnDeliProductDetailAddToCart.text = getString(R.string.deli_product_btn_add_to_order)
                        btnDeliProductDetailAddToCart.setOnClickListener(
                            DeliProductDetailClickListener(3, this@DeliProductDetailsFragment)
                        )
                    } else {
                        // Nothing in the other button states sets visibility back to VISIBLE once
                        // it is GONE.
                        btnDeliProductDetailAddToCart.visibility = View.GONE
                    }
                }
            }
        })

    }

    companion object {
        /**
         * Available as DeliProductDetailsFragment.defaultPosition without an instance.
         */
        const val defaultPosition = 0
    }
}
