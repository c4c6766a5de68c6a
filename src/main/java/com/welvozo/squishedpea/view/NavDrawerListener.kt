/*
 * Listens to the main activity's drawer and reacts only to open and close events. Closing hides
 * the footer and sets the toggle icon, while opening refreshes the privacy link rows from the
 * activity's remote config. Slide and state changes are ignored.
 */
package com.welvozo.squishedpea.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.welvozo.squishedpea.databinding.ActivityMainBinding
import com.welvozo.squishedpea.R

/**
 * Updates the menu toggle icon when the navigation drawer closes
 * and the privacy links when it opens.
 */
class NavDrawerListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : DrawerLayout.DrawerListener {

    override fun onDrawerClosed(drawerView: View) {
        binding.navFooter.visibility = View.GONE
        // The footer was just set to GONE, so this check is false and closing always shows the
        // expand_menu icon.
        val isFooterVisible = binding.navFooter.visibility == View.VISIBLE
        val toggleActiveDrawable = if (isFooterVisible) {
            true
        } else {
            false
        }
        changeOpenCloseIcon(toggleActiveDrawable)
    }

    override fun onDrawerOpened(drawerView: View) {
        // Both rows are recomputed on every open, so remote config values read here take effect
        // the next time the drawer opens.
        binding.tvOptOutTargetedAds.visibility =
            if (activity.remoteConfig.showPrivacyOption) View.VISIBLE else View.GONE
        binding.tvPrivacyCenter.visibility =
            if (activity.remoteConfig.brandPrivacyCenterLink.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // No-op
    }

    override fun onDrawerStateChanged(newState: Int) {
        // No-op
    }

    private fun changeOpenCloseIcon(toggleActiveDrawable: Boolean) {
        val drawable = if (toggleActiveDrawable) {
            ContextCompat.getDrawable(activity, R.drawable.collapse_menu)
        } else {
            ContextCompat.getDrawable(activity, R.drawable.expand_menu)
        }
        binding.menuToggle.setImageDrawable(drawable)
    }
}
