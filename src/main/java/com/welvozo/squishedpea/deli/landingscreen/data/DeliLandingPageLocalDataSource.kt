/*
 * Holds the SharedPreferences that the landing-page repository reads the saved store from.
 */
package com.welvozo.squishedpea.deli.landingscreen.data

import android.content.SharedPreferences

class DeliLandingPageLocalDataSource(val sharedPreferences: SharedPreferences)
