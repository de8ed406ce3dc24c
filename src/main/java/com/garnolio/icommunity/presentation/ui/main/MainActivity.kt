/*
 * Shows the home timeline by adding its fragment to the content view on first creation.
 */
package com.garnolio.icommunity.presentation.ui.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home.HomeTimelineFragment

/** The launcher activity: shows the home timeline. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, HomeTimelineFragment()).commitNow()
    }
}
