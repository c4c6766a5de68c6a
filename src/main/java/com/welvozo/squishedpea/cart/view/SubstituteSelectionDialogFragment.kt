/*
 * Shows a bottom sheet where the user picks how one cart item is substituted: best comparable, do
 * not substitute, or a specific product from a horizontal list of options. The stored choice
 * arrives in a parcelable argument bundle and is preselected. The view model fetches the options,
 * and on save it receives the chosen type and product id. Its result is passed to the bundle's
 * listener before the sheet dismisses. The two radios and the adapter's item flags are kept
 * mutually exclusive through clearSelection, and updateSaveButton enables saving only when the
 * choice differs from the stored one.
 */
package com.welvozo.squishedpea.cart.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstituteSelectionProductData
import com.welvozo.squishedpea.cart.view.adapter.ScrollToPositionRunnable
import com.welvozo.squishedpea.cart.view.adapter.SubstituteSelectionAdapter
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel
import com.welvozo.squishedpea.databinding.FragmentSubstituteSelectionDialogBinding
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.utils.extension.observe
import com.welvozo.squishedpea.utils.formatPriceLabel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class SubstituteSelectionDialogFragment @Inject constructor() : BottomSheetDialogFragment() {

  companion object {
    /**
     * Passed as the last argument to ScrollToPositionRunnable when scrolling to the preselected
     * option.
     */
    const val defaultIndex = 0
  }

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory
  /**
   * Created lazily from viewModelFactory, which is injected in onAttach, so the view model must
   * not be touched before attachment.
   */
  private val viewModel by viewModels<SubstitutionSelectionViewModel> { viewModelFactory }

  @Inject
  lateinit var user: User

  /**
   * API 33 and above use the typed getParcelable, and older versions use the untyped call with a
   * safe cast. The value is null when there are no arguments or the type does not match, and then
   * the radios, image, listeners and fetch in onViewCreated are all skipped.
   */
  private val inputBundle: SubstituteSelectionInputBundle? by lazy {
    arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable("SubstituteSelectionInputBundle", SubstituteSelectionInputBundle::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<Parcelable>("SubstituteSelectionInputBundle") as? SubstituteSelectionInputBundle
      }
    }
  }
  private val adapter by lazy { SubstituteSelectionAdapter() }

  /**
   * Carries the cart item's id, its quantity and display data, plus the substitute currently
   * stored for it; onResultListener is told whether the save succeeded.
   */
  @Parcelize
  data class SubstituteSelectionInputBundle(
    val prodId: String,
    val productName: String,
    val quantity: Int,
    val size: String?,
    val price: Double,
    val unitPrice: Double?,
    val unitMeasure: String?,
    val image: Image,
    val selectedSubstitute: SelectedSubstituteData,
    val onResultListener: ((Boolean) -> Unit)?
  ) : Parcelable

  @Parcelize
  data class SelectedSubstituteData(
    val prodId: String,
    val substituteType: SubstituteType
  ) : Parcelable

  @Parcelize
  data class Image(
    val small: String?,
    val medium: String?,
    val large: String?,
    val xlarge: String?
  ) : Parcelable

  /**
   * Non-null only between onCreateView and onDestroyView; every binding!! below relies on running
   * inside that window.
   */
  internal var binding: FragmentSubstituteSelectionDialogBinding? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (requireActivity().application as MainApplication).component.cartComponent().create().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSubstituteSelectionDialogBinding.inflate(
      inflater,
      container,
      false
    )

    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so the fragment does not hold the destroyed view hierarchy.
    binding = null
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog as BottomSheetDialog
    val behavior = dialog.behavior
    // Forces the sheet fully open on every start; the cast relies on BottomSheetDialogFragment
    // creating a BottomSheetDialog.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.rvSubstitutionOptions.apply {
      // With no item animator, the notifyItemChanged calls that toggle selection redraw items
      // without change animations.
      this.itemAnimator = null
      this.layoutManager = object : LinearLayoutManager(binding!!.root.context, LinearLayoutManager.HORIZONTAL, false) {
        override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
          // Item width is the list width divided by 1.1
          layoutParams.width = (width / 1.1F).toInt()
          // Accepting every child after resizing it; for example, a 1100 px wide list gives 1000
          // px items.
          return true
        }
      }
      this.adapter = this@SubstituteSelectionDialogFragment.adapter
    }

    inputBundle?.let { bundle ->

      binding!!.icCloseImage.setOnClickListener {
        dismiss()
      }

      // RECOMMENDED_SUBSTITUTE leaves both radios unchanged, because its product is marked later
      // when the option list arrives; every other type, DO_NOT_SUBSTITUTE included, checks the
      // do-not-substitute radio.
      when (bundle.selectedSubstitute.substituteType) {
        SubstituteType.BEST_COMPARABLE -> {
          clearSelection()
          binding!!.rbBestComparableSelection.isChecked = true
        }

        SubstituteType.RECOMMENDED_SUBSTITUTE -> {}

        else -> {
          clearSelection()
          binding!!.rbDoNotSubstituteSelection.isChecked = true
        }
      }
      // With no product, the state depends on the radios; for example, a stored BEST_COMPARABLE
      // with its radio checked starts disabled.
      updateSaveButton(null)

      // Update product name
      binding!!.tvProductTitle.text = bundle.productName

      // Update product size, unit price, measure
      binding!!.tvSizeUnitPrice.text = formatPriceLabel(bundle.size,bundle.unitPrice,bundle.unitMeasure)

      // Update product price
      binding!!.tvProductPrice.text = getString(R.string.cart_item_total_price, bundle.price)

      // Load product image
      val image = bundle.image
      val iv = binding!!.ivProductIcon
      // Tries medium, then small, then large. The let returns Glide's target when small is
      // present, so large is loaded only when small is null too.
      if (image.medium != null) {
        Glide.with(iv.context)
          .load(image.medium)
          .into(iv)
      } else if (image.small?.let {
          Glide.with(iv.context)
            .load(it)
            .into(iv)
        } == null) {
        Glide.with(iv.context)
          .load(image.large)
          .into(iv)
      }

      // Update best comparable selection
      binding!!.layoutBestComparable.setOnClickListener {
        binding!!.rbBestComparableSelection.isChecked = true
        // clearSelection unchecks both radios and every item, so the radio is checked again right
        // after it.
        clearSelection()
        binding!!.rbBestComparableSelection.isChecked = true
        updateSaveButton(null)
      }

      // Update do not substitute selection
      binding!!.layoutDoNotSubstitute.setOnClickListener {
        binding!!.rbDoNotSubstituteSelection.isChecked = true
        // Same pattern as above: clearing resets both radios, then this one is rechecked.
        clearSelection()
        binding!!.rbDoNotSubstituteSelection.isChecked = true
        updateSaveButton(null)
      }

      binding!!.ivBestComparableInfo.setOnClickListener {
      }

      // Pass substitute type selected by user to shopping cart
      binding!!.btnSave.setOnClickListener {
        // Do-not-substitute wins first; otherwise an unchecked best-comparable radio means the
        // first flagged list item is sent, or an empty id if none is flagged. Types without a
        // product send an empty id.
        if (binding!!.rbDoNotSubstituteSelection.isChecked) {
          viewModel.setProductSubstitutions(
            user.basketId.orEmpty(),
            bundle.prodId,
            "",
            SubstituteType.DO_NOT_SUBSTITUTE
          )
        } else if (!binding!!.rbBestComparableSelection.isChecked) {
          viewModel.setProductSubstitutions(
            user.basketId.orEmpty(),
            bundle.prodId,
            adapter.currentList.firstOrNull { it.isSelected }?.prodId.orEmpty(),
            SubstituteType.RECOMMENDED_SUBSTITUTE
          )
        } else {
          viewModel.setProductSubstitutions(
            user.basketId.orEmpty(),
            bundle.prodId,
            "",
            SubstituteType.BEST_COMPARABLE
          )
        }
      }
    }

    // Observe list of substitution options and save status
    viewModel.substitutions.observe(
      viewLifecycleOwner,
      { it ->
        binding!!.rvSubstitutionOptions.isVisible = !it.isNullOrEmpty()
        // Any emission, even an empty list, ends the progress state started before the fetch.
        showProgress(false)

        // Submit fetched substitution options to adapter, scroll to previously selected substitute
        adapter.submitList(it)
        // An empty string when no bundle exists, so no list item matches.
        val selectedProdId = inputBundle?.selectedSubstitute?.prodId ?: ""
        // Clears earlier flags first, because this runs again on every emission.
        adapter.clearSelection()
        adapter.currentList
          .withIndex()
          .find { data -> data.value.prodId == selectedProdId }
          ?.let {
            // The flag is set on the item directly, so its position has to be notified for the row
            // to rebind.
            it.value.isSelected = true
            adapter.notifyItemChanged(it.index)
            // Posted so the scroll runs after the list has laid out the submitted items.
            binding!!.rvSubstitutionOptions.post(
              ScrollToPositionRunnable(
                binding!!.rvSubstitutionOptions,
                it,
                defaultIndex
              )
            )
          }

        // Both callbacks are reassigned on every emission; picking a list item clears the radios
        // and all flags.
        adapter.onSubstituteSelected = { clearSelection() }

        // Re-evaluates the save button against the picked product and posts a scroll for its
        // index.
        adapter.onCheckedChanged = { selectSubstitute: SubstituteSelectionProductData, selectedIndex: Int
          ->
          updateSaveButton(selectSubstitute)
          binding!!.rvSubstitutionOptions.post(SubstituteScrollRunnable(adapter, selectedIndex, this))
        }
      }
    )

    viewModel.substituteResult.observe(
      viewLifecycleOwner,
      {
        // Only an exact true counts as success; null or false reports false, and the sheet closes
        // either way.
        inputBundle?.onResultListener?.invoke(it == true)
        dismiss()
      }
    )

    // Fetch list of product substitution options
    inputBundle?.let { bundle ->
      showProgress(true)
      // Runs after both observers are registered, so the emitted options and result reach them.
      viewModel.getProductSubstitutions(
        user.storeId,
        user.basketId.orEmpty(),
        user.loyaltyId,
        cartItem = CartItem(bundle.prodId, bundle.quantity)
      )
    }
  }

  /**
   * Used before checking a radio, so at most one option stays selected.
   */
  private fun clearSelection() {
    // Clear selected flag from all substitution options
    // Uncheck best comparable and do not substitute options
    adapter.clearSelection()
    binding!!.rbBestComparableSelection.isChecked = false
    binding!!.rbDoNotSubstituteSelection.isChecked = false
  }

  private fun updateSaveButton(productData: SubstituteSelectionProductData?) {
    // When a product is picked, saving is enabled only if it differs from the stored substitute.
    // With no product, it is enabled unless the stored type is best comparable or do-not-substitute
    // and its radio is still checked. With no input bundle it is always disabled.
    val isEnabled = inputBundle?.let { bundle ->
      productData?.let { data ->
        bundle.selectedSubstitute.prodId != data.prodId
      } ?: ((bundle.selectedSubstitute.substituteType != SubstituteType.BEST_COMPARABLE || !binding!!.rbBestComparableSelection.isChecked)
              && !(bundle.selectedSubstitute.substituteType == SubstituteType.DO_NOT_SUBSTITUTE && binding!!.rbDoNotSubstituteSelection.isChecked))
    } ?: false

    // For example, a stored product "A" with "B" picked enables saving, while picking "A" again
    // disables it.
    binding!!.btnSave.isEnabled = isEnabled
  }

  private fun showProgress(isShow: Boolean) {
    // Toggles the root of the included progress layout.
    binding!!.layoutProgressBar.root.isVisible = isShow
  }
}
