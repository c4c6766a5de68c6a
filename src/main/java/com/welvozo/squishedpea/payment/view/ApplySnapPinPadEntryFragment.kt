/*
 * Shows a web-hosted PIN entry page in a WebView and reads its result back. onAttach injects the
 * view-model factory. onViewCreated then takes the accuId navigation argument, sets up the
 * toolbar, hides the bottom navigation and posts a URL-encoded form with a language and that id to
 * the pinpad endpoint. After each page load, a script reads the AccuResponseCode field and hands
 * it, with a shared boolean holder, to PinPadResultCallback. Each pinPadLive event replaces the id
 * and posts the form again.
 */
package com.welvozo.squishedpea.payment.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentSnapPinpadWebviewBinding
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.network.backendUrl
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@SuppressLint("SetJavaScriptEnabled")
class ApplySnapPinPadEntryFragment : BaseFragment<FragmentSnapPinpadWebviewBinding>(FragmentSnapPinpadWebviewBinding::inflate) {


    /**
     * Filled by inject in onAttach; viewModel is lazy and first used in onViewCreated, which runs
     * after onAttach, so the factory is ready by then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    internal val navArgs: ApplySnapPinPadEntryFragmentArgs by navArgs()
    internal val viewModel by viewModels<PaymentAddNewCardViewModel> { viewModelFactory }
    /**
     * Starts as the navigation argument and is overwritten by each pinPadLive event.
     */
    private lateinit var accuId: String

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment has no activity or the application is not a
        // MainApplication.
        val mainApplication = activity?.application as MainApplication
        mainApplication.component
            .paymentMethodsComponent()
            .create()
            .inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accuId = navArgs.accuId
        // The host activity must be a MainActivity, or this cast throws.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.toolbar.toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        binding.toolbar.toolbar.title = getString(R.string.ebt_enter_pin)
        // Replaces the listener that setupWithNavController installed with a plain navigateUp.
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        (requireActivity() as MainActivity).bottomNavigation.visibility = View.GONE
        // One mutable holder, starting at true, is given to every callback created on page load,
        // so all of them share the same value.
        val accuResponseCode = Ref.BooleanRef()
        accuResponseCode.element = true
        val webView = binding.webView

        // For example, accuId "ab c" gives "AccuLanguage=en-US&AccuId=ab+c", because URLEncoder
        // turns a space into '+'.
        val data = (("AccuLanguage" + "=" + URLEncoder.encode("en-US", "UTF-8")) + "&" +
                ("AccuId" + "=" + URLEncoder.encode(accuId, "UTF-8"))
                )
        // The encoded return URL is not part of the posted form data.
        URLEncoder.encode("https://shop.example/ebt/pin", "UTF-8")


        with(webView) {
            // evaluateJavascript below needs JavaScript enabled to read the form field.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Runs after every finished load, including the pages from the later reposts.
                    // The field value reaches the callback as a JSON-encoded string.
                    evaluateJavascript(
                        "document.getElementsByName('AccuResponseCode')[0].value;",
                        PinPadResultCallback(
                            fragment = this@ApplySnapPinPadEntryFragment,
                            pinPadLaunched = accuResponseCode
                        )
                    )
                }
            }

            // postUrl sends the bytes as a POST body; Kotlin's toByteArray encodes them as UTF-8.
            postUrl(
                backendUrl("https://pinpad.paysecure.acculynk.net/PINpad"),
                data.toByteArray()
            )
        }

        // A new pinpad event replaces accuId, and the form data is rebuilt and posted again with
        // the new id.
        viewModel.pinPadLive.observe(viewLifecycleOwner) { result ->
            accuId = result.accuId.orEmpty()
            // orEmpty turns a null id into an empty one, so the form then carries "AccuId=".
            val newData = (("AccuLanguage" + "=" + URLEncoder.encode("en-US", "UTF-8")) + "&" +
                    ("AccuId" + "=" + URLEncoder.encode(accuId, "UTF-8"))
                    )
            // This load also finishes with onPageFinished, so a new callback reads the field
            // again.
            webView.postUrl(
                backendUrl("https://pinpad.paysecure.acculynk.net/PINpad"),
                newData.toByteArray()
            )
        }
    }
}
