package com.welvozo.squishedpea.onboarding.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.TooltipContentRewardsBinding
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.R

import app.tooltip.OnboardingDismissListener
import app.tooltip.ToolTipDismissListener

import javax.inject.Singleton

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds onboarding tooltip state shared across screens; the view fields keep references to views,
 * hence the lint suppressions.
 */
@Singleton
class OnboardingUtil(
    remoteConfig: RemoteConfig,
    preferences: LiveSharedPreferences
) {
    @SuppressLint("StaticFieldLeak")
    lateinit var targetView: BottomNavigationView
    @SuppressLint("StaticFieldLeak")
    var frameLayout: FrameLayout? = null
    var tooltipShowing = false
    var tooltipDismissed = false
    var locationListening = false
    var targetLocationY = 0
    var isBannerVisible = false
    var isLoading = false
    val preferences: LiveSharedPreferences

    var firstRun = true

    /**
     * Replay of one with DROP_OLDEST means emit never suspends and a late collector sees only the
     * latest event.
     */
    val mutableEvents = MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Boolean> = mutableEvents.asSharedFlow()

    init {
        // The value read here is never used; only the preferences are kept.
        val first = remoteConfig.brandReturningUser
        this.preferences = preferences
    }

    /** True once this install has created an account (the sign-up flow stores "NewUser"). */
    val isNewUser: Boolean
        get() = preferences.preferences.getBoolean("NewUser", false)

    /** Keeps the bottom navigation and records its on-screen Y once it has been laid out. */
    fun getBottomNavigationLocation(bottomNavigation: BottomNavigationView) {
        targetView = bottomNavigation
        bottomNavigation.viewTreeObserver.addOnGlobalLayoutListener(BottomNavigationLocationListener(this))
    }

    /**
     * Shows the rewards tooltip over the rewards tab once: for a signed-in user, on the first run,
     * while no tooltip is showing and before one has been dismissed.
     */
    fun showOnboardingTooltip(isAuthenticated: Boolean, context: Context, binding: ViewBinding) {
        if (!isAuthenticated || !firstRun || tooltipShowing || tooltipDismissed || !this::targetView.isInitialized) return
        val rewardsTab = targetView.findViewById<ViewGroup>(R.id.nav_graph_rewards) ?: return
        tooltipShowing = true
        showRewardsTooltip(context, rewardsTab)
    }

    fun showRewardsTooltip(context: Context, view: ViewGroup) {
        val binding = TooltipContentRewardsBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val dismissListener = OnboardingDismissListener(this)

        // Assume we do not have the height/width of view yet
        popupWindow.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // We create a drawable and set it as the background
        val transparent = ColorDrawable(Color.TRANSPARENT)
        // A background drawable is set so the focusable popup can be dismissed by touches outside
        // it.
        popupWindow.setBackgroundDrawable(transparent)

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // These are the measured sizes from the UNSPECIFIED pass above, because the popup has not
        // been laid out yet.
        val popUpSize = Size(
            popupWindow.contentView.measuredWidth,
            popupWindow.contentView.measuredHeight)

        // Show popup above rewards view
        val xOffset = (popUpSize.width - view.width) / 2

        // Centres the popup horizontally over the view and places it 15 px above it. For example,
        // a 300 px popup over a 100 px view at x=500 gives xOffset 100 and x=400.
        popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START,
            location[0] - xOffset, location[1] - popUpSize.height - 15)

        popupWindow.setOnDismissListener(dismissListener)

        binding.btnCloseCoupons.setOnClickListener(ToolTipDismissListener(popupWindow, 2))
        binding.btnDoneRewards.setOnClickListener(ToolTipDismissListener(popupWindow, 3))
    }
}
