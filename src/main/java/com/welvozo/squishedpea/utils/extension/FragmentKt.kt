/*
 * Extensions that let a fragment control the soft keyboard and the Navigation component: deep-link
 * routing, guarded navigation, back-stack popping and passing results between back-stack entries.
 * Several navigation helpers catch exceptions and only log them with Timber instead of throwing. A
 * deep link is first converted by DeeplinkConstant.toAppUri and matched against the nav graph.
 * CMS-style paths that do not match are stored in MainApplication's shared fields for
 * MainActivity.refreshData. Results pass from setBackStackResult, which writes to the previous
 * entry's savedStateHandle, to observeBackStackResult, which reads them when that entry resumes.
 */
package com.welvozo.squishedpea.utils.extension

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import timber.log.Timber

fun Fragment.hideKeyboard() {
    val inputMethodManager = try {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    } catch (e: IllegalStateException) {
        Timber.e("hideKeyboard - Fragment $this not attached to a context.")
        null
    }

    // When the fragment has no view or its token is null, the activity's root decor view token is
    // used; a detached fragment leaves the manager null, so nothing happens.
    inputMethodManager?.hideSoftInputFromWindow(
        (view?.windowToken ?: activity?.window?.decorView?.rootView?.windowToken), 0
    )
}

fun Fragment.handleDeepLink(deepLinkUrl: Uri) {

    // Only the matching and navigation use the converted URI; the path checks and the browser
    // fallback use the original deepLinkUrl.
    val deepLink = DeeplinkConstant.toAppUri(deepLinkUrl)

    // matchDeepLink returns null when no destination in the current graph declares this link, and
    // that result picks one of the three branches below.
    val match = findNavController().graph.matchDeepLink(NavDeepLinkRequest(deepLink, null, null))

    if (match != null) {
        navigateToDeepLink(deepLink)
    } else if ((deepLinkUrl.path ?: "").contains("pages/") || (deepLinkUrl.path
                ?: "").contains("product-groups/") || (deepLinkUrl.path
                ?: "").contains("browse-aisles/categories/")
        ) {
        // Paths containing pages/, product-groups/ or browse-aisles/categories/ are not navigated:
        // the full URL and an event name are stored first, then MainActivity.refreshData is
        // called, and the cast throws if the host activity is not MainActivity.
        MainApplication.urlEndPoint = deepLinkUrl.toString()
        MainApplication.isFullUrlLoaded = true
        MainApplication.nativeEventEndpoint = "CMS_CONTENT"
        (requireActivity() as MainActivity).refreshData()
    } else {
        // Any other unmatched link is passed, as the original URL, to Utility.openInBrowser.
        Utility.openInBrowser(requireContext(), deepLinkUrl.toString())
    }
}

