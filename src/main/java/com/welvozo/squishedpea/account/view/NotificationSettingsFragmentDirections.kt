package com.welvozo.squishedpea.account.view

/**
 * No actions leave this screen, so only an empty companion object exists.
 */
class NotificationSettingsFragmentDirections private constructor() {
  companion object
}
