/*
 * Shows a page in a WebView that is driven by events passing through GlobalWebViewModel.
 * Dependencies are injected in onAttach. onViewCreated sets the toolbar and the bottom navigation
 * from the navigation args. Once the view starts, the WebView is configured and ON_LOAD_CLIENT is
 * published. One observer then handles each event from viewModel.events and hands most of them
 * back through triggerEvent. Loading the client sets the clients and builds the URL, ON_LOAD_URL
 * loads that URL, and back presses are routed into the same stream.
 */
package com.welvozo.squishedpea.globalwebview.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentGlobalWebviewBinding
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewChromeClient
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewClient
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository
import com.welvozo.squishedpea.globalwebview.model.state.WebViewEventHandler
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Covers the javaScriptEnabled setting made when the view starts.
 */
@SuppressLint("SetJavaScriptEnabled")
@ExperimentalCoroutinesApi
class GlobalWebViewFragment : BaseFragment<FragmentGlobalWebviewBinding>(FragmentGlobalWebviewBinding::inflate) {

    @Inject
    lateinit var lazyDependency: Lazy<GlobalWebViewRepository>

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Installed on the WebView only when ON_LOAD_CLIENT is handled.
     */
    @Inject
    lateinit var customWebViewClient: GlobalWebViewClient

    /**
     * Supplies the suffix added to the WebView's user agent.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var isClientLoaded = false

    private var isBackPressed = false

    /**
     * Created lazily by the injected factory, so it must first be read after the injection in
     * onAttach.
     */
    private val viewModel by viewModels<GlobalWebViewModel> { viewModelFactory }
    /**
     * Supplies linkOrPath, title and fullscreen from the navigation bundle.
     */
    private val args by navArgs<GlobalWebViewFragmentArgs>()

    init {
        // The block is launched from the constructor for each view the fragment shows, and runs once
        // that view is STARTED, when binding and viewLifecycleOwner, which it reads, exist.
        viewLifecycleOwnerLiveData.observe(this) { it?.lifecycleScope?.launchWhenStarted {
            val webView = binding.webView
            // This call is static, so it turns off content debugging for every WebView in the
            // process, not just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Every load goes to the network and no cached copy is used.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Keeps the default agent string and adds remoteConfig.userAgent after a single space.
            settings.userAgentString += " " + remoteConfig.userAgent
            isClientLoaded = true
            if (isClientLoaded) {
                // Published before the observer below is attached, so its branch runs only if
                // events hands its current value to a new observer.
                viewModel.publishEvent(WebViewEventHandler.ON_LOAD_CLIENT)
            }

            // Bound to the view's lifecycle, so the observer is removed when the view is
            // destroyed.
            viewModel.events.observe(viewLifecycleOwner) {

                when (it) {

                    WebViewEventHandler.ON_LOAD_CLIENT -> {
                        // The clients are set before any URL is loaded, so the first page already
                        // goes through customWebViewClient.
                        webView.webViewClient = customWebViewClient
                        webView.webChromeClient = GlobalWebViewChromeClient()
                        // Stores the URL built from args.linkOrPath, and ON_LOAD_URL later reads
                        // it.
                        viewModel.currentLinkOrPath = viewModel.repository.buildWebViewUrl(args.linkOrPath)
                        viewModel.triggerEvent(it)
                    }

                    WebViewEventHandler.ON_NAVIGATION_COMPLETE -> {
                        viewModel.triggerEvent(it)
                    }

                    WebViewEventHandler.ON_LOAD_URL -> {

                        // An empty URL skips the load, but the event is still handed back below.
                        if(viewModel.currentLinkOrPath.isNotEmpty()) {
                            var url = viewModel.currentLinkOrPath
                            // A null remoteConfig counts as disabled, and the URL is then loaded
                            // unchanged.
                            if (AdobeSdkHelper.remoteConfig?.adobeSdkEnabled == true) {
                                val uriBuilder = Uri.parse(url).buildUpon()
                                // Each parameter is added only if its value is non-empty. For
                                // example, with defaultSection set and defaultPageName empty, only
                                // ECID is appended.
                                if(AdobeSdkHelper.defaultSection.isNotEmpty()) {
                                    uriBuilder.appendQueryParameter("ECID", AdobeSdkHelper.defaultSection)
                                }
                                if(AdobeSdkHelper.defaultPageName.isNotEmpty()) {
                                    uriBuilder.appendQueryParameter("appId", AdobeSdkHelper.defaultPageName)
                                }
                                uriBuilder.build()
                                url = uriBuilder.nullSafeString()
                            }
                            webView.loadUrl(url)
                        }
                        viewModel.triggerEvent(it)
                    }

                    // These events are received here but need no action in this fragment.
                    WebViewEventHandler.FETCH_USER_SESSION, WebViewEventHandler.LOAD_USER_SESSION -> {
                    }

                    WebViewEventHandler.ON_SUCCESS, WebViewEventHandler.ON_FAILURE -> {

                    }

                    WebViewEventHandler.ON_BOTTOM_NAV_PRESSED -> {

                    }

                    WebViewEventHandler.On_BACK_PRESSED -> {
                        // back goes through the page's history, then leaves the page
                        if (webView.canGoBack()) webView.goBack() else findNavController().navigateUp()
                    }
                }


            }

            // While the view is shown this callback replaces the default back handling; it only
            // posts an event, so a back press does not pop this screen by itself.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                isBackPressed = true
                if (isBackPressed) {
                    viewModel.publishEvent(WebViewEventHandler.On_BACK_PRESSED)
                }
            }

        } }
    }

    /**
     * Injection runs right after attach, before any lifecycle step reads the injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as MainApplication).component.globalWebViewComponent().create())
            .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cookie sync uses the original linkOrPath, not the page the WebView ended on.
        viewModel.syncIxbeNiaCookie(args.linkOrPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host activity is MainActivity; any other host fails this cast.
        val supportActionBar = activity as MainActivity

        val appBarConfiguration = supportActionBar.appBarConfiguration
        with(binding.toolbar.toolbar) {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = args.title
            // The toolbar's up button pops the back stack directly, skipping the WebView history
            // that the back callback walks.
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        val fullscreen = args.fullscreen
        (requireActivity() as MainActivity).run {
            // In fullscreen the bottom navigation is hidden; nothing here shows it again when
            // leaving.
            bottomNavigation.isVisible = !fullscreen
        }
    }

    companion object {
        const val placeholderId = 0
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so returning to this screen counts as another view.
        MainActivityAnalyticsHelper.trackScreenView(args.title, GlobalWebViewFragment::class.simpleName.nullSafeString())
    }
}
