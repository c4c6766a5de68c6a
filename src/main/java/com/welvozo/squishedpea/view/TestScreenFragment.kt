package com.welvozo.squishedpea.view

import androidx.fragment.app.Fragment

/**
 * The developer test screen behind the drawer's hidden test item; it takes no injected members
 * (TestScreenFragment_MembersInjector) and SoftAskClickListener acts on its behalf.
 */
class TestScreenFragment : Fragment()
