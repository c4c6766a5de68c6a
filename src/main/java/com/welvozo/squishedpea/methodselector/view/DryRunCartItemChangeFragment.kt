/*
 * Shows the cart items a dry run removed, which arrive as navigation arguments, and asks the user
 * to continue or close. Dependencies are injected in onAttach, so memStore is set before any
 * button can call finishWithResult. Both buttons end in finishWithResult, which records the
 * destination argument in memStore, writes a true or false confirmation to the previous back stack
 * entry and then navigates up.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.FragmentDryRunCartChangedBinding
import com.welvozo.squishedpea.methodselector.view.adapter.DryRunCartItemChangeAdapter
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DryRunCartItemChangeFragment : BaseFragment<FragmentDryRunCartChangedBinding>(FragmentDryRunCartChangedBinding::inflate) {

    @Inject
    lateinit var memStore: MemStore

    companion object {
        enum class CheckoutDestination {
            CHECKOUT_REVIEW, CHECKOUT_FINAL
        }

        const val ZERO_ID = 0
    }

    private val navArgs: DryRunCartItemChangeFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection must follow super.onAttach and come before onViewCreated, and the cast expects
        // the hosting application to be a MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component.methodSelectorComponent().create().inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing counts as declining the change, so it sends false through the same path that
        // Continue uses to send true.
        binding.includeToolbar.btnClose.setOnClickListener {
            finishWithResult(false)
        }
        binding.includeToolbar.tvTitle.text = getString(R.string.title_dry_run_cart_changed_fragment)

        // The count and the adapter both read the same removedItems argument, so an empty argument
        // shows zero and an empty list.
        binding.tvItemCount.text = getString(R.string.items_count, navArgs.removedItems.size)

        binding.rvCartItem.apply{
            layoutManager = LinearLayoutManager(requireActivity())
            adapter =  DryRunCartItemChangeAdapter(navArgs.removedItems)
        }

        binding.btnContinue.setOnClickListener {
            this.finishWithResult(true)
        }
    }

    // Remembers the checkout destination and hands the user's choice back through the back stack entry.
    fun finishWithResult(isConfirmed: Boolean) {
        val resultBundle = Bundle()
        memStore.put(navArgs.destination, "CheckoutDestionationKey")
        resultBundle.putBoolean("CART_CHANGE_CONFIRMED", isConfirmed)
        // The key names both the saved-state entry and the boolean inside its bundle. If there is
        // no previous back stack entry, no result is set.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "CART_CHANGE_CONFIRMED",
            resultBundle
        )
        // The result is written before leaving, so the previous screen can find it in its saved
        // state when it shows again.
        navigateUp()
    }
}
