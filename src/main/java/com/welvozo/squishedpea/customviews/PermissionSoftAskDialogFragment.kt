/*
 * A bottom sheet that explains a permission before asking for it. It fills its texts from a
 * SoftAskContentBundle passed in arguments. Accept launches the system request for content.type,
 * while close and "not now" reject right away. Every outcome goes through finishWithResult, which
 * reports ACCEPTED or REJECTED to resultCallback and dismisses. resumePending is set when the
 * request is launched and cleared by the launcher result; if it is still set when the fragment
 * resumes, onResume rechecks the permission and finishes with that.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.PermissionSoftAskFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Bottom sheet that explains a permission before requesting it
 * @see SoftAskContentBundle
 */
@ExperimentalCoroutinesApi
class PermissionSoftAskDialogFragment @Inject constructor() : BottomSheetDialogFragment() {

    private var binding: PermissionSoftAskFragmentBinding? = null

    /**
     * Read from the "softAskContentBundle" argument in onViewCreated. Without that argument it
     * must be assigned before the view is created, or the first access throws.
     */
    lateinit var content: SoftAskContentBundle

    var resumePending: Boolean = false

    /**
     * Invoked with [SoftAskPermissionResult.ACCEPTED] or [SoftAskPermissionResult.REJECTED]
     * */
    var resultCallback: ((SoftAskPermissionResult) -> Unit)? = null

    /**
     * Registered as a property initializer, so it is set up while the fragment is constructed,
     * before the STARTED state by which the Activity Result API requires registration.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            val result = if (it) {
                SoftAskPermissionResult.ACCEPTED
            } else {
                SoftAskPermissionResult.REJECTED
            }
            resumePending = false
            finishWithResult(result == SoftAskPermissionResult.ACCEPTED)
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication)
            .component
            .softAskComponent()
            .create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = PermissionSoftAskFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This is called on multiple times on application resume, so we need to set a flag to make sure we don't keep
     * calling the results for permissions.
     */
    override fun onResume() {
        super.onResume()

        //  If we've changed the permission and we're resuming the fragment, redirect to permission status.
        if (!resumePending) return
        // Reports the permission's current grant state rather than any launcher result, then
        // clears the flag so later resumes do nothing.
        finishWithResult(hasPermission())
        resumePending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.get("softAskContentBundle")?.let {
            content = it as SoftAskContentBundle
        }

        // An already granted permission reports ACCEPTED and dismisses at once, without waiting
        // for a tap.
        if (hasPermission()) {
            resultCallback?.invoke(SoftAskPermissionResult.ACCEPTED)
            dismiss()
        }

        binding!!.run {
            tvSoftAskTitle.text = content.title
            tvSoftAskDesc.text = content.description
            btnAccept.text = content.ctaText
            tvNotNow.text = content.declineText

            icSoftAskCloseImage.setOnClickListener { finishWithResult(false) }
            btnAccept.setOnClickListener {
                // Set before the launch so that, if the fragment resumes before the launcher
                // result arrives, onResume finishes with the checked permission.
                resumePending = true
                permissionLauncher.launch(content.type)
            }
            tvNotNow.setOnClickListener { finishWithResult(false) }
        }
    }


    /**
     * Checks if permission is granted
     */
    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), content.type) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each call invokes resultCallback and dismisses. A null callback only dismisses.
     */
    fun finishWithResult(hasPermission: Boolean) {
        val result = if (hasPermission) {
            SoftAskPermissionResult.ACCEPTED
        } else {
            SoftAskPermissionResult.REJECTED
        }
        resultCallback?.invoke(result)
        dismiss()
    }

}
