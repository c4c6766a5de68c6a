/*
 * Handles clicks for many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts target to the type it expects and then acts on it. The branches
 * dismiss dialogs, navigate up or to a destination, run adapter callbacks, record analytics, or
 * toggle view visibility. The listener holds no state beyond the two constructor values, so the
 * caller must pair each kind with a target of the matching type.
 */
package app.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment
import com.welvozo.squishedpea.databinding.CardBonusDetailsInfoBinding
import com.welvozo.squishedpea.databinding.QuestionsListItemBinding
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.listing.view.ProductSearchFragmentDirections
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment
import com.welvozo.squishedpea.methodselector.view.InStoreFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorDialog
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragmentDirections
import com.welvozo.squishedpea.orderstatus.helper.CurrentOrderAnalyticsHelper
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.GroceryDollarForLessPointsFragment
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryAdapter
import com.welvozo.squishedpea.rewards.view.adapter.ShopAndEarnOfferTileAdapter
import com.welvozo.squishedpea.save.view.CouponDetailsFragment
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

/**
 * The type of target is checked only inside onClick, so a kind paired with the wrong target still
 * builds, and fails with a ClassCastException only when the view is clicked.
 */
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {

        // The listed kinds are not contiguous, so any unlisted value, such as 0 to 3, 7 or 26,
        // falls through to the else branch.
        when (kind) {
            4 -> run {
                val f = target as CartFeeBottomSheetFragment
                f.dismiss()
            }
            5 -> run {
                val f = target as DeliLandingPageFragment
                f.navigateSafely(R.id.storeSearchFragment, null)
            }
            6 -> run {
                val f = target as DeliUpdateOrderFragment
                f.navigateSafely(R.id.deliSearchFragment, null)
            }
            10 -> run {
                val f = target as PastPurchaseCarouselAdapter
                // onViewAllClick is nullable, so if no callback is set the click does nothing.
                f.onViewAllClick?.invoke()
            }
            11 -> run {
                // In this branch target is the search text itself, which becomes the first
                // argument of the results action, with "suggested" as the second.
                val f = target as String
                val directions: NavDirections =
                    ProductSearchFragmentDirections.actionToProductResultsFragment(
                        f,
                        "suggested"
                    )
                // Only navigates while the product search screen is still shown
                val destination: NavDestination? = Navigation.findNavController(v).currentDestination
                // The nav controller is looked up from the clicked view rather than from a
                // fragment, and the check runs before navigate so that it never runs from another
                // destination.
                if (destination != null && destination.id == R.id.productSearchFragment) {
                    Navigation.findNavController(v).navigate(directions)
                }
            }
            12 -> run {
                val f = target as ForgotPasswordFragment
                f.navigateUp()
            }
            13 -> run {
                val f = target as InStoreFragment
                val action = MethodSelectorFragmentDirections.actionToStoreSearch(
                    "B",
                    false
                )
                f.navigateIfCurrentDestination(action)
            }
            14 -> run {
                val f = target as MethodSelectorDialog
                // If the dialog has not been created yet, the safe call skips cancel.
                f.dialog?.cancel()
            }
            16 -> run {
                val f = target as CurrentOrdersFragment
                f.navigateUp()
                // Tracking runs after navigateUp in the same click, using resource strings read
                // from the fragment.
                CurrentOrderAnalyticsHelper.trackClick(
                    "",
                    "",
                    f.getString(R.string.back_text),
                    f.getString(R.string.home_tab),
                    f.getString(R.string.current_order_screen_name),
                    "",
                    f.getString(R.string.analytics_account),
                )
            }
            17 -> run {
                val f = target as ApplySnapPinPadEntryFragment
                f.navigateUp()
            }
            19 -> run {
                val f = target as CardBonusDetailsInfoBinding
                // The old state of the expand icon drives all three views. If the icon is visible
                // (true), it is hidden and the description and collapse icon are shown; the next
                // click reverses this. After each click the expand icon is therefore the opposite
                // of the other two.
                val isVisible = f.icCoupondDetailsInfoExpand.isVisible
                f.icCoupondDetailsInfoExpand.isVisible = !isVisible
                f.tvCouponDetailsTermCondDes.isVisible = isVisible
                f.icCoupondDetailsInfoCollapse.isVisible = isVisible
            }
            20 -> run {
                val f = target as GroceryDollarForLessPointsFragment
                f.navigateUp()
                RewardsAnalyticsHelper.trackRewardEvents(
                    f.getString(R.string.rewards_click),
                    f.getString(R.string.redeem_type_grocery), "", f.getString(R.string.rewards_cancel)
                )
            }
            21 -> run {
                val f = target as QuestionsListItemBinding
                // The caret is chosen from the new visibility: if the answer is now shown the
                // caret points up, and if hidden it points down. The three zero arguments clear
                // the left, top and bottom drawables, leaving only the right one.
                f.answerText.isVisible = !f.answerText.isVisible
                val icon = if (f.answerText.isVisible) R.drawable.ic_caret_up else R.drawable.ic_caret_down
                f.questionText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    icon,
                    0
                )
            }
            24 -> run {
                val f = target as BottomSheetDialog
                f.dismiss()
            }
            25 -> run {
                val f = target as SavingsHistoryFragment
                f.navigateUp()
            }
            27 -> run {
                val f = target as SavingsHistoryAdapter
                // onLoadMore is nullable, so with no callback set the click is ignored.
                f.onLoadMore?.invoke()
            }
            28 -> run {
                val f = target as ShopAndEarnOfferTileAdapter
                // The callback is invoked without a null check, so this adapter must always supply
                // onViewAllClick.
                f.onViewAllClick.invoke()
            }
            else -> run {
                // This is the fallback for every unlisted kind, so each of them must come with a
                // CouponDetailsFragment target.
                val f = target as CouponDetailsFragment
                f.navigateUp()
            }
        }
    }
}
