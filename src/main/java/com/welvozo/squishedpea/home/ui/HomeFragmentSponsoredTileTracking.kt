package com.welvozo.squishedpea.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The sponsored row's tile view and impression tracking of another version of the home screen
 * (moved out of HomeFragment.setUpSponsoredProducts): it needs that version's
 * SponsoredProductAdapter tile callbacks and HomeViewModel's onSPTile* tracking. Nothing calls it.
 */
@ExperimentalCoroutinesApi
internal fun HomeFragment.setUpSponsoredTileTracking(adapter: SponsoredProductAdapter) {
        adapter.onProductViewed = { item ->
            homeViewModel.trackSponsoredProductView(item)
        }

        // The following code deals with the impression tracking of sponsored ad tile.
        adapter.onTileVisible = { position: Int, view: RecyclerView ->
            val sponsoredProducts =
                listOf(
                    (adapter.currentList.getOrElse(position) { null }),
                    (adapter.currentList.getOrElse(position + 1) { null }),
                    (adapter.currentList.getOrElse(position + 2) { null })
                )

            homeViewModel.onSPTileVisible(position, sponsoredProducts)
        }

        adapter.onTileHidden = { position: Int, view: RecyclerView, productsVisible: Int ->
            homeViewModel.onSPTileHidden(position, productsVisible)
        }

        adapter.onFirstTileVisible = { position: Int, view: RecyclerView ->
            val sponsoredProducts =
                listOf(
                    sponsoredProductAdapter.currentList.getOrElse(position) { null },
                    sponsoredProductAdapter.currentList.getOrElse(position + 1) { null },
                    sponsoredProductAdapter.currentList.getOrElse(position + 2) { null }
                )

            homeViewModel.onSPTileVisible(position, sponsoredProducts)
        }

        adapter.onFirstTileHidden = { position: Int, view: RecyclerView, productsVisible: Int ->
            homeViewModel.onSPTileHidden(position, productsVisible)
        }

        adapter.onTileImpression = { position: Int, view: RecyclerView ->
            homeViewModel.onSPTileImpression(position)
        }
}