fun Fragment.navigateToDeepLink(deepLink: Uri) {
    try {
        // navigate(Uri) throws IllegalArgumentException when no destination matches; this, like
        // any other exception here, is only logged.
        findNavController().navigate(deepLink)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.navigateSafely(destinationId: Int, args: Bundle?) {
    try {
        val navController = findNavController()

        // Destinations that are neither fragment nor dialog-fragment destinations give null, which
        // never equals a named fragment class.
        val destinationClassName = when (val currentDestination = navController.currentDestination) {
            is androidx.navigation.fragment.FragmentNavigator.Destination -> currentDestination.className
            is androidx.navigation.fragment.DialogFragmentNavigator.Destination -> currentDestination.className
            else -> null
        }

        // Only navigate if fragment is the current destination
        if (destinationClassName == this::class.qualifiedName) {
            // A call from a fragment that is no longer the current destination, such as a repeated
            // tap after navigation has begun, is ignored.
            navController.navigate(destinationId, args)
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.navigateIfCurrentDestination(action: NavDirections) {
    try {
        val navController = findNavController()

        val destinationClassName = when (val currentDestination = navController.currentDestination) {
            is androidx.navigation.fragment.FragmentNavigator.Destination -> currentDestination.className
            is androidx.navigation.fragment.DialogFragmentNavigator.Destination -> currentDestination.className
            else -> null
        }

        // Allow self navigation or parent-child navigation
        if (destinationClassName == this::class.qualifiedName ||
            destinationClassName == parentFragment?.let { it::class.qualifiedName   }

        ) {
            // Unlike navigateSafely, a fragment nested inside the current destination fragment may
            // also navigate.
            navController.navigate(action)
        } else {
            return
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.popBackStackToHome(startDestinationId: Int) {
    val navController = findNavController()
    // After reversing, the newest entry comes first; graphs and the listed login, registration,
    // onboarding and start entries are removed.
    val destinations = navController.currentBackStack.value
        .map { it.destination }
        .reversed()
        .filterNot {
            // Login, registration, onboarding and start entries, and the graphs that hold the
            // screens, are never chosen as the pop target.
            it is NavGraph || it.id in listOf(
                R.id.createAccountFragment,
                R.id.nav_graph_login,
                R.id.verifyEmailFragment,
                R.id.nav_graph_registration,
                R.id.onboardingLandingFragment,
                startDestinationId
            )
        }

    // The last remaining element is the candidate nearest the bottom of the stack, for example
    // graph, appInitFragment, A, B gives B, A, appInitFragment, so appInitFragment is chosen and,
    // by the next check, popped inclusively.
    val lastNavBarDestId = destinations.lastOrNull()?.id ?: R.id.homeFragment

    // Decides whether to pop inclusively:
    // true if the last node in the stack is appInitFragment, false otherwise.
    val isFromRootGraph = destinations.lastOrNull()?.id == R.id.appInitFragment
    // Home not on the stack (a flow begun on the onboarding landing): home takes the stack's place.
    if (destinations.isEmpty() && navController.currentBackStack.value.none { it.destination.id == R.id.homeFragment }) {
        // Popping up to the graph id non-inclusively clears the graph's entries before adding
        // home; if no candidate remains but home is on the stack, the else branch pops back to
        // homeFragment non-inclusively.
        navController.navigate(R.id.homeFragment, null, NavOptions.Builder().setPopUpTo(navController.graph.id, false).build())
    } else popBackStackTo(lastNavBarDestId, isFromRootGraph)
}

fun Fragment.popBackStackTo(destinationId: Int, inclusive: Boolean) {
    try {
        // isAdded keeps a detached fragment from calling findNavController; popBackStack does
        // nothing, returning false, when the destination is not on the stack.
        if (isAdded) {
            val navController = findNavController()
            navController.popBackStack(destinationId, inclusive)
        }

    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Fragment.navigateUp() {
    try {
        if (isAdded) {
            findNavController().navigateUp()
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}

fun Fragment.setBackStackResult(key: String, result: Any?) {
    // The value goes to the entry below the current one, the screen that reads it with
    // observeBackStackResult; with no previous entry nothing is stored.
    val navBackStackEntry = findNavController().previousBackStackEntry
    navBackStackEntry?.savedStateHandle?.set(key, result)
}

fun Fragment.observeBackStackResult(key: String, onResult: (Any?) -> Unit) {
    // viewLifecycleOwner is used below, so this must be called while the fragment's view exists or
    // it throws.
    val navBackStackEntry = findNavController().currentBackStackEntry

    navBackStackEntry?.let { backStackEntry ->
        // Register an observer that delivers the stored result when the entry resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                // remove returns the value and clears it, so each stored result is delivered once
                // although ON_RESUME fires on every return to this entry.
                onResult(backStackEntry.savedStateHandle.remove<Any>(key))
            }
        }

        // Start observing the result
        backStackEntry.lifecycle.addObserver(observer)

        // Clean up the observer when the fragment's view is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this, an observer from an old view would stay on the entry and keep
                // calling its onResult alongside the new view's observer.
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}

fun Fragment.showKeyboard(view: View) {
    try {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only IllegalStateException from requireContext on a detached fragment is caught and
        // logged; the return value of showSoftInput is ignored.
        inputMethodManager.showSoftInput(view, 0)
    } catch (e: IllegalStateException) {
        Timber.e("showKeyboard - Fragment $this not attached to a context.")
    }
}
