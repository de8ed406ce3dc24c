package com.garnolio.icommunity.presentation.ui.complaints

import android.location.Location
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class ComplaintsViewModel @Inject constructor() : ViewModel() {
    /** The device's location; null until one is known. */
    @JvmField
    var currentLocation: MutableStateFlow<Location>? = null

    private val _currentPropertyLocation = MutableStateFlow<Location?>(null)
    val currentPropertyLocation: StateFlow<Location?> = _currentPropertyLocation

    fun setCurrentLocation(location: Location) {
        currentLocation?.let { it.value = location } ?: run { currentLocation = MutableStateFlow(location) }
    }

    fun setCurrentPropertyLocation(location: Location) {
        _currentPropertyLocation.value = location
    }
}
