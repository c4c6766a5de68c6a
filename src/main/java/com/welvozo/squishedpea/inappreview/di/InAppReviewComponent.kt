/*
 * Dagger subcomponent, built through its factory, that supplies the in-app review dialog
 * fragment's injected fields.
 */
package com.welvozo.squishedpea.inappreview.di

import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import dagger.Subcomponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Subcomponent
@ExperimentalCoroutinesApi
interface InAppReviewComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create() : InAppReviewComponent
    }

    /**
     * InAppReviewFragment calls this from onAttach, before its view model is first read.
     */
    fun inject(fragment: InAppReviewFragment)
}
