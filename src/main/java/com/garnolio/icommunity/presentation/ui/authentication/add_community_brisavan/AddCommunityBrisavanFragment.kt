package com.garnolio.icommunity.presentation.ui.authentication.add_community_brisavan

import app.brisavan.base.AddCommunityBaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The Brisavan add-community screen; injected on attach by AddCommunityBaseFragment. */
@AndroidEntryPoint
class AddCommunityBrisavanFragment : AddCommunityBaseFragment()
