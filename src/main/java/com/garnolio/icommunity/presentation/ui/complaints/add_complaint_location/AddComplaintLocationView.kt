/*
 * Adds a MapView as its only child and, each time the view is attached to a window, requests the
 * map. The map result goes to AddComplaintLocationMapCallback together with this view.
 */
package com.garnolio.icommunity.presentation.ui.complaints.add_complaint_location

import android.content.Context
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.garnolio.icommunity.presentation.ui.complaints.ComplaintsViewModel
import com.google.android.libraries.maps.MapView

/** The complaint location picker: a map centred on the current location, set up once it is attached. */
class AddComplaintLocationView(context: Context) : FrameLayout(context) {
    /**
     * Null when the context is not a ComponentActivity, for example a wrapped context. Otherwise
     * it is the activity-scoped instance.
     */
    @JvmField
    var complaintsViewModel: ComplaintsViewModel? =
        (context as? ComponentActivity)?.let { ViewModelProvider(it).get(ComplaintsViewModel::class.java) }

    val mapView = MapView(context).also { addView(it) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so detaching and reattaching requests the map again.
        mapView.getMapAsync(AddComplaintLocationMapCallback(this))
    }
}
