/*
 * Shows the push notification screen and switches its content between a turn-on group and a
 * turn-off group, based on the system notification setting. onViewCreated wires the toolbar to the
 * nav controller once. onResume re-reads the setting, re-attaches the turn-on button listener and
 * logs the screen view each time the screen returns.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentPushNotificationsBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Locale

@ExperimentalCoroutinesApi
class PushNotificationsFragment : BaseFragment<FragmentPushNotificationsBinding>(FragmentPushNotificationsBinding::inflate) {

    override fun onResume() {
        super.onResume()

        // Check push notification enabled/disabled state.
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        // The setting is read in onResume, so a change made outside the app shows when the user
        // comes back.
        val isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()

        // Exactly one group is visible: when notifications are enabled the turn-off group shows,
        // and when they are disabled the turn-on group shows.
        binding.groupNotificationTurnOff.visibility = if (isNotificationEnabled) View.VISIBLE else View.GONE
        binding.groupNotificationTurnOn.visibility = if (isNotificationEnabled) View.GONE else View.VISIBLE

        binding.btnTurnOn.setOnClickListener(
            PushNotificationsClickListener(this, 1)
        )

        MyAccountAnalyticsHelper.trackScreen(
            getString(R.string.push_notifications),
            PushNotificationsFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires a MainActivity host and throws ClassCastException under any other
        // activity.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val navController = findNavController()

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            title = getString(R.string.push_notifications)
            // This is set after setupWithNavController, so the listener replaces the one that
            // setup installs on the navigation icon.
            setNavigationOnClickListener(PushNotificationsClickListener(this@PushNotificationsFragment, 0))
        }
    }

    fun sendAnalyticsEvent(mEvent: String?) {
        // The last value is the screen name lower-cased with Locale.ROOT, so it does not change
        // with the device language.
        MyAccountAnalyticsHelper.trackAccountEvents(
            mEvent.nullSafeString(),

            "",
            getString(R.string.push_notifications),
            getString(R.string.push_notifications).lowercase(Locale.ROOT)
        )
    }
}
