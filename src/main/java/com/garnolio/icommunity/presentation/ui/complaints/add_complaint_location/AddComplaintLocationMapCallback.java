/*
 * Sets up the complaint-location map once it is ready. It centers the camera at zoom 12 on the
 * view model's current location and drops a marker there. It then installs a long-press handler
 * that replaces the marker with one at the pressed point and passes that point to the view model
 * as the property location. If the view model or its location flow is null, the map gets gestures
 * but no camera move, marker or listener.
 */
package com.garnolio.icommunity.presentation.ui.complaints.add_complaint_location;

import android.location.Location;

import com.google.android.libraries.maps.CameraUpdateFactory;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.garnolio.icommunity.presentation.ui.complaints.ComplaintsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddComplaintLocationMapCallback implements OnMapReadyCallback {

    public final AddComplaintLocationView view;

    public AddComplaintLocationMapCallback(AddComplaintLocationView view) {
        this.view = view;
    }

    @Override
    public final void onMapReady(final GoogleMap map) {
        // Enabled before the null checks, so gestures work even when no location is set up.
        map.getUiSettings().setAllGesturesEnabled(true);
        final AddComplaintLocationView locationView = this.view;
        ComplaintsViewModel complaintsViewModel = locationView.complaintsViewModel;
        MarkerOptions optionsActions;
        if (complaintsViewModel != null) {
            MutableStateFlow currentLocation = complaintsViewModel.currentLocation;
            if (currentLocation != null) {
                // Assumes the flow holds a Location; a null value would fail on getLatitude.
                Location location = (Location) currentLocation.getValue();
                final LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                float defaultZoom = 12.0f;
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, defaultZoom));
                optionsActions = new MarkerOptions();
                optionsActions.position(currentLatLng);

                map.addMarker(optionsActions);

                // Long press moves the marker and stores the picked location
                GoogleMap.OnMapLongClickListener listener = new GoogleMap.OnMapLongClickListener() {
                    @Override
                    public final void onMapLongClick(LatLng lng) {
                        // Clearing removes every marker, including the initial one, so only the
                        // pressed point stays marked.
                        map.clear();
                        MarkerOptions options = new MarkerOptions();
                        options.position(lng);
                        map.addMarker(options);
                        // The view model is read again at press time, not captured when the map
                        // became ready.
                        ComplaintsViewModel viewModel = locationView.complaintsViewModel;
                        if (viewModel != null) {
                            double latitude = lng.latitude;
                            double longitude = lng.longitude;
                            // This Location only carries latitude and longitude to the view model.
                            Location location = new Location("");
                            location.setLatitude(latitude);
                            location.setLongitude(longitude);
                            viewModel.setCurrentPropertyLocation(location);
                        }
                    }
                };
                // The listener is installed only when a starting location exists.
                map.setOnMapLongClickListener(listener);
            }
        }
    }

}
