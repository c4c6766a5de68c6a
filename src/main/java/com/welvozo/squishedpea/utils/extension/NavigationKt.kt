package com.welvozo.squishedpea.utils.extension

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/* Navigation from a fragment that logs, rather than throws, when the move cannot be made. */

fun Fragment.navigateBack() {
    try {
        if (isAdded) findNavController().popBackStack()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.navigateWithDirections(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/** Navigates only while this fragment is the current destination (a second quick tap does nothing). */
fun Fragment.safeNavigate(directions: NavDirections) = navigateIfCurrentDestination(directions)
