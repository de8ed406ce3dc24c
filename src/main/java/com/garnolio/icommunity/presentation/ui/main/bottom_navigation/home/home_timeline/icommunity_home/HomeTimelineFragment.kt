/*
 * Hosts the home timeline in a single ComposeView and holds the state that its composed content
 * and callback classes share: the view model, the state holders the content assigns, and live data
 * for events. The callback classes reach all of this through the fragment reference they keep.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.garnolio.icommunity.utils.Status
import livedata.LiveEvent

/** The home timeline screen: one compose view whose content is HomeTimelineContent. */
class HomeTimelineFragment : Fragment() {
    /**
     * Scoped to this fragment by ViewModelProvider, so the same view model and its loaded posts
     * outlive a configuration change. It is created lazily, on first access.
     */
    val viewModel: HomeTimelineViewModel by lazy { ViewModelProvider(this)[HomeTimelineViewModel::class.java] }

    // Set by HomeTimelineContent on each composition pass.
    lateinit var scaffoldState: ScaffoldState
    /**
     * Reading any of these lateinit fields before the content has assigned it throws.
     */
    lateinit var reloadState: MutableState<Boolean>
    lateinit var actionDialogState: MutableState<Boolean>
    lateinit var applicationInformationResponse: MutableState<*>
    lateinit var reportActionResponse: MutableState<*>

    /**
     * A LiveEvent, so each status reaches each observer once and is not replayed to a new
     * observer.
     */
    val internetAccessibilityEvent = LiveEvent<Status>()
    val applicationInformationLiveData = MutableLiveData<Any?>()
    val reportActionLiveData = MutableLiveData<Any?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Page 1 is fetched only when there is no saved state, so a recreated fragment does not
        // fetch it again.
        if (savedInstanceState == null) viewModel.loadTimeline(1)
        val view = ComposeView(requireContext())
        view.setContent(HomeTimelineContent(this, view))
        return view
    }
}
