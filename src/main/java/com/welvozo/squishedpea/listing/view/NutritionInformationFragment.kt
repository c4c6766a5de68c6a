package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentNutritionInformationBinding
import com.welvozo.squishedpea.listing.data.model.NutritionFactPair
import com.welvozo.squishedpea.listing.data.model.NutritionalData
import com.welvozo.squishedpea.listing.view.adapter.PDPNutritionCardAdapter
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Nutrition facts of a product: serving size, the nutrients the label shows, ingredients and
 * warnings.
 */
@ExperimentalCoroutinesApi
class NutritionInformationFragment :
    BaseFragment<FragmentNutritionInformationBinding>(FragmentNutritionInformationBinding::inflate) {

    private val viewModel: NutritionInformationViewModel by viewModels { viewModelFactory }

    private val args: NutritionInformationFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val nutritionFactsAdapter = PDPNutritionCardAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), (requireActivity() as MainActivity).appBarConfiguration)
            title = getString(R.string.nutrition_information_title)
        }
        binding.rvNutritionFacts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNutritionFacts.adapter = nutritionFactsAdapter

        viewModel.nutritionInfo.observe(viewLifecycleOwner) { state ->
            binding.pbNutrition.visibility = View.GONE
            if (state is NutritionInformationViewModel.NutritionInfoState.Success) {
                viewModel._nutritionalData?.let { bindNutrition(it) }
                binding.tvIngredients.text = viewModel.extendedInfo?.ingredients.orEmpty()
                binding.tvWarnings.text = viewModel.extendedInfo?.warnings.orEmpty()
            } else {
                binding.tvServingSize.text = getString(R.string.nutrition_information_unavailable)
            }
        }

        binding.pbNutrition.visibility = View.VISIBLE
        viewModel.getNutritionInfo(args.productId)
    }

    private fun bindNutrition(nutrition: NutritionalData) {
        binding.tvServingSize.text = getString(R.string.nutrition_serving_size, nutrition.servingSize.orEmpty())
        binding.tvServingsPerContainer.text =
            getString(R.string.nutrition_servings_per_container, nutrition.servingsPerContainer.orEmpty())
        // Only the nutrients the label is set to show are listed
        val facts = listOfNotNull(
            fact(nutrition.totalCaloriesShow, R.string.calories, nutrition.totalCalories, ""),
            fact(nutrition.totalFatShow, R.string.nutrition_total_fat, nutrition.totalFat, nutrition.totalFatUnit),
            fact(nutrition.saturatedFatShow, R.string.sat_fat, nutrition.saturatedFat, nutrition.saturatedFatUnit),
            fact(nutrition.transFatShow, R.string.nutrition_trans_fat, nutrition.transFat, nutrition.transFatUnit),
            fact(nutrition.cholesterolShow, R.string.nutrition_cholesterol, nutrition.cholesterol, nutrition.cholesterolUnit),
            fact(nutrition.sodiumShow, R.string.sodium, nutrition.sodium, nutrition.sodiumUnit),
            fact(nutrition.totalCarbsShow, R.string.nutrition_total_carbs, nutrition.totalCarbs, nutrition.totalCarbsUnit),
            fact(nutrition.dietaryFiberShow, R.string.nutrition_dietary_fiber, nutrition.dietaryFiber, nutrition.dietaryFiberUnit),
            fact(nutrition.sugarShow, R.string.sugar_title, nutrition.sugar, nutrition.sugarUnit),
            fact(nutrition.proteinShow, R.string.nutrition_protein, nutrition.protein, nutrition.proteinUnit)
        )
        nutritionFactsAdapter.submitList(facts)
    }

    private fun fact(show: Boolean?, title: Int, amount: Double?, unit: String?): NutritionFactPair? =
        if (show == true) NutritionFactPair(getString(title), ProductDetailViewModel.formatPrice(amount, unit, true)) else null
}
