package com.welvozo.squishedpea.view

import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import javax.inject.Inject

/**
 * The developer test screen behind the drawer's hidden test item; TestScreenComponent hands it the
 * view model factory, and SoftAskClickListener acts on its behalf.
 */
class TestScreenFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
}
