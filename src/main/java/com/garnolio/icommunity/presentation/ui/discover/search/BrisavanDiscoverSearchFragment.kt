/*
 * Declares the discover search screen and its view model, which is created lazily on first access
 * and scoped to this fragment.
 */
package com.garnolio.icommunity.presentation.ui.discover.search

import androidx.fragment.app.viewModels
import app.discover.navigation.DiscoverSearchBaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** Discover search; its view model gets the fragment's arguments ("search_comm_id") as saved state. */
@AndroidEntryPoint
class BrisavanDiscoverSearchFragment : DiscoverSearchBaseFragment() {
    val viewModel: BrisavanDiscoverSearchViewModel by viewModels()
}
