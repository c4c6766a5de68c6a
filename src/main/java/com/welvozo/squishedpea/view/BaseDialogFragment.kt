/*
 * Base for dialog fragments: each subclass passes an inflate function, and this class builds the
 * view from it and reports the screen to QualtricsSdkHelper. onCreate applies DialogTheme and
 * tracks the view, onCreateView stores the binding, onViewCreated evaluates the Qualtrics project,
 * and onDestroyView drops the binding. So binding should only be read between onCreateView and
 * onDestroyView.
 */
package com.welvozo.squishedpea.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.qualtrics.QualtricsSdkHelper
import com.welvozo.squishedpea.R
import timber.log.Timber

/**
 * Base [DialogFragment] that inflates its view binding through [bindingInflater].
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    /**
     * Keeps the text after the last dot and before the first dollar sign, so a class name like
     * a.b.LoginDialog$1 becomes LoginDialog.
     */
    private val fragmentName = bindingInflater::class.java.name.substringAfterLast(".").substringBefore("\$")

    private var _binding: VB? = null

    val binding: VB
        get() = _binding as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        QualtricsSdkHelper.trackView(fragmentName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return _binding?.root ?: run {
            Timber.e("BaseDialogFragment Binding can't be null")
            throw IllegalArgumentException("BaseDialogFragment Binding can't be null")
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view while the fragment
        // object lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QualtricsSdkHelper.evaluateQualtricsProject(requireContext(), fragmentName)
    }

}
