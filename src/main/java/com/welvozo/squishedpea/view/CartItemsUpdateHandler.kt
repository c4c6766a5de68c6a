package com.welvozo.squishedpea.view

import android.view.View
import androidx.core.view.MenuItemCompat
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.welvozo.squishedpea.databinding.BadgeCartBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getFormattedString
import com.welvozo.squishedpea.utils.extension.getStringFromView
import com.welvozo.squishedpea.R

/**
 * Shows the cart badge with the item count and the subtotal as title when there are items,
 * otherwise hides the badge and restores the plain cart title.
 */
class CartItemsUpdateHandler(
    private val activity: MainActivity
) : (Pair<Int, Double>) -> Unit {
    private var badgeBinding: BadgeCartBinding? = null
    /**
     * The pair is (item count, subtotal); the subtotal only reaches the title when the badge is
     * shown.
     */
    override fun invoke(update: Pair<Int, Double>) {
        val itemCount = update.first
        val subTotalPrice = update.second

        val bottomNav = activity.bottomNavigation
        val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView
        // The cart is the fifth item of the bottom navigation.
        val cartItemView = menuView.getChildAt(4) as BottomNavigationItemView
        val cartItemContent = cartItemView
        val menu = bottomNav.menu
        val cartItemMenuItem = menu.findItem(R.id.cartFragment)

        // Inflating with the item view as parent attaches the badge layout once; later calls reuse
        // that binding, whose text and visibility are set below.
        val cartBadgeBinding = badgeBinding?.takeIf { it.root === cartItemContent }
            ?: BadgeCartBinding.inflate(
                activity.layoutInflater,
                cartItemContent
            ).also { badgeBinding = it }
        val badgeText = cartBadgeBinding.badgeCart

        // Utility.enabled must also be true; with it false a non-empty cart is shown like an empty
        // one.
        val shouldShowBadge = itemCount > 0 && Utility.enabled
        if (shouldShowBadge) {
            activity.getMainActivityViewModel().refreshCartState()
            badgeText.visibility = View.VISIBLE
            badgeText.text = itemCount.toString()
            cartItemMenuItem.title = bottomNav.getFormattedString(
                R.string.cart_price,
                subTotalPrice
            )
            MenuItemCompat.setContentDescription(
                cartItemMenuItem,
                bottomNav.getFormattedString(
                    R.string.cart_badge_product_quantity,
                    itemCount
                )
            )
        } else {
            // An empty cart refreshes the cart state only once per pending reset; clearing the
            // flag stops repeat refreshes on later empty updates.
            if (activity.cartResetPending) {
                activity.getMainActivityViewModel().refreshCartState()
                activity.cartResetPending = false
            }

            badgeText.visibility = View.GONE
            // Restores the plain title and empty-cart description so a previous subtotal does not
            // linger.
            cartItemMenuItem.title = bottomNav.getStringFromView(R.string.cart_text)
            MenuItemCompat.setContentDescription(
                cartItemMenuItem,
                bottomNav.getStringFromView(R.string.cart_badge_empty_content_desc)
            )
        }
    }
}
