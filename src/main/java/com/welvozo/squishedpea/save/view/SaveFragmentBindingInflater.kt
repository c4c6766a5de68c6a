package com.welvozo.squishedpea.save.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.welvozo.squishedpea.databinding.FragmentSaveBinding

/**
 * Inflates the SaveFragment layout and binds its views.
 */
internal val saveFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSaveBinding =
    FragmentSaveBinding::inflate
