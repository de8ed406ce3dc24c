/*
 * Keeps the two locations the complaints screens work with. The device location is taken once, at
 * construction. The property location starts null and changes only through
 * setCurrentPropertyLocation.
 */
package com.garnolio.icommunity.presentation.ui.complaints

import android.location.Location
import androidx.lifecycle.ViewModel
import com.garnolio.icommunity.manager.local.LocationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class ComplaintsViewModel @Inject constructor() : ViewModel() {
    /** The device's last known location; null when none is known yet. */
    @JvmField
    val currentLocation: MutableStateFlow<Location>? = LocationManager.lastLocation?.let { MutableStateFlow(it) }

    /**
     * Writes go through this mutable flow, while readers only get the read-only
     * currentPropertyLocation.
     */
    private val _currentPropertyLocation = MutableStateFlow<Location?>(null)
    val currentPropertyLocation: StateFlow<Location?> = _currentPropertyLocation

    /**
     * Setting a value equal to the current one emits nothing, since StateFlow drops equal values.
     */
    fun setCurrentPropertyLocation(location: Location) {
        _currentPropertyLocation.value = location
    }
}
