package com.welvozo.squishedpea.home.ui

/**
 * Submits the observed CMS large tiles to their adapter.
 */

class CmsLargeTileListObserver(private val fragment: HomeFragment) : (List<Any>) -> Unit {

    override operator fun invoke(listOfLargeTileData: List<Any>) {
        // The observed list replaces all CMS large tiles at once.
        fragment.cmsLargeTileAdapter.submitList(listOfLargeTileData)
    }
}
