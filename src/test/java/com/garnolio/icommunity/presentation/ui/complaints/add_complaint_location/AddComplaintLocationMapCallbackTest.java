/*
 * Shows the complaint location view in a plain activity, along with a location task that is either
 * completed with a position or left pending, and captures the map the view produces. With a
 * location and a view model, the camera centres on that point at zoom 12. A long press then moves
 * the single marker and stores the point in the view model. Without either one, the camera stays
 * at 0,0 and long presses add nothing.
 */
package com.garnolio.icommunity.presentation.ui.complaints.add_complaint_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.brisavan.base.ComposeHelpers;

import com.garnolio.icommunity.manager.local.LocationManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddComplaintLocationMapCallbackTest {
    /**
     * A one-element array lets the getMapAsync lambda write the map; each call to show overwrites
     * it with the latest map.
     */
    final GoogleMap[] map = new GoogleMap[1];

    AddComplaintLocationView show(Location current, boolean withViewModel) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TaskCompletionSource<Object> located = new TaskCompletionSource<>();
        // A null location leaves the task pending, covering the case where no location arrives.
        if (current != null) located.setResult(current);
        located.getTask().addOnCompleteListener(new ComposeHelpers());
        AddComplaintLocationView view = new AddComplaintLocationView(activity);
        // The last location is static, so clearing it keeps one test's value from carrying into
        // the next.
        LocationManager.setLastLocation(null);
        // Dropping the view model before the view is attached covers the case with no view model.
        if (!withViewModel) view.complaintsViewModel = null;
        activity.setContentView(view);
        view.getMapView().getMapAsync(m -> map[0] = m);
        // Idling the main looper runs the map and task callbacks before any assertion reads the
        // map.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    static Location at(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    @Test
    public void centresOnCurrentLocationAndLongPressMovesTheMarker() {
        AddComplaintLocationView view = show(at(30.0444, 31.2357), true);
        assertTrue(map[0].getUiSettings().isScrollGesturesEnabled());
        assertEquals(new LatLng(30.0444, 31.2357), map[0].getCameraPosition().target);
        assertEquals(12f, map[0].getCameraPosition().zoom, 0f);
        assertEquals(1, map[0].getMarkers().size());

        // The long press replaces the marker instead of adding one, so the count stays 1.
        map[0].longPress(new LatLng(29.9, 31.1));
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(new LatLng(29.9, 31.1), map[0].getMarkers().get(0).getPosition());
        Location stored = view.complaintsViewModel.getCurrentPropertyLocation().getValue();
        assertEquals(29.9, stored.getLatitude(), 0);
        assertEquals(31.1, stored.getLongitude(), 0);
    }

    @Test
    public void noLocationOrNoViewModelLeavesTheMapAlone() {
        // Both cases go through the same checks; show overwrites map[0], so each pass sees its own
        // view's map.
        for (AddComplaintLocationView view : new AddComplaintLocationView[] {show(null, true), show(at(1, 2), false)}) {
            assertEquals(new LatLng(0, 0), map[0].getCameraPosition().target);
            map[0].longPress(new LatLng(5, 6));
            assertTrue(map[0].getMarkers().isEmpty());
            // Only the first case has a view model whose stored location can be checked.
            if (view.complaintsViewModel != null) assertNull(view.complaintsViewModel.getCurrentPropertyLocation().getValue());
            assertTrue(map[0].getUiSettings().isScrollGesturesEnabled());
        }
    }
}
