package com.welvozo.squishedpea.home.ui

/**
 * Submits the observed CMS simple tiles to their adapter.
 */

class CmsSimpleTileListObserver(private val fragment: HomeFragment) : (List<Any>) -> Unit {

    override operator fun invoke(listOfSimpleTileData: List<Any>) {
        // Each new list replaces all CMS simple tiles shown in the adapter.
        fragment.cmsSimpleTileAdapter.submitList(listOfSimpleTileData)
    }
}
