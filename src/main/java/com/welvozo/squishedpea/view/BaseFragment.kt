/*
 * Base for fragments: each subclass passes an inflate function, and this class builds the view
 * from it and reports the screen to QualtricsSdkHelper under fragmentName. onCreate tracks the
 * view, onCreateView creates and stores the binding, onViewCreated evaluates the Qualtrics
 * project, and onDestroyView drops the binding. So binding should only be read between
 * onCreateView and onDestroyView.
 */
package com.welvozo.squishedpea.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.qualtrics.QualtricsSdkHelper
import timber.log.Timber

/**
 * Base [Fragment] that inflates its view binding through [bindingInflater].
 *
 * @property fragmentName is the simple name derived from [bindingInflater], passed to Qualtrics
 * @property binding is the current view binding
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Keeps the text after the last dot and before the first dollar sign, so a class name like
     * a.b.HomeFragment$1 becomes HomeFragment.
     */
    val fragmentName = bindingInflater::class.java.name.substringAfterLast(".").substringBefore("\$")

    val binding: VB
        get() = _binding as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QualtricsSdkHelper.trackView(fragmentName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return _binding?.root ?: run {
            Timber.e("BaseFragment Binding can't be null")
            throw IllegalArgumentException("BaseFragment Binding can't be null")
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
